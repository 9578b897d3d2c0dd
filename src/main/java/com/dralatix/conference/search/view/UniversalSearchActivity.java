/*
 * Runs one search screen across the event's sessions, speakers, attendees, exhibitors and
 * sponsors, on top of the inherited SearchActivity. setupAdapters builds one cursor adapter per
 * configured component, and setupActionItems offers a filter item for each one the current user
 * may see. The shared mCurrentUniversalSearchState decides which kind of record a tapped row opens
 * and which label goes to analytics. bindContents seeds that state from the launching intent and
 * falls back to events. Component fields come from the event's name-to-component map, and a null
 * field means that kind of content is absent, leaving its adapter null as well.
 */
package com.dralatix.conference.search.view;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.dralatix.common.QMBundleKeys;
import com.dralatix.conference.attendees.QPAttendeesComponent;
import com.dralatix.conference.attendees.adapter.AttendeeRowCursorAdapter;
import com.dralatix.conference.attendees.dao.AttendeeDAO;
import com.dralatix.conference.attendees.model.QPAttendee;
import com.dralatix.conference.componentcategorylink.QPComponentCategoryLinkComponent;
import com.dralatix.conference.events.QPEventsComponent;
import com.dralatix.conference.events.adapter.EventRowCursorAdapter;
import com.dralatix.conference.events.dao.EventDAO;
import com.dralatix.conference.events.model.QPEvent;
import com.dralatix.conference.exhibitors.QPExhibitorsComponent;
import com.dralatix.conference.exhibitors.adapter.ExhibitorRowCursorAdapter;
import com.dralatix.conference.exhibitors.dao.ExhibitorDAO;
import com.dralatix.conference.exhibitors.model.QPExhibitor;
import com.dralatix.conference.interactivemaps.QPInteractiveMapsComponent;
import com.dralatix.conference.interactivemaps.dao.QPMapDAO;
import com.dralatix.conference.speakers.QPSpeakersComponent;
import com.dralatix.conference.speakers.adapter.SpeakerRowCursorAdapter;
import com.dralatix.conference.speakers.model.QPSpeaker;
import com.dralatix.conference.sponsors.QPSponsorsComponent;
import com.dralatix.conference.sponsors.adapter.SponsorRowCursorAdapter;
import com.dralatix.conference.sponsors.dao.SponsorDAO;
import com.dralatix.conference.sponsors.model.QPSponsor;
import com.dralatix.conference.tracks.QPTracksComponent;
import com.dralatix.conference.venues.QPVenuesComponent;
import com.dralatix.conference.venues.dao.VenueDAO;
import com.dralatix.core.view.search.SearchActivity;
import com.dralatix.core.view.search.adapter.QMSearchFilterItem;
import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.localization.L;
import com.dralatix.tifm.ifmprograms.R;

import java.util.Map;

public class UniversalSearchActivity extends SearchActivity {

	/**
	 * Each component field holds the map entry under that component's name, or null when the event
	 * has no such component; initializeComponents reassigns all seven.
	 */
	private QPVenuesComponent mQPVenuesComponent;
	private QPEventsComponent mQPEventsComponent;
	private QPTracksComponent mQPTracksComponent;
	private QPSpeakersComponent mQPSpeakersComponent;
	private QPAttendeesComponent mQPAttendeesComponent;
	private QPExhibitorsComponent mQPExhibitorsComponent;
	private QPSponsorsComponent mQPSponsorsComponent;
	/**
	 * Set in setupActivity only when an interactive maps component exists, and handed to the
	 * exhibitor adapter, so that adapter may receive null.
	 */
	private QPMapDAO mapDAO;

	/**
	 * State ids: each is passed as the id of its filter item and compared against
	 * mCurrentUniversalSearchState in the click listener and in getAnalyticsParams.
	 */
	private static final int SEARCH_EVENTS = 1;
	private static final int SEARCH_SPEAKERS = 2;
	private static final int SEARCH_ATTENDEES = 3;
	private static final int SEARCH_EXHIBITORS = 4;
	private static final int SEARCH_SPONSORS = 5;
	
	/**
	 * Built in setupAdapters, one per component present; each stays null when its component is
	 * missing, which setupActionItems checks for events.
	 */
	protected EventRowCursorAdapter eventRowAdapter;
	protected ExhibitorRowCursorAdapter exhibitorRowAdapter;
	protected SpeakerRowCursorAdapter speakerRowAdapter;
	protected AttendeeRowCursorAdapter attendeeRowAdapter;
	protected SponsorRowCursorAdapter sponsorRowAdapter;

	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Fills the component fields once the base class has finished its own creation work.
		initializeComponents();
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// Re-runs the current adapter's filter with the text already in the search box, so the
		// list shows matches for it again when the screen returns; with empty text no filter call
		// is made and the list is left as it was.
		final String enteredText = mSearchEditText.getText().toString();
		if (!TextUtils.isEmpty(enteredText)) {
			mCurrentAdapter.getFilter().filter(enteredText);
		}
	}
	
	@Override
	protected void setupActivity() {
		super.setupActivity();
		// Looked up by name; without an interactive maps component mapDAO keeps its previous
		// value, null on first setup.
		QPInteractiveMapsComponent interactiveMapsComponent = (QPInteractiveMapsComponent) getQPQuickEvent().getQPComponentsByName().get(QPInteractiveMapsComponent.getComponentName());
		if (interactiveMapsComponent != null) {
			mapDAO = interactiveMapsComponent.getMapDAO();
		}
	}


	@Override
	public void setupActionItems(){
		// One hint string, from the localization table under LABEL_SEARCH with the app's Search
		// string passed alongside, is shared by every filter item.
		final String hint = L.getString(L.LABEL_SEARCH,  getString(R.string.Search));
		final boolean loggedIn = qpQuickEvent.getQPUserManager().getUserLoggedIn();
		// When no category-link component is configured, the visibility clause of every test below
		// passes on the null check alone.
		final QPComponentCategoryLinkComponent componentCategoryLinkComponent = (QPComponentCategoryLinkComponent) qpQuickEvent.getQPComponentsByName().get(QPComponentCategoryLinkComponent.getComponentName());
		// Either the events or the tracks component, but the events filter still uses
		// eventRowAdapter, which setupAdapters builds only from the events component, so the
		// filter is left out without it.
		final QPComponent scheduleComponent =getScheduleComponent();
		
		//Events filter
		if(scheduleComponent != null && eventRowAdapter != null && scheduleComponent.isVisible() 
				&& (loggedIn || !scheduleComponent.isLoginRequired())
				&& (componentCategoryLinkComponent == null || componentCategoryLinkComponent.isComponentVisible(scheduleComponent.getName()))){
			// Each filter item is added only if its component exists, is visible, is open to
			// everyone or the user is logged in, and is not hidden by the category-link component;
			// a visible speakers component that requires login adds nothing for a logged-out user.
			// getScheduleComponent returns the component tested above, so the title is the tracks
			// title when tracks stands in for events.
			final QMSearchFilterItem filterByEvents = QMSearchFilterItem.buildSearchFilterItem(getScheduleComponent().getTitle(), hint, 0, SEARCH_EVENTS, eventRowAdapter);
			// Items are appended in the order events, speakers, attendees, exhibitors, sponsors.
			mListOfFilterItems.add(filterByEvents);
		}
		
		//Speakers filter
		if(mQPSpeakersComponent != null && mQPSpeakersComponent.isVisible()
				&& (loggedIn || !mQPSpeakersComponent.isLoginRequired())
				&& (componentCategoryLinkComponent == null || componentCategoryLinkComponent.isComponentVisible(mQPSpeakersComponent.getName()))){
			// The third argument in each item equals the value given to the same adapter's
			// setSearchType in setupAdapters: 0 for events, SEARCH_SPEAKERS here, 5 for attendees,
			// SEARCH_EXHIBITORS for exhibitors.
			final QMSearchFilterItem filterBySpeakers = QMSearchFilterItem.buildSearchFilterItem(mQPSpeakersComponent.getTitle(), hint, SEARCH_SPEAKERS, SEARCH_SPEAKERS, speakerRowAdapter);
			mListOfFilterItems.add(filterBySpeakers);
		}
		
		//Attendees filter
		if(mQPAttendeesComponent != null && mQPAttendeesComponent.isVisible()
				&& (loggedIn || !mQPAttendeesComponent.isLoginRequired())
				&& (componentCategoryLinkComponent == null || componentCategoryLinkComponent.isComponentVisible(mQPAttendeesComponent.getName()))){
			final QMSearchFilterItem filterByAttendees = QMSearchFilterItem.buildSearchFilterItem(mQPAttendeesComponent.getTitle(), hint, 5, SEARCH_ATTENDEES, attendeeRowAdapter);
			// Its state id is SEARCH_ATTENDEES, so taps in this list reach the attendee branch of
			// the click listener.
			mListOfFilterItems.add(filterByAttendees);
		}
		
		//Exhibitor filter
		if(mQPExhibitorsComponent != null && mQPExhibitorsComponent.isVisible()
				&& (loggedIn || !mQPExhibitorsComponent.isLoginRequired())
				&& (componentCategoryLinkComponent == null || componentCategoryLinkComponent.isComponentVisible(mQPExhibitorsComponent.getName()))){
			final QMSearchFilterItem filterByExhibitors = QMSearchFilterItem.buildSearchFilterItem(mQPExhibitorsComponent.getTitle(), hint, SEARCH_EXHIBITORS, SEARCH_EXHIBITORS, exhibitorRowAdapter);
			mListOfFilterItems.add(filterByExhibitors);
		}
		
		//Sponsors filter
		if(mQPSponsorsComponent != null && mQPSponsorsComponent.isVisible()
				&& (loggedIn || !mQPSponsorsComponent.isLoginRequired())
				&& (componentCategoryLinkComponent == null || componentCategoryLinkComponent.isComponentVisible(mQPSponsorsComponent.getName()))){
			// The sponsor adapter gets no setSearchType call, and this item passes 0.
			final QMSearchFilterItem filterBySponsors = QMSearchFilterItem.buildSearchFilterItem(mQPSponsorsComponent.getTitle(), hint, 0, SEARCH_SPONSORS, sponsorRowAdapter);
			mListOfFilterItems.add(filterBySponsors);
		}
	}
	
	@Override
	public void setupAdapters() {
		// One stylesheet is shared by every row adapter built below.
		QPStyleSheet styleSheet = getQPQuickEvent().getStyleSheet();
		// Refreshes the component fields from the map before the null checks below rely on them.
		initializeComponents();
		// Venue DAO for the event rows
		VenueDAO venueDAO = null;
		// Venues are optional: without them the event adapter is built with a null venueDAO.
		if(mQPVenuesComponent != null){
			 venueDAO = mQPVenuesComponent.getVenueDAO();
		}
		
		//*****Events*****
		if(mQPEventsComponent != null){
			EventDAO eventDAO = mQPEventsComponent.getEventDAO();
			Cursor eventCursor = eventDAO.getListingData();
			// Each listing cursor goes through manageCursor with its own tag before an adapter is
			// built on it.
			manageCursor(eventCursor, "EventSearch");
			eventRowAdapter = new EventRowCursorAdapter(this, styleSheet, eventDAO, venueDAO, eventCursor, R.layout.events_row);
			// Event rows use search type 0 and show the date in search results.
			eventRowAdapter.setSearchType(0);
			eventRowAdapter.setShowDate(true);
		}

		//*****Speakers*****
		if(mQPSpeakersComponent != null){
			Cursor speakerCursor = mQPSpeakersComponent.getSpeakerDAO().getListingData();
			manageCursor(speakerCursor, "SpeakerSearch");
			speakerRowAdapter = new SpeakerRowCursorAdapter(this, styleSheet, mQPSpeakersComponent, speakerCursor, R.layout.speakers_row);
			speakerRowAdapter.setSearchType(SEARCH_SPEAKERS);
		}
		
		//*****Attendees*****
		if (mQPAttendeesComponent != null) {
			AttendeeDAO attendeeDAO = mQPAttendeesComponent.getQPAttendeeDAO();
			Cursor attendeeCursor = attendeeDAO.getListingData();
			manageCursor(attendeeCursor, "AttendeeSearch");
			attendeeRowAdapter = new AttendeeRowCursorAdapter(this, attendeeDAO, styleSheet, mQPAttendeesComponent, attendeeCursor, R.layout.attendees_row, true);
			attendeeRowAdapter.setSearchType(5);
		}
		
		//*****Exhibitors*****
		if (mQPExhibitorsComponent != null) {
			ExhibitorDAO exhibitorDAO = mQPExhibitorsComponent.getExhibitorDAO();
			// Exhibitors come sorted by company instead of through getListingData like the other
			// kinds.
			Cursor exhibitorsCursor = exhibitorDAO.getExhibitorsListSortedByCompany();
			manageCursor(exhibitorsCursor, "ExhibitorSearch");
			// The last flag is computed from the same map lookup that set mQPExhibitorsComponent
			// at the top of this method.
			exhibitorRowAdapter = new ExhibitorRowCursorAdapter(this, 
					exhibitorDAO,
					mapDAO, 
					styleSheet,
					exhibitorsCursor, 
					R.layout.exhibitor_row_with_logo, 
					1, 
					qpQuickEvent.getQPComponentsByName().get(QPExhibitorsComponent.getComponentName()) != null);
			exhibitorRowAdapter.setSearchType(SEARCH_EXHIBITORS);
		}
		
		//**Sponsors***
		if ( mQPSponsorsComponent != null ) {
			SponsorDAO sponsorDAO = mQPSponsorsComponent.getSponsorDAO();
			Cursor sponsorCursor = sponsorDAO.getListingData();
			manageCursor(sponsorCursor, "SponsorSearch");
			sponsorRowAdapter = new SponsorRowCursorAdapter(this, styleSheet, sponsorDAO, sponsorCursor, R.layout.sponsors_row, true, true);
		}
		

		//Events list by default
		mCurrentAdapter = eventRowAdapter;
	}

	
	@Override
	public AdapterView.OnItemClickListener getItemClickListener() {
		// The state is read at tap time, so the branch follows whichever filter is current. The id
		// is the cursor row id, used both to load the record and as the ID extra.
		return new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Map<String, QPComponent> componentMap = qpQuickEvent.getQPComponentsByName();
				Intent defaultIntent = null;
				Bundle defaultBundle = null;
				switch(mCurrentUniversalSearchState){				
				case SEARCH_EVENTS:
					// The record is loaded only to confirm it exists; the detail screen receives
					// just the row id.
					QPEvent event = mQPEventsComponent.getEventDAO().init(id);
					
					if(event != null){
						QPComponent qpEventsComponent = componentMap.get(QPEventsComponent.getComponentName());
						if(qpEventsComponent != null){
							defaultIntent = qpEventsComponent.getDetailIntent(UniversalSearchActivity.this, null);
							defaultIntent.putExtra("ID", id);
							startActivity(defaultIntent);
						}
					}
					break;
				case SEARCH_SPEAKERS:
					// Speakers are looked up in the map again instead of using the field, and both
					// the component and the loaded speaker must be non-null before the detail
					// screen starts.
					QPSpeakersComponent speakersComponent = (QPSpeakersComponent) componentMap.get(QPSpeakersComponent.getComponentName());
					QPSpeaker speaker = speakersComponent != null ? speakersComponent.getSpeakerDAO().init(id) : null;
					if(speaker != null && speakersComponent != null){
						defaultIntent = speakersComponent.getDetailIntent(UniversalSearchActivity.this, null);
						defaultIntent.putExtra("ID", id);
						startActivity(defaultIntent);
					}
					break;
				case SEARCH_ATTENDEES:
					QPAttendee attendee = mQPAttendeesComponent.getQPAttendeeDAO().init(id);
					if(attendee != null){
						QPComponent qpAttendeeComponent = componentMap.get(QPAttendeesComponent.getComponentName());
						if(qpAttendeeComponent != null){
							defaultIntent = qpAttendeeComponent.getDetailIntent(UniversalSearchActivity.this, null);
							defaultIntent.putExtra("ID", id);
							startActivity(defaultIntent);
							// The loaded attendee is invalidated right after its detail screen is
							// started.
							attendee.invalidate();
						}
					}
					break;
				case SEARCH_EXHIBITORS:
					QPExhibitor exhibitor = mQPExhibitorsComponent.getExhibitorDAO().init(id);
					if(exhibitor != null) {
						QPComponent qpExhibitorComponent = componentMap.get(QPExhibitorsComponent.getComponentName());
						if(qpExhibitorComponent != null){
							defaultIntent = qpExhibitorComponent.getDetailIntent(UniversalSearchActivity.this, null);
							defaultIntent.putExtra("ID", id);
							startActivity(defaultIntent);
						}
					}
					break;
				case SEARCH_SPONSORS:
					QPSponsor sponsor = mQPSponsorsComponent.getSponsorDAO().init(id);
					if (sponsor != null) {
						QPComponent qpSponsorsComponent = componentMap.get(QPSponsorsComponent.getComponentName());
						if (qpSponsorsComponent != null) {
							defaultIntent = qpSponsorsComponent.getDetailIntent(UniversalSearchActivity.this, null);
							defaultIntent.putExtra("ID", id);
							startActivity(defaultIntent);
						}
					}
					break;
				default:
					// Reached when the state matches none of the five ids, for example a
					// SEARCH_INDEX extra of 0. It opens the events detail with a bundle carrying
					// the row id, the event's own id under EVENT_ID and showAddToSchedule set to
					// false, and does nothing when there is no events component or no event has
					// that id.
					QPComponent qpEventsComponent = componentMap.get(QPEventsComponent.getComponentName());
					if(qpEventsComponent == null){
						return;
					}
					defaultIntent = qpEventsComponent.getDetailIntent(UniversalSearchActivity.this, null);
					QPEvent newEvent = mQPEventsComponent.getEventDAO().init(id);
					if(newEvent != null){
						defaultBundle = new Bundle();
						defaultBundle.putLong("ID", id);
						defaultBundle.putString(QMBundleKeys.EVENT_ID, newEvent.getEventId());
						defaultBundle.putBoolean("showAddToSchedule",  false);
						defaultIntent.putExtras(defaultBundle);
						startActivity(defaultIntent);
					}
				}
			}
		};
	}
	
	@Override
	protected void bindContents(){
		super.bindContents();
		Bundle extras = getIntent().getExtras();
		// With SEARCH_INDEX 4 in the extras, taps open exhibitors; with no extras or no such key
		// the screen starts in SEARCH_EVENTS.
		if(extras != null && extras.containsKey(QMBundleKeys.SEARCH_INDEX)){
			mCurrentUniversalSearchState = extras.getInt(QMBundleKeys.SEARCH_INDEX);
		}else{
			mCurrentUniversalSearchState = SEARCH_EVENTS;
		}
	}
	
	@Override
	public String[] getAnalyticsParams(){
		final String analyticsLabel;
		// Maps the state to a one-element array; a state outside the five ids, such as 0, reports
		// an empty label.
		switch(mCurrentUniversalSearchState){
		case SEARCH_EVENTS:
			analyticsLabel = "events";
			break;
		case SEARCH_SPEAKERS:
			analyticsLabel = "speakers";
			break;
		case SEARCH_ATTENDEES:
			analyticsLabel = "attendees";
			break;
		case SEARCH_EXHIBITORS:
			analyticsLabel = "exhibitors";
			break;
		case SEARCH_SPONSORS:
			analyticsLabel = "sponsors";
			break;
		default:
			analyticsLabel = "";
			break;
		}
		return new String[] { analyticsLabel };
	}

	private void initializeComponents(){
		// Every field is reassigned, so a component no longer in the map turns its field back to
		// null.
		Map<String, QPComponent> componentMap = getQPQuickEvent().getQPComponentsByName();
		mQPAttendeesComponent = (QPAttendeesComponent)componentMap.get(QPAttendeesComponent.getComponentName());
		mQPEventsComponent = (QPEventsComponent)componentMap.get(QPEventsComponent.getComponentName());
		mQPExhibitorsComponent = (QPExhibitorsComponent) componentMap.get(QPExhibitorsComponent.getComponentName());
		mQPSpeakersComponent = (QPSpeakersComponent)componentMap.get(QPSpeakersComponent.getComponentName());
		mQPSponsorsComponent = (QPSponsorsComponent) componentMap.get(QPSponsorsComponent.getComponentName());
		mQPTracksComponent = (QPTracksComponent)componentMap.get(QPTracksComponent.getComponentName());
		mQPVenuesComponent = (QPVenuesComponent)componentMap.get(QPVenuesComponent.getComponentName());		
	}
	/**
	 * Returns the schedule component if it exists, will return tracks or events
	 * depending on setup
	 */
	private QPComponent getScheduleComponent(){
		// Events win when both are visible; a present but hidden events component falls through to
		// tracks, and null comes back when neither is visible.
		QPComponent qpComponent = null;
		if(mQPEventsComponent != null && mQPEventsComponent.isVisible()){
			qpComponent = mQPEventsComponent;
		}else if(mQPTracksComponent != null && mQPTracksComponent.isVisible()){
			qpComponent = mQPTracksComponent;
		}
		return qpComponent;
	}

}
