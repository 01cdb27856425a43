/*
 * Toggles a document's favorite status and supplies the matching labels for the menu item and the
 * button. There are two separate favorite mechanisms. One is keyed on the PdaDocument alone
 * through ControlFavorites; the other goes through ControlFavoritesByTypesAndParams, which also
 * takes the DocumentData and, when adding, its DocumentTypeDesc. Every entry point reads the
 * document through activityDocument.getDocumentData(), so that data must still be set;
 * CommandDocumentDestroy nulls it. Each toggle shows a short Toast saying whether the document was
 * added or removed.
 */
package com.tallarix.android.document;

import android.widget.Toast;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.documents.ControlFavorites;
import com.tallarix.android.documents.ControlFavoritesByTypesAndParams;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.text.ConstText;
import com.tallarix.pda.entity.PdaDocument;

public class CommandFavorites {

    /**
     * The title written onto the item describes the action that the next tap will perform.
     */
    public static void changeFavorite(MenuAction menuAction, ActivityDocument activityDocument) {
        String favoriteMenuTitle = changeFavoriteAndGetTitle(activityDocument);
        menuAction.setTitleOnItem(favoriteMenuTitle);
    }

    private static String changeFavoriteAndGetTitle(ActivityDocument activityDocument) {
        boolean favorite = changeFavorite(activityDocument);
        // changeFavorite returns the status from before the toggle, so negating it gives the new
        // status. For example, a document that is not a favorite gets added, false is returned,
        // nextFavorite becomes true and the title becomes NEOMILJEN.
        boolean nextFavorite = !favorite;
        String favoriteMenuTitle = getFavoriteMenuTitle(nextFavorite);
        return favoriteMenuTitle;
    }

    public static boolean isFavoriteById(ActivityDocument activityDocument) {
        DocumentData documentData = activityDocument.getDocumentData();
        
        PdaDocument pdaDocument = documentData.getPdaDocument();
        boolean favorite = ControlFavorites.isFavorite(activityDocument, pdaDocument);
        return favorite;
    }
    
    /**
     * Returns the state read before toggling, not the resulting one: true means the document has
     * just been removed.
     */
    public static boolean changeFavorite(ActivityDocument activityDocument) {
        DocumentData documentData = activityDocument.getDocumentData();
        PdaDocument pdaDocument = documentData.getPdaDocument();

        boolean favorite = ControlFavorites.isFavorite(activityDocument, pdaDocument);
        if (favorite == true) {
            //remove
            ControlFavorites.removeFavorite(activityDocument, pdaDocument);
            Toast.makeText(activityDocument, ConstText.UKLONILI_STE_DOKUMENT_IZ_OMILJENIH,
                    Toast.LENGTH_SHORT).show();
        } else {
            //add
            ControlFavorites.addFavorite(activityDocument, pdaDocument);
            Toast.makeText(activityDocument, ConstText.DODALI_STE_DOKUMENT_U_OMILJENE,
                    Toast.LENGTH_SHORT).show();
        }
        return favorite;
    }

    public static String getFavoriteMenuTitle(ActivityDocument activityDocument) {
        DocumentData documentData = activityDocument.getDocumentData();
        PdaDocument pdaDocument = documentData.getPdaDocument();

        boolean favorite = ControlFavorites.isFavorite(activityDocument, pdaDocument);
        return getFavoriteMenuTitle(favorite);
    }

    public static String getFavoriteButtonTitle(ActivityDocument activityDocument) {
        DocumentData documentData = activityDocument.getDocumentData();
        PdaDocument pdaDocument = documentData.getPdaDocument();

        boolean favorite = ControlFavorites.isFavorite(activityDocument, pdaDocument);
        return getFavoriteButtonTitle(favorite);
    }


    /**
     * A current favorite maps to NEOMILJEN and a non-favorite to OMILJEN, so the menu label always
     * names the opposite state.
     */
    private static String getFavoriteMenuTitle(boolean favorite) {
        return favorite == true ? ConstText.NEOMILJEN :
                ConstText.OMILJEN;
    }

    /**
     * Uses the same mapping for the button: true gives IZBACI_IZ_OMILJENIH and false gives
     * DODAJ_U_OMILJENE.
     */
    private static String getFavoriteButtonTitle(boolean favorite) {
        return favorite == true ? ConstText.IZBACI_IZ_OMILJENIH : ConstText.DODAJ_U_OMILJENE;
    }

    public static boolean isFavoriteByTypeAndParams(ActivityDocument activityDocument) {
        DocumentData documentData = activityDocument.getDocumentData();
        PdaDocument pdaDocument = documentData.getPdaDocument();

        boolean isFavorite = ControlFavoritesByTypesAndParams.isFavorite(activityDocument, pdaDocument, documentData);
        return isFavorite;
    }

    /**
     * Unlike changeFavorite, this returns nothing and updates no title, so callers must refresh
     * any label themselves.
     */
    public static void changeFavoriteByTypeAndParams(ActivityDocument activityDocument) {
        DocumentData documentData = activityDocument.getDocumentData();
        PdaDocument pdaDocument = documentData.getPdaDocument();

        boolean favorite = ControlFavoritesByTypesAndParams.isFavorite(activityDocument, pdaDocument, documentData);
        if (favorite == true) {
            //remove
            ControlFavoritesByTypesAndParams.removeFavorite(activityDocument, pdaDocument, documentData);
            Toast.makeText(activityDocument, ConstText.UKLONILI_STE_DOKUMENT_IZ_OMILJENIH,
                    Toast.LENGTH_SHORT).show();
        } else {
            //add
            DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();
            ControlFavoritesByTypesAndParams.addFavorite(activityDocument, pdaDocument, documentTypeDesc, documentData);
            Toast.makeText(activityDocument, ConstText.DODALI_STE_DOKUMENT_U_OMILJENE,
                    Toast.LENGTH_SHORT).show();
        }
    }

}
