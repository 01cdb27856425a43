package com.tallarix.android.data;

import com.tallarix.pda.entity.PdaDocument;
import com.garritia.library.consts.ControlObjects;

import java.util.List;

/**
 * State of a document list screen: the documents of one type (from the database, a service or
 * the favorites), with the same type description, actions and sessions as a document.
 */
public class DocumentListData extends DocumentData {

	private List<PdaDocument> listPdaDocument = ControlObjects.createListGeneric();
	/**
	 * Boxed but starts as false, not null; CommandDbDocumentList unboxes it, so a null here would
	 * throw there.
	 */
	private Boolean favorites = false;
	private boolean favoritesAll;

	/**
	 * colname and colvalue are the column name and value the list is filtered by.
	 */
	public DocumentListData(Long dtid, String colname, String colvalue, boolean forceView) {
		// A list screen never passes service params, so all ten are null.
		super(dtid, colname, colvalue, forceView, null, null, null, null,
				null, null, null, null, null, null);
	}

	public List<PdaDocument> getListPdaDocument() {
		return listPdaDocument;
	}
	public void setListPdaDocument(List<PdaDocument> listPdaDocument) {
		this.listPdaDocument = listPdaDocument;
	}

	public Boolean getFavorites() {
		return favorites;
	}
	public void setFavorites(Boolean favorites) {
		this.favorites = favorites;
	}

	public boolean getFavoritesAll() {
		return favoritesAll;
	}
	public void setFavoritesAll(boolean favoritesAll) {
		this.favoritesAll = favoritesAll;
	}

}
