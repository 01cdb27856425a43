/*
 * Builds the widgets for a document field, one factory method per widget kind, and each method
 * ends the same way: it binds the widget to the activity, the field description and the shared
 * Components collection, adds it to that collection and returns it. The view comes either from
 * ControlAndroidComponents or from a constructor that does the binding itself. Where a separate
 * init call exists, it runs before the widget is added, so the collection only receives components
 * that have already been bound.
 */
package com.tallarix.android.util;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.view.components.IncrEditText;
import com.tallarix.android.view.components.IncrImage;
import com.tallarix.android.view.components.IncrItemAction;
import com.tallarix.android.view.components.IncrPhoneButton;
import com.tallarix.android.view.components.IncrSpinner;
import com.tallarix.android.view.components.IncrTextButton;
import com.tallarix.android.view.components.IncrTextButtonLink;
import com.tallarix.android.view.components.IncrTextView;
import com.tallarix.android.view.components.IncrValueComponent;
import com.tallarix.android.view.control.ControlAndroidComponents;

public class ControlComponents {
/**
 * ControlAndroidComponents creates the view from the activity alone. All field-specific setup
 * happens in init afterwards, so init has to run before the component is registered or used.
 */
public IncrEditText createIncrEditText(com.tallarix.android.ActivityDocument activity, FieldDesc fd, boolean isDouble, Components components){
	IncrEditText component=ControlAndroidComponents.createFieldEditText(activity);
	component.init(activity, fd,components);
	components.add(component);
	return component;	
}
/**
 * Unlike the edit text, this component takes the activity, field and collection in its
 * constructor. There is therefore no separate init step before it is added.
 */
public IncrValueComponent createIncrValueComponent(com.tallarix.android.ActivityDocument activity, FieldDesc fd, boolean custom, Components components){
	IncrValueComponent component = new IncrValueComponent(activity, fd,components);
	components.add(component);
	return component;	
}
/**
 * The image is bound by its constructor and then formatted by ControlAndroidComponents before it
 * is registered. The collection therefore only ever receives an image that is already formatted.
 */
public IncrImage createIncrImage(com.tallarix.android.ActivityDocument activity, FieldDesc fd, boolean custom, Components components){ 
	IncrImage component = new IncrImage(activity, fd,components);		
	ControlAndroidComponents.formatImage(component);
	components.add(component);
	return component;	
}
/**
 * Creates, initializes and registers a text view for the field
 * @param activity
 * @param fd
 * @param isComplexItem
 * @param isItemDescription
 * @param viewMode
 * @param no
 * @param components
 * @return
 */
public IncrTextView createIncrTextView(com.tallarix.android.ActivityDocument activity, FieldDesc fd, boolean isComplexItem, boolean isItemDescription, boolean viewMode, int no, Components components){
	 
	// The same four layout inputs go both to the view factory and to init: the item-description
	// flag, the view mode, the number and the complex-item flag. Changing the arguments of one
	// call without the other would let the created view and its binding disagree.
	IncrTextView component =ControlAndroidComponents.createFieldTextView(activity, isItemDescription, viewMode, no,isComplexItem);
	component.init(activity, fd,components, isItemDescription, viewMode,no, isComplexItem);
	components.add(component);
	return component;	
}

public IncrTextButton createIncrTextButton(com.tallarix.android.ActivityDocument activity, FieldDesc fd,boolean isComplexItem, boolean isItemDescription, boolean viewMode, int no, Components components){
	// This follows the same two-stage pattern as the text view: the factory and init receive
	// identical flags and the same number.
	IncrTextButton component=ControlAndroidComponents.createFieldTextButton(activity, isItemDescription, viewMode, no,isComplexItem);
	component.init(activity, fd,components, isItemDescription, viewMode,no, isComplexItem);
	components.add(component);
	return component;	 
}
public IncrTextButtonLink createIncrTextButtonLink(com.tallarix.android.ActivityDocument activity, FieldDesc fd,boolean isComplexItem, boolean isItemDescription, boolean viewMode, int no, Components components){
	// This follows the same pattern again: the flags and number are handed unchanged to both the
	// link factory and init.
	IncrTextButtonLink component =ControlAndroidComponents.createFieldTextButtonLink(activity, isItemDescription, viewMode, no,isComplexItem);
	component.init(activity, fd,components, isItemDescription, viewMode,no, isComplexItem);
	components.add(component);
	return component;	
}
public IncrPhoneButton createIncrPhoneButton(com.tallarix.android.ActivityDocument activity, FieldDesc fd,boolean isComplexItem, boolean isItemDescription, boolean viewMode, int no, Components components){
	// The phone button factory takes only the activity, and init here receives the view mode and
	// the complex-item flag. These are fewer settings than the text views' init receives.
	IncrPhoneButton component=ControlAndroidComponents.createIncrPhoneButton(activity);
	component.init(activity, fd,components, viewMode,isComplexItem);
	components.add(component);
	return component;	
	
}
public IncrSpinner createIncrSpinner(com.tallarix.android.ActivityDocument activity, FieldDesc fd,boolean isComplexItem, boolean isItemDescription, boolean viewMode, int no, Components components){
	// The spinner is created from the activity alone, and its init takes the view mode as its only
	// layout setting.
	IncrSpinner component=ControlAndroidComponents.createIncrSpinner(activity);
	component.init(activity, fd,components, viewMode);
	components.add(component);
	return component;	
}
/**
 * Creates, initializes and registers an item action component
 * @param activity
 * @param fd
 * @param isComplexItem
 * @param isItemDescription
 * @param viewMode
 * @param no
 * @param components
 * @return
 */
public IncrItemAction createIncrItemAction(com.tallarix.android.ActivityDocument activity, FieldDesc fd,boolean isComplexItem, boolean isItemDescription, boolean viewMode, int no, Components components){
	// Like the spinner, this component is created from the activity alone and its init receives
	// only the view mode.
	IncrItemAction component=ControlAndroidComponents.createIncrItemAction(activity);
	component.init(activity, fd,components, viewMode);
	components.add(component);
	return component;	
}
}
