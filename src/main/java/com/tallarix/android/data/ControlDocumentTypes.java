package com.tallarix.android.data;

import android.content.Context;

import com.tallarix.android.enums.EnumDocumentType;
import com.garritia.library.consts.ControlObjects;

import java.util.List;

/**
 * Descriptions of document types by id; the types are described in code by
 * ControlDocumentTypesFromCode.
 */
public class ControlDocumentTypes {

	/**
	 * Returns null for a null or unknown id.
	 */
	public static DocumentTypeDesc getDocumentTypeDesc(Context context, Long dtid) {
		// A null id gives null here instead of the text "null" from String.valueOf.
		if (dtid == null) {
			return null;
		}
		// The id is looked up as its decimal text; for example 12 becomes "12".
		return ControlDocumentTypesFromCode.getDocumentTypeDescFromCode(String.valueOf(dtid));
	}

	/**
	 * Short entry of the described type; null if it is unknown.
	 */
	public static DocumentType getDocumentType(Context context, DocumentTypeDesc documentTypeDesc) {
		// Both the description and its id must be set, or null is returned.
		if (documentTypeDesc == null || documentTypeDesc.getId() == null) {
			return null;
		}
		return ControlDocumentTypesFromCode.getDocumentTypeFromCode(context, documentTypeDesc.getId());
	}

	/**
	 * The types to show as shortcuts (main screen, navigation bar), in the order of
	 * EnumDocumentType: those whose short entry is marked show.
	 */
	public static List<DocumentType> getListDocumentType(Context context) {
		List<DocumentType> list = ControlObjects.createListGeneric();
		EnumDocumentType[] values = EnumDocumentType.values();
		// Types with no short entry, or with show unset, are skipped, so the list can be empty.
		for (EnumDocumentType enumDocumentType : values) {
			DocumentType documentType = ControlDocumentTypesFromCode.getDocumentTypeFromCode(context, enumDocumentType.getId());
			if (documentType != null && documentType.isShow()) {
				list.add(documentType);
			}
		}
		return list;
	}

}
