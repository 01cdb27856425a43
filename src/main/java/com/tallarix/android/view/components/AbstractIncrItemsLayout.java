package com.tallarix.android.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.ControlDocuments;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.data.IComponent;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;

import java.util.List;

/**
 * The Class AbstractIncrItemsLayout.
 */
public abstract class AbstractIncrItemsLayout extends LinearLayout implements IComponent {

    /**
     * Instantiates a new abstract incr items layout.
     *
     * @param context the context
     * @param attrs the attr s
     */
    public AbstractIncrItemsLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Instantiates a new abstract incr items layout.
     *
     * @param context the context
     */
    public AbstractIncrItemsLayout(final Context context) {
        super(context);
    }

    /** The text view item count. */
    protected TextView textViewItemCount;

    /** The doc item type. */
    protected long docItemType;

    /** The activity document. */
    protected ActivityDocument activityDocument;

    /** The components items. */
    protected Components componentsItems;

    /** The item desc. */
    protected ItemDesc itemDesc;

    /**
     * Gets the components items.
     *
     * @return the components items
     */
    public Components getComponentsItems() {
        return this.componentsItems;
    }

    /**
     * Sets the components items.
     *
     * @param componentsItems the new components items
     */
    public void setComponentsItems(final Components componentsItems) {
        this.componentsItems = componentsItems;
    }

    /* (non-Javadoc)
     * @see com.tallarix.android.view.data.IComponent#reloadData()
     */
    @Override
    public void reloadData() {
        PdaDocumentitemAppSessionBean pdaDocumentitemAppSessionItems = null;
        // The master descriptor is set only through initSame; without it items are not
        // re-initialised and no row is selected before each child reloads.
        if (this.itemDescMaster != null) {
            ControlDocuments.initItems(this.activityDocument, this.itemDescMaster, this.itemDesc);
            init(this.itemDesc, this.itemDescMaster, this.activityDocument);
            DocumentData documentData = this.activityDocument.getDocumentData();
            pdaDocumentitemAppSessionItems = documentData
                    .getPdaDocumentitemAppSession(this.itemDesc.getId());
        }

        List<IComponent> listComponent = this.componentsItems.getListComponent();
        int ind = 0;
        for (IComponent component : listComponent) {
            if (pdaDocumentitemAppSessionItems != null) {
                // Selecting row ind before reloading child ind makes each child read its own row,
                // so the component list order must match the row order.
                pdaDocumentitemAppSessionItems.selectEntity(ind++);
            }
            component.reloadData();
        }
        // The count is refreshed after the children, reflecting whichever row the loop selected
        // last.
        reloadItemCount(this.activityDocument);
    }

    /**
     * Reload item count.
     *
     * @param activityDocument the activity document
     */
    protected void reloadItemCount(final ActivityDocument activityDocument) {
        DocumentData documentData = activityDocument.getDocumentData();
        if (this.textViewItemCount != null) {
            PdaDocumentitemAppSessionBean pdaDocumentitemAppSessionItem = documentData
                    .getPdaDocumentitemAppSession(this.docItemType);
            int selectedIndex = pdaDocumentitemAppSessionItem.getSelectedIndex();
            // The stored index is zero based; it is shown one based, so index 0 of 5 rows reads as
            // 1 and 5.
            int indexSelected = selectedIndex + 1;
            int rowCount = pdaDocumentitemAppSessionItem.getRowCount();
            this.textViewItemCount.setText(ConstText.СТАВКА + indexSelected + ConstText.ОД
                    + rowCount + ".");
        }
    }

    /**
     * Inits the items layout.
     *
     * @param itemDesc the item desc
     * @param itemDescMaster the item desc master
     * @param activityDocument the activity document
     */
    public abstract void init(final ItemDesc itemDesc, final ItemDesc itemDescMaster,
            final ActivityDocument activityDocument);

    /** The item desc master. */
    private ItemDesc itemDescMaster;

    /**
     * Inits the same.
     *
     * @param activityDocument the activity document
     * @param itemDesc the item desc
     * @param itemDescMaster the item desc master
     */
    protected void initSame(final ActivityDocument activityDocument, final ItemDesc itemDesc,
            final ItemDesc itemDescMaster) {
        this.activityDocument = activityDocument;

        this.itemDesc = itemDesc;
        this.itemDescMaster = itemDescMaster;
        this.docItemType = itemDesc.getId();

        // Each init replaces the component list, so components registered before this call are
        // dropped.
        this.componentsItems = new Components(true, this.docItemType);
    }
}
