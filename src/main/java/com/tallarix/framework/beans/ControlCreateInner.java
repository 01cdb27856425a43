package com.tallarix.framework.beans;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;

/**
 * Wraps an accessor of a linked entity so that it reads and writes through the parent.
 */
public class ControlCreateInner {

	private static final String SEPARATOR = ".";

	public static <P extends Entity, C extends Entity> EntityAccess<P, ? extends Object> createEAInner(
			EntityGetChild<P, C> entityGetChild, EntityAccess<C, ? extends Object> entityAccess) {
		// createInner names the value type V so that the parent and child accessors agree on it.
		return createInner(entityGetChild, entityAccess);
	}

	private static <P extends Entity, C extends Entity, V> EntityAccess<P, V> createInner(
			final EntityGetChild<P, C> entityGetChild, final EntityAccess<C, V> entityAccess) {
		return new EntityAccess<P, V>() {
			@Override
			public DatabaseColumnEnum getDatabaseColumnEnum() {
				// The id of the linked entity is the parent's foreign key column; its other
				// columns are not in the parent's table.
				DatabaseColumnEnum inner = entityAccess.getDatabaseColumnEnum();
				return inner != null && inner.isId() ? entityGetChild.getDatabaseColumnEnum() : null;
			}

			@Override
			public String getKey() {
				// The key is the foreign key column, then ".", then the inner key: "STATEID" and
				// "CODE" give "STATEID.CODE".
				return entityGetChild.getDatabaseColumnEnum().getColumnName() + SEPARATOR + entityAccess.getKey();
			}

			@Override
			public Class<V> getValueClass() {
				return entityAccess.getValueClass();
			}

			@Override
			public V getValue(P entity) {
				C child = entityGetChild.getValue(entity);
				// A missing linked entity reads as null instead of throwing.
				return child == null ? null : entityAccess.getValue(child);
			}

			@Override
			public void setValue(P entity, V value) {
				C child = entityGetChild.getValue(entity);
				if (child == null) {
					// Writing null into a missing link changes nothing, so clearing a value never
					// creates an empty linked entity.
					if (value == null) {
						return;
					}
					// The linked entity is created on the first value set into it.
					child = entityGetChild.createAppSession().createEntity();
					entityGetChild.setValue(entity, child);
				}
				entityAccess.setValue(child, value);
			}

			@Override
			public void setValueObject(P entity, Object value) {
				// A null value passes the cast; a value of another class throws
				// ClassCastException.
				setValue(entity, getValueClass().cast(value));
			}
		};
	}
}
