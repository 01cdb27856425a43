/*
 * Declares what a document state row offers: its text columns, its lists of documents and of state
 * passages, and links to an action, a CbadmState and a CbadmUser.
 */
package com.tallarix.framework.interfaces.document;

import com.tallarix.cbadm.entity.CbadmState;
import com.tallarix.cbadm.entity.CbadmUser;

import java.util.List;

/**
 * A state of a document (a row of PDA_DOCUMENTSTATE).
 */
public interface DocumentState extends Entity {

	boolean equalsByCode(Object obj);

	List<? extends Document> getListDocument();

	List<? extends DocumentDocumentState> getListDocumentDocumentState();

	void addDocumentDocumentState(DocumentDocumentState documentDocumentState);

	void removeDocumentDocumentState(DocumentDocumentState documentDocumentState);

	String getCode();

	void setCode(String code);

	String getDatof();

	void setDatof(String datof);

	String getDescr();

	void setDescr(String descr);

	String getName();

	void setName(String name);

	String getVersion();

	void setVersion(String version);

	/**
	 * Typed as plain Entity, unlike the other two links, so an UnknownEntity that holds only the
	 * id can be stored here.
	 */
	Entity getCbadmAction();

	void setCbadmAction(Entity cbadmAction);

	CbadmState getCbadmState();

	void setCbadmState(CbadmState cbadmState);

	CbadmUser getCbadmUser();

	void setCbadmUser(CbadmUser cbadmUser);
}
