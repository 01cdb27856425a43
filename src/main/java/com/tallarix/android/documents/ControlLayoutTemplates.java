/*
 * Maps the template name stored on an item description or a document type description to the enum
 * constant whose getName matches it exactly. It returns null when there is no input, no name or no
 * match.
 */
package com.tallarix.android.documents;

import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.doctypes.LayotFieldsTemplate;
import com.tallarix.android.doctypes.LayotItemTemplate;
import com.garritia.library.consts.ConstMethods;

public class ControlLayoutTemplates {

	/**
	 * A null item, a null or empty template, or a name that matches no constant all give null;
	 * matching is case-sensitive, and the first equal constant in declaration order wins.
	 */
	static LayotItemTemplate findLayotItemTemplate(ItemDesc itemDesc) {

		if (itemDesc == null) {
			return null;
		}

		String text = itemDesc.getTemplate();

		LayotItemTemplate layotItemTemplate = null;

		if (ConstMethods.isEmptyOrNull(text)) {

		} else {
			LayotItemTemplate[] layotItemTemplates = LayotItemTemplate
					.values();
			for (LayotItemTemplate layotItemTemplateCurrent : layotItemTemplates) {
				String name = layotItemTemplateCurrent.getName();

				if (text.equals(name)) {
					layotItemTemplate = layotItemTemplateCurrent;
					break;
				}
			}
		}

		return layotItemTemplate;
	}

	/**
	 * Same lookup, run against LayotFieldsTemplate with the document type's template.
	 */
	static LayotFieldsTemplate findLayotFieldsTemplate(
			DocumentTypeDesc documentTypeDesc) {

		if (documentTypeDesc == null) {
			return null;
		}

		String text = documentTypeDesc.getTemplate();

		LayotFieldsTemplate layotFieldsTemplate = null;

		if (ConstMethods.isEmptyOrNull(text)) {

		} else {
			LayotFieldsTemplate[] layotFieldsTemplates = LayotFieldsTemplate
					.values();
			for (LayotFieldsTemplate layotFieldsTemplateCurrent : layotFieldsTemplates) {
				String name = layotFieldsTemplateCurrent.getName();

				if (text.equals(name)) {
					layotFieldsTemplate = layotFieldsTemplateCurrent;
					break;
				}
			}
		}

		return layotFieldsTemplate;
	}
}
