/*
 * DAO for the Speakers table, with name as the column handed to the base class; init wraps each
 * row in a QPSpeaker bound to the database context.
 */
package com.dralatix.conference.speakers.dao;

import android.database.Cursor;

import com.dralatix.conference.speakers.model.QPSpeaker;
import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;

public class SpeakerDAO extends QPBaseDAO<QPSpeaker> {

	public SpeakerDAO(QPContext context, QPLocaleAccessor localeAccessor) {
		super(context, localeAccessor, "Speakers", "name");
	}

	@Override
	public QPSpeaker init(Cursor c) {
		return new QPSpeaker(getDbContext(), c);
	}
}
