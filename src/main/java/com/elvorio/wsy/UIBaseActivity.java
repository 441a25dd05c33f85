package com.elvorio.wsy;

import android.view.View;
import android.widget.RelativeLayout;

/** MyBaseActivity with the waiting box that covers the screen while a request runs. */
public abstract class UIBaseActivity extends MyBaseActivity {
	protected RelativeLayout waitingBox;

	protected void showWaitingView() {
		waitingBox.setVisibility(View.VISIBLE);
	}

	protected void hideWaitingView() {
		waitingBox.setVisibility(View.GONE);
	}
}
