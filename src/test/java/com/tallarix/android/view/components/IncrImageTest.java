package com.tallarix.android.view.components;

import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.TestData;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncrImageTest {

	/** The document's icon (COL1) is shown, then reloaded with an asset path that this build has no image for. */
	@Test
	public void shownImageStaysUsableAfterReload() throws Exception {
		TestData.installScript();
		ActivityDocument activity = TestData.openDocument(ControlDocumentBundle.creatBundleShowDocument(950103L, 1L, false));
		IncrImage image = TestData.find(activity.findViewById(R.id.LinearLayoutDocumentData), IncrImage.class);
		TestData.waitFor(() -> image.getDrawable() != null);
		// This is the first bitmap shown. The failed reload below must leave it usable.
		Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();

		activity.getDocumentData().getPdaDocument().setCol1("xml/screenshot.jpg");
		// Red marks that the display step has not run yet. The wait below ends only when that step
		// has cleared it.
		image.setBackgroundColor(Color.RED);
		image.reloadData();
		// the load ends in the display step, which clears the background
		TestData.waitFor(() -> ((ColorDrawable) image.getBackground()).getColor() == Color.TRANSPARENT);
		// The reload fails, since the asset has no image, and must not recycle the bitmap that was
		// shown before it.
		assertFalse(shown.isRecycled());
	}
}
