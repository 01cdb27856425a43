/*
 * Shows, in one header-styled text view, the first column of the selected item of one item
 * session. Each reloadData call looks the session up again through the activity's document data,
 * so the text follows the selection at that moment.
 */
package com.garritia.vm;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.data.IComponent;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;

/**
 * Custom item view of the VoziMe app: under the item list it shows the first column of the item
 * selected with the previous/next buttons.
 */
public class ItemCustomView extends LinearLayout implements IComponent {

	private final ActivityDocument activityDocument;
	private final long idItemDesc;
	private final TextView textView;

	public ItemCustomView(ActivityDocument activityDocument, long idItemDesc) {
		super(activityDocument);
		this.activityDocument = activityDocument;
		this.idItemDesc = idItemDesc;
		setOrientation(VERTICAL);
		textView = ControlAndroidComponents.createTextViewHeaderName(activityDocument);
		addView(textView);
	}

	@Override
	public void reloadData() {
		// The text stays blank when there is no document data, no session for idItemDesc, no list,
		// or a null col1.
		String text = "";
		DocumentData documentData = activityDocument.getDocumentData();
		if (documentData != null) {
			PdaDocumentitemAppSessionBean session = documentData.getPdaDocumentitemAppSession(idItemDesc);
			if (session != null) {
				List<PdaDocumentitem> listEntity = session.getListEntity();
				int selectedIndex = session.getSelectedIndex();
				// With 3 items only indices 0 to 2 read a row; a selection of -1 or 3 leaves the
				// text blank.
				if (listEntity != null && selectedIndex >= 0 && selectedIndex < listEntity.size()) {
					String col1 = listEntity.get(selectedIndex).getCol1();
					if (col1 != null) {
						text = col1;
					}
				}
			}
		}
		textView.setText(text);
	}

}
