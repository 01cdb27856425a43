/*
 * Applies CSS-like property name and value pairs to Android views, mapping each property onto the
 * matching view call. Most setters first compare the property name with their own constant and do
 * nothing on a mismatch, so a caller can offer one declaration to several setters and only the
 * matching one acts. Per-component overloads mostly delegate to shared helpers typed on TextView
 * or LinearLayout, where keyword values map to fixed settings and other values are parsed as
 * numbers, colors or four-item comma lists. The class keeps no state: every member is static and
 * each call acts only on the view it is given.
 */
package com.tallarix.android.view.control;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.tallarix.android.view.components.IncrImage;
import com.tallarix.android.view.components.IncrItemsView;
import com.tallarix.android.view.components.IncrTextButton;
import com.tallarix.android.view.components.IncrTextButtonLink;
import com.tallarix.android.view.components.IncrTextView;
import com.garritia.library.util.ControlConvert;

import java.util.regex.Pattern;

/**
 * Stateless holder of static setters; the only fields are string constants and one compiled
 * pattern, so calls from any component need no setup or ordering.
 */
public class ControlCssCommands {

    /**
     * Property names are compared case-sensitively with equals, so "Font-Size" or a name with
     * spaces around it matches nothing and is ignored.
     */
    private static final String TEXT_ALIGN        = "text-align";
    private static final String FONT_SIZE         = "font-size";
    private static final String BACKGROUND_COLOR  = "background-color";
    private static final String COLOR             = "color";
    private static final String PADDING           = "padding";
    private static final String MARGIN            = "margin";

    // Values
    private static final String SMALL          = "small";
    private static final String MEDIUM         = "medium";
    private static final String LARGE          = "large";
    private static final String X_LARGE        = "x-large";
    private static final String XX_LARGE       = "xx-large";
    private static final String X_SMALL        = "x-small";
    private static final String XX_SMALL       = "xx-small";

    /**
     * Separator for the four-item padding and margin values; a regex pattern is compiled once here
     * and reused by every split below.
     */
    private static final String VALUE_SEPARATOR = ",";

    private static final Pattern P_VALUE_SEPARATOR = Pattern.compile(VALUE_SEPARATOR);

    /**
     * Keywords accepted by the text-align setters and the color keyword "label"; top and bottom
     * are vertical gravities even though they arrive under text-align.
     */
    private static final String TOP = "top";
    private static final String BOTTOM = "bottom";
    private static final String CENTER = "center";
    private static final String RIGHT = "right";
    private static final String LEFT = "left";
    private static final String LABEL = "label";

    /**
     * Each setGravity call replaces the whole gravity, so "top" discards a horizontal alignment
     * set by an earlier call, and "center" sets only the horizontal axis. Any other value,
     * including null, leaves the gravity unchanged.
     */
    public static void setTextAlign(LinearLayout view, String name, String value) {
        if (TEXT_ALIGN.equals(name)){
            if (CENTER.equals(value)){
                view.setGravity(Gravity.CENTER_HORIZONTAL);
            } else if (RIGHT.equals(value)) {
                view.setGravity(Gravity.RIGHT);
            } else if (LEFT.equals(value)) {
                view.setGravity(Gravity.LEFT);
            } else if (TOP.equals(value)) {
                view.setGravity(Gravity.TOP);
            } else if (BOTTOM.equals(value)) {
                view.setGravity(Gravity.BOTTOM);
            }
        }
    }

    /**
     * Package-private wrapper; the TextView helper accepts it because IncrTextView is a TextView.
     */
    static void setTextAlign(IncrTextView view, String name, String value){
        setTextViewAlign(view, name, value);
    }

    public static void setTextAlign(IncrTextButton view, String name, String value){
        setTextViewAlign(view, name, value);
    }

    /**
     * Same keyword mapping as the LinearLayout version, applied to the text gravity of any
     * TextView, including the buttons and links passed in by the wrappers.
     */
    public static void setTextViewAlign(TextView view, String name, String value) {
        if (TEXT_ALIGN.equals(name)){
            if (CENTER.equals(value)){
                view.setGravity(Gravity.CENTER_HORIZONTAL);
            } else if (RIGHT.equals(value)) {
                view.setGravity(Gravity.RIGHT);
            } else if (LEFT.equals(value)) {
                view.setGravity(Gravity.LEFT);
            } else if (TOP.equals(value)) {
                view.setGravity(Gravity.TOP);
            } else if (BOTTOM.equals(value)) {
                view.setGravity(Gravity.BOTTOM);
            }
        }
    }

    /**
     * Controls font-size css command.
     * @param view that should extend TextView.
     * @param propertyName Name of the css command.
     * @param propertyValue Value of the css command
     */
    static void setFontSize(IncrTextView view
                          , String propertyName
                          , String propertyValue){
        setTVFontSize(view, propertyName, propertyValue);
    }
    /**
     * Controls font-size css command.
     * @param view that should extend TextView.
     * @param propertyName Name of the css command.
     * @param propertyValue Value of the css command
     */
    static void setFontSize(IncrTextButton view
            , String propertyName
            , String propertyValue){
        setTVFontSize(view, propertyName, propertyValue);
    }
    /**
     * Controls font-size css command.
     * @param view that should extend TextView.
     * @param propertyName Name of the css command.
     * @param propertyValue Value of the css command
     */
    static void setFontSize(IncrTextButtonLink view
            , String propertyName
            , String propertyValue){
        setTVFontSize(view, propertyName, propertyValue);
    }
    /**
     * Controls font-size css command.
     * @param view Any view that extends TextView
     * @param propertyName Name of the css command.
     * @param propertyValue Value of the css command
     */
    public static void setTVFontSize(TextView view
                          , String propertyName
                          , String propertyValue) {
        // Keywords map to fixed sizes in density-independent pixels: xx-small 10, x-small 12,
        // small 14, medium 18, large 22, x-large 26, xx-large 30. The branches are not in size
        // order, but the resulting sizes grow with the keyword.
        if (FONT_SIZE.equals(propertyName)){
            if (LARGE.equals(propertyValue)){
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            } else if (MEDIUM.equals(propertyValue)) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            } else if (X_LARGE.equals(propertyValue)) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
            } else if (XX_LARGE.equals(propertyValue)) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
            } else if (SMALL.equals(propertyValue)) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else if (X_SMALL.equals(propertyValue)) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else if (XX_SMALL.equals(propertyValue)) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            } else {
                // Any other value is handed to ControlConvert.toFloat; for "16" that gives 16 dip.
                // A null result leaves the current size, and any exception is printed and
                // swallowed, so a bad value never aborts the caller.
                try {
                    final Float fontSize = ControlConvert.toFloat(propertyValue);
                    if (fontSize != null) {
                        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Controls color css command.
     * @param activity Activity that can initialize things.
     * @param view
     * @param propertyName
     * @param propertyValue
     */
    static void setColor(Activity activity, IncrTextView view
            , String propertyName, String propertyValue) {
        setTVColor(activity, view, propertyName, propertyValue);
    }
    /**
     * Controls color css command.
     * @param activity Activity that can initialize things.
     * @param view
     * @param propertyName
     * @param propertyValue
     */
    static void setColor(Activity activity, IncrTextButton view
            , String propertyName, String propertyValue) {
        setTVColor(activity, view, propertyName, propertyValue);
    }
    /**
     * Controls color css command.
     * @param activity Activity that can initialize things.
     * @param view
     * @param propertyName
     * @param propertyValue
     */
    static void setColor(Activity activity, IncrTextButtonLink view
            , String propertyName, String propertyValue) {
        setTVColor(activity, view, propertyName, propertyValue);
    }
    /**
     * Controls color css command.
     * @param activity Activity that can initialize things.
     * @param view Any view that extends TextView
     * @param propertyName
     * @param propertyValue
     */
    static void setTVColor(Activity activity, TextView view
                         , String propertyName, String propertyValue) {
        // The try covers the whole body, including formatLabel, so a failure anywhere leaves the
        // text color as it was and only prints a stack trace.
        try{
            if (COLOR.equals(propertyName)) {
                // "label" is not a color: styling is handed to ControlCss.formatLabel, which is
                // why these color setters take an Activity.
                if (LABEL.equals(propertyValue)) {
                    ControlCss.formatLabel(activity, view);
                } else if ("date".equals(propertyValue)) {
                    // The "date" keyword maps to a fixed color literal that also appears in
                    // setColor(TextView, String) and setBackgroundColor, so changing it means
                    // changing all three.
                    int color = Color.parseColor("#FBB03B");
                    view.setTextColor(color);
                } else {
                    // Color.parseColor accepts #RRGGBB, #AARRGGBB and a set of color names; any
                    // other string throws IllegalArgumentException, which is caught below and
                    // leaves the color unchanged.
                    int color = Color.parseColor(propertyValue);
                    view.setTextColor(color);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * There is no property-name check here: the caller passes only a color value, and "label" gets
     * no special handling, so it reaches parseColor and fails into the catch.
     */
    public static void setColor(TextView view, String value){
        try{
            if ("date".equals(value)) {
                int color = Color.parseColor("#FBB03B");
                view.setTextColor(color);
            } else {
                int color = Color.parseColor(value);
                view.setTextColor(color);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Controls background-color css command.
     * @param activity Activity that can initialize things.
     * @param view TextView
     * @param propertyName
     * @param propertyValue
     */
    static void setBackgroundColor(Activity activity, IncrTextView view
                                 , String propertyName, String propertyValue) {
        // Mirrors setTVColor but sets the background. "label" still calls the same formatLabel
        // used for text color, and only IncrTextView has an overload for this property.
        try{
            if (BACKGROUND_COLOR.equals(propertyName)) {
                if (LABEL.equals(propertyValue)) {
                    ControlCss.formatLabel(activity, view);
                } else if ("date".equals(propertyValue)) {
                    int color = Color.parseColor("#FBB03B");
                    view.setBackgroundColor(color);
                } else {
                    int color = Color.parseColor(propertyValue);
                    view.setBackgroundColor(color);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Controls padding css command.
     * @param view IncrTextView
     * @param propertyName Name of the css command.
     * @param propertyValue Value of the css command
     */
    static void setPadding(IncrTextView view
                         , String propertyName
                         , String propertyValue) {
        // After the name check this resolves to the TextView overload below, because IncrTextView
        // is a TextView.
        if (PADDING.equals(propertyName)) {
            setPadding(view, propertyValue);
        }
    }
    /**
     * Controls padding css command.
     * @param view Any view that extends TextView
     * @param propertyValue Value of the css command
     */
    public static void setPadding(TextView view
                                , String propertyValue) {
        // Pattern.split drops trailing empty strings, so "4,4,4," yields three items and is
        // ignored; exactly four items are required. They are read in left, top, right, bottom
        // order, unlike CSS, so "8,4,8,4" gives left 8, top 4, right 8, bottom 4. Values go
        // straight to View.setPadding as pixels, not dips.
        final String[] propertyValueItems = P_VALUE_SEPARATOR.split(propertyValue);
        if (propertyValueItems.length == 4){
            final Integer left = ControlConvert.toInteger(propertyValueItems[0]);
            final Integer top = ControlConvert.toInteger(propertyValueItems[1]);
            final Integer right = ControlConvert.toInteger(propertyValueItems[2]);
            final Integer bottom = ControlConvert.toInteger(propertyValueItems[3]);
            // All four items must convert; a single unconvertible item leaves the whole padding
            // untouched rather than applying part of it.
            if (left != null & top != null & right != null & bottom != null){
                view.setPadding(left, top, right, bottom);
            }
        }
    }

    /**
     * Controls padding css command.
     * @param view IncrItemsView
     * @param propertyName Name of the css command.
     * @param propertyValue Value of the css command
     */
    public static void setPadding(IncrItemsView view
            , String propertyName
            , String propertyValue) {
        if (PADDING.equals(propertyName)) {
            // Same four-item, left-top-right-bottom parse as the TextView helper, written inline;
            // any other count or a null conversion leaves the padding unchanged.
            final String[] propertyValueItems = P_VALUE_SEPARATOR.split(propertyValue);
            if (propertyValueItems.length == 4){
                final Integer left = ControlConvert.toInteger(propertyValueItems[0]);
                final Integer top = ControlConvert.toInteger(propertyValueItems[1]);
                final Integer right = ControlConvert.toInteger(propertyValueItems[2]);
                final Integer bottom = ControlConvert.toInteger(propertyValueItems[3]);
                if (left != null & top != null & right != null & bottom != null){
                    view.setPadding(left, top, right, bottom);
                }
            }
        }
    }

    /**
     * Name-checking entry for layouts; after the check it delegates to the name-less overload
     * below, as the TextView pair does.
     */
    public static void setPadding(LinearLayout view
                                , String propertyName
                                , String propertyValue){
        if (PADDING.equals(propertyName)){
            setPadding(view, propertyValue);
        }
    }

    /**
     * Same split-and-convert rules as the TextView helper: exactly four comma-separated items,
     * applied only when all convert.
     */
    public static void setPadding(LinearLayout view, String propertyValue) {
        final String[] propertyValueItems = P_VALUE_SEPARATOR.split(propertyValue);
        if (propertyValueItems.length == 4){
            final Integer left = ControlConvert.toInteger(propertyValueItems[0]);
            final Integer top = ControlConvert.toInteger(propertyValueItems[1]);
            final Integer right = ControlConvert.toInteger(propertyValueItems[2]);
            final Integer bottom = ControlConvert.toInteger(propertyValueItems[3]);
            if (left != null & top != null & right != null & bottom != null){
                view.setPadding(left, top, right, bottom);
            }
        }
    }

    public static void setPadding(IncrImage view, String propertyName, String propertyValue) {
        if (PADDING.equals(propertyName)) {
            // Inline copy of the four-item padding parse for images, applied through the image
            // view's own setPadding.
            final String[] propertyValueItems = P_VALUE_SEPARATOR.split(propertyValue);
            if (propertyValueItems.length == 4){
                final Integer left = ControlConvert.toInteger(propertyValueItems[0]);
                final Integer top = ControlConvert.toInteger(propertyValueItems[1]);
                final Integer right = ControlConvert.toInteger(propertyValueItems[2]);
                final Integer bottom = ControlConvert.toInteger(propertyValueItems[3]);
                if (left != null & top != null & right != null & bottom != null){
                    view.setPadding(left, top, right, bottom);
                }
            }
        }
    }

    /**
     * Controls margin css command.
     * @param view IncrImage
     * @param propertyName Name of the css command.
     * @param propertyValue Value of the css command
     */
    static void setMargin(IncrImage view
            , String propertyName
            , String propertyValue) {
        // Margins need layout params, so a fresh LinearLayout.LayoutParams sized MATCH_PARENT by
        // WRAP_CONTENT is built. It replaces any params the view had, so an earlier width, height
        // or weight is lost whenever a valid margin is applied.
        if (MARGIN.equals(propertyName)) {
            final String[] propertyValueItems = P_VALUE_SEPARATOR.split(propertyValue);
            if (propertyValueItems.length == 4){
                final Integer left = ControlConvert.toInteger(propertyValueItems[0]);
                final Integer top = ControlConvert.toInteger(propertyValueItems[1]);
                final Integer right = ControlConvert.toInteger(propertyValueItems[2]);
                final Integer bottom = ControlConvert.toInteger(propertyValueItems[3]);
                if (left != null & top != null & right != null & bottom != null){
                    final LinearLayout.LayoutParams layoutParams
                            = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT
                            , LinearLayout.LayoutParams.WRAP_CONTENT);
                    // setMargins takes pixels in left, top, right, bottom order, matching the
                    // order of the parsed items; "0,10,0,10" gives 10 px above and below.
                    layoutParams.setMargins(left, top, right, bottom);
                    view.setLayoutParams(layoutParams);
                }
            }
        }
    }
    /**
     * Controls margin css command.
     * @param view IncrTextView
     * @param propertyName Name of the css command.
     * @param propertyValue Value of the css command
     */
    static void setMargin(IncrTextView view
                        , String propertyName
                        , String propertyValue) {
        // Same margin handling as the image overload: a valid four-item value replaces the text
        // view's layout params with new full-width, wrap-height ones.
        if (MARGIN.equals(propertyName)) {
            final String[] propertyValueItems = P_VALUE_SEPARATOR.split(propertyValue);
            if (propertyValueItems.length == 4){
                final Integer left = ControlConvert.toInteger(propertyValueItems[0]);
                final Integer top = ControlConvert.toInteger(propertyValueItems[1]);
                final Integer right = ControlConvert.toInteger(propertyValueItems[2]);
                final Integer bottom = ControlConvert.toInteger(propertyValueItems[3]);
                if (left != null & top != null & right != null & bottom != null){
                    final LinearLayout.LayoutParams layoutParams
                            = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT
                            , LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(left, top, right, bottom);
                    view.setLayoutParams(layoutParams);
                }
            }
        }
    }
    /**
     * Controls margin css command.
     * @param view IncrItemsView
     * @param propertyName Name of the css command.
     * @param propertyValue Value of the css command
     */
    public static void setMargin(IncrItemsView view, String propertyName, String propertyValue) {
        if (MARGIN.equals(propertyName)) {
            final String[] propertyValueItems = P_VALUE_SEPARATOR.split(propertyValue);
            if (propertyValueItems.length == 4){
                final Integer left = ControlConvert.toInteger(propertyValueItems[0]);
                final Integer top = ControlConvert.toInteger(propertyValueItems[1]);
                final Integer right = ControlConvert.toInteger(propertyValueItems[2]);
                final Integer bottom = ControlConvert.toInteger(propertyValueItems[3]);
                if (left != null & top != null & right != null & bottom != null){
                    // TableLayout.LayoutParams extends LinearLayout.LayoutParams, so the
                    // LinearLayout size constants apply unchanged; these items get table-row
                    // params where the other margin setters use linear ones.
                    final TableLayout.LayoutParams layoutParams
                            = new TableLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT
                            , LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(left, top, right, bottom);
                    view.setLayoutParams(layoutParams);
                }
            }
        }
    }

	/**
	 * Only the exact value "100%" under either width or height turns stretching on; the two checks
	 * are independent, other values do nothing, and no path here sets stretch back to false.
	 */
	public static void setWidth(IncrImage view, String propertyName, String propertyValue) {
        if ("width".equals(propertyName) && "100%".equals(propertyValue)) {
            view.setStretch(true);
        }
        if ("height".equals(propertyName) && "100%".equals(propertyValue)) {
            view.setStretch(true);
        }
	}

}
