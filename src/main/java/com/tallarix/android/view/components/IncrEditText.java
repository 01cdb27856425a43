package com.tallarix.android.view.components;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.IComponent;

/**
 * The Class IncrEditText.
 */
public class IncrEditText extends EditText implements IComponent {

    /**
     * Instantiates a new incr edit text.
     *
     * @param context the context
     * @param attrs the attrs
     * @param defStyle the def style
     */
    public IncrEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Instantiates a new incr edit text.
     *
     * @param context the context
     * @param attrs the attrs
     */
    public IncrEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Instantiates a new incr edit text.
     *
     * @param context the context
     */
    public IncrEditText(final Context context) {
        super(context);
    }

    /** The activity document. */
    private ActivityDocument activityDocument;
    /** The components. */
    private Components components;

    /** The field desc. */
    private FieldDesc fieldDesc;

    /**
     * Inits the.
     *
     * @param activityDocument the activity document
     * @param fieldDesc the field desc
     * @param components the components
     */
    public void init(final ActivityDocument activityDocument, final FieldDesc fieldDesc,
            final Components components) {
        this.activityDocument = activityDocument;
        this.fieldDesc = fieldDesc;
        this.components = components;
        // Every keystroke writes straight into the document data, with no separate save step.
        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(final Editable s) {
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                    final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                    final int count) {
                String data = s.toString();
                setValue(data);
            }
        });

        ControlCss.format(this.activityDocument, this, fieldDesc.getStyle());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.tallarix.android.view.data.IComponent#reloadData()
     */
    @Override
    public void reloadData() {
        String text = this.activityDocument.getData(this.fieldDesc, this.components);
        // setText also triggers the watcher, so reloading writes the same value back into the
        // document.
        this.setText(text);
    }

    /**
     * Sets the value.
     *
     * @param text the new value
     */
    private void setValue(final String text) {
        this.activityDocument.setData(this.fieldDesc, this.components, text);
    }
}
