/*
 * A drop-down bound to one field of a document. init stores the activity, field description and
 * components, styles the view and installs a selection listener; reloadData then builds the list
 * from the field's spinner items, showing col2 as text and selecting the item whose col1 equals
 * the stored value. A user's choice writes col1 back as the field value and col2 as its
 * description, both through the activity. init must run before reloadData or any selection, since
 * both read the fields it sets.
 */
package com.tallarix.android.view.components;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.IComponent;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

/**
 * The Class IncrClassicSpinner.
 */
public class IncrClassicSpinner extends Spinner implements IComponent {

    /**
     * Instantiates a new incr classic spinner.
     *
     * @param context the context
     * @param attrs the attrs
     * @param defStyle the def style
     */
    public IncrClassicSpinner(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Instantiates a new incr classic spinner.
     *
     * @param context the context
     * @param attrs the attrs
     */
    public IncrClassicSpinner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Instantiates a new incr classic spinner.
     *
     * @param context the context
     */
    public IncrClassicSpinner(final Context context) {
        super(context);
    }

    /** The field desc. */
    private FieldDesc fieldDesc;
    /** The activity document. */
    private ActivityDocument activityDocument;
    /** The components. */
    private Components components;

    /*
     * (non-Javadoc)
     *
     * @see com.tallarix.android.view.data.IComponent#reloadData()
     */
    @Override
    public void reloadData() {

        List<String> listString = ControlObjectsTallarix.createListGeneric();

        String value = this.activityDocument.getData(this.fieldDesc, this.components);

        // Matching is attempted only when a stored value exists, and the flag is cleared on the
        // first hit, so duplicates keep the earliest position: col1 values "A","B","B" with value
        // "B" select 1.
        boolean valueSelected = (!ConstMethods.isEmptyOrNull(value));
        // With no stored value or no match the first item, position 0, is shown.
        int selection = 0;

        int count = 0;
        // The adapter lists items in this order, so a spinner position is also an index into this
        // list, which spinnerClicked relies on.
        List<PdaDocumentitem> list = this.activityDocument.getListSpinner(this.fieldDesc);
        for (PdaDocumentitem pdaDocumentitem : list) {
            String textCurrent = pdaDocumentitem.getCol2();
            listString.add(textCurrent);
            if (valueSelected) {
                String valueCurrent = pdaDocumentitem.getCol1();
                if (value.equals(valueCurrent)) {
                    selection = count;
                    valueSelected = false;
                }
            }
            ++count;
        }

        if (listString.size() > 0) {
            ArrayAdapter<String> aa = new ArrayAdapter<String>(this.activityDocument,
                    android.R.layout.simple_spinner_item, listString);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            this.setAdapter(aa);
            // Setting the adapter and selection can make the listener from init fire, writing the
            // selected item's values back to the document.
            this.setSelection(selection);

            // Only children already laid out are recoloured; before the first layout the count may
            // be zero.
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View v = getChildAt(i);
                if (v != null) {
                    Drawable backGround = v.getBackground();
                    ControlAndroidComponents.changeColorTest(backGround);
                }
            }
            this.setVisibility(View.VISIBLE);
        } else {
            // With no items the view is hidden and no adapter is set.
            setVisibility(View.GONE);
        }
    }

    /**
     * Inits the.
     *
     * @param activityDocument the activity document
     * @param fieldDesc the field desc
     * @param components the components
     * @param isFinal the is final
     */
    public void init(final ActivityDocument activityDocument, final FieldDesc fieldDesc,
            final Components components, boolean isFinal) {
        this.activityDocument = activityDocument;
        this.fieldDesc = fieldDesc;
        this.components = components;

        Drawable background = this.getBackground();
        Resources.Theme theme = activityDocument.getTheme();
        ControlAndroidComponents.changeColor(background, theme);

        ControlCss.format(activityDocument, this, fieldDesc.getStyle());

        this.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view,
                    final int position, final long id) {
                spinnerClicked(position);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
                // Clearing the selection stores an empty string rather than leaving the previous
                // value.
                activityDocument.setData(fieldDesc, components, "");
            }
        });
    }

    /**
     * Spinner clicked.
     *
     * @param position the position
     */
    protected void spinnerClicked(final int position) {
        try {
            // The list is read again on each selection, so a list that changed since reloadData
            // maps the position onto the new contents.
            List<PdaDocumentitem> list = this.activityDocument.getListSpinner(this.fieldDesc);
            // A position past the list's end throws here; the catch below prints it and nothing is
            // written.
            PdaDocumentitem pdaDocumentitem = list.get(position);

            // The code value is stored first, then the displayed text as its description.
            this.activityDocument.setData(this.fieldDesc, this.components,
                    pdaDocumentitem.getCol1());
            this.activityDocument.setDataSpinnerDesc(this.fieldDesc, this.components,
                    pdaDocumentitem.getCol2());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
