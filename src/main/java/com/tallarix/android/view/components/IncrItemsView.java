/*
 * Renders each document item of this view's item type as one table row, with the item's fields,
 * optional click actions and an edit button. init clears the view and applies the style. It then
 * builds an inner vertical layout, optionally inside a horizontal scroll view, and picks a table.
 * Finally it walks the item session bean, selecting each entity in turn before adding its row. Row
 * clicks either run the configured service through executeService or, in ERP mode, go to
 * changeItem, which selects the item, reloads, vibrates and asks the activity to change view.
 */
package com.tallarix.android.view.components;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.documents.CommandDocumentFieldInItem;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.control.ControlIcons;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.tallarix.server.actions.document.ControlCommonServiceAction;
import com.garritia.android.util.ControlNotify;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.util.ControlConvert;

import java.util.List;

/**
 * Prikazuje vise stavki zajedno, svaka stavka kao jedan red tabele.
 */
public class IncrItemsView extends AbstractIncrItemsLayout {

	/**
	 * When true, init wraps the inner layout in a horizontal scroll view that fills the viewport,
	 * so wide rows can scroll sideways; when false the inner layout is added to this view
	 * directly.
	 */
	private boolean useScrollbar=false;
	 

	public IncrItemsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IncrItemsView(Context context) {
		super(context);
	}

	@Override
	public void init(ItemDesc itemDesc, ItemDesc itemDescMaster, ActivityDocument activityDocument) {
		initSame(activityDocument, itemDesc, itemDescMaster);

		// Removes this view's own children from any earlier init before the new layout is added.
		removeAllViews();

		String style = itemDesc.getStyle();
		ControlCss.format(activityDocument, this, style);

		LinearLayout linearLayoutInner = new LinearLayout(activityDocument);
		linearLayoutInner.setOrientation(LinearLayout.VERTICAL);

		if (useScrollbar) {
			HorizontalScrollView horizontalScrollView = new HorizontalScrollView(activityDocument);
			horizontalScrollView.setFillViewport(true);
			addView(horizontalScrollView, new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			horizontalScrollView.addView(linearLayoutInner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} else {
			addView(linearLayoutInner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}

		DocumentData documentData = activityDocument.getDocumentData();
		DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();

		TableLayout tableLayout;
		// With table creation enabled, a fresh table is placed inside this view; otherwise rows go
		// into a table already in the activity's layout, the second one for items marked as
		// bottom.
		if (ControlConfigApps.isCreateTableInDocument()) {
			tableLayout = ControlAndroidComponents.createTableLayoutItems(activityDocument);
			linearLayoutInner.addView(tableLayout, new TableLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		} else {
			if (itemDesc.isBottom()) {
				tableLayout = activityDocument.findTableLayout(R.id.TableLayoutDocumentItemsReal2);
			} else {
				tableLayout = activityDocument.findTableLayout(R.id.TableLayoutDocumentItemsReal);
			}
		}

		PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData.getPdaDocumentitemAppSession(docItemType);

		List<PdaDocumentitem> listEntity = pdaDocumentitemAppSession.getListEntity();
		boolean editable = documentData.isEditable();

		boolean erp = ControlCustomFactory.getInstance().isErp();
		boolean useServiceForItem = false;

		String service = itemDesc.getService();

		// Any non-empty service name switches rows to service mode: the public-service row style,
		// and a row click that calls executeService.
		if (!ConstMethods.isEmptyOrNull(service)) {
			useServiceForItem = true;
		}

		int size = listEntity.size();
		for (int i = 0; i < size; i++) {
			final int currentPos = i;
			final int index = i;

			// Makes item i the session's current entity while this row's fields are added.
			pdaDocumentitemAppSession.selectEntity(i);

			TableRow tableRowValue;

			// Row style precedence: ERP mode or a service gives the public-service row, then
			// field-per-row gives the plain items row, else the no-border row, which also receives
			// the index i and the style.
			if (erp) {
				tableRowValue = ControlAndroidComponents.createTableRowItemsViewPublicService(activityDocument);
			} else if (useServiceForItem) {
				tableRowValue = ControlAndroidComponents.createTableRowItemsViewPublicService(activityDocument);
			} else if (itemDesc.isFieldperrow()) {
				tableRowValue = ControlAndroidComponents.createTableRowItemsView(activityDocument);
			} else {
				tableRowValue = ControlAndroidComponents.createTableRowItemsViewNoBorder(activityDocument, i, style);
			}

			tableLayout.addView(tableRowValue, new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

			// The service takes precedence over ERP for the click action: with both set, the row
			// click runs executeService, not changeItem. currentPos and index are final copies of
			// i so the listeners can capture them.
			if (useServiceForItem) {
				final TableRow tableRowValueToChange = tableRowValue;
				tableRowValue.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						executeService(currentPos, tableRowValueToChange);
					}
				});
				formatBackground(tableRowValue);

			} else if (erp) {
				tableRowValue.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						changeItem(activityDocument, index);
					}
				});
				formatBackground(tableRowValue);

			} else if (itemDesc.isFieldperrow()) {
				formatBackground(tableRowValue);
			}

			CommandDocumentFieldInItem.addItemFields(activityDocument, documentTypeDesc, tableRowValue, itemDesc, componentsItems);

			// The edit button appears only for editable documents and only when this view has no
			// master item; it opens the same changeItem path as an ERP row click.
			if (editable && itemDescMaster == null) {
				Button buttonEdit = ControlAndroidComponents.createButtonSystem(activityDocument);
				buttonEdit.setText("");
				ControlIcons.addIconRight(activityDocument, buttonEdit, R.drawable.izmena);

				buttonEdit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						changeItem(activityDocument, index);
					}
				});

				LinearLayout linearLayout = ControlAndroidComponents.createItemButtonRow(activityDocument);

				linearLayout.addView(buttonEdit);

				// Zero width with weight 200 lets the table row size the button cell from its
				// weighted share of the leftover width.
				tableRowValue.addView(linearLayout, new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 200));

			}
		}
 
	}

	// format background
	private void formatBackground(TableRow tableRowValue) {
		// Resolves the theme attribute given by ControlCss into a drawable and uses it as the row
		// background; a null drawable leaves the background as is, and any exception is printed
		// while the row keeps its default look.
		try {
			Resources.Theme t = activityDocument.getTheme();
			int buttonBackgroundAttr = ControlCss.getButtonBackgroundAttr1();
			int[] backrAttrs = new int[] { buttonBackgroundAttr };
			TypedArray themeStylesDrawable = t.obtainStyledAttributes(backrAttrs);

			Drawable drawable = ControlCss.getDrawable(themeStylesDrawable, buttonBackgroundAttr, backrAttrs);
			if (drawable != null) {
				tableRowValue.setBackgroundDrawable(drawable);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs the item's configured service for the row at currentPos, which is looked up again in
	 * the activity's item list at click time. The payload is the item itself unless the style
	 * contains senddata:document, in which case the whole PdaDocument is sent; for example the
	 * style "x senddata:document" sends the document. Failures, including a position past the list
	 * end, are printed, not thrown.
	 */
	protected void executeService(int currentPos, TableRow tableRowValueToChange) {
		try {
			String serviceDocType = itemDesc.getServiceDocType();
			String senddata = itemDesc.getSenddata();
			String service = itemDesc.getService();

			List<PdaDocumentitem> list = activityDocument.getDocumentItemList(itemDesc);
			PdaDocumentitem pdaDocumentitem = list.get(currentPos);

			// The service document type is stored as text and converted to Long before the call.
			Long longServiceDocType = ControlConvert.toLong(serviceDocType);

			String style = itemDesc.getStyle();

			if (ConstMethods.isEmptyOrNull(style)) {

				ControlCommonServiceAction.executeAction(pdaDocumentitem, activityDocument, service, longServiceDocType, senddata, null);

			} else {

				if (style.contains("senddata:document")) {
					try {
						PdaDocument document = activityDocument.getDocumentData().getPdaDocument();
						ControlCommonServiceAction.executeAction(document, activityDocument, service, longServiceDocType, senddata, null);

					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					ControlCommonServiceAction.executeAction(pdaDocumentitem, activityDocument, service, longServiceDocType, senddata, null);

				}
			}

		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * Selection comes first so that reloadData and the view change run with the tapped item as the
	 * session's current entity; the vibration gives tactile feedback of the tap.
	 */
	private void changeItem(ActivityDocument activityDocument, int index) {
		selectItem(activityDocument, index);
		reloadData();
		ControlNotify.vibrate(activityDocument);

		activityDocument.changeView();
	}

	private void selectItem(ActivityDocument activityDocument, int index) {
		DocumentData documentData = activityDocument.getDocumentData();
		PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData.getPdaDocumentitemAppSession(docItemType);

		// The upper bound is getRowCount(), which is exclusive, so any row can be selected here.
		// For example, with 3 rows indexes 0, 1 and 2 are accepted. An index outside this range
		// leaves the current selection unchanged.
		if (index < pdaDocumentitemAppSession.getRowCount() && index >= 0) {
			pdaDocumentitemAppSession.selectEntity(index);
		}
	}

}
