/*
 * Looks up document type descriptions by id through ControlDocumentTypes, using the application
 * context that Robolectric provides. It checks their ids, labels, first item description and the
 * service chosen for each type. Ids from the 951 range (group, filter, app) and the 950 range are
 * covered. An unknown id and a null id both give null.
 */
package com.tallarix.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ControlDocumentTypesTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void describesCountryGroupFilterAndApp() {
		// Greece: group 951101, filter 951102, app 951103
		DocumentTypeDesc group = ControlDocumentTypes.getDocumentTypeDesc(context, 951101L);
		assertEquals(Long.valueOf(951101L), group.getId());
		assertEquals("Applications", group.getLabel());
		// The group's first item description names the filter type by its id as text, "951102",
		// together with the service that lists apps for a filter.
		ItemDesc groups = group.getListItemDesc().get(0);
		assertEquals("951102", groups.getServiceDocType());
		assertEquals("NetActionGreAppsForFilter", groups.getService());
		// getDocumentType picks a service for the type itself, and it differs from the service
		// named by the type's item.
		assertEquals("NetActionGreAppsGroup", ControlDocumentTypes.getDocumentType(context, group).getService());

		assertEquals(Long.valueOf(951102L), ControlDocumentTypes.getDocumentTypeDesc(context, 951102L).getId());
		DocumentTypeDesc app = ControlDocumentTypes.getDocumentTypeDesc(context, 951103L);
		assertEquals(Long.valueOf(951103L), app.getId());
		assertEquals("NetActionGreAppForId", ControlDocumentTypes.getDocumentType(context, app).getService());
	}

	@Test
	public void serbianClassDescribesItsOwnGroup() {
		DocumentTypeDesc group = ControlDocumentTypes.getDocumentTypeDesc(context, 950101L);
		assertEquals(Long.valueOf(950101L), group.getId());
		assertEquals("Aplikacije", group.getLabel());
	}

	@Test
	public void unknownIdGivesNull() {
		assertNull(ControlDocumentTypes.getDocumentTypeDesc(context, 1L));
		// A null id gives null rather than an exception.
		assertNull(ControlDocumentTypes.getDocumentTypeDesc(context, null));
	}
}
