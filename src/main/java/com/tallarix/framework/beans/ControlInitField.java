/*
 * Builds one accessor for each of an entity's own columns and appends it to lea, so the accessors
 * stay in call order. Each accessor is keyed by the column name. It forwards to the entity's
 * getValueString/setValueString or getValueLong/setValueLong with the column it captured, so the
 * entity decides which columns it answers.
 */
package com.tallarix.framework.beans;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

/**
 * Accessors of an entity's own columns, through getValueString/getValueLong of the entity.
 */
public class ControlInitField {

	public static <E extends Entity> void initFieldString(List<EntityAccess<E, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers, final DatabaseColumnEnum columnEnum, Class<E> clazz) {
		EntityAccess<E, String> entityAccess = new AbstractEntityAccessField<E, String>(columnEnum, String.class) {
			@Override
			public String getValue(E entity) {
				return entity.getValueString(columnEnum);
			}

			@Override
			public void setValue(E entity, String value) {
				entity.setValueString(columnEnum, value);
			}
		};
		lea.add(entityAccess);
	}

	public static <E extends Entity> void initFieldLong(List<EntityAccess<E, ? extends Object>> lea,
			List<Class<? extends Entity>> listCallers, final DatabaseColumnEnum columnEnum, Class<E> clazz) {
		EntityAccess<E, Long> entityAccess = new AbstractEntityAccessField<E, Long>(columnEnum, Long.class) {
			@Override
			public Long getValue(E entity) {
				return entity.getValueLong(columnEnum);
			}

			@Override
			public void setValue(E entity, Long value) {
				entity.setValueLong(columnEnum, value);
			}
		};
		lea.add(entityAccess);
	}

	/**
	 * The part both accessor kinds share: the column, its name as the key, and the value class
	 * used to check values that arrive as Object.
	 */
	private abstract static class AbstractEntityAccessField<E extends Entity, V> implements EntityAccess<E, V> {
		private final DatabaseColumnEnum columnEnum;
		private final Class<V> valueClass;

		AbstractEntityAccessField(DatabaseColumnEnum columnEnum, Class<V> valueClass) {
			this.columnEnum = columnEnum;
			this.valueClass = valueClass;
		}

		@Override
		public DatabaseColumnEnum getDatabaseColumnEnum() {
			return columnEnum;
		}

		@Override
		public String getKey() {
			return columnEnum.getColumnName();
		}

		@Override
		public Class<V> getValueClass() {
			return valueClass;
		}

		@Override
		public void setValueObject(E entity, Object value) {
			// Class.cast lets null through but throws ClassCastException for a value of another
			// type, such as a String passed to a Long accessor. That is why
			// AbstractTallarixAppSessionBean converts text with ControlConvert before it sets a
			// Long value.
			setValue(entity, valueClass.cast(value));
		}
	}
}
