/*
 * Customisation for one app that fixes its package name, a two-column menu, the TEMPLATE3 theme
 * and a smart banner ad. It switches off updating, script auto-install, filter data access and
 * document actions.
 */
package com.tallarix.android.custom;

import android.app.Activity;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.tallarix.android.config.EnumTemplate;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.filter.Dal;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.library.consts.ControlObjects;

import java.util.List;

public class ControlCustomSpecific extends AbstractControlCustomPublic {

    @Override
    public int getMenuColumnsNo() {
        return 2;
    }

    @Override
    public View getAddView(Activity activity) {
        AdView adView = new AdView(activity, AdSize.SMART_BANNER, "YOUR_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest();
        // Registers the emulator and one device as test devices so they receive test ads.
        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
        adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");

        // loadAd only starts the request; the view is returned without waiting for it.
        adView.loadAd(adRequest);

        return adView;
    }

    @Override
    public String getPackageName() {
        return "com.garritia.android.themeolympics";
    }

    @Override
    public Dal getDal(Long filterId) {
        return null;
    }

    @Override
    public String getDocumentDescription(PdaDocument pdaDocument, String itemsDim2) {
        // The description is only the document code; itemsDim2 is ignored.
        return pdaDocument.getCode();
    }

    @Override
    public boolean isAutoInstallScript() {
        return false;
    }

    @Override
    public boolean isUpdateable() {
        // With false, AbstractCommand.getUrlBase uses the regular base URL rather than the public
        // one when this is the active customisation.
        return false;
    }

    @Override
    public boolean showDocumentTypeTitle() {
        return true;
    }

    @Override
    public List<IServerAction<PdaDocument>> getListActions(VisionDbHelper visionDbHelper, Long dtid) {
        // A new, empty list on each call, so no server actions are offered.
        List<IServerAction<PdaDocument>> list = ControlObjects.createListGeneric();
        return list;
    }

    @Override
    public int getTheme() {
        return EnumTemplate.TEMPLATE3.getId();
    }
}
