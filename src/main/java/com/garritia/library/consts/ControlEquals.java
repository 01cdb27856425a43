package com.garritia.library.consts;

import com.tallarix.framework.interfaces.document.DocumentState;
import com.tallarix.framework.interfaces.document.Entity;

/**
 * Equality of entities: by id, or by code.
 */
public class ControlEquals {

	/**
	 * All entities without an id share this hash, which is allowed because equalsById treats them
	 * as unequal.
	 */
	private static final int HASH_NULL = 0;

	public static int hashCode(Entity entity) {
		Long id = entity.getId();
		return id == null ? HASH_NULL : id.hashCode();
	}

	/**
	 * Equal when other is of the same class and the ids are equal; two entities without id are
	 * equal only if they are the same object.
	 */
	public static boolean equalsById(Object other, Entity entity) {
		if (other == entity) {
			return true;
		}
		// Exact class match, not instanceof, so a subclass instance never equals a parent instance
		// with the same id.
		if (other == null || other.getClass() != entity.getClass()) {
			return false;
		}
		Long id = entity.getId();
		return id != null && id.equals(((Entity) other).getId());
	}

	/** Equal when other is of the same class and the codes are equal (null codes are not). */
	public static boolean equalsByCode(Object other, DocumentState entity) {
		if (other == entity) {
			return true;
		}
		if (other == null || other.getClass() != entity.getClass()) {
			return false;
		}
		String code = entity.getCode();
		return code != null && code.equals(((DocumentState) other).getCode());
	}
}
