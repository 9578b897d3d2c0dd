/*
 * Checks that component visibility follows the signed-in user's category through the
 * ComponentCategoryLinks table, and that the default flag on the link component overrides it.
 */
package com.dralatix.conference;

import static com.dralatix.TestData.*;
import static org.junit.Assert.*;

import com.dralatix.conference.componentcategorylink.QPComponentCategoryLinkComponent;
import com.dralatix.conference.componentcategorylink.dao.ComponentCategoryLinkDAOImpl;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ComponentCategoryLinkTest {

	private static QPComponentCategoryLinkComponent link(QPQuickEvent event) {
		return (QPComponentCategoryLinkComponent) event.getQPComponentsByName().get("Component Category Link");
	}

	@Test
	public void visibilityFollowsTheSignedInUsersCategory() {
		component("1", "Component Category Link", 0, null);
		component("2", "Speakers", 0, null);
		component("3", "Sponsors", 0, null);
		// Speakers has one visible and one hidden link, both with flag 1, while Sponsors has only
		// a visible link with flag 0.
		sql("INSERT INTO ComponentCategoryLinks (componentId, categoryId, visible, flag)"
				+ " VALUES ('2', '3', 1, 1), ('2', '1', 0, 1), ('3', '10', 1, 0)");
		ComponentCategoryLinkDAOImpl dao = new ComponentCategoryLinkDAOImpl(event().getQPContext(), null);

		signIn("a1", "CategoryC");
		assertTrue(link(event()).isComponentVisible("Speakers"));
		assertFalse(link(event()).isComponentVisible("Sponsors"));
		assertEquals(Map.of("2", true), dao.getVisibleComponentsByCategory(event()));
		signIn("a1", "CategoryZ");
		assertFalse(link(event()).isComponentVisible("Speakers"));
		signIn("a1", "CategoryJ");
		// With CategoryJ the DAO is expected to give null, not an empty map.
		assertNull(dao.getVisibleComponentsByCategory(event()));

		// A new QPQuickEvent is built because existing components keep the row they copied when
		// they were created.
		sql("UPDATE Components SET isDefault = 1 WHERE componentId = '1'");
		assertTrue(link(new QPQuickEvent(app())).isComponentVisible("Sponsors"));
	}
}
