/*
 * Builds Android views for the app's screens by inflating XML layouts from R.layout, mostly with a
 * null parent, so each returned view is detached and the caller must add it to a container. A few
 * factories pick a layout from their arguments: row parity, a style string, or switches read from
 * ControlConfigApps. The link helpers turn a TextView into something tappable, routing by URL
 * prefix to an in-app video screen, a marketplace intent, or an in-app web view. Before a market
 * link is wired up, isIntentAvailable asks PackageManager whether any activity can handle it.
 * Every member is static and no state is kept between calls.
 */
package com.tallarix.android.view.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuff.Mode;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.tallarix.android.ActivityVideo;
import com.tallarix.android.ActivityWebView;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.R;
import com.tallarix.android.view.components.IncrEditText;
import com.tallarix.android.view.components.IncrImage;
import com.tallarix.android.view.components.IncrItemAction;
import com.tallarix.android.view.components.IncrItemsEdit;
import com.tallarix.android.view.components.IncrItemsView;
import com.tallarix.android.view.components.IncrPhoneButton;
import com.tallarix.android.view.components.IncrSpinner;
import com.tallarix.android.view.components.IncrTextButton;
import com.tallarix.android.view.components.IncrTextButtonLink;
import com.tallarix.android.view.components.IncrTextView;
import com.garritia.android.core.VisionActivity;

import java.util.List;

public class ControlAndroidComponents {

  public static RadioButton createRadioButton(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    // With a null root the inflater ignores the layout_width and layout_height attributes of the
    // XML root element, so the size comes from whatever layout params the caller supplies when
    // adding the view. The same holds for every factory below that inflates this way.
    RadioButton lRadioButton = (RadioButton) lLayoutInflater.inflate(R.layout.vc_radiobutton, null);
    return lRadioButton;
  }

  public static LinearLayout createListItem(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    LinearLayout lLayout = (LinearLayout) lLayoutInflater.inflate(R.layout.vc_ll_listitem, null);
    return lLayout;
  }

  public static LinearLayout createFieldRow(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    LinearLayout lLayout = (LinearLayout) lLayoutInflater.inflate(R.layout.vc_ll_fieldrow, null);
    return lLayout;
  }

  public static LinearLayout createFieldItemGroup(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    LinearLayout lLayout = (LinearLayout) lLayoutInflater.inflate(R.layout.vc_ll_fielditemgroup, null);
    return lLayout;
  }

  public static LinearLayout createFieldLabelGroup(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    LinearLayout lLayout = (LinearLayout) lLayoutInflater.inflate(R.layout.vc_ll_fieldlabelgroup, null);
    return lLayout;
  }

  public static LinearLayout createFieldLabelGroupRow(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    LinearLayout lLayout = (LinearLayout) lLayoutInflater.inflate(R.layout.vc_ll_fieldlabelgrouprow, null);
    return lLayout;
  }

  public static LinearLayout createItemButtonRow(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    LinearLayout lLayout = (LinearLayout) lLayoutInflater.inflate(R.layout.vc_ll_itembuttonrow, null);
    return lLayout;
  }

  public static TextView createTextViewSmallFooter(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    TextView lText = (TextView) lLayoutInflater.inflate(R.layout.vc_textview_footer, null);
    return lText;
  }

  public static TextView createTextViewCommandText(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    TextView lText = (TextView) lLayoutInflater.inflate(R.layout.vc_textview_command, null);
    return lText;
  }

  /**
   * Inflates vc_textview_header_name, the same layout createTextViewHeaderName uses, so both
   * return identically styled views.
   */
  public static TextView createTextViewGpsgInfoSubHeaderTitle(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    TextView lText = (TextView) lLayoutInflater.inflate(R.layout.vc_textview_header_name, null);
    return lText;
  }

  public static TextView createTextViewHeaderTitle(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    TextView lText = (TextView) lLayoutInflater.inflate(R.layout.vc_textview_header_text, null);
    return lText;
  }

  public static TextView createTextViewHeaderName(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    TextView lText = (TextView) lLayoutInflater.inflate(R.layout.vc_textview_header_name, null);
    return lText;
  }

  public static TextView createTextViewHeaderDescr(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    TextView lText = (TextView) lLayoutInflater.inflate(R.layout.vc_textview_header_descr, null);
    return lText;
  }

  public static TextView createTextViewSeparator(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    TextView lText = (TextView) lLayoutInflater.inflate(R.layout.vc_textview_separator, null);
    return lText;
  }

  public static TextView createTextViewAd(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    TextView lText = (TextView) lLayoutInflater.inflate(R.layout.vc_textview_ad, null);
    return lText;
  }

  public static TextView createTextViewItemCount(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    TextView lText = (TextView) lLayoutInflater.inflate(R.layout.vc_textview_itemcount, null);
    return lText;
  }

  public static TextView createTextViewValue(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    TextView lText = (TextView) lLayoutInflater.inflate(R.layout.vc_textview_value, null);
    return lText;
  }

  public static TextView createTextViewFieldLabel(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    TextView lText = (TextView) lLayoutInflater.inflate(R.layout.vc_textview_fieldlabel, null);
    return lText;
  }

  public static EditText createEditText(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    EditText lText = (EditText) lLayoutInflater.inflate(R.layout.vc_edittext, null);
    return lText;
  }

  /**
   * The separator is appended after the existing children of pLayout; its text is cleared so only
   * the layout's own styling shows.
   */
  public static void addSeparator(ViewGroup pLayout, Context pVisionActivity) {
    TextView lSeparator = createTextViewSeparator(pVisionActivity);
    lSeparator.setText("");
    pLayout.addView(lSeparator);
  }

  /**
   * Replaces the activity's whole content with a freshly inflated layout_system scroll view and
   * returns its LinearLayoutData child, which callers fill with rows.
   */
  public static LinearLayout createLayout(VisionActivity pVisionActivity) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pVisionActivity);
    ScrollView lScrollView = (ScrollView) lLayoutInflater.inflate(R.layout.layout_system, null);
    // The scroll view fills the window in both directions; any earlier content view of the
    // activity is discarded.
    pVisionActivity.setContentView(lScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    LinearLayout lHeaderLayout = pVisionActivity.findLinearLayout(R.id.LinearLayoutData);

    // When findLinearLayout finds no view with that id, null is returned unchanged, so callers
    // must handle a null result.
    if (lHeaderLayout != null) {
      lHeaderLayout.setGravity(Gravity.TOP);
      // Padding values are raw pixels, not density-independent units, so they look smaller on
      // dense screens.
      lHeaderLayout.setPadding(5, 20, 5, 5);
    }

    return lHeaderLayout;
  }

  public static IncrPhoneButton createIncrPhoneButton(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    IncrPhoneButton lButton = (IncrPhoneButton) lLayoutInflater.inflate(R.layout.vc_custom_button_phone, null);
    return lButton;
  }

  public static IncrSpinner createIncrSpinner(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    IncrSpinner lSpinner = (IncrSpinner) lLayoutInflater.inflate(R.layout.vc_custom_spinner_field, null);
    return lSpinner;
  }

  public static IncrItemAction createIncrItemAction(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    IncrItemAction lTextButton = (IncrItemAction) lLayoutInflater.inflate(R.layout.vc_custom_button_itemaction, null);
    return lTextButton;
  }

  public static Spinner createSpinner(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    Spinner lSpinner = (Spinner) lLayoutInflater.inflate(R.layout.vc_spinner, null);
    return lSpinner;
  }

  public static IncrTextButton createFieldTextButton(Context pContext, boolean pStyleDescriptor, boolean pNomod, int pNo,
      boolean pIsItem) {
    int lLayoutId = R.layout.vc_button_field;
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    IncrTextButton lTextButton = (IncrTextButton) lLayoutInflater.inflate(lLayoutId, null);
    return lTextButton;
  }

  public static IncrTextButtonLink createFieldTextButtonLink(Context pContext, boolean pStyleDescriptor, boolean pNomod,
      int pNo, boolean pIsItem) {
    int lLayoutId = R.layout.vc_button_link_field;
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    IncrTextButtonLink lTextButton = (IncrTextButtonLink) lLayoutInflater.inflate(lLayoutId, null);
    return lTextButton;
  }

  public static IncrTextView createFieldTextView(Context pContext, boolean pStyleDescriptor, boolean pNomod, int pNo,
      boolean pIsItem) {

    int lLayoutId = R.layout.vc_textview_field;

    // odd and even rows alternate layouts; a descriptor style overrides the view mode layout
    if (pNomod) {
      // For example, pNomod true, pNo 3 and pIsItem true gives 3 % 2 == 1 and
      // vc_textview_fielditem, while pNo 4 gives vc_textview_fielditem_2. A negative odd pNo such
      // as -3 yields -1 here and takes the even branch. With both flags false, the default
      // vc_textview_field is kept for every row.
      if (pNo % 2 == 1) {
        if (pIsItem) {
          lLayoutId = R.layout.vc_textview_fielditem;
        } else {
          lLayoutId = R.layout.vc_textview_field;
        }
      } else {
        if (pIsItem) {
          lLayoutId = R.layout.vc_textview_fielditem_2;
        } else {
          lLayoutId = R.layout.vc_textview_field_2;
        }
      }
    }

    // This check runs after the view-mode check, so it overwrites whatever was chosen there. For
    // example, pNomod and pStyleDescriptor both true with pNo 2 and pIsItem false first picks
    // vc_textview_field_2, then ends on vc_textview_field_descriptor2.
    if (pStyleDescriptor) {
      if (pNo % 2 == 1) {
        if (pIsItem) {
          lLayoutId = R.layout.vc_textview_fielditem_descriptor1;
        } else {
          lLayoutId = R.layout.vc_textview_field_descriptor1;
        }
      } else {
        if (pIsItem) {
          lLayoutId = R.layout.vc_textview_fielditem_descriptor2;
        } else {
          lLayoutId = R.layout.vc_textview_field_descriptor2;
        }
      }
    }

    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    IncrTextView lTextView = (IncrTextView) lLayoutInflater.inflate(lLayoutId, null);
    return lTextView;
  }

  public static IncrEditText createFieldEditText(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    IncrEditText lEdit = (IncrEditText) lLayoutInflater.inflate(R.layout.vc_custom_edittext_field, null);
    return lEdit;
  }

  public static IncrItemsEdit createIncrItemsEdit(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    IncrItemsEdit lLayoutItemsEdit = (IncrItemsEdit) lLayoutInflater.inflate(R.layout.vc_custom_ll_itemsedit, null);
    return lLayoutItemsEdit;
  }

  public static IncrItemsView createIncrItemsView(Context pContext, ItemDesc pItemDesc) {
    IncrItemsView lLayoutItemsView;
    // The style test is a case-sensitive substring match anywhere in the string. "border:1px
    // solid" selects the bordered layout, but "border: 1px" with a space, or a null style, falls
    // through to the plain one.
    String lStyle = pItemDesc.getStyle();
    if (lStyle != null && lStyle.contains("border:1px")) {
      LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
      lLayoutItemsView = (IncrItemsView) lLayoutInflater.inflate(R.layout.vc_custom_ll_itemsviewborder, null);

    } else {
      LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
      lLayoutItemsView = (IncrItemsView) lLayoutInflater.inflate(R.layout.vc_custom_ll_itemsview, null);
    }
    return lLayoutItemsView;
  }

  public static TableLayout createTableLayoutItems(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    TableLayout lLayoutItems = (TableLayout) lLayoutInflater.inflate(R.layout.vc_table_items, null);
    // Stretching all columns lets them share the table's spare width instead of each shrinking to
    // its content.
    lLayoutItems.setStretchAllColumns(true);
    return lLayoutItems;
  }

  public static TableLayout createTableLayoutSystem(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    // The cast happens on return and throws ClassCastException if the layout root is not a
    // TableLayout; createLinearLayoutSystem below works the same way with LinearLayout.
    View lLayoutItems = lLayoutInflater.inflate(R.layout.vc_table_system, null);
    return (TableLayout) lLayoutItems;
  }

  public static TableRow createTableRowSystem(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    TableRow lRow = (TableRow) lLayoutInflater.inflate(R.layout.vc_tablerow_system, null);
    return lRow;
  }

  public static LinearLayout createLinearLayoutSystem(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    View lEmpty = lLayoutInflater.inflate(R.layout.vc_table_system_ll, null);
    return (LinearLayout) lEmpty;
  }

  public static LinearLayout createLinearRowSystem(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    LinearLayout lRow = (LinearLayout) lLayoutInflater.inflate(R.layout.vc_tablerow_system_ll, null);
    return lRow;
  }

  public static TableRow createTableRowItemsView(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    TableRow lRow = (TableRow) lLayoutInflater.inflate(R.layout.vc_tablerow_itemsview, null);
    return lRow;
  }

  public static TableRow createTableRowItemsViewPublicService(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    TableRow lRow = (TableRow) lLayoutInflater.inflate(R.layout.vc_tablerow_itemsviewpublicservice, null);
    return lRow;
  }

  public static TableLayout createTableLayoutTwoColumns(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    TableLayout lLayout = (TableLayout) lLayoutInflater.inflate(R.layout.component_twocolumns, null);
    return lLayout;
  }

  public static TableRow createTableRowItemsViewNoBorder(Context pContext, int pRowNo, String pStyle) {
    // Only styles containing "display:tableodd" get alternating row layouts; any other or null
    // style gets the single vc_tablerow_itemsviewpublic layout.
    if (pStyle != null && pStyle.contains("display:tableodd")) {
      // Row numbers count from zero here: row 0 and row 2 take the even layout, row 1 the odd one.
      // A negative odd row such as -1 gives -1, not 0, and also takes the odd layout.
      if (pRowNo % 2 == 0) {
        LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
        TableRow lRow = (TableRow) lLayoutInflater.inflate(R.layout.vc_tablerow_itemsviewpublic_even, null);
        return lRow;
      } else {
        LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
        TableRow lRow = (TableRow) lLayoutInflater.inflate(R.layout.vc_tablerow_itemsviewpublic_odd, null);
        return lRow;
      }
    } else {
      LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
      TableRow lRow = (TableRow) lLayoutInflater.inflate(R.layout.vc_tablerow_itemsviewpublic, null);
      return lRow;
    }
  }

  /**
   * Picks an icon button or a text button. If ControlConfigApps does not report a system without
   * icons, every action gets an icon. Otherwise only actions for which isActionWithIcons returns
   * true get one, and all others get a plain text button.
   */
  public static Button createButtonSystem(Activity pActivity, String pAction) {
    if (!ControlConfigApps.isSystemWithoutIcons()) {
      return createButtonSystemImage(pActivity, pAction);
    } else {
      if (ControlConfigApps.isActionWithIcons(pAction)) {
        return createButtonSystemImage(pActivity, pAction);
      } else {
        return createButtonSystemText(pActivity, pAction);
      }
    }
  }

  public static Button createButtonSystemMain(Activity pActivity, String pAction) {
    Button lButton = createButtonSystem(pActivity, pAction);
    // Zero width with weight 1 gives each such button an equal share of the horizontal space in a
    // LinearLayout parent. Any layout params the inflated button carried are replaced.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
    lButton.setLayoutParams(params);
    return lButton;
  }

  /**
   * Starts from the vc_button_system layout and lets ControlIcons place the icon for pAction above
   * the button text.
   */
  private static Button createButtonSystemImage(Activity pActivity, String pAction) {
    Button lButton = createButtonSystem(pActivity);
    ControlIcons.addIconTop(pActivity, lButton, pAction);
    return lButton;
  }

  public static Button createButtonSystem(Activity pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    final Button lButton = (Button) lLayoutInflater.inflate(R.layout.vc_button_system, null);
    return lButton;
  }

  public static ImageButton createButtonShortcut(Activity pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    final ImageButton lButton = (ImageButton) lLayoutInflater.inflate(R.layout.vc_button_shortcut, null);
    return lButton;
  }

  /**
   * Uses the plain vc_button layout; no text or icon is set here, so the caller must supply the
   * label.
   */
  public static Button createButtonSystemText(Activity pActivity, String pAction) {
    Button lButton = createButton(pActivity);
    return lButton;

  }

  /**
   * Same as the action-based icon button, but the icon is given directly as a drawable resource
   * id.
   */
  public static Button createButtonSystem(Activity pContext, int pDrawableId) {
    Button lButton = createButtonSystem(pContext);
    ControlIcons.addIconTop(pContext, lButton, pDrawableId);
    return lButton;
  }

  public static Button createButton(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    final Button lButton = (Button) lLayoutInflater.inflate(R.layout.vc_button, null);
    return lButton;
  }

  /**
   * Previous and next buttons share the vc_button_value styling rather than having their own
   * layout.
   */
  public static Button createButtonPrevNext(Context pContext) {
    return createButtonValue(pContext);
  }

  public static Button createButtonValue(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    final Button lButton = (Button) lLayoutInflater.inflate(R.layout.vc_button_value, null);
    return lButton;
  }

  public static Button createButtonSync(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    final Button lButton = (Button) lLayoutInflater.inflate(R.layout.vc_button_sync, null);
    return lButton;
  }

  public static void changeColor(Drawable pDrawable, Resources.Theme pTheme) {
    // The color filter is applied only when isMultiplySpinner returns true; otherwise the drawable
    // is left untouched.
    if (isMultiplySpinner()) {
      // MULTIPLY multiplies each pixel's channels by the theme color, so white areas take the full
      // color and dark areas stay dark.
      Mode lFilter = PorterDuff.Mode.MULTIPLY;
      int lColor = ControlCss.getColorMultiplySpinner(pTheme);
      pDrawable.setColorFilter(lColor, lFilter);
    }
  }

  private static boolean isMultiplySpinner() {
    return false;
  }

  public static void changeColorTest(Drawable pDrawable) {
  }

  public static TableLayout createToolbar(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    TableLayout lLayoutToolbar = (TableLayout) lLayoutInflater.inflate(R.layout.component_toolbar, null);
    return lLayoutToolbar;
  }

  public static void toLinkReal(final VisionActivity pVisionActivity, TextView pTextViewFooter, final String pLink,
      String pLinkText) {
    // Html.fromHtml turns this anchor into text whose link-text range carries a URLSpan for pLink.
    // The next call then makes that span react to taps, which opens the URL through the span's
    // default view handling.
    String lHtml = "<a href=\"" + pLink + "\">" + pLinkText + "</a>";
    pTextViewFooter.setText(Html.fromHtml(lHtml));

    formatAsLink(pTextViewFooter);
  }

  /**
   * The argument order is link text then link, the reverse of toLinkReal, so check the order when
   * switching between them.
   */
  public static void toLink(final VisionActivity pVisionActivity, TextView pTextViewFooter, String pLinkText,
      final String pLink) {

    if (pLink.startsWith("http://www.youtube.com")) {
      if (ControlConfigApps.isShowYouTubeInActivity()) {
        final String videoId = pLink.replace("http://www.youtube.com/watch?v=", "");
        pTextViewFooter.setText(pLinkText);
        // The tap is handled by a click listener on the whole view rather than a span, so the text
        // gets no link styling here.
        pTextViewFooter.setOnClickListener(new OnClickListener() {

          public void onClick(View v) {

            // ytv://videoId opens the video in ActivityVideo
            Intent lVideoIntent =
                new Intent(null, // action
                    Uri.parse("ytv://" + videoId), // video Id in Uri
                    pVisionActivity, // context
                    ActivityVideo.class);

            // start
            pVisionActivity.startActivity(lVideoIntent);

          }

        });
      } else {
        toLinkReal(pVisionActivity, pTextViewFooter, pLink, pLinkText);
      }
    } else if (pLink.startsWith("market:")) {
      // First checks whether any installed activity can view the market URI as given.
      if (isIntentAvailable(pVisionActivity, pLink)) {
        // market link was ok
        toLinkReal(pVisionActivity, pTextViewFooter, pLink, pLinkText);
        // Underlines can only be stripped after toLinkReal, because the URLSpans exist only once
        // the HTML has been set as text.
        stripUnderlines(pTextViewFooter);
      } else {
        // try to access market
        String lLink = pLink.replace("market://details", "https://market.android.com/details");
        if (isIntentAvailable(pVisionActivity, lLink)) {
          toLinkReal(pVisionActivity, pTextViewFooter, lLink, pLinkText);
          stripUnderlines(pTextViewFooter);
        } else {
          // When neither URI resolves, the text stays plain and a tap only shows a short toast
          // containing the original link.
          pTextViewFooter.setText(pLinkText);
          pTextViewFooter.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
              Toast.makeText(pVisionActivity, "Problem: " + pLink + " !!!", Toast.LENGTH_SHORT).show();
            }
          });
        }
      }
    } else {
      // Any other link opens in the in-app web view through openUrl rather than in the system
      // browser.
      pTextViewFooter.setText(pLinkText);
      pTextViewFooter.setOnClickListener(new OnClickListener() {

        public void onClick(View v) {
          openUrl(pVisionActivity, pLink);
        }
      });
    }
  }

  /**
   * Strip the unwanted underlines from links
   *
   * @param textView the TextView
   */
  private static void stripUnderlines(TextView textView) {
    // The cast needs Spannable text, which the HTML set by toLinkReal provides. Any exception,
    // including a failed cast, is caught and printed, and the method then returns without further
    // changes.
    try {
      //Spannable is interface
      Spannable s = (Spannable) textView.getText();
      URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
      for (URLSpan span : spans) {
        // The span bounds must be read before removeSpan, because a detached span no longer
        // reports its start and end.
        int start = s.getSpanStart(span);
        int end = s.getSpanEnd(span);
        s.removeSpan(span);
        // The replacement keeps the same URL, so tapping behaves exactly as before; only the
        // drawing changes.
        URLSpan spanNoUnderline = new URLSpanNoUnderline(span.getURL());
        s.setSpan(spanNoUnderline, start, end, 0);
      }
      // Setting the edited text back makes the view pick up the replaced spans.
      textView.setText(s);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Draws a link like URLSpan but without an underline; click handling is inherited unchanged.
   */
  private static class URLSpanNoUnderline extends URLSpan {
    public URLSpanNoUnderline(String url) {
      super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      // The superclass sets the link color and turns underlining on, so underlining is switched
      // off only after that call.
      super.updateDrawState(ds);
      ds.setUnderlineText(false);
    }
  }

  /**
   * Builds an implicit intent from action and URL and asks PackageManager for activities that
   * accept it with the default category, which are the ones startActivity could launch. Returns
   * false when no match is found, or when any exception occurs, such as Uri.parse receiving a null
   * URL.
   */
  public static boolean isIntentAvailable(Context context, String action, String url) {
    boolean isIntentAvailable = false;
    try {
      Uri lUri = Uri.parse(url);
      if (lUri != null) {
        final PackageManager packageManager = context.getPackageManager();
        final Intent intent = new Intent(action, lUri);
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() > 0) {
          isIntentAvailable = true;
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return isIntentAvailable;
  }

  /**
   * Checks with ACTION_VIEW, the action a tapped link uses.
   */
  public static boolean isIntentAvailable(Context context, String url) {
    return isIntentAvailable(context, Intent.ACTION_VIEW, url);
  }

  /**
   * LinkMovementMethod makes URLSpans in the text respond to taps; without it link text is drawn
   * but does nothing when pressed. Links are colored white.
   */
  public static void formatAsLink(TextView pTextViewFooter) {
    pTextViewFooter.setMovementMethod(LinkMovementMethod.getInstance());
    pTextViewFooter.setLinkTextColor(Color.WHITE);
  }

  public static void formatImage(IncrImage pImageView) {
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    // Margins and padding are raw pixels, and the params are LinearLayout params, matching a
    // LinearLayout parent.
    params.setMargins(0, 3, 0, 3);
    pImageView.setLayoutParams(params);

    pImageView.setPadding(2, 3, 2, 3);
  }

  /**
   * Uses the vc_button_plain layout.
   */
  public static Button createButtonGpsg(Context pContext) {
    LayoutInflater lLayoutInflater = LayoutInflater.from(pContext);
    final Button lButton = (Button) lLayoutInflater.inflate(R.layout.vc_button_plain, null);
    return lButton;
  }

  public static void openUrl(VisionActivity pVisionActivity, String pUrl) {
    Bundle lBundle = new Bundle();
    // The URL is passed in a Bundle under the key "url", so the web view screen must read that
    // same key.
    lBundle.putString("url", pUrl);
    pVisionActivity.start(pVisionActivity, ActivityWebView.class, lBundle);
  }

  public static void openUrlInBrowser(VisionActivity pVisionActivity, String pUrl) {
    // Unlike toLink, no resolver check is made here; if no app can view the URL, startActivity
    // throws ActivityNotFoundException.
    Intent lIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(pUrl));
    pVisionActivity.startActivity(lIntent);
  }
}
