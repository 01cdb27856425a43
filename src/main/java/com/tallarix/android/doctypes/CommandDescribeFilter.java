/*
 * Assembles the read-only filter screen descriptor for whatever ControlFilterGroup it is given.
 * describeFilter creates one DocumentTypeDesc keyed by the controller's filter type, and the
 * private helpers fill it in a fixed order. Plain fields go straight onto the document: a visible
 * title, four hidden translated fields, then page, search and sort. Three ItemDesc groups (filter
 * values, bottom paging and search, in that order) are created through
 * ControlFilterGroup.createItemCommon. The controller supplies types, labels and service names,
 * adds its own item fields, and adds error and source fields at the end.
 */
package com.tallarix.android.doctypes;

import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.enums.EnumDocumentType;

/**
 * Holds no state besides a style constant, so one instance can describe any number of controllers.
 */
public class CommandDescribeFilter {

	/**
	 * Compile-time concatenation gives the single style string
	 * text-align:center;font-size:large;padding:0,2,0,2;color:label; which only the title field
	 * uses.
	 */
	private static final String STYLE_FILTER_TITLE = "text-align:center;"
			+ "font-size:large;" + "padding:0,2,0,2;" + "color:label;";

	/**
	 * Every type, label and service name is read from the controller, so the result differs per
	 * subclass only through those hooks. A null from getTypeFilter fails with NullPointerException
	 * at getId before any field is built, while getTypeItem is not dereferenced until
	 * createFilterValues.
	 */
	public DocumentTypeDesc describeFilter(final ControlFilterGroup controller) {
		final EnumDocumentType typeFilter = controller.getTypeFilter();
		final EnumDocumentType typeItem = controller.getTypeItem();
		final DocumentTypeDesc documentTypeDesc = new DocumentTypeDesc();
		documentTypeDesc.setLabel(controller.getLabelFilter());
		documentTypeDesc.setId(typeFilter.getId());
		documentTypeDesc.setEditable(false);
		documentTypeDesc.setShowlabel(true);
		documentTypeDesc.setShowfieldlabel(true);
		documentTypeDesc.setShare(true);
		addFieldFilterTitle(documentTypeDesc);
		// These are four hidden, non-editable fields with forced translation, and their labels are
		// passed exactly as given.
		addFieldFilterCommon(documentTypeDesc, "COL5", "FilterVrednost");
		addFieldFilterCommon(documentTypeDesc, "COL6", "StranaVrednost");
		addFieldFilterCommon(documentTypeDesc, "COL7", "SortiranjeVrednost");
		addFieldFilterCommon(documentTypeDesc, "COL8", "PretragaUkljucena");
		createFilterValues(typeItem, documentTypeDesc, controller);
		createFilterPaging(documentTypeDesc, controller);
		addFieldFilterPage(documentTypeDesc);
		addFieldFilterSearch(documentTypeDesc);
		createFilterSearch(documentTypeDesc, controller);
		addFieldFilterSort(documentTypeDesc);
		// Error and source fields come from the controller after every field and item built here,
		// so they are added after the sort field in call order.
		controller.addFieldError(documentTypeDesc);
		controller.addFieldSource(documentTypeDesc);
		return documentTypeDesc;
	}

	/**
	 * The search item targets the filter document type itself, with the filter service and
	 * getTypeFilter's id as serviceDocType, while the filter values item targets the item type
	 * instead.
	 */
	private void createFilterSearch(final DocumentTypeDesc documentTypeDesc,
			final ControlFilterGroup controller) {
		// Create Filter Search
		ItemDesc itemDescFilterSearch = ControlFilterGroup.createItemCommon(
				documentTypeDesc, controller.getItemTypeFilterSearch()
						.getIdFull2(), "Search", false, true, false);
		itemDescFilterSearch.setFieldperrow(true);
		itemDescFilterSearch.setService(controller.getServiceForFilter());
		itemDescFilterSearch
				.setServiceDocType(controller.getTypeFilter().getIdAsString());
		// The numbers here match the suffixes of the document fields COL5, COL6, COL7, COL4 and
		// COL8 built in describeFilter, so check this list whenever those ids change.
		itemDescFilterSearch.setSenddata("5,6,7,4,8");
		itemDescFilterSearch.setStyle("senddata:document;");
		itemDescFilterSearch.setBottom(true);
		// field
		FieldDesc fieldDescSearch = new FieldDesc();
		itemDescFilterSearch.addFieldDesc(fieldDescSearch);
		fieldDescSearch.setId("COL1");
		// The label comes from getLabelFilterSearch, and with forceTranslate set it is marked for
		// translation like the hidden fields.
		fieldDescSearch.setLabel(controller.getLabelFilterSearch());
		fieldDescSearch.setEditable(false);
		fieldDescSearch.setShowable(true);
		fieldDescSearch.setShowlabel(false);
		fieldDescSearch
				.setStyle("text-align:center;font-size:medium;padding:0,5,0,5");
		fieldDescSearch.setForceTranslate(true);
	}

	private void addFieldFilterSearch(final DocumentTypeDesc documentTypeDesc) {
		// This builds the search field COL4, the only editable field of the filter document.
		FieldDesc fieldDescSearch = new FieldDesc();
		documentTypeDesc.addFieldDesc(fieldDescSearch);
		fieldDescSearch.setId("COL4");
		fieldDescSearch.setLabel("Search");
		fieldDescSearch.setEditable(true);
		fieldDescSearch.setShowable(true);
		fieldDescSearch.setShowlabel(false);
		fieldDescSearch.setStyle("text-align:center;padding:0,2,0,2;");
		fieldDescSearch.setBottom(true);
	}

	private void addFieldFilterSort(final DocumentTypeDesc documentTypeDesc) {
		FieldDesc fieldDescSort = new FieldDesc();
		documentTypeDesc.addFieldDesc(fieldDescSort);
		fieldDescSort.setId("COL3");
		fieldDescSort.setLabel("Sort");
		fieldDescSort.setEditable(false);
		fieldDescSort.setShowable(true);
		fieldDescSort.setShowlabel(false);
		fieldDescSort.setStyle("text-align:center;padding:0,2,0,2;");
		fieldDescSort.setBottom(true);
	}

	private void addFieldFilterPage(final DocumentTypeDesc documentTypeDesc) {
		FieldDesc fieldDescPage = new FieldDesc();
		documentTypeDesc.addFieldDesc(fieldDescPage);
		fieldDescPage.setId("COL2");
		fieldDescPage.setLabel("Page");
		fieldDescPage.setEditable(false);
		fieldDescPage.setShowable(true);
		fieldDescPage.setShowlabel(false);
		// A right padding of 15 instead of 2 sets the page field apart from the search and sort
		// fields.
		fieldDescPage.setStyle("text-align:center;padding:0,2,0,15;");
		fieldDescPage.setBottom(true);
	}

	/**
	 * The bottom paging item is built from getItemTypeFilterPagingBottom, and its four fields COL1
	 * to COL4 all go through the helper below.
	 */
	private void createFilterPaging(
			final DocumentTypeDesc documentTypeDesc,
			final ControlFilterGroup controller) {
		ItemDesc itemDescFilterPaging = ControlFilterGroup.createItemCommon(
				documentTypeDesc, controller.getItemTypeFilterPagingBottom()
						.getIdFull2(), "Pages", false, true, false);
		addPagingField(itemDescFilterPaging, "COL1", "First", controller);
		addPagingField(itemDescFilterPaging, "COL2", "Prethodna", controller);
		addPagingField(itemDescFilterPaging, "COL3", "Sledeca", controller);
		addPagingField(itemDescFilterPaging, "COL4", "Zadnja", controller);
	}

	/**
	 * Adds one showable field to the paging item through
	 * ControlFilterGroup.addItemFieldCommonShowable and gives it the filter service and the filter
	 * document type id, the same pair the search item uses.
	 */
	private void addPagingField(ItemDesc itemDescFilterPaging,
			String colPagingId, String colPagingName,
			ControlFilterGroup controller) {
		FieldDesc fieldDescr = ControlFilterGroup
				.addItemFieldCommonShowable(itemDescFilterPaging, colPagingId,
						colPagingName);
		fieldDescr.setService(controller.getServiceForFilter());
		fieldDescr.setDocType(controller.getTypeFilter().getIdAsString());
	}

	/**
	 * The filter values item uses the appitem template and points at the item service and
	 * getTypeItem's id, with senddata 1 matching the COL1 Id field added below. Only COL1 is fixed
	 * here, and addItemsForFilter supplies the remaining fields for each controller.
	 */
	private void createFilterValues(
			final EnumDocumentType typeItem,
			final DocumentTypeDesc documentTypeDesc,
			final ControlFilterGroup controller) {
		// Create Filter Values
		final ItemDesc itemDescFilterValues = ControlFilterGroup
				.createItemCommon(documentTypeDesc, controller
						.getItemTypeFilter().getIdFull2(), "Filters", false,
						true, false);
		itemDescFilterValues.setTemplate(LayotItemTemplate.APPITEM.getName());
		itemDescFilterValues.setService(controller.getServiceForItem());
		final String idAsString = typeItem.getIdAsString();
		itemDescFilterValues.setServiceDocType(idAsString);
		itemDescFilterValues.setSenddata("1");
		itemDescFilterValues.setFieldperrow(true);

		ControlFilterGroup.addItemFieldCommon(itemDescFilterValues, "COL1",
				"Id");
		controller.addItemsForFilter(itemDescFilterValues);
	}

	/**
	 * Helper for the four hidden document fields, which are never editable or shown, never show a
	 * label, and always have forceTranslate set.
	 */
	private void addFieldFilterCommon(
			final DocumentTypeDesc documentTypeDesc, final String idField,
			final String labelField) {
		FieldDesc fieldDesc = new FieldDesc();
		documentTypeDesc.addFieldDesc(fieldDesc);
		fieldDesc.setId(idField);
		fieldDesc.setLabel(labelField);
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(false);
		fieldDesc.setShowlabel(false);
		fieldDesc.setForceTranslate(true);
	}

	/**
	 * This is the document-level COL1, and each item reuses the COL1 id for its own first field.
	 */
	private void addFieldFilterTitle(final DocumentTypeDesc documentTypeDesc) {
		FieldDesc fieldDescTitle = new FieldDesc();
		documentTypeDesc.addFieldDesc(fieldDescTitle);
		fieldDescTitle.setId("COL1");
		fieldDescTitle.setLabel("Filter");
		fieldDescTitle.setEditable(false);
		fieldDescTitle.setShowable(true);
		fieldDescTitle.setShowlabel(false);
		fieldDescTitle.setStyle(STYLE_FILTER_TITLE);
		fieldDescTitle.setForceTranslate(true);
	}
}
