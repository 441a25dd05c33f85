// Stand-in for the AutoLayout library's AutoUtils, which no registry reachable here serves: only
// autoSize(View), written from its caller in AboutUsActivity.
package com.zhy.autolayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {
	/** The width in px of the design that the layouts' px sizes are given in. */
	private static final float DESIGN_WIDTH = 750f;

	/** Scales the view's and its children's padding and text sizes by the screen width over DESIGN_WIDTH. */
	public static void autoSize(View view) {
		float scale = view.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
		view.setPadding(Math.round(view.getPaddingLeft() * scale), Math.round(view.getPaddingTop() * scale),
				Math.round(view.getPaddingRight() * scale), Math.round(view.getPaddingBottom() * scale));
		if (view instanceof TextView) {
			TextView tv = (TextView) view;
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() * scale);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				autoSize(group.getChildAt(i));
		}
	}
}
