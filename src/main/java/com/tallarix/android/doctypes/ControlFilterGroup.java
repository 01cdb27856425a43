package com.tallarix.android.doctypes;

import com.tallarix.android.data.DocumentType;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.enums.EnumDocumentItemType;
import com.tallarix.android.enums.EnumDocumentType;

/**
 * A catalog of three document types read from services: the group (list of groups), the filter
 * (one page of the entries of a group) and the item (one entry). Subclasses supply the types,
 * item types, services and labels; the descriptions are built here and in CommandDescribeFilter
 * and CommandDescribeItem.
 */
public abstract class ControlFilterGroup {

	/**
	 * The three document types below are the group, filter and item documents of one catalog.
	 * Subclasses must return distinct types so the three documents stay apart.
	 */
	public abstract EnumDocumentType getTypeGroup();

	public abstract EnumDocumentType getTypeFilter();

	public abstract EnumDocumentType getTypeItem();

	public abstract EnumDocumentItemType getItemTypeGroup();

	public abstract EnumDocumentItemType getItemTypeGroupSubgroup();

	public abstract EnumDocumentItemType getItemTypeFilter();

	public abstract EnumDocumentItemType getItemTypeFilterPagingBottom();

	public abstract EnumDocumentItemType getItemTypeFilterPagingTop();

	public abstract EnumDocumentItemType getItemTypeFilterSearch();

	/**
	 * These service names go into the shortcuts built by createDocumentType. The filter service is
	 * also set on every group and subgroup row.
	 */
	protected abstract String getServiceForGroup();

	protected abstract String getServiceForFilter();

	protected abstract String getServiceForItem();

	protected abstract String getLabelError();

	protected abstract String getLabelSource();

	protected abstract void addItemsForFilter(ItemDesc itemDesc);

	protected abstract void addItemsForItem(DocumentTypeDesc documentTypeDesc);

	public boolean isFavoriteByType() {
		return false;
	}

	protected String getLabelMessage() {
		return "Message";
	}

	protected String getLabelFilter() {
		return "Applications";
	}

	protected String getLabelGroup() {
		return "Applications";
	}

	protected String getLabelFilterSearch() {
		return "Filter";
	}

	protected String getLabelItem() {
		return "Application";
	}

	/**
	 * Builds the group document: a message, the groups and the subgroups (each row opens the
	 * filter document of its group, sending COL1), then the error and source fields.
	 */
	public DocumentTypeDesc describeGroup() {
		// Fields and items are added in this order: the message first, then groups and subgroups,
		// with error and source last.
		final DocumentTypeDesc documentTypeDesc = new DocumentTypeDesc();
		documentTypeDesc.setLabel(getLabelGroup());
		documentTypeDesc.setId(getTypeGroup().getId());
		documentTypeDesc.setEditable(false);
		documentTypeDesc.setShowlabel(true);
		documentTypeDesc.setShowfieldlabel(true);
		documentTypeDesc.setShare(true);
		addFieldMessage(documentTypeDesc);
		// Groups and subgroups get the same layout and both open the filter document. They differ
		// only in item type and label.
		createGroupValues(documentTypeDesc, getItemTypeGroup(), "Groups");
		createGroupValues(documentTypeDesc, getItemTypeGroupSubgroup(), "Subgroups");
		addFieldError(documentTypeDesc);
		addFieldSource(documentTypeDesc);
		return documentTypeDesc;
	}

	public DocumentTypeDesc describeFilter() {
		return new CommandDescribeFilter().describeFilter(this);
	}

	public DocumentTypeDesc describeItem() {
		return new CommandDescribeItem().describeItem(this);
	}

	/**
	 * Only the group is shown as a shortcut; the filter and the item are opened from it.
	 */
	public DocumentType describeGroupShort() {
		// Only the group is created with show true. All three types get servicelist false.
		return createDocumentType(getTypeGroup(), getLabelGroup(), getServiceForGroup(), true);
	}

	public DocumentType describeFilterShort() {
		return createDocumentType(getTypeFilter(), getLabelFilter(), getServiceForFilter(), false);
	}

	public DocumentType describeItemShort() {
		return createDocumentType(getTypeItem(), getLabelItem(), getServiceForItem(), false);
	}

	private DocumentType createDocumentType(EnumDocumentType type, String label, String service, boolean show) {
		DocumentType documentType = new DocumentType();
		documentType.setId(type.getId());
		documentType.setLabel(label);
		documentType.setService(service);
		documentType.setServicelist(false);
		documentType.setShow(show);
		return documentType;
	}

	private void createGroupValues(final DocumentTypeDesc documentTypeDesc,
			final EnumDocumentItemType itemType, final String label) {
		// The item id is the item type's getIdFull2. The list label is hidden, all rows are shown,
		// and the type is not hidden.
		ItemDesc itemDescGroup = createItemCommon(documentTypeDesc,
				itemType.getIdFull2(), label, false, true, false);
		// A row calls the filter service for the filter document type, and senddata "1" sends the
		// row's data with it.
		itemDescGroup.setService(getServiceForFilter());
		itemDescGroup.setServiceDocType(getTypeFilter().getIdAsString());
		itemDescGroup.setSenddata("1");
		itemDescGroup.setFieldperrow(true);
		// COL1 is added hidden, so only COL2, the name, is visible, while COL1 still carries the
		// group id.
		addItemFieldCommon(itemDescGroup, "COL1", "Id");
		addItemFieldCommonShowable(itemDescGroup, "COL2", getLabelGroup());
	}

	private void addFieldMessage(final DocumentTypeDesc documentTypeDesc) {
		// The message uses COL1 with its label hidden.
		addFieldCommon(documentTypeDesc, "COL1", getLabelMessage(), false);
	}

	protected void addFieldError(final DocumentTypeDesc documentTypeDesc) {
		// Error and source always use COL19 and COL20, shown at the bottom with their labels.
		addFieldInfo(documentTypeDesc, "COL19", getLabelError());
	}

	protected void addFieldSource(final DocumentTypeDesc documentTypeDesc) {
		addFieldInfo(documentTypeDesc, "COL20", getLabelSource());
	}

	private void addFieldInfo(final DocumentTypeDesc documentTypeDesc,
			final String idField, final String labelField) {
		// setBottom can be chained because addFieldCommon returns the field it added.
		addFieldCommon(documentTypeDesc, idField, labelField, true).setBottom(true);
	}

	/**
	 * A shown, read-only field of the document.
	 */
	public static FieldDesc addFieldCommon(final DocumentTypeDesc documentTypeDesc,
			final String idField, final String labelField, final boolean showlabel) {
		FieldDesc fieldDesc = new FieldDesc();
		documentTypeDesc.addFieldDesc(fieldDesc);
		fieldDesc.setId(idField);
		fieldDesc.setLabel(labelField);
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);
		fieldDesc.setShowlabel(showlabel);
		return fieldDesc;
	}

	/**
	 * Creates an item list of the given item type and adds it to the description.
	 */
	public static ItemDesc createItemCommon(final DocumentTypeDesc documentTypeDesc,
			final long itemTypeId, final String label, final boolean showlabel,
			final boolean showAll, final boolean typeHidden) {
		// typeHidden false keeps the item type visible. showAll true is what createGroupValues and
		// the app lists pass.
		ItemDesc itemDesc = new ItemDesc();
		itemDesc.setId(itemTypeId);
		itemDesc.setLabel(label);
		itemDesc.setShowlabel(showlabel);
		itemDesc.setShowAll(showAll);
		itemDesc.setTypeHidden(typeHidden);
		documentTypeDesc.addItemDesc(itemDesc);
		return itemDesc;
	}

	/**
	 * A shown, read-only item field.
	 */
	public static FieldDesc addItemFieldCommonShowable(final ItemDesc itemDesc,
			final String idField, final String labelField) {
		// Starts from the hidden field and changes only showable, so the label stays hidden and
		// the field stays read-only.
		FieldDesc fieldDesc = addItemFieldCommon(itemDesc, idField, labelField);
		fieldDesc.setShowable(true);
		return fieldDesc;
	}

	/**
	 * A hidden, read-only item field; it only carries a value, e.g. the id sent to a service.
	 */
	public static FieldDesc addItemFieldCommon(final ItemDesc itemDesc,
			final String idField, final String labelField) {
		FieldDesc fieldDesc = new FieldDesc();
		itemDesc.addFieldDesc(fieldDesc);
		fieldDesc.setId(idField);
		fieldDesc.setLabel(labelField);
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(false);
		fieldDesc.setShowlabel(false);
		return fieldDesc;
	}

}
