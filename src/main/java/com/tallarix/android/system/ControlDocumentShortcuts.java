package com.tallarix.android.system;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.ActivityDocumentList;
import com.tallarix.android.ActivityFilter;
import com.tallarix.android.ActivityStart;
import com.tallarix.android.ActivitySystem;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.DocumentType;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.db.CommandDbDocumentList;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.control.ControlIcons;
import com.tallarix.cbpda.entity.CbpdaFilter;
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.android.core.VisionDbActivity;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

/**
 * Builds the buttons that open filters and document types, and routes a click to a list or to a
 * single document screen.
 */
public class ControlDocumentShortcuts {

	/**
	 * Adds one button per filter in list order; an empty list adds nothing.
	 */
	public static void addButtonFilters(final ActivitySystem activitySystem, List<CbpdaFilter> listFilter) {
		for (CbpdaFilter cbpdaFilter : listFilter) {
			addButtonFilter(activitySystem,cbpdaFilter.getName(),cbpdaFilter.getId());
		}
	}

	/**
	 * Method for adding button for showing filter.
	 * 
	 * @param activitySystem - activity for list of document types.
	 * @param labelTranslated - label.
	 * @param filterId - ID for filter.
	 */
	private static void addButtonFilter(final ActivitySystem activitySystem,
			String labelTranslated, final long filterId) {
		Button button = ControlAndroidComponents
				.createButtonSystemMain(activitySystem, labelTranslated);
		button.setText(labelTranslated);
		// Making button to respond OnClick event.
		button.setOnClickListener(new OnClickListener() {
			public void onClick(final View view) {
				Bundle bundle = ControlDocumentBundle
						.createBundleShowFilter(filterId);
				activitySystem.start(activitySystem, ActivityFilter.class,
						bundle);
			}
		});
		activitySystem.addButton(button);
	}

	/**
	 * Maethod for adding buttons for document types.
	 * 
	 * @param activitySystem - activity for list of document types.
	 * @param listDocumentType - system document types.
	 */
	public static void addDocuments(final ActivitySystem activitySystem,
			List<DocumentType> listDocumentType) {
		// Adding all other document shortcuts.
		for (DocumentType documentType : listDocumentType) {
			// Types with isShow false get no button here.
			if (documentType.isShow()) {
				addButtonDocuments(activitySystem, documentType
						.getLabelTranslated(), documentType.getId(), false, documentType.getService(),documentType.isServicelist(),documentType.getLabel());
			}
		}
	}

	/**
	 * Adds nothing unless the custom factory enables favorites; types flagged isNofavorites are
	 * also skipped.
	 */
	public static void addDocumentsFavorites(
			final ActivitySystem activitySystem,
			List<DocumentType> listDocumentType) {
		boolean showFavorites = ControlCustomFactory.getInstance()
				.showFavorites();
		if (showFavorites) {
			// Adding favorites buttons for document types that allow them.
			for (DocumentType documentType : listDocumentType) {
				if (!documentType.isNofavorites()) {
					// The same suffix goes on both the translated and the original label, so the
					// favorites button's label lookup differs from the plain one.
					String favoritesSufix = ConstText.ОМИЉЕНИ_СУФИКС;
					addButtonDocuments(activitySystem, documentType
							.getLabelTranslated()
							+ favoritesSufix, documentType.getId(), true, documentType.getService(),documentType.isServicelist(),documentType.getLabel()+favoritesSufix);
				}
			}
		}
	}

	public static void addButtonDocuments(final ActivitySystem activitySystem,
			String labelTranslated, final Long retId,final boolean favorites, final String service, final boolean serviceList,final String labelOriginal) {
		// The original label goes to createButtonSystemMain while the visible text is the
		// translated label.
		Button button = ControlAndroidComponents
				.createButtonSystemMain(activitySystem, labelOriginal);
		button.setText(labelTranslated);
		// Making button to respond OnClick event.
		button.setOnClickListener(new OnClickListener() {
			public void onClick(final View view) {
				showDocuments(activitySystem, retId,favorites,service,serviceList,false);
			}
		});
		activitySystem.addButton(button);
	}

	/**
	 * Shows documents of the given type, either as a list or as a single
	 * document.
	 */
	public static void showDocuments(
			final VisionDbActivity activitySystem, final Long retId, boolean favorites,
			String service, boolean serviceList, boolean asNew) {
		// Any failure here, such as a missing database or no documents of the type, ends in a long
		// toast rather than a crash.
		try {			
			Bundle bundle = ControlDocumentBundle.creatBundleShowDocument(retId,
					false, favorites);		
			// Favorites always open the list screen, whatever the service or document count.
			if (favorites) {
				activitySystem.start(activitySystem, ActivityDocumentList.class, bundle);
			} else {
				if (ConstMethods.isEmptyOrNull(service)) {
					// This part of code is necessary in order to choose
					// between showing less or more activities.
					PdaDocumentAppSessionBean pdaDocumentAppSession = ControlPdaDocumentAppSession
							.getPdaDocumentAppSession();
					// The session lists are initialized before the database query, which reads
					// through this session.
					pdaDocumentAppSession.initLists(false);
					List<PdaDocument> listDocument = CommandDbDocumentList
							.getListDocument(activitySystem.getDbHelper(),
									pdaDocumentAppSession, retId, false);
	
					// Exactly one document opens that document directly; zero or several documents
					// open the list.
					if (listDocument.size() == 1) {
						// Both branches start the same activity, since startActivity ignores
						// asNew.
						if (asNew) {
							startActivity(activitySystem, ActivityDocument.class, bundle, asNew);
						} else {
							startActivity(activitySystem, ActivityDocument.class, bundle, asNew);
						}
					} else {
						startActivity(activitySystem, ActivityDocumentList.class, bundle, asNew);
					}
				} else {
					// Using service and its parameter.
					ControlDocumentBundle.addServiceToBundle(bundle, service, serviceList);
					// With a service, serviceList alone picks the list or the single document
					// screen; no database count is made.
					if (serviceList) {
						startActivity(activitySystem, ActivityDocumentList.class, bundle, asNew);
					} else {
						if (asNew) {
							startActivity(activitySystem, ActivityDocument.class, bundle, asNew);
						} else {
							startActivity(activitySystem, ActivityDocument.class, bundle, asNew);
						}
					}						
				}
			}
		} catch (Exception e) {
			Toast toast = Toast
					.makeText(
							activitySystem,
							ConstText.ГРЕШКА_ВЕРОВАТНО_НИЈЕ_ЈОШ_УБЕК_ИНСТАЛИРАНА_БАЗА_ИЛИ_НЕМА_ДОКУМЕНАТА_ТРАЖЕНОГ_ТИПА,
							Toast.LENGTH_LONG);
			toast.show();
		}
	}

	public static void showSystem(ActivityDocument activity) {
		Bundle bundle = new Bundle();
		// CLEAR_TOP with SINGLE_TOP returns to an existing start activity in the back stack and
		// drops the activities above it, instead of stacking a new copy.
		Intent intent = new Intent(activity, ActivityStart.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	/**
	 * Starts activity.
	 * 
	 * @param activitySystem - activity from which to start.
	 * @param classActivityToCall - class of the activity to call.
	 * @param bundle - bundle with parameters.
	 * @param asNew - not used.
	 */
	private static void startActivity(VisionDbActivity activitySystem, 
			Class<? extends Activity> classActivityToCall, Bundle bundle, boolean asNew) {
		activitySystem.start(activitySystem, classActivityToCall, bundle);
	}

	/**
	 * Adding buttons from ActivityDocument.
	 * 
	 * @param activityDocument - activity.
	 * @param listDocumentType - document types.
	 */
	public static void addDocuments(final ActivityDocument activityDocument,
			List<DocumentType> listDocumentType) {
		// The toolbar is wired only when the type has no description or does not hide it.
		DocumentTypeDesc documentTypeDesc = activityDocument.getDocumentData().getDocumentTypeDesc();
		if ((documentTypeDesc == null) || (!documentTypeDesc.isHideToolbar())) {
			boolean showNavigationInBar = ControlConfigApps.isShowNavigationInBar();
			if (showNavigationInBar){
				LinearLayout linearLayoutDocumentShortcuts = activityDocument
						.findLinearLayout(R.id.LinearLayoutDocumentsShortcuts);
				// The shortcut layout only gates the wiring; the actions button is looked up
				// separately and is used without a null check.
				if (linearLayoutDocumentShortcuts != null) {
					// Adding button for showing actions.
					ImageButton imageButtonDocumentActions = activityDocument
							.findImageButtonView(R.id.ButtonDocumentActionsInToolbar);
					ControlCss.formatButtonMoreActions(activityDocument);
					// Overriding listener for button.
					imageButtonDocumentActions.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(final View view) {
							activityDocument.showMoreActions();
						}
					});
				}
			}
		}
	}

	/**
	 * Adding single button to the bar.
	 * 
	 * @param activityDocument - activity.
	 * @param linearLayoutDocumentShortcuts - shortcust panel.
	 * @param label - label.
	 * @param id - document type ID.
	 * @param favorites - is it shortcut for favorites.
	 * @param service - service.
	 * @param serviceList - is listing menu.
	 */
	public static void addButtonDocumentsToBar(
			final ActivityDocument activityDocument,
			LinearLayout linearLayoutDocumentShortcuts, String label,
			final Long id, final boolean favorites, final String service, final boolean serviceList) {
		ImageButton button = ControlAndroidComponents
				.createButtonShortcut(activityDocument);
		
		// Setting the image here.
		ControlIcons.setImageSmall(button, label, activityDocument);
		// Making button to respond OnClick event.
		addDocumentShortcutListener(activityDocument, id, favorites, service, serviceList, button);
		linearLayoutDocumentShortcuts.addView(button);
	}

	/**
	 * Shortcut clicks pass asNew as true, unlike the system screen buttons, which pass false.
	 */
	public static void addDocumentShortcutListener(
			final ActivityDocument activityDocument, final Long id,final boolean favorites,
			final String service, final boolean serviceList, ImageButton button) {
		button.setOnClickListener(new OnClickListener() {
			public void onClick(final View view) {
				showDocuments(activityDocument, id,favorites,service,serviceList,true);
			}
		});
	}

	/**
	 * Same listener as the ImageButton overload, for a plain Button.
	 */
	public static void addDocumentShortcutListener(
			final ActivityDocument activityDocument, final Long id,final boolean favorites,
			final String service, final boolean serviceList, Button button) {
		button.setOnClickListener(new OnClickListener() {
			public void onClick(final View view) {
				showDocuments(activityDocument, id,favorites,service,serviceList,true);
			}
		});
	}

}
