package com.tallarix.framework.interfaces.document;

/**
 * A document (a row of PDA_DOCUMENT).
 */
public interface Document extends Entity {
}
