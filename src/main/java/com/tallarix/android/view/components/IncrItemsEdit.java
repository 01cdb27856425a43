/*
 * Builds an editing layout that shows a document's items one at a time: the item fields, a
 * position label, any custom item view, and a row of previous and next buttons. The buttons move
 * the selection in the document's item session bean for the inherited docItemType, wrapping from
 * either end to the other. reloadData then refreshes the fields and the custom view. The custom
 * view comes from the app configuration or from a class name that the custom factory supplies.
 */
package com.tallarix.android.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.documents.CommandDocumentItems;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.IComponent;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.garritia.android.util.ControlNotify;
import com.garritia.library.consts.ConstMethods;
import com.garritia.vm.ItemCustomView;

/**
 * Листа ставки/итема документа, едитовање (изабран је [><]).
 */
public class IncrItemsEdit extends AbstractIncrItemsLayout {

	/**
	 * The extra view added by handleItemsCustom, or null; when both sources supply one, both are
	 * added and this field holds the later one.
	 */
	private View customAddedView;

	public IncrItemsEdit(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public IncrItemsEdit(final Context context) {
		super(context);
	}

	@Override
	public void init(final ItemDesc itemDesc, final ItemDesc itemDescMaster, final ActivityDocument activityDocument) {
		initSame(activityDocument, itemDesc, null);
		ControlCss.format(activityDocument, this, itemDesc.getStyle());

		final DocumentData documentData = activityDocument.getDocumentData();
		final DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();

		// Item fields are added first, and their components are collected in componentsItems.
		CommandDocumentItems.addItems(this, documentTypeDesc, itemDesc, activityDocument, componentsItems);
		textViewItemCount = ControlAndroidComponents.createTextViewItemCount(activityDocument);
		textViewItemCount.setText("");
		reloadItemCount(activityDocument); // 1/10, 2/10, ...

		// Runs before the navigation table is added, so the custom view comes before it in child
		// order.
		handleItemsCustom(itemDesc, activityDocument);

		final TableLayout tableLayout = ControlAndroidComponents.createTableLayoutItems(activityDocument);
		final TableRow tableRow = new TableRow(activityDocument);
		tableLayout.addView(tableRow);
		final Button buttonPrev = ControlAndroidComponents.createButtonPrevNext(activityDocument);
		buttonPrev.setText("<<<");
		buttonPrev.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				System.out.println("IncrItemsEdit.init(...) prev .new OnClickListener() {...}.onClick()");
				// The selection changes first; reloadData then refreshes the fields for the new
				// item, and the device vibrates as feedback.
				prevItem(activityDocument);
				IncrItemsEdit.this.reloadData();
				ControlNotify.vibrate(activityDocument);
			}
		});

		tableRow.addView(buttonPrev);
		// The count label sits between the two buttons.
		tableRow.addView(textViewItemCount);
		final Button buttonNext = ControlAndroidComponents.createButtonPrevNext(activityDocument);
		buttonNext.setText(">>>");
		buttonNext.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				System.out.println("IncrItemsEdit.init(...) next .new OnClickListener() {...}.onClick()");
				nextItem(activityDocument);
				IncrItemsEdit.this.reloadData();
				ControlNotify.vibrate(activityDocument);
			}
		});
		tableRow.addView(buttonNext);
		this.addView(tableLayout);
	}

	private void handleItemsCustom(final ItemDesc itemDesc, final ActivityDocument activityDocument) {
		final long idItemDesc = itemDesc.getId();
		if (ControlConfigApps.isItemDescrForVoziMe(itemDesc)) {
			customAddedView = new ItemCustomView(activityDocument, idItemDesc);
			reloadCustomView();
			IncrItemsEdit.this.addView(customAddedView);
		}
		// The factory maps the item description id to a view class name. ItemCustomView is built
		// with the activity and the id, while any other class is created through newInstance and
		// so needs an accessible no-argument constructor.
		String idItemDescVM = ControlCustomFactory.getInstance().getListItemView(idItemDesc);
		if (!ConstMethods.isEmptyOrNull(idItemDescVM)) {
			try {
				if (ItemCustomView.class.getName().equals(idItemDescVM)) {
					customAddedView = new ItemCustomView(activityDocument, idItemDesc);
				} else {
					Class customClass;
					customClass = Class.forName(idItemDescVM);
					customAddedView = (View) customClass.newInstance();
				}
				reloadCustomView();
				IncrItemsEdit.this.addView(customAddedView);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				// Any failure, including a class that is not a View, is only logged, and no view
				// is added.
				e.printStackTrace();
			}
		}
	}

	@Override
	final public void reloadData() {
		// The base items reload first, then the custom view.
		super.reloadData();
		if (customAddedView != null) {
			reloadCustomView();
		}
	}

	private void reloadCustomView() {
		// Only custom views that implement IComponent are refreshed; others stay as they were
		// built.
		if (customAddedView instanceof IComponent) {
			IComponent component = (IComponent) customAddedView;
			component.reloadData();
		}
	}

	private void prevItem(final ActivityDocument activityDocument) {
		final DocumentData documentData = activityDocument.getDocumentData();
		final PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData.getPdaDocumentitemAppSession(docItemType);
		final int currentIndex = pdaDocumentitemAppSession.getCurrentIndex();
		final int selectedIndex = pdaDocumentitemAppSession.getSelectedIndex();
		// Moves back one row when possible. If the current index did not change, for example at
		// the first of 5 rows, the selection wraps to the last row, index 4.
		if (selectedIndex > 0) {
			pdaDocumentitemAppSession.selectEntity(selectedIndex - 1);
		}
		final int newCurrentIndex = pdaDocumentitemAppSession.getCurrentIndex();
		if (newCurrentIndex == currentIndex) {
			pdaDocumentitemAppSession.selectEntity(pdaDocumentitemAppSession.getRowCount() - 1);
		}
	}

	private void nextItem(final ActivityDocument activityDocument) {
		final DocumentData documentData = activityDocument.getDocumentData();
		final PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData.getPdaDocumentitemAppSession(docItemType);
		final int currentIndex = pdaDocumentitemAppSession.getCurrentIndex();
		final int selectedIndex = pdaDocumentitemAppSession.getSelectedIndex();
		// Moves forward one row when possible. If the current index did not change, for example on
		// index 4 of 5 rows, the selection wraps to index 0.
		if (selectedIndex < pdaDocumentitemAppSession.getRowCount() - 1) {
			pdaDocumentitemAppSession.selectEntity(selectedIndex + 1);
		}
		final int newCurrentIndex = pdaDocumentitemAppSession.getCurrentIndex();
		if (newCurrentIndex == currentIndex) {
			pdaDocumentitemAppSession.selectEntity(0);
		}
	}
}
