/*
 * Answers visibility questions by querying the ComponentCategoryLinks table in ConferenceDB. It
 * first turns the logged-in user's category name into a numeric category string. It then reads
 * either one component's link row or every flagged row for that category. The generic init and
 * listing overrides from the base DAO all return null, so this class offers only these lookups.
 */
package com.dralatix.conference.componentcategorylink.dao;

import android.database.Cursor;

import com.dralatix.conference.componentcategorylink.model.QPComponentCategoryLink;
import com.dralatix.core.QPContext;
import com.dralatix.core.database.QPDatabaseQuery;
import com.dralatix.core.database.QPObject;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import java.util.HashMap;

public class ComponentCategoryLinkDAOImpl extends ComponentCategoryLinkDAO {

  
	private static ComponentCategoryLinkDAOImpl dao;
	
	
    public ComponentCategoryLinkDAOImpl(QPContext appContext,QPLocaleAccessor localeAccessor) {
        super(appContext,localeAccessor);
    }

    @Override
    public QPObject init() {
        return null;
    }

    @Override
    public QPObject init(Cursor c) {
        return null;
    }
   
    @Override
    public QPObject init(Cursor c, int res) {
        return null;
    }
    
    @Override
    public QPObject init(String objectId) {
        return null;
    }
    
    @Override
    public QPObject init(long _id) {
        return null;
    }

    

    @Override
    public Cursor getListingData() {
        return null;
    }

    /**
     * Each of the ten names maps to its position written as a string, for example "CategoryC"
     * gives "3". Any other value, including null, falls back to "1", the same as CategoryA.
     */
    public String categoryTypeForCategoryId(String categoryId) {
        String categoryType = "1";
        if ("CategoryA".equals(categoryId)) {
            categoryType = "1";
        } else if ("CategoryB".equals(categoryId)) {
            categoryType = "2";
        } else if ("CategoryC".equals(categoryId)) {
            categoryType = "3";
        } else if ("CategoryD".equals(categoryId)) {
            categoryType = "4";
        } else if ("CategoryE".equals(categoryId)) {
            categoryType = "5";
        } else if ("CategoryF".equals(categoryId)) {
            categoryType = "6";
        } else if ("CategoryG".equals(categoryId)) {
            categoryType = "7";
        } else if ("CategoryH".equals(categoryId)) {
            categoryType = "8";
        } else if ("CategoryI".equals(categoryId)) {
            categoryType = "9";
        } else if ("CategoryJ".equals(categoryId)) {
            categoryType = "10";
        }
        return categoryType;
    }

	@Override
	public boolean getComponentVisible(QPQuickEvent quickEvent, QPComponent component) {
        // Starts as false, so a component with no link row for the user's category is reported as
        // hidden.
        boolean isVisible = false;
        String userType = quickEvent.getQPUserManager().getUserCategory();
        String categoryType = categoryTypeForCategoryId(userType);

		QPDatabaseQuery query = new QPDatabaseQuery(getDbContext(), "ConferenceDB");
		// Filters on the component id and the mapped category. For example, user category
		// "CategoryB" queries categoryId = '2' for that component.
		Cursor cur =
			query.setFrom("ComponentCategoryLinks")
				.setSelect("*")
				.setWhere(String.format("%s='%s' AND %s = '%s'", 
						"componentId", 
						component.getComponentId(), 
						"categoryId", 
						categoryType)).execute();

		// If several rows match, only the first one decides visibility.
		if(cur.getCount() > 0){
			cur.moveToFirst();
			
			QPComponentCategoryLink cat = new QPComponentCategoryLink(getDbContext(),cur);
			isVisible = cat.getVisible();
		}
		// The cursor is closed whether or not a row matched, before the result is returned.
		cur.close();
		return isVisible;
	}

	/**
	 * Builds a map from component id to visible flag for rows matching the user's mapped category
	 * and flag 1. If no row matches it returns null rather than an empty map, so callers must
	 * check for null.
	 */
	public HashMap<String, Boolean> getVisibleComponentsByCategory(QPQuickEvent quickEvent) {
        String userType = quickEvent.getQPUserManager().getUserCategory();
        String categoryType = categoryTypeForCategoryId(userType);

		QPDatabaseQuery query = new QPDatabaseQuery(getDbContext(), "ConferenceDB");
		Cursor cur =
			query.setFrom("ComponentCategoryLinks")
				.setSelect("*")
				.setWhere(String.format(" %s = '%s'", 
						
						"categoryId", 
						categoryType))
				.setWhere(String.format(" %s = '%s'", 
						"flag", 
						1)).execute();

		HashMap<String, Boolean> map;
		if(cur.getCount() > 0){
			map = new HashMap<String, Boolean>();
			cur.moveToFirst();
			// Steps through all getCount rows starting from the first. If a component id appears
			// twice, the later row's value replaces the earlier one.
			for(int i=0; i < cur.getCount(); i++){
				QPComponentCategoryLink comp = new QPComponentCategoryLink(getDbContext(),cur);
				map.put(comp.getComponentId(), comp.getVisible());
				cur.moveToNext();
			}
			cur.close();
		}else{
			if(cur !=null)
				cur.close();
			map = null;
		}
		return map;
	}

}
