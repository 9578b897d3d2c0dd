/*
 * A configuration component with no screens of its own: every intent and fragment getter returns
 * null, and the refresh and teardown hooks do nothing. Its job is to say whether another
 * component, looked up by name in the event's component map, is visible to the current user's
 * category. It asks the category link DAO for that answer. setup must run before
 * isComponentVisible is called for a non-default component, because the DAO field is null until
 * setup assigns it.
 */
package com.dralatix.conference.componentcategorylink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dralatix.conference.componentcategorylink.dao.ComponentCategoryLinkDAO;
import com.dralatix.conference.componentcategorylink.dao.ComponentCategoryLinkDAOImpl;
import com.dralatix.core.database.QPObject;
import com.dralatix.qmactivity.QMFragment;
import com.dralatix.quickstart.configuration.QMCallback;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import dagger.ObjectGraph;

public class QPComponentCategoryLinkComponent extends QPComponent {

	/**
	 * Assigned only in setup and null before that.
	 */
	private ComponentCategoryLinkDAO componentCategoryDAO;
	
	public static String getComponentName() {
		return "Component Category Link";
	}

	public QPComponentCategoryLinkComponent(Context context, QPQuickEvent quickEvent, ObjectGraph appObjectGraph) {
		super(context, quickEvent, appObjectGraph);
	}

	@Override
	public void setup(Context context) {
		componentCategoryDAO = new ComponentCategoryLinkDAOImpl(getQPQuickEvent().getQPContext(), getQPQuickEvent().getQPEventLocaleManager());
	
	}

	@Override
	public void tearDown() {
		
	}
	
	@Override
	public void refresh() {
		
	}

    @Override
    public void refresh(QMCallback callback){
	    
	}
    
	
	 @Override
     public Intent getDetailIntent(Context context, QPObject qpObject) {
		 return null;
	 }
	     
     @Override
     public QMFragment getDetailFragment(Context context, QPObject qpObject) {
		 return null;
	 }
     
     @Override
     public Intent getMainViewIntent(Context context) {
		 return null;
	 }
     
     @Override
     public QMFragment getMainFragment(Bundle contents) {
		 return null;
	 }

     
     @Override
     public Intent getSearchIntent(Context context) {
		 return null;
	 }

    public boolean isComponentVisible(String componentName) {
        // A default component skips the database and reports every component as visible.
        if (isDefault()) {
            return true;
        }
        // A name missing from the event's component map sends null to the DAO, which reads its
        // component id to build the query.
        return componentCategoryDAO.getComponentVisible(getQPQuickEvent(), getQPQuickEvent().getQPComponentsByName().get(componentName));
    }
}
