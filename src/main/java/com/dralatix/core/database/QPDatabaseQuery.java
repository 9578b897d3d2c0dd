/*
 * Builder for one SELECT statement run against a named database from QPContext. Setters return
 * this so calls chain, and execute assembles the SQL text and binds the collected arguments.
 */
package com.dralatix.core.database;

import android.database.Cursor;

import com.dralatix.core.QPContext;

import java.util.ArrayList;
import java.util.Arrays;

public class QPDatabaseQuery {

	private final QPContext mContext;
	private final String mDbName;
	/**
	 * Bound in the order the where clauses were added, matching their ? placeholders.
	 */
	private final ArrayList<String> mArgs = new ArrayList<>();
	private String mFrom;
	/**
	 * All columns until setSelect narrows it.
	 */
	private String mSelect = "*";
	private String mWhere;
	private String mOrderBy;

	public QPDatabaseQuery(QPContext context, String dbName) {
		mContext = context;
		mDbName = dbName;
	}

	public QPDatabaseQuery setFrom(String from) {
		mFrom = from;
		return this;
	}

	public QPDatabaseQuery setSelect(String select) {
		mSelect = select;
		return this;
	}

	/** A second clause is joined to the first with AND. */
	public QPDatabaseQuery setWhere(String clause, String... args) {
		// For example, setWhere("a = ?", "1") and then setWhere("b = ?", "2") give (a = ?) AND (b
		// = ?) with arguments 1 and 2.
		mWhere = mWhere == null ? clause : "(" + mWhere + ") AND (" + clause + ")";
		mArgs.addAll(Arrays.asList(args));
		return this;
	}

	public QPDatabaseQuery setOrderBy(String orderBy) {
		mOrderBy = orderBy;
		return this;
	}

	public Cursor execute() {
		// Table, column and ordering text go in as written; only the arguments are bound.
		String sql = "SELECT " + mSelect + " FROM " + mFrom + (mWhere == null ? "" : " WHERE " + mWhere)
				+ (mOrderBy == null ? "" : " ORDER BY " + mOrderBy);
		// Each call returns a new cursor that the caller must close; the database itself stays
		// cached in QPContext.
		return mContext.getDatabase(mDbName).rawQuery(sql, mArgs.toArray(new String[0]));
	}
}
