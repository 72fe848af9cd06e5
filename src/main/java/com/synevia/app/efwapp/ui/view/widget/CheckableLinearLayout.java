/*
 * A LinearLayout that carries a checked flag and exposes it as the state_checked drawable state,
 * so selector drawables can react to it. A click toggles the flag before the normal click handling
 * runs, so click listeners already see the new state.
 */
package com.synevia.app.efwapp.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLinearLayout extends LinearLayout implements Checkable {
	
	private static final int[] checkedStateSet = {
	    android.R.attr.state_checked
	  };

	boolean checked = false;

	public CheckableLinearLayout(Context context) {
		super(context);
	}

	public CheckableLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is reserved so mergeDrawableStates has room for state_checked without
		// overrunning the array.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (isChecked())
			mergeDrawableStates(drawableState, checkedStateSet);
		return drawableState;
	}

	@Override
	public void setChecked(boolean checked) {
		// The drawable state is rebuilt only on a real change, which avoids redundant refreshes.
		if (this.checked != checked) {
			this.checked = checked;
			refreshDrawableState();
		}
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}
	
	@Override
	public boolean performClick() {
		toggle();
		return super.performClick();
	}
}
