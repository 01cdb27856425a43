/*
 * Tears down a document screen's views and data so they can be garbage-collected. It clears
 * background drawable callbacks across whole view trees, empties the child and component lists,
 * nulls the activity's component and data references, and then requests garbage collection.
 * destroy runs the whole sequence and hands each tree to the recursive unbindDrawables helper. Any
 * Exception raised along the way is printed rather than thrown to the caller.
 */
package com.tallarix.android.document;

import android.view.View;
import android.view.ViewGroup;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.R;
import com.tallarix.android.view.components.IncrItemsEdit;
import com.tallarix.android.view.components.IncrItemsView;
import com.tallarix.android.view.data.IComponent;

import java.util.List;

public class CommandDocumentDestroy {

	public static void destroy(ActivityDocument activityDocument) {
		try {
			// The root layout is unbound first. If it is absent, only a console message is printed
			// and teardown carries on with the remaining steps.
			View viewMain = activityDocument
					.findViewById(R.id.relativeLayoutOuter);
			if (viewMain != null) {
				unbindDrawables(viewMain);
			} else {
				System.out
						.println("ActivityDocument.onDestroy() nema trazenog root viewa za dokument");
			}

			Components components = activityDocument.getComponents();
			if (components != null) {
				List<IComponent> listComponent = components.getListComponent();
				if (listComponent != null) {
					for (IComponent iComponent : listComponent) {
						if (iComponent instanceof View) {
							View view = (View) iComponent;
							unbindDrawables(view);
						}
					}
					// Each View in the list is unbound before the list is cleared, so anyone
					// holding this same list instance afterwards sees it empty.
					listComponent.clear();
				}
			}
			activityDocument.setComponents(null);
			activityDocument.setControlComponents(null);
			activityDocument.setDocumentData(null);

			// unbindDrawables returns at once on null, so these getters may return null without
			// harm.
			unbindDrawables(activityDocument.getLinearLayoutDocumentData());
			unbindDrawables(activityDocument
					.getLinearLayoutDocumentItemsData());

			List<IncrItemsEdit> listItemsEdit = activityDocument
					.getListItemsEdit();
			if (listItemsEdit != null) {
				for (IncrItemsEdit incrItemsEdit : listItemsEdit) {
					unbindDrawables(incrItemsEdit);
				}
				listItemsEdit.clear();
			}

			List<IncrItemsView> listItemsView = activityDocument
					.getListItemsView();
			if (listItemsView != null) {
				for (IncrItemsView incrItemsView : listItemsView) {
					unbindDrawables(incrItemsView);
				}
				listItemsView.clear();
			}

			// This is only a request to the runtime, and a collection is not guaranteed to run.
			System.gc();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * Works depth-first: it clears the view's own background callback, then recurses into each
	 * child, and only after the loop removes the group's children. Removing the children inside
	 * the loop would shift their indexes and skip some of them.
	 */
	private static void unbindDrawables(View view) {
		if (view != null) {
			if (view.getBackground() != null) {
				view.getBackground().setCallback(null);
			}

			if (view instanceof ViewGroup) {
				ViewGroup viewGroup = (ViewGroup) view;

				for (int i = 0; i < viewGroup.getChildCount(); i++) {
					View viewChild = viewGroup.getChildAt(i);
					unbindDrawables(viewChild);
				}

				// Some ViewGroup subclasses, such as AdapterView, throw on removeAllViews. The
				// empty catch stops one such group from aborting the rest of the teardown.
				try {
					viewGroup.removeAllViews();
				} catch (Exception e) {
				}
			}
		}
	}
	
}
