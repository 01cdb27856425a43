package com.tallarix.framework.beans;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.library.util.ControlConvert;

import java.util.List;

/**
 * The common part of the session beans: the list of rows, the selected row and the access to its
 * values by key. A subclass names the table, creates the entity and builds its accessors.
 */
public abstract class AbstractTallarixAppSessionBean<T extends Entity> implements TallarixAppSessionBean<T> {

	/**
	 * getEntityCurrent treats any negative index as no selection, not only -1.
	 */
	private static final int NO_SELECTION = -1;

	/**
	 * This starts empty rather than null, so getRowCount is 0 before anything is loaded.
	 */
	private List<T> listEntity = ControlObjectsTallarix.createListGeneric();
	private int currentIndex = NO_SELECTION;
	private List<EntityAccess<T, ? extends Object>> listEntityAccess;

	/** Fills lea with the accessors of the entity. */
	protected abstract void initEntityAccess(List<EntityAccess<T, ? extends Object>> lea);

	/**
	 * Empties the list and clears the selection. Nothing is loaded here (the rows come from
	 * CommandDbCommon or setListEntity), so load only names the intent of the caller.
	 */
	public void initLists(boolean load) {
		listEntity = ControlObjectsTallarix.createListGeneric();
		currentIndex = NO_SELECTION;
	}

	public List<T> getListEntity() {
		return listEntity;
	}

	/** A new list drops the selection. */
	@Override
	public void setListEntity(List<T> listEntity) {
		// The list is kept as given, not copied, and may be null. getRowCount then gives 0 and
		// getEntityCurrent gives null.
		this.listEntity = listEntity;
		currentIndex = NO_SELECTION;
	}

	public void selectEntity(int index) {
		// There is no bounds check. An index out of range makes getEntityCurrent return null,
		// while getCurrentIndex still returns it.
		currentIndex = index;
	}

	/** The selected row, null when nothing valid is selected. */
	public T getEntityCurrent() {
		if (listEntity == null || currentIndex < 0 || currentIndex >= listEntity.size()) {
			return null;
		}
		return listEntity.get(currentIndex);
	}

	public int getRowCount() {
		return listEntity == null ? 0 : listEntity.size();
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	/** The row shown is the current row. */
	public int getSelectedIndex() {
		// This is identical to getCurrentIndex.
		return currentIndex;
	}

	/** A value of the selected row, null for no row or an unknown key. */
	public Object getValue(String key) {
		T entity = getEntityCurrent();
		EntityAccess<T, ? extends Object> entityAccess = findEntityAccess(key);
		// A missing row or an unknown key (null included) both give null, so a null result does
		// not show which one happened.
		if (entity == null || entityAccess == null) {
			return null;
		}
		return entityAccess.getValue(entity);
	}

	/** Sets a value of the selected row; text is converted for Long values. */
	public void setValue(String key, String value) {
		T entity = getEntityCurrent();
		EntityAccess<T, ? extends Object> entityAccess = findEntityAccess(key);
		if (entity == null || entityAccess == null) {
			return;
		}
		// setValueObject casts to the value class, so handing text to a Long accessor would throw
		// ClassCastException. It is converted first.
		if (entityAccess.getValueClass() == Long.class) {
			entityAccess.setValueObject(entity, ControlConvert.toLong(value));
		} else {
			entityAccess.setValueObject(entity, value);
		}
	}

	@Override
	public List<EntityAccess<T, ? extends Object>> getListEntityAccess() {
		// The accessors are built on first use, not in the constructor, so subclass fields are set
		// before initEntityAccess runs.
		if (listEntityAccess == null) {
			List<EntityAccess<T, ? extends Object>> lea = ControlObjectsTallarix.createListGeneric();
			initEntityAccess(lea);
			// The field is assigned only after filling, so if initEntityAccess throws, the list is
			// left null and the build is retried on the next call.
			listEntityAccess = lea;
		}
		return listEntityAccess;
	}

	/**
	 * The accessor with this key ("COL1", "STATEID.CODE"); otherwise the one on the column of that
	 * name, so "DTID" reads the id of the linked document type.
	 */
	private EntityAccess<T, ? extends Object> findEntityAccess(String key) {
		List<EntityAccess<T, ? extends Object>> lea = getListEntityAccess();
		for (EntityAccess<T, ? extends Object> entityAccess : lea) {
			// Exact keys are tried over all accessors before any column-name fallback, so an own
			// column always wins over a linked id on the same name.
			if (entityAccess.getKey().equals(key)) {
				return entityAccess;
			}
		}
		for (EntityAccess<T, ? extends Object> entityAccess : lea) {
			// Only own columns and linked ids have a column here. Inner columns such as
			// "STATEID.CODE" are found only by their full key.
			if (entityAccess.getDatabaseColumnEnum() != null
					&& entityAccess.getDatabaseColumnEnum().getColumnName().equals(key)) {
				return entityAccess;
			}
		}
		return null;
	}
}
