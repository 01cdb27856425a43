package com.tallarix.framework.interfaces.document;

/**
 * A state a document passed through (a row of PDA_DOCUMENTDOCUMENTSTATE).
 */
public interface DocumentDocumentState extends Entity {
}
