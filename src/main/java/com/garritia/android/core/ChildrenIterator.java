package com.garritia.android.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterates over all views below a group, depth first (a group before its children). A null group
 * has no views.
 */
public class ChildrenIterator<T extends View> implements Iterator<T> {

	/**
	 * Views still to be returned; the last element is taken next, so children pushed in reverse
	 * come out first to last.
	 */
	private final List<View> stack = new ArrayList<View>();

	public ChildrenIterator(ViewGroup viewGroup) {
		if (viewGroup != null) {
			pushChildren(viewGroup);
		}
	}

	@Override
	public boolean hasNext() {
		return !stack.isEmpty();
	}

	@SuppressWarnings("unchecked")
	@Override
	public T next() {
		if (stack.isEmpty()) {
			throw new NoSuchElementException();
		}
		// Children are pushed only when their group is taken, so a group is always returned before
		// any view below it.
		View view = stack.remove(stack.size() - 1);
		if (view instanceof ViewGroup) {
			pushChildren((ViewGroup) view);
		}
		return (T) view;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	/** Pushed last to first, so the first child is taken first. */
	private void pushChildren(ViewGroup viewGroup) {
		for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
			stack.add(viewGroup.getChildAt(i));
		}
	}
}
