/*
 * Applies inline style strings of "name:value" pairs separated by semicolons to the app's custom
 * views, and handles theme-driven colours, footers and toolbar buttons. Each style-taking method
 * builds an anonymous CssExpression whose per-pair callback hands the pair to ControlCssCommands
 * helpers; the shared splitter decides which pairs reach the callback at all. Theme values are
 * read through single-attribute TypedArrays that are recycled right after use. A theme-keyed map
 * may cache the text-button background drawable. The footer methods pick which footer layout to
 * show and which link text to write into it, from app configuration.
 */
package com.tallarix.android.view.control;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.android.view.R;
import com.tallarix.android.view.components.IncrClassicSpinner;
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
import com.tallarix.android.view.components.IncrValueComponent;
import com.tallarix.android.view.components.OldIncrTextViewButton;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.garritia.android.core.VisionActivity;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.util.ControlConvert;

import java.util.Arrays;
import java.util.Map;
import java.util.regex.Pattern;

public class ControlCss {
	/**
	 * Precompiled separators shared by getWeight and CssExpression, so both split a style string
	 * the same way.
	 */
	static Pattern P_SEPARATE_EXPRESSIONS = Pattern.compile(";");
	static Pattern P_SEPARATE_KEY_VALUE = Pattern.compile(":");
	
	
					/**
					 * The parent is read once here, before parsing, and is reused for every pair;
					 * text-align is applied to a LinearLayout parent, while width, padding and
					 * margin go to the image itself.
					 */
					public static void format(Activity activity, IncrImage image, String cssStyle) {
						final ViewParent viewParent = image.getParent();
						CssExpression cssExpression = new CssExpression() {
							@Override
							public void format(String name, String value) {
								if (viewParent instanceof LinearLayout) {
									LinearLayout view = (LinearLayout)viewParent;
									ControlCssCommands.setTextAlign(view, name, value);									
								}
								ControlCssCommands.setWidth(image, name, value);
								ControlCssCommands.setPadding(image, name, value);
								ControlCssCommands.setMargin(image, name, value);
							}
						};
						cssExpression.format(cssStyle);													
					}
					
					/**
					 * Only padding and margin are honoured for this view; any other pair reaches
					 * the helpers below and is left to them.
					 */
					public static void format(ActivityDocument activityDocument, IncrItemsView view, String cssStyle) {
						CssExpression cssExpression = new CssExpression() {
							@Override
							public void format(String name, String value) {
								ControlCssCommands.setPadding(view, name, value);
								ControlCssCommands.setMargin(view, name, value);
							}
						};
						cssExpression.format(cssStyle);													
					}
					
					public static void format(ActivityDocument activityDocument, OldIncrTextViewButton view, String cssStyle) {
					}
					
					/**
					 * Every pair is offered to all six helpers in turn, so one pair such as
					 * "padding:4" is passed to each helper, and the helpers decide which name they
					 * handle.
					 */
					public static void format(Activity activity, IncrTextView view, String cssStyle) {
						CssExpression cssExpression = new CssExpression() {
							@Override
							public void format(String name, String value) {
								ControlCssCommands.setTextAlign(view, name, value);
								ControlCssCommands.setFontSize(view, name, value);
								ControlCssCommands.setColor(activity, view, name, value);
								ControlCssCommands.setBackgroundColor(activity, view, name, value);
								ControlCssCommands.setPadding(view, name, value);
								ControlCssCommands.setMargin(view, name, value);
							}
						};
						cssExpression.format(cssStyle);							
					}

					/**
					 * Buttons take only font size and colour from the style; alignment, padding
					 * and the rest are not passed on here.
					 */
					public static void format(final Activity activity, IncrTextButton view, String cssStyle) {
						CssExpression cssExpression = new CssExpression() {
							@Override
							public void format(String name, String value) {
								ControlCssCommands.setFontSize(view, name, value);
								ControlCssCommands.setColor(activity, view, name, value);
							}
						};
						cssExpression.format(cssStyle);							
					}
					
					public static void format(final Activity activity, IncrTextButtonLink view, String cssStyle) {
						CssExpression cssExpression = new CssExpression() {
							@Override
							public void format(String name, String value) {
								ControlCssCommands.setFontSize(view, name, value);
								ControlCssCommands.setColor(activity, view, name, value);
							}
						};
						cssExpression.format(cssStyle);							
					}					
					

					/**
					 * The callers pass a one-element array holding attrResid, so binarySearch
					 * finds index 0; a theme that lacks the attribute gives the default 0.
					 */
					public static int getColor(TypedArray themeStyles, int attrResid, int[] colorAttrs) {
						return themeStyles.getColor(Arrays.binarySearch(colorAttrs, attrResid), 0);
					}          


					/**
					 * Same index lookup as getColor; TypedArray.getDrawable returns null when the
					 * attribute is not set in the theme.
					 */
					public static Drawable getDrawable(TypedArray themeStyles, int attrResid, int[] colorAttrs) {
						return themeStyles.getDrawable(Arrays.binarySearch(colorAttrs, attrResid));
					}	

					public static  int getButtonBackgroundAttr() {					
						return R.attr.buttonbackground2;
					}
					
					public static  int getButtonBackgroundAttr1() {					
						return R.attr.buttonbackground;
					}
					
					/**
					 * Resolves buttonbackground2, the same attribute
					 * getTextButtonBackgroundDrawableReal uses, but without the cache of
					 * getTextButtonBackgroundDrawable.
					 */
					public static Drawable getButtonBackground(Resources.Theme t) {							
						int[] backrAttrs = { R.attr.buttonbackground2 };
						TypedArray themeStylesDrawable = t.obtainStyledAttributes(backrAttrs);
						Drawable drawable = getDrawable(themeStylesDrawable, getButtonBackgroundAttr(), backrAttrs);					
						themeStylesDrawable.recycle();
						return drawable;						
					}
						
					/**
					 * Each of these colour getters obtains a one-attribute TypedArray, reads index
					 * 0 and recycles it before returning, so no TypedArray outlives the call.
					 */
					public static int getColorAppText(Resources.Theme t) {						
						int[] 				colorAttrs = { R.attr.apptext };
						TypedArray 			themeStyles = t.obtainStyledAttributes(colorAttrs);
						int activeColor = getColor(themeStyles, R.attr.apptext, colorAttrs);					
						themeStyles.recycle();
						return activeColor;
					}
					
					public static int getColorBack(Resources.Theme t) {						
						int[]				colorAttrs = { R.attr.tintDatePicker };
						TypedArray 			themeStyles = t.obtainStyledAttributes(colorAttrs);
						int activeColor = getColor(themeStyles, R.attr.tintDatePicker, colorAttrs);								
						themeStyles.recycle();
						return activeColor;
					}
					
					public static int getColorMultiplySpinner(Resources.Theme t) {						
						int[]				colorAttrs = { R.attr.multiplyspinnercolor };
						TypedArray 			themeStyles = t.obtainStyledAttributes(colorAttrs);
						int activeColor = getColor(themeStyles, R.attr.multiplyspinnercolor, colorAttrs);								
						themeStyles.recycle();
						return activeColor;
					}					
					
					/**
					 * Any exception while reading the theme is printed and swallowed, so the label
					 * keeps its current text colour.
					 */
					public static void formatLabel(Activity activity, TextView textViewLabel) {
						try {
							Resources.Theme 	t = activity.getTheme();
							int[] 				colorAttrs = { R.attr.heading2 };
							TypedArray 			themeStyles = t.obtainStyledAttributes( colorAttrs);
							int 				color = getColor(themeStyles, R.attr.heading2, colorAttrs);
							themeStyles.recycle();
							textViewLabel.setTextColor(color);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						
					}
					
					/**
					 * The theme colour is set first and only font size is then read from the
					 * style, so a style cannot override the heading colour here.
					 */
					public static void formatLabel(Activity activity, TextView textViewLabel, String cssStyle) {
						formatLabel(activity, textViewLabel);
						
						CssExpression cssExpression = new CssExpression() {
							@Override
							public void format(String name, String value) {
								ControlCssCommands.setTVFontSize(textViewLabel, name, value);
							}
						};
						cssExpression.format(cssStyle);	
					}
					
					
					public static void format(ActivityDocument activityDocument, IncrItemsEdit incrItemsEdit, String style) {
						
					}

					public static void format(ActivityDocument activityDocument, IncrItemAction incrItemAction, String style) {
						
					}

					public static void format(ActivityDocument activityDocument, IncrPhoneButton incrPhoneButton, String style) {
						
					}

					public static void format(ActivityDocument activityDocument, IncrSpinner incrSpinner, String style) {
						
					}

					public static void format(ActivityDocument activityDocument, IncrValueComponent incrValueComponent, String style) {
						
					}

					public static void format(ActivityDocument activityDocument, IncrEditText incrEditText, String style) {
						
					}

					public static void format(ActivityDocument activityDocument, IncrClassicSpinner incrClassicSpinner, String style) {
						
					}



	/**
	 * Returns the integer of the first "weight" pair, matched case-insensitively; for
	 * "padding:4;weight:2;weight:5" the loop stops at 2. Null, an empty style or a string without
	 * a well-formed weight pair gives null.
	 */
	public static Integer getWeight(String cssStyle) {	
		Integer weight = null;
		try {
			if (ConstMethods.isEmptyOrNull(cssStyle)) {
				return weight;
			}
		
			String[] cssExprList = P_SEPARATE_EXPRESSIONS.split(cssStyle);
			if (cssExprList == null) {
				return weight;
			}
			
			for (String cssExpr : cssExprList) {
				if (ConstMethods.isEmptyOrNull(cssExpr)) {
					continue;
				}
				
				String[] cssNameValue = P_SEPARATE_KEY_VALUE.split(cssExpr);
				if ( cssNameValue == null || cssNameValue.length != 2) {
					continue;
				}
				
				String name = cssNameValue[0];
				String value = cssNameValue[1];

				if (name.equalsIgnoreCase("weight")) {
					// Whatever ControlConvert.toInteger makes of the text is returned, and the
					// break means later weight pairs are never read.
					weight = ControlConvert.toInteger(value);
					break;
				}
				
			}						
		} catch (Exception ex) {
			
			ex.printStackTrace();
		}	
		
		return weight;		
	}
	

	/**
	 * The parent must be a LinearLayout or null, as the casts below throw ClassCastException for
	 * any other parent type.
	 */
	public static void changeVisibilityIfEmpty(View view, String data, boolean itemParam) {
		
		// Outside item rows an empty value removes both the view and its parent layout from the
		// layout with GONE, and a value brings both back.
		if (!itemParam) {			
			ViewParent parent = view.getParent();
			LinearLayout linearLayout = (LinearLayout)parent;
			if (ConstMethods.isEmptyOrNull(data)) {
				view.setVisibility(View.GONE);
				if (!itemParam && linearLayout != null) {
					linearLayout.setVisibility(View.GONE);
				}
				
			} else {
				view.setVisibility(View.VISIBLE);				
				if (!itemParam && linearLayout != null) {
					linearLayout.setVisibility(View.VISIBLE);
				}
			}
			
		} else {
			ViewParent parent = view.getParent();
			LinearLayout linearLayout = (LinearLayout)parent;
			if (ConstMethods.isEmptyOrNull(data)) {
				view.setVisibility(View.INVISIBLE);
				if (!itemParam && linearLayout != null) {
					linearLayout.setVisibility(View.INVISIBLE);
				}
				
			} else {
				view.setVisibility(View.VISIBLE);				
				if (!itemParam && linearLayout != null) {
					linearLayout.setVisibility(View.VISIBLE);
				}
			}
			
		}
		
		
	}


	/**
	 * Sizes are fixed in dip: 20 dip text, and 2 dip horizontal by 6 dip vertical padding
	 * converted through dipToPx.
	 */
	public static void formatTextViewButton(TextView v) {
		v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		v.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		v.setPadding(dipToPx(2, v.getContext()), dipToPx(6, v.getContext()), dipToPx(2, v.getContext()), dipToPx(6, v.getContext()));					
			
	}
	
	/**
	 * Rounds to the nearest pixel by adding 0.5 before the int cast; at density 1.5, 6 dip gives
	 * 9.0 + 0.5 = 9.5, truncated to 9.
	 */
	public static int dipToPx(int dip, Context context) {
		float scale = context.getResources().getDisplayMetrics().density;
		int pixels = (int) (dip * scale + 0.5f);
		return pixels;		
	}

	

	public static void formatClearFilter(ImageButton buttonClear, Activity activity) {
		ControlIcons.addIconImage(activity, buttonClear, R.drawable.ocisti);
	}

	public static void chooseFooterSystem(VisionActivity visionActivity) {
		chooseFooterCommon(visionActivity, true);
	}


	public static void chooseFooter(VisionActivity visionActivity) {
		chooseFooterCommon(visionActivity, false);		
	}
	
	/**
	 * Two pairs of footer layouts are handled independently, the older ids and the LL ids; a
	 * lookup that gives null is skipped inside handleFooters, and any exception is printed.
	 */
	public static void chooseFooterCommon(VisionActivity visionActivity, boolean system) {	
		try {
			LinearLayout linearLayoutFooterMain = visionActivity.findLinearLayout(R.id.LinearLayoutFooterMain);
			LinearLayout linearLayoutFooterAndPromoMain = visionActivity.findLinearLayout(R.id.LinearLayoutFooterAndPromoMain);			
			handleFooters(linearLayoutFooterMain,linearLayoutFooterAndPromoMain, system);				
			
			linearLayoutFooterMain = visionActivity.findLinearLayout(R.id.LLFooter);
			linearLayoutFooterAndPromoMain = visionActivity.findLinearLayout(R.id.LLFooterPromo);			
			handleFooters(linearLayoutFooterMain,linearLayoutFooterAndPromoMain, system);					
			
		} catch (Exception e) {			
			e.printStackTrace();
		}
	
	}

	/**
	 * Nothing happens when footers are hidden by configuration. The main footer is filled and
	 * shown only when isFooterMain(system) allows it, with the fixed link for ERP builds and the
	 * random pick otherwise.
	 */
	private static void handleFooters(LinearLayout linearLayoutFooterMain, LinearLayout linearLayoutFooterAndPromoMain, boolean system) {
		if (!ControlConfigApps.isHideFooters()) {
			if (linearLayoutFooterMain != null  && ControlConfigApps.isFooterMain(system)) {
				if (ControlCustomFactory.getInstance().isErp()) {
					setTallarixLinkFooter(linearLayoutFooterMain);
				} else {				
					setTallarixOrAndroidLinkFooter(linearLayoutFooterMain);
				}
				linearLayoutFooterMain.setVisibility(View.VISIBLE);
			}		
			if (linearLayoutFooterAndPromoMain != null) { 
				// The promo layout is shown only for system footers that are configured for promo.
				// In every other case the link is written into the main footer, if there is one,
				// which is then shown.
				if (ControlConfigApps.isFooterPromoAndMain() && system) {
					linearLayoutFooterAndPromoMain.setVisibility(View.VISIBLE);						
				} else if (linearLayoutFooterMain != null) {
					// This runs after the block above, so when the promo branch is not taken the
					// main footer ends up with a random pick and is shown even if isFooterMain was
					// false.
					setTallarixOrAndroidLinkFooter(linearLayoutFooterMain);
					linearLayoutFooterMain.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	private static void setTallarixOrAndroidLinkFooter(LinearLayout linearLayoutFooterMain) {
		String link = getLinkForFooter();
		setLinkFooter(linearLayoutFooterMain, link);		
	}

	// Picks one of the two footer links at random
	private static String getLinkForFooter() {
		// Math.random() * 200 lies in [0, 200), and the int cast means values 101 to 199 choose
		// the first link; 100.7 truncates to 100 and gives the second.
		double random = (Math.random()*200);
		if ((int) random > 100) {
			return "www.softhouse.example";
		} else {
			return "www.appstudio.example";
		}
	}

	private static void setTallarixLinkFooter(LinearLayout linearLayoutFooterMain) {
		setLinkFooter(linearLayoutFooterMain, "www.softhouse.example");
		
	}
	/**
	 * The footer must contain TextViewTitleSystemFooter for the text to be set; without it the
	 * call does nothing.
	 */
	private static void setLinkFooter(LinearLayout linearLayoutFooterMain, String link) {
		TextView textView = (TextView)linearLayoutFooterMain.findViewById(R.id.TextViewTitleSystemFooter);
		if (textView != null) {
			textView.setText(link);
		}
		
	}	

	/**
	 * Unlike the favourite and actions buttons there is no null check, so the current layout must
	 * contain ButtonDocumentShare.
	 */
	public static ImageButton formatButtonShare(ActivityVisionCommon visionActivity) {
		ImageButton buttonDocumentShare = visionActivity.findImageButtonView(R.id.ButtonDocumentShare);
		buttonDocumentShare.setVisibility(View.VISIBLE);			
		ControlIcons.addIconImage(visionActivity, buttonDocumentShare, "podeli", false);
		return buttonDocumentShare;
	}

	/**
	 * Only the icon changes with the flag; visibility and click handling are left to the caller.
	 */
	public static void setTextButtonFavorites(ActivityVisionCommon activityDocument, ImageButton buttonDocumentFavoriteAll, boolean isFavoriteByTypeAndParams) {
		if (isFavoriteByTypeAndParams) {
			ControlIcons.addIconImage(activityDocument, buttonDocumentFavoriteAll, "omiljeni-izbaci", true);
		} else {
			ControlIcons.addIconImage(activityDocument, buttonDocumentFavoriteAll, "omiljeni-dodaj", true);
		}		
	}

	public static ImageButton findButtonFavorites(ActivityVisionCommon activity) {		
		return activity.findImageButtonView(R.id.ButtonDocumentFavoriteAll);
	}
	
	/**
	 * The button is made visible and starts with the "not yet favourite" icon; callers update it
	 * later with setTextButtonFavorites.
	 */
	public static ImageButton formatButtonFavorites(ActivityVisionCommon activity) {		
		ImageButton buttonDocumentFavoriteAll = activity.findImageButtonView(R.id.ButtonDocumentFavoriteAll);
		if (buttonDocumentFavoriteAll != null) {
			buttonDocumentFavoriteAll.setVisibility(View.VISIBLE);
			setTextButtonFavorites(activity, buttonDocumentFavoriteAll, false);
		}
		return buttonDocumentFavoriteAll;
	}

	public static ImageButton formatButtonMoreActions(ActivityVisionCommon activity) {			
		ImageButton buttonDocumentActionsInToolbar = activity.findImageButtonView(R.id.ButtonDocumentActionsInToolbar);
		
		if (buttonDocumentActionsInToolbar != null) {
			buttonDocumentActionsInToolbar.setVisibility(View.VISIBLE);
			ControlIcons.addIconImage(activity, buttonDocumentActionsInToolbar, "icon", true);
		}
		return buttonDocumentActionsInToolbar;
	}	

	public static ImageButton formatButtonFavoritesAll(ActivityVisionCommon activity) {		
		ImageButton buttonDocumentFavoriteAllShow = activity.findImageButtonView(R.id.ButtonDocumentFavoriteAllShow);
		if (buttonDocumentFavoriteAllShow != null) {
			buttonDocumentFavoriteAllShow.setVisibility(View.VISIBLE);
			ControlIcons.addIconImage(activity, buttonDocumentFavoriteAllShow, "omiljeni", true);
		}
		return buttonDocumentFavoriteAllShow;
	}

	/**
	 * Cache of resolved button backgrounds per theme, filled only by
	 * getTextButtonBackgroundDrawable.
	 */
	private static Map<Resources.Theme, Drawable> mapThemesButtonDrawable = 
			ControlObjectsTallarix.createMapGeneric();

	/**
	 * A cached drawable is returned as is. A miss resolves the theme attribute again, and the
	 * result is stored only when it is non-null and ControlIsDebug.isSaveResources() is true, so
	 * otherwise every call resolves afresh.
	 */
	public static Drawable getTextButtonBackgroundDrawable(Resources.Theme t) {
		Drawable drawable = mapThemesButtonDrawable.get(t);
		if (drawable == null) {
			drawable = getTextButtonBackgroundDrawableReal(t);
			if (drawable != null && ControlIsDebug.isSaveResources()) {
				if (mapThemesButtonDrawable == null) {
					mapThemesButtonDrawable = ControlObjectsTallarix.createMapGeneric();
				}
				mapThemesButtonDrawable.put(t, drawable);
			}
		}
		return drawable;
	}


	static Drawable getTextButtonBackgroundDrawableReal(Resources.Theme t) {						

		int[] backrAttrs = { getButtonBackgroundAttr() };
		TypedArray themeStylesDrawable = t.obtainStyledAttributes(backrAttrs);
		Drawable drawable = getDrawable(themeStylesDrawable, getButtonBackgroundAttr(), backrAttrs);					
		themeStylesDrawable.recycle();
		return drawable;						
	}		

	/**
	 * The three document styles go to the given layouts, then the two item-group styles to the
	 * tables: group 1 to TableLayoutDocumentItemsReal2 and group 2 to
	 * TableLayoutDocumentItemsReal. TableLayout extends LinearLayout, so the same overload
	 * applies.
	 */
	public static void setStyle(ActivityDocument activity, DocumentTypeDesc documentTypeDesc, LinearLayout linearLayoutDocumentData, LinearLayout linearLayoutDocumentDataBottom, LinearLayout linearLayoutDocumentItemsData) {
		setStyle(activity, documentTypeDesc.getDocumentDataStyle(), linearLayoutDocumentData);
		setStyle(activity, documentTypeDesc.getDocumentDataBottomStyle(), linearLayoutDocumentDataBottom);
		setStyle(activity, documentTypeDesc.getDocumentItemsDataStyle(), linearLayoutDocumentItemsData);
		
		TableLayout tableLayout1 = activity.findTableLayout(R.id.TableLayoutDocumentItemsReal2);
		TableLayout tableLayout2 = activity.findTableLayout(R.id.TableLayoutDocumentItemsReal);
		setStyle(activity, documentTypeDesc.getDocumentItemsGroup1Style(), tableLayout1);
		setStyle(activity, documentTypeDesc.getDocumentItemsGroup2Style(), tableLayout2);		
	}

	/**
	 * Only padding is taken from these styles; every other pair is offered to setPadding and left
	 * to it.
	 */
	public static void setStyle(Activity activity, String style, LinearLayout view) {
		CssExpression cssExpression = new CssExpression() {
			@Override
			public void format(String name, String value) {								
				ControlCssCommands.setPadding(view, name, value);
			}
		};
		cssExpression.format(style);							
									
	}


	// Splits "name:value;name:value" and hands each pair to format(name, value)
	private static abstract class CssExpression {

		/**
		 * Null or empty input does nothing. Pattern.split drops trailing empty pieces, so
		 * "padding:4;;color:red;" yields three pieces and the empty middle one is skipped.
		 */
		public void format(String cssStyle) {
			if (ConstMethods.isEmptyOrNull(cssStyle)) {
				return;
			}	
			
			String[] cssExprList = P_SEPARATE_EXPRESSIONS.split(cssStyle);
			if (cssExprList == null) {
				return;
			}
			
			for (String cssExpr : cssExprList) {
				if (ConstMethods.isEmptyOrNull(cssExpr)) {
					continue;
				}
				
				// Only pieces with exactly one colon pass: "a:b:c" splits into three and "weight:"
				// into one, as the trailing empty value is dropped, and both are skipped. Names
				// and values are passed on untrimmed.
				String[] cssNameValue = P_SEPARATE_KEY_VALUE.split(cssExpr);
				if ( cssNameValue == null || cssNameValue.length != 2) {
					continue;
				}
				
				String name = cssNameValue[0];
				String value = cssNameValue[1];

				format(name, value);
			}
		}
		
		abstract public void format(String name, String value);
	}

}
