/*
 * Base for DAOs over the ConferenceDB database. It builds QPDatabaseQuery objects for a table and
 * offers lookup by objectId or _id, listing ordered by name, name search, single-value reads and
 * counts. Subclasses either pass a table and name column to the protected constructor or override
 * the methods they need.
 */
package com.dralatix.core.data;

import android.database.Cursor;

import com.dralatix.core.QPContext;
import com.dralatix.core.database.QPDatabaseQuery;
import com.dralatix.core.database.QPObject;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

/**
 * The lookups return null ("no such lookup") unless the DAO names its table, which it then lists and
 * searches by nameColumn, or overrides them.
 */
public abstract class QPBaseDAO<T extends QPObject> {

	private final QPContext mDbContext;
	private final String mTable;
	private final String mNameColumn;

	public QPBaseDAO(QPContext dbContext, QPLocaleAccessor localeAccessor) {
		this(dbContext, localeAccessor, null, null);
	}

	protected QPBaseDAO(QPContext dbContext, QPLocaleAccessor localeAccessor, String table, String nameColumn) {
		mDbContext = dbContext;
		mTable = table;
		mNameColumn = nameColumn;
	}

	public QPContext getDbContext() {
		return mDbContext;
	}

	public T init() {
		return null;
	}

	/**
	 * Returns null here, and first() builds its result through this method, so lookups by objectId
	 * or _id give null even for an existing row unless a subclass overrides it.
	 */
	public T init(Cursor c) {
		return null;
	}

	public T init(Cursor c, int res) {
		return null;
	}

	public T init(String objectId) {
		// For example, init("abc") runs SELECT * FROM table WHERE objectId = ? with argument abc
		// and builds T from the first row found.
		return mTable == null ? null : first("objectId", objectId);
	}

	public T init(long _id) {
		// The numeric id is bound as a string argument, like objectId.
		return mTable == null ? null : first("_id", String.valueOf(_id));
	}

	public Cursor getListingData() {
		return mTable == null ? null : query(mTable).setOrderBy(mNameColumn).execute();
	}

	/** Search type 0 matches the text anywhere in the name; any other, at the start of a word of it. */
	public Cursor search(String text, int searchType) {
		if (mTable == null) {
			return null;
		}
		QPDatabaseQuery q = query(mTable).setOrderBy(mNameColumn);
		// With text "an", type 0 matches "Plan" and "Anna"; any other type matches "Anna" and "Big
		// Anvil" but not "Plan", since SQLite's LIKE ignores ASCII case.
		if (searchType == 0) {
			return q.setWhere(mNameColumn + " LIKE ?", "%" + text + "%").execute();
		}
		return q.setWhere(mNameColumn + " LIKE ? OR " + mNameColumn + " LIKE ?", text + "%", "% " + text + "%").execute();
	}

	protected QPDatabaseQuery query(String table) {
		// Every DAO queries ConferenceDB; QPContext opens it, and seeds it on first use, only when
		// the query executes.
		return new QPDatabaseQuery(mDbContext, "ConferenceDB").setFrom(table);
	}

	private T first(String column, String value) {
		Cursor c = query(mTable).setWhere(column + " = ?", value).execute();
		try {
			// The cursor is closed in finally, so init(Cursor) must copy what it needs from the
			// row before returning.
			return c.moveToFirst() ? init(c) : null;
		} finally {
			c.close();
		}
	}

	/** column of the first row whose keyColumn equals key, or null. */
	protected String value(String table, String column, String keyColumn, String key) {
		Cursor c = query(table).setSelect(column).setWhere(keyColumn + " = ?", key).execute();
		// Reads index 0, because setSelect has narrowed the result to that one column.
		String value = c.moveToFirst() ? c.getString(0) : null;
		c.close();
		return value;
	}

	protected int count(String table, String where, String... args) {
		Cursor c = query(table).setSelect("COUNT(*)").setWhere(where, args).execute();
		// COUNT(*) always yields exactly one row, so the position needs no check.
		c.moveToFirst();
		int count = c.getInt(0);
		c.close();
		return count;
	}
}
