package com.tallarix.server.actions.document;

/**
 * Gives the value of column COL<no> of a document or an item.
 */
public interface UtilGetCol {

	String getValue(Integer no);
}
