/*
 * Holds the shared state of a document screen on top of the intent-driven loading in
 * AbstractActivityDocumentData: the layouts for header data, item rows and the bottom area, the
 * loaded DocumentData, the edit and view item component lists, component helpers and a custom
 * menu. Every field is reached only through plain getters and setters, so whatever builds the
 * screen must call the setters before other code reads the getters. Until then each field except
 * controlMenuCustom is null.
 */
package com.tallarix.android;

import android.widget.LinearLayout;

import com.tallarix.android.data.DocumentData;
import com.tallarix.android.menu.ControlMenu;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlComponents;
import com.tallarix.android.view.components.IncrItemsEdit;
import com.tallarix.android.view.components.IncrItemsView;

import java.util.List;

public abstract class AbstractActivityDocument extends AbstractActivityDocumentData {

	protected LinearLayout linearLayoutDocumentData;
	
	protected LinearLayout linearLayoutDocumentItemsData;

	protected DocumentData documentData;

	/**
	 * Each list setter stores the reference it is given, so later changes the caller makes to that
	 * list are seen through the getter.
	 */
	protected List<IncrItemsEdit> listItemsEdit;

	protected List<IncrItemsView> listItemsView;

	protected Components components;

	protected ControlComponents controlComponents;

	/**
	 * Created up front, so getControlMenuCustom returns a usable menu even if setControlMenuCustom
	 * is never called.
	 */
	protected ControlMenu controlMenuCustom = new ControlMenu();

	public ControlMenu getControlMenuCustom() {
		return controlMenuCustom;
	}

	public List<IncrItemsEdit> getListItemsEdit() {
		return listItemsEdit;
	}

	public List<IncrItemsView> getListItemsView() {
		return listItemsView;
	}

	public Components getComponents() {
		return components;
	}

	public ControlComponents getControlComponents() {
		return controlComponents;
	}

	public DocumentData getDocumentData() {
		return documentData;
	}

	public void setComponents(Components components) {
		this.components = components;
	}

	public void setControlComponents(ControlComponents controlComponents) {
		this.controlComponents = controlComponents;
	}

	public void setDocumentData(DocumentData documentData) {
		this.documentData = documentData;
	}

	public void setLinearLayoutDocumentData(LinearLayout linearLayoutDocumentData) {
		this.linearLayoutDocumentData = linearLayoutDocumentData;
	}

	public void setLinearLayoutDocumentItemsData(LinearLayout linearLayoutDocumentItemsData) {
		this.linearLayoutDocumentItemsData = linearLayoutDocumentItemsData;
	}

	public void setListItemsEdit(List<IncrItemsEdit> listItemsEdit) {
		this.listItemsEdit = listItemsEdit;
	}

	public void setListItemsView(List<IncrItemsView> listItemsView) {
		this.listItemsView = listItemsView;
	}

	public void setControlMenuCustom(ControlMenu controlMenuCustom) {
		this.controlMenuCustom = controlMenuCustom;
	}

	public LinearLayout getLinearLayoutDocumentData() {
		return linearLayoutDocumentData;
	}



	public LinearLayout getLinearLayoutDocumentItemsData() {
		return linearLayoutDocumentItemsData;
	}

	public LinearLayout getLinearLayoutDocumentDataBottom() {
		return linearLayoutDocumentDataBottom;
	}


	public void setLinearLayoutDocumentDataBottom(
			LinearLayout linearLayoutDocumentDataBottom) {
		this.linearLayoutDocumentDataBottom = linearLayoutDocumentDataBottom;
	}

	/**
	 * Declared after its accessors; in Java the position of a field has no effect on the methods
	 * that use it.
	 */
	protected LinearLayout linearLayoutDocumentDataBottom;

}
