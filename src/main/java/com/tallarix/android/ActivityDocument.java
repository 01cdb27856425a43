/*
 * Shows one document on screen: it builds the layout from the document type description, binds
 * field values to session beans for the document header and its item lists, and runs document
 * actions and saves. createData obtains DocumentData, either reusing a retained object or creating
 * it fresh. init then builds the whole screen from that data. changeView, reloadView and onResume
 * rebuild by calling init again with the stored dtid, column name and value. Field getters and
 * setters route on Components.isItems(): item fields use the item session bean for the component's
 * item type, and header fields use the document session bean.
 */
package com.tallarix.android;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.tallarix.android.custom.ControlCustomComplex;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.custom.ControlCustomFactoryComplex;
import com.tallarix.android.data.ControlDocumentTypes;
import com.tallarix.android.data.ControlDocuments;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentType;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.db.CommandDbDocument;
import com.tallarix.android.document.CommandDocumentDestroy;
import com.tallarix.android.document.CommandFavorites;
import com.tallarix.android.document.CommandShareData;
import com.tallarix.android.documents.CommandDocumentField;
import com.tallarix.android.documents.CommandDocumentItems;
import com.tallarix.android.documents.ControlDocumentButtons;
import com.tallarix.android.documents.ControlDocumentDialogs;
import com.tallarix.android.documents.ControlDocumentMenu;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.progress.ActionHolder;
import com.tallarix.android.progress.ActionSave;
import com.tallarix.android.progress.ActionSaveWithLocation;
import com.tallarix.android.system.ControlDocumentShortcuts;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlComponents;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.android.util.ControlLog;
import com.tallarix.android.view.components.IncrImage;
import com.tallarix.android.view.components.IncrItemsEdit;
import com.tallarix.android.view.components.IncrItemsView;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.IComponent;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.action.ActionContext;
import com.tallarix.framework.action.IActionContext;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.framework.action.all.ResponseActionAll;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.tallarix.server.common.util.ResponseMessage;
import com.garritia.android.core.adds.ControlAds;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.util.ControlConvert;

import java.util.List;
import java.util.Map;

public class ActivityDocument extends AbstractActivityDocument {

	/**
	 * Guards the menu setup so ControlDocumentMenu runs only once per activity instance, even
	 * though init runs again on every reload or view toggle.
	 */
	private boolean addedMenu = false;
	/**
	 * Vertical scroll offset captured in clearAllView during onPause and reapplied after the
	 * rebuild in onResume; a value of 0 means nothing is restored.
	 */
	int scrollY = 0;
	/**
	 * Set in onPause so onResume rebuilds only after a pause; the first resume after creation
	 * skips the reload.
	 */
	boolean sleep = false;

	private void addFields(DocumentTypeDesc documentTypeDesc,
			LinearLayout linearLayout, LinearLayout linearLayoutBottom) {
		// Uses the inherited components collection, so init must create it before this call.
		CommandDocumentField.addFields(this, documentTypeDesc, linearLayout,
				components, linearLayoutBottom);
	}

	@Override
	public void addMenuActions() {
	}

	public void cancelDocument() {
		// Closes the activity directly, with no save step.
		finish();
	}

	/**
	 * Flips forceView and re-runs init with the same dtid, colname and colvalue, so an editable
	 * document toggles between edit and view mode. For example, forceView false becomes true, and
	 * init then hides save and shows back. Does nothing while documentData is null.
	 */
	public void changeView() {

		if (documentData != null) {
			// cuvamo stare podatke
			Long dtid = documentData.getDtid();
			String colname = documentData.getColname();
			String colvalue = documentData.getColvalue();
			boolean forceView = documentData.isForceView();

			// promenimo kljuc
			boolean forceViewNew = !forceView;

			// pustamo da se sve ucita ispocetka
			init(dtid, colname, colvalue, forceViewNew);
		}
	}

	/**
	 * Same as changeView but keeps the current forceView flag, so the screen is rebuilt from the
	 * current documentData. Used after actions and on resume.
	 */
	public void reloadView() {

		if (documentData != null) {
			// cuvamo stare podatke
			Long dtid = documentData.getDtid();
			String colname = documentData.getColname();
			String colvalue = documentData.getColvalue();
			boolean forceView = documentData.isForceView();

			// ne menjamo kljuc

			// pustamo da se sve ucita ispocetka
			init(dtid, colname, colvalue, forceView);
		}
	}

	/**
	 * Wraps the entity together with the document session bean, passing null as the second
	 * argument. Requires documentData to be non-null.
	 */
	public ActionContext<PdaDocument> createContext(PdaDocument pdaDocument) {
		ActionContext<PdaDocument> context = new ActionContext<PdaDocument>(
				pdaDocument, null, documentData.getPdaDocumentAppSession());
		return context;
	}



	/**
	 * Builds documentData. A non-null object is taken as DocumentData, which is what
	 * onRetainNonConfigurationInstance hands over. Without one, the data is created from the
	 * command, db helper and parameters.
	 */
	@Override
	protected void createData(Long id, Long dtid, String colname,
			String colvalue, Boolean forceView, CommandDbDocument command,
			Object object, Boolean favorites, String service,Boolean serviceList, String param1, String param2,
			String param3, String param4, String param5, String param6,
			String param7, String param8, String param9, String param10,
			boolean favoritesAll, boolean favoritesAllDialog) {

		if (object == null) {

			documentData = ControlDocuments.createDocumentData(this, command,
					getDbHelper(), id, dtid, colname, colvalue, forceView,
					service, param1, param2, param3, param4, param5, param6,
					param7, param8, param9, param10);

		} else {

			// If the object is not a DocumentData, the cast throws and the data is created fresh
			// instead.
			try {
				documentData = (DocumentData) object;
			} catch (Exception e) {
				documentData = ControlDocuments.createDocumentData(this,
						command, getDbHelper(), id, dtid, colname, colvalue,
						forceView, service, param1, param2, param3, param4,
						param5, param6, param7, param8, param9, param10);
			}

			// Runs creation once more when the fallback in the catch block produced null.
			if (documentData == null) {
				documentData = ControlDocuments.createDocumentData(this,
						command, getDbHelper(), id, dtid, colname, colvalue,
						forceView, service, param1, param2, param3, param4,
						param5, param6, param7, param8, param9, param10);
			}
		}

	}

	/**
	 * action.isTakeTime() picks the path. Slow actions are wrapped in an ActionHolder and passed
	 * to runSlowInThread; the others execute right away on the calling thread.
	 */
	public void executeActionOnDocument(IServerAction<PdaDocument> action) {

		PdaDocument entity = documentData.getPdaDocument();

		// prosledjujemo action i Pda document
		IActionContext<PdaDocument> actionContext = createContext(entity);

		if (action.isTakeTime()) {
			ActionHolder<PdaDocument> holder = new ActionHolder<PdaDocument>(
					this, action, actionContext);
			runSlowInThread(holder);
		} else {
			executeActionOnDocumentFast(action, actionContext);
		}
	}

	private void executeActionOnDocumentFast(
			IServerAction<PdaDocument> action,
			IActionContext<PdaDocument> actionContext) {
		// Logs the start, runs the action, then logs success or failure by comparing the response
		// with ResponseActionAll.OK by reference.
		ControlLog.info("ActionExecute", "pocinjem akciju " + action.getName());
		ResponseActionAll response = action.execute(actionContext);
		if (response == ResponseActionAll.OK) {
			ControlLog.info("ActionExecute",
					"uspesno izvedena akcija dokumenta " + action.getName());
		} else {
			ControlLog.info("ActionExecute", "neuspesno izvedena dokumenta "
					+ action.getName() + " akcija sa greskom "
					+ response.getMessage());
		}

		// The error dialog appears only when the response is not OK and carries a message; a
		// failure with a null message is only logged.
		if (response != ResponseActionAll.OK) {
			String message = response.getMessage();
			if (message != null) {
				ControlDocumentDialogs.setMessageError(message);
				showDialogVision(ControlDocumentDialogs.SAVE_DIALOG_ERROR);
			}
		}
		// The reload depends only on the config flag, so the screen is rebuilt after failed
		// actions too.
		if (ControlConfigApps.isReloadDataAfterAction()) {
			reloadView();
		}
	}

	public void test() {
	}

	/**
	 * For a spinner field, the source string holds the item type id. For example, source "12"
	 * yields the item list of type 12. A non-spinner field or an empty source yields an empty
	 * list.
	 */
	public List<PdaDocumentitem> getListSpinner(FieldDesc fielddesc) {
		List<PdaDocumentitem> list = ControlObjectsTallarix
				.createListGeneric();
		if (fielddesc.isTypeSpinner()) {
			String source = fielddesc.getSource();
			if (!ConstMethods.isEmptyOrNull(source)) {

				long docItemType = ControlConvert.toLong(source);
				list = getDocumentItemList(docItemType);
			}
		}
		return list;
	}

	/**
	 * Returns the session bean's entity list, or a new empty list when no bean exists for that
	 * item type.
	 */
	private List<PdaDocumentitem> getDocumentItemList(long docItemType) {
		PdaDocumentitemAppSessionBean sessionBean = documentData
				.getPdaDocumentitemAppSession(docItemType);
		if (sessionBean == null) {
			return ControlObjectsTallarix
					.createListGeneric();
		} else {
			return sessionBean.getListEntity();
		}
	}

	/**
	 * The ItemDesc id serves as the item type key.
	 */
	public List<PdaDocumentitem> getDocumentItemList(ItemDesc itemdesc) {
		// dobavimo list mode:
		long docItemType = itemdesc.getId();
		return getDocumentItemList(docItemType);

	}

	/**
	 * Returns the first item in the component's item list whose col2 equals colCode, ignoring
	 * case. Header components and a missing item bean both yield null. colCode must be non-null
	 * because equalsIgnoreCase is called on it.
	 */
	public PdaDocumentitem getPdaDocumentitem(FieldDesc fielddesc,
			Components components, String colCode) {
		boolean items = components.isItems();
		// dobavimo odgovarajuci entitet zavisno od lociranosti komponente
		PdaDocumentitem document = null;
		if (items) {
			// dobavimo list mode:
			long docItemType = components.getDocItemType();

			PdaDocumentitemAppSessionBean sessionBean = documentData
					.getPdaDocumentitemAppSession(docItemType);
			if (sessionBean == null) {
				return null;
			}
			List<PdaDocumentitem> list = sessionBean.getListEntity();

			for (PdaDocumentitem pdadocumentitem : list) {
				String col2 = pdadocumentitem.getCol2();
				// For example, colCode "abc" matches an item whose col2 is "ABC", and the loop
				// stops at that first match.
				if (colCode.equalsIgnoreCase(col2)) {
					document = pdadocumentitem;
					break;
				}
			}
		}
		return document;
	}

	/**
	 * Reads the item flag and item type from components and delegates to the three-argument form.
	 */
	public String getData(FieldDesc fielddesc, Components components) {

		boolean items = components.isItems();
		// dobavimo typ Itema, ako je izlistano
		long docItemType = components.getDocItemType();
		return getData(fielddesc, items, docItemType);
	}

	/**
	 * Three cases decide the result: item descriptor fields, plain item fields and header fields.
	 * Plain values are looked up by field id and turned into strings, with null becoming "".
	 */
	public String getData(FieldDesc fielddesc, boolean items, long docItemType) {
		String key = fielddesc.getId();

		String value = null;

		boolean descriptor = fielddesc.isDescriptor();

		if (items) {

			// Descriptor fields in item lists are not read from a bean. They are computed by the
			// complex custom control from the current document, the current item, dbHelper and
			// dtid.
			if (descriptor) {
				PdaDocumentAppSessionBean pdaDocumentAppSession = documentData
						.getPdaDocumentAppSession();
				PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData
						.getPdaDocumentitemAppSession(docItemType);

				PdaDocument pdaDocument = pdaDocumentAppSession
						.getEntityCurrent();
				PdaDocumentitem pdaDocumentitem = pdaDocumentitemAppSession
						.getEntityCurrent();
				Long dtid = documentData.getDtid();
				ControlCustomComplex controlCustom = ControlCustomFactoryComplex
						.getInstance();

				value = controlCustom.getConnectedValue(pdaDocument, pdaDocumentitem,
						dbHelper, dtid);

			} else {
				// An item bean must exist for docItemType here, because getValue is called on it
				// without a null check.
				PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData
						.getPdaDocumentitemAppSession(docItemType);
				Object object = pdaDocumentitemAppSession.getValue(key);
				if (object == null) {
					value = "";
				} else {
					value = object.toString();
				}
			}

		} else {
			// Header fields read from the document session bean by field id.
			PdaDocumentAppSessionBean pdaDocumentAppSession = documentData
					.getPdaDocumentAppSession();

			Object object = pdaDocumentAppSession.getValue(key);

			if (object == null) {
				value = "";
			} else {
				value = object.toString();
			}
		}
		return value;
	}

	@Override
	protected void init(Long dtid, String colname, String colvalue,
			Boolean forceView) {
		/*
		 * logika inicijalizacije 1) postavi flag da se crta entitet novi ili
		 * stari
		 * 
		 * 2) zavisno od tipa dokumenta izfiltriraj potrebne fieldove i dodaj u
		 * tabelu
		 * 
		 * 3) izfiltriraj action, statuse i dodaj u akcije
		 */

		setContentView(com.tallarix.android.view.R.layout.layout_document);

		ControlCss.chooseFooter(this);

		// Stores the requested mode before anything below reads it.
		if (documentData != null) {
			documentData.setForceView(forceView);
		}

		// A fresh Components (not items, type 0) and empty item lists on every run mean a reload
		// drops all references to the previous views.
		components = new Components(false, 0l);

		controlComponents = new ControlComponents();

		listItemsEdit = ControlObjectsTallarix.createListGeneric();
		listItemsView = ControlObjectsTallarix.createListGeneric();

		// The definition is looked up only when a document entity exists.
		if ((documentData != null) && (documentData.getPdaDocument() != null)) {
			// dobavimo definiciju dokumenta
			DocumentTypeDesc documenttypedesc = documentData
					.getDocumentTypeDesc();

			// u slucaju da nema ucitane definicije probamo da dobavimo definiciju iz store-a
			if (documenttypedesc == null) {
				// Falls back to the stored definition for dtid and caches it in documentData, so
				// later reloads skip this lookup.
				documenttypedesc = ControlDocumentTypes.getDocumentTypeDesc(this, dtid);
				documentData.setDocumentTypeDesc(documenttypedesc);
			}

			if (documenttypedesc != null) {

				addImage(documenttypedesc);

				boolean editable = documenttypedesc.isEditable();

				documentData.setEditable(editable);

				// Edit mode applies when the type is editable and the view is not forced: back is
				// hidden, and save is shown unless the type is nosave or blockview. Otherwise view
				// mode applies; for example, editable true with forceView true hides save and adds
				// back.
				if (!forceView && (editable)) {
					ControlDocumentButtons.hideBack(this);
					if (documenttypedesc.isNosave()
							|| documenttypedesc.isBlockview()) {
						ControlDocumentButtons.hideSaveAndShow(this);
					} else {
						ControlDocumentButtons.addSaveAndShow(this);
					}
				} else {
					ControlDocumentButtons.hideSaveAndShow(this);
					ControlDocumentButtons.addBack(this,
							documenttypedesc, editable);
				}

				ControlDocumentShortcuts.addDocuments(this,
						documentData.getListDocumentType());

				// The favorites-all and share buttons each need both the app config switch and the
				// type's own flag.
				if (ControlConfigApps.isShowFavoritesAll()) {
					if (documenttypedesc.isFavoritebytype()) {
						ControlDocumentButtons.addFavoritesAll(this);
					}
				}

				if (ControlConfigApps.isShowShare()) {
					if (documenttypedesc.isShare()) {
						ControlDocumentButtons.addShare(this);
					}
				}
			}
		}

		// A missing definition stops init with a finishing dialog before any fields are added.
		// This also covers the case where no entity existed, so no lookup ran.
		if (documentData != null) {
			DocumentTypeDesc documenttypedesc = documentData
					.getDocumentTypeDesc();

			if (documenttypedesc == null) {
				ControlDocumentDialogs
						.setMessageCustom(ConstText.NIJE_MOGUĆE_UČITATI_DEFINICIJU_DOKUMENTA_VERVATNO_PROBLEM_SA_INTERNET_KONEKCIJOM_ILI_JE_SERVER_NEDOSTUPAN);
				showDialogVision(ControlDocumentDialogs.DIALOG_CUSTOM_FINNISH);
				return;
			}

		}

		if (documentData != null) {
			// With no entity, the server message is shown. A message of "OK" means the server
			// answered without data, so a specific no-data text replaces it.
			if (documentData.getPdaDocument() == null) {

				ResponseMessage responseMessage = documentData
						.getResponseMessage();
				if (responseMessage != null) {

					String rm = responseMessage.getMessage();
					ControlDocumentDialogs.setMessageCustom(rm);

					if ("OK".equalsIgnoreCase(responseMessage.getMessage())) {
						ControlDocumentDialogs
								.setMessageCustom(ConstText.НИСУ_ДОБИЈЕНИ_ПОДАЦИ_СА_СЕРВЕРА);
						showDialogVision(ControlDocumentDialogs.DIALOG_CUSTOM_FINNISH);
					} else {
						showDialogVision(ControlDocumentDialogs.DIALOG_CUSTOM_FINNISH);
					}

				} else {
					// With neither an entity nor a response message, the no-document dialog is
					// shown.
					showDialogVision(ControlDocumentDialogs.DIALOG_NO_DOCUMENT);
				}
			} else {
				DocumentTypeDesc documenttypedesc = documentData
						.getDocumentTypeDesc();

				if (documenttypedesc != null) {

					String label = documenttypedesc.getLabelTranslated();

					ControlDocumentButtons.addTitle(this, label);

					// The containers are looked up after setContentView because they belong to the
					// newly inflated layout. addActions later appends to
					// linearLayoutDocumentItemsData.
					linearLayoutDocumentData = findLinearLayout(com.tallarix.android.view.R.id.LinearLayoutDocumentData);
					linearLayoutDocumentDataBottom = findLinearLayout(com.tallarix.android.view.R.id.LinearLayoutDocumentDataBottom);
					linearLayoutDocumentItemsData = findLinearLayout(com.tallarix.android.view.R.id.LinearLayoutDocumentItemsData);

					ControlCss.setStyle(this, documenttypedesc,
							linearLayoutDocumentData,
							linearLayoutDocumentDataBottom,
							linearLayoutDocumentItemsData);

					ControlAds.addAdMob(
							findLinearLayout(com.tallarix.android.view.R.id.LinearLayoutDocumentAdMob),
							this);

					// Order matters: fields first, then item lists, then the action buttons, which
					// land below the items in the same container.
					addFields(documenttypedesc, linearLayoutDocumentData,
							linearLayoutDocumentDataBottom);

					CommandDocumentItems.addItems(documenttypedesc,
							linearLayoutDocumentItemsData, this, listItemsView,
							listItemsEdit, documentData);

					addActions();

					// Favorites are offered only when the custom factory allows them. A missing
					// DocumentType shows the same definition error dialog.
					if (ControlCustomFactory.getInstance().showFavorites()) {

						DocumentType documentType = ControlDocumentTypes
								.getDocumentType(this, documenttypedesc);

						if (documentType != null) {
							if (!documentType.isNofavorites()) {
								addFavorites();
							}
						} else {
							ControlDocumentDialogs
									.setMessageCustom(ConstText.NIJE_MOGUĆE_UČITATI_DEFINICIJU_DOKUMENTA_VERVATNO_PROBLEM_SA_INTERNET_KONEKCIJOM_ILI_JE_SERVER_NEDOSTUPAN);
							showDialogVision(ControlDocumentDialogs.DIALOG_CUSTOM_FINNISH);
						}
					}
				}
			}

			ControlAds
					.addDesign(linearLayoutDocumentItemsData, this);

			// Adds the menu options once; later inits see addedMenu already true.
			if (!addedMenu) {
				addedMenu = true;
				// dodamo opcije iz menija:
				ControlDocumentMenu.execute(controlMenu, documentData,
						this);

				ControlDocumentMenu.addMenuActions(controlMenuCustom,
						documentData, this);
			}

		}
	}

	/**
	 * Only for non-ERP setups: every action from documentData becomes a button in a single row of
	 * one table, and clicking it runs executeActionOnDocument. getListActions must return a
	 * non-null list.
	 */
	private void addActions() {

		boolean isErp = ControlCustomFactory.getInstance().isErp();

		if (!isErp) {
			List<IServerAction<PdaDocument>> listActions = documentData
					.getListActions();

			if (listActions.size() > 0) {
				TableLayout tablelayout = ControlAndroidComponents
						.createTableLayoutSystem(this);
				linearLayoutDocumentItemsData.addView(tablelayout);

				TableRow tablerow = ControlAndroidComponents
						.createTableRowSystem(this);

				tablelayout.addView(tablerow);

				// The loop variable is final so the anonymous click listener can capture it.
				for (final IServerAction<PdaDocument> action : listActions) {
					String label = action.getName();

					Button button = ControlAndroidComponents.createButtonSystem(
							this, label);
					button.setText(label);
					button.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							executeActionOnDocument(action);

						}
					});

					tablerow.addView(button);

				}
			}
		}
	}

	@Override
	protected Dialog onCreateVisionDialog(final int id) {

		// Every dialog id used with showDialogVision is built by ControlDocumentDialogs.
		Dialog dialog = ControlDocumentDialogs.execute(this, id);

		return dialog;
	}

	@Override
	protected void onPrepareDialog(final int id, Dialog dialog) {

		// The dialog is handed back to ControlDocumentDialogs with its id before it is shown.
		ControlDocumentDialogs.executePrepare(this, dialog, id);

	}

	/**
	 * Keeps documentData across a configuration change; createData accepts the non-null object and
	 * casts it back.
	 */
	@Override
	public Object onRetainNonConfigurationInstance() {
		return documentData;
	}

	/**
	 * Asks each item edit list and each item view list to reload its data in place, without
	 * rebuilding the screen.
	 */
	public void reloadItemsData() {

		for (IncrItemsEdit system : listItemsEdit) {

			system.reloadData();

		}

		for (IncrItemsView system : listItemsView) {

			system.reloadData();

		}

	}

	public void saveDocument() {

		// The ControlIsDebug switch decides whether the save also records a location.
		boolean saveLocation = ControlIsDebug.isSaveLocation();
		if (saveLocation) {
			saveDocumentWithActionAndLocation();
		} else {
			saveDocumentWithAction();
		}

	}

	private void saveDocumentWithAction() {
		ControlLog.info("DocumentSave", "pocinjem snimanje dokumenta");
		ActionSave<PdaDocument> action = new ActionSave<PdaDocument>(this);
		// Runs the plain save through runSlowInThread.
		runSlowInThread(action);
	}

	private void saveDocumentWithActionAndLocation() {
		ControlLog.info("DocumentSave",
				"pocinjem snimanje dokumenta sa lokacijom");
		ActionSaveWithLocation<PdaDocument> action = new ActionSaveWithLocation<PdaDocument>(
				this);
		// The location save uses runSlowInThreadWithoutUpdate rather than runSlowInThread.
		runSlowInThreadWithoutUpdate(action);
	}

	/**
	 * Stores the value under the field id and routes it the same way getData reads it.
	 */
	public void setData(FieldDesc fielddesc, Components components, String data) {
		String key = fielddesc.getId();

		setData(components, data, key);
	}

	/**
	 * Keeps the text shown for a spinner choice, keyed by field id. The value is dropped when
	 * documentData has no map.
	 */
	public void setDataSpinnerDesc(FieldDesc fielddesc, Components components,
			String data) {
		String key = fielddesc.getId();

		Map<String, String> hashMap = documentData.getMapSpinnerDescr();
		if (hashMap != null) {
			hashMap.put(key, data);
		}

	}

	/**
	 * Returns "" when there is no map and null when the key is absent.
	 */
	public String getSpinnerDescr(String key) {

		Map<String, String> hashMap = documentData.getMapSpinnerDescr();

		if (hashMap == null) {
			return "";
		}
		return hashMap.get(key);
	}

	/**
	 * Routes on the item flag. For item fields, a bean must exist for the component's item type,
	 * because setValue is called on it without a null check.
	 */
	private void setData(Components components, String data, String key) {
		boolean items = components.isItems();

		if (items) {
			// dobavimo list mode:
			long docItemType = components.getDocItemType();

			PdaDocumentitemAppSessionBean sessionBean = documentData
					.getPdaDocumentitemAppSession(docItemType);

			sessionBean.setValue(key, data);

		} else {

			PdaDocumentAppSessionBean pdaDocumentAppSession = documentData
					.getPdaDocumentAppSession();

			pdaDocumentAppSession.setValue(key, data);
		}
	}

	public void showMoreActions() {
		// Opens the dialog that lists the actions.
		showDialogVision(ControlDocumentDialogs.DIALOG_LIST_ACTIONS);

	}

	private void addFavorites() {

		ControlDocumentButtons.addFavoritesById(this);

	}

	public void shareData() {
		CommandShareData.shareData(this);

	}

	@Override
	protected void onDestroy() {
		// Cleanup is delegated to CommandDocumentDestroy after the framework's own teardown.
		super.onDestroy();
		CommandDocumentDestroy.destroy(this);

	}

	@Override
	protected void onResume() {
		super.onResume();

		// The flag is cleared first so that one pause causes one rebuild. Errors from the reload
		// or scroll are printed rather than crashing the resume.
		if (sleep) {

			sleep = false;

			try {
				reloadView();
				scrollToLastPosition();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	protected void onPause() {
		super.onPause();

		// Marks the pause so the next onResume rebuilds the screen that clearAllView is about to
		// discard.
		sleep = true;

		clearAllView();

	}

	private void clearAllView() {

		// The scroll offset must be read before setContentView replaces the ScrollView; afterwards
		// the lookup would fail and give 0.
		scrollY = getScrollPosition();

		// Drops the references to the old containers and components so none point into the
		// discarded layout; init recreates all of them.
		this.setLinearLayoutDocumentData(null);
		this.setLinearLayoutDocumentItemsData(null);
		this.setLinearLayoutDocumentDataBottom(null);
		this.setComponents(null);
		this.setControlComponents(null);

		// A centered "..." placeholder fills the screen until onResume rebuilds the document.
		TextView textView = new TextView(this);
		textView.setText("...");
		textView.setGravity(android.view.Gravity.CENTER_HORIZONTAL
				| android.view.Gravity.CENTER_VERTICAL);
		textView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(textView);
		// The progress dialog reference is cleared along with the views.
		progressDialog = null;

	}

	private void scrollToLastPosition() {
		try {

			// Posting to the scroll view delays the scroll until after the rebuilt layout has been
			// laid out. A saved offset of 0 skips the post.
			if (scrollY > 0) {
				findViewById(com.tallarix.android.view.R.id.ScrollViewDocument).post(
						new Runnable() {

							@Override
							public void run() {

								scrollToLastPositionReal();
							}
						});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void scrollToLastPositionReal() {
		try {

			// Scrolls back to the saved vertical offset; any exception is printed rather than
			// thrown.
			findViewById(com.tallarix.android.view.R.id.ScrollViewDocument).scrollTo(0, scrollY);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns 0 when the scroll view cannot be found or read, since the exception is caught.
	 */
	private int getScrollPosition() {
		int y = 0;
		try {
			y = findViewById(com.tallarix.android.view.R.id.ScrollViewDocument).getScrollY();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return y;

	}

	/**
	 * Unbinds the bitmap of every IncrImage in the header components, then in each item edit list,
	 * then in each item view list. Components must be non-null; after clearAllView it is null
	 * until init runs again.
	 */
	protected void unbindImages() {
		System.out.println("ActivityDocument.unbindImages()");
		System.out.println("ActivityDocument.unbindImages() " + "1");
		Components components = this.getComponents();
		List<IComponent> list = components.getListComponent();
		for (IComponent system : list) {
			if (system instanceof IncrImage) {
				IncrImage image = (IncrImage) system;
				System.out.println(image.getPath());
				image.unbindBitmap();
			}
		}

		System.out.println("ActivityDocument.unbindImages() " + "2");
		List<IncrItemsEdit> listItemsEdit = this.getListItemsEdit();
		for (IncrItemsEdit itemsEdit : listItemsEdit) {
			List<IComponent> items = itemsEdit.getComponentsItems()
					.getListComponent();
			for (IComponent system : items) {
				if (system instanceof IncrImage) {
					IncrImage image = (IncrImage) system;
					System.out.println(image.getPath());
					image.unbindBitmap();
				}
			}
		}

		System.out.println("ActivityDocument.unbindImages() " + "3");

		List<IncrItemsView> listItemsView = this.getListItemsView();
		for (IncrItemsView itemsView : listItemsView) {
			List<IComponent> items = itemsView.getComponentsItems()
					.getListComponent();
			for (IComponent system : items) {
				if (system instanceof IncrImage) {
					IncrImage image = (IncrImage) system;
					System.out.println(image.getPath());
					image.unbindBitmap();
				}
			}
		}

		System.out.println("ActivityDocument.unbindImages() "
				+ "end");
	}

	public void changeFavorite() {
		// Delegates the favorite toggle for this document to CommandFavorites.
		CommandFavorites.changeFavorite(this);
	}

	public void changeFavorite(MenuAction menuAction, ActivityDocument activity) {
		CommandFavorites.changeFavorite(menuAction, activity);
	}

	public void changeFavoriteByTypeAndParams() {
		CommandFavorites.changeFavoriteByTypeAndParams(this);
	}

	public boolean isFavoriteById() {

		// The favorite state comes from CommandFavorites, checked either by id or by type and
		// params.
		return CommandFavorites.isFavoriteById(this);

	}

	public boolean isFavoriteByTypeAndParams() {

		return CommandFavorites.isFavoriteByTypeAndParams(this);

	}

}
