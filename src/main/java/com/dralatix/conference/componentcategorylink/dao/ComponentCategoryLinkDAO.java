/*
 * The base type for looking up whether a component is shown to a user category. It builds on
 * QPBaseDAO's database access, and ComponentCategoryLinkDAOImpl supplies the actual query.
 */
package com.dralatix.conference.componentcategorylink.dao;

import com.dralatix.core.QPContext;
import com.dralatix.core.data.QPBaseDAO;
import com.dralatix.core.database.QPObject;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.configuration.QPLocaleAccessor;
import com.dralatix.quickstart.configuration.QPQuickEvent;

public abstract class ComponentCategoryLinkDAO extends QPBaseDAO<QPObject> {

    public ComponentCategoryLinkDAO(QPContext appContext, QPLocaleAccessor localeAccessor) {
        super(appContext,localeAccessor);
    }
    
    
    /**
     * Returns the visibility for the current user's category held in the quick event.
     */
    public abstract boolean getComponentVisible(QPQuickEvent quickEvent, QPComponent component);
}
