/*
 * Opens app-private SQLite databases by name and keeps each one open in a cache. A new database is
 * seeded from the asset script with the same name plus .sql the first time it opens.
 */
package com.dralatix.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class QPContext {

	private final Context mContext;
	/**
	 * Guarded by the synchronized getDatabase; each name is opened at most once per QPContext and
	 * never closed here.
	 */
	private final Map<String, SQLiteDatabase> mDatabases = new HashMap<>();

	public QPContext(Context context) {
		mContext = context;
	}

	public synchronized SQLiteDatabase getDatabase(String name) {
		SQLiteDatabase db = mDatabases.get(name);
		if (db == null) {
			db = mContext.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
			// Version 0 means the script has not run; setting 1 afterwards keeps it from running
			// again on later opens.
			if (db.getVersion() == 0) {
				try (Scanner statements = new Scanner(mContext.getAssets().open(name + ".sql"), "UTF-8")) {
					// Statements are split at every semicolon, so the script may use semicolons
					// only as separators.
					statements.useDelimiter(";");
					while (statements.hasNext()) {
						String sql = statements.next().trim();
						if (!sql.isEmpty()) {
							db.execSQL(sql);
						}
					}
				} catch (IOException e) {
					// A missing asset aborts the open before the version is set or the database is
					// cached, so the next call tries again.
					throw new IllegalStateException(e);
				}
				db.setVersion(1);
			}
			mDatabases.put(name, db);
		}
		return db;
	}
}
