/*
 * Shows the signed-in user's name, portrait and up to two QR images, all read from myglobal.user.
 * onCreate inflates the layout, and initView then binds the views, sizes both QR images and hides
 * the llWeixin row when getWeixin is not valid. initData then loads the images using the fields
 * set by initView, so this call order is required.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.selrivo.MyUtil;
import org.selrivo.imageview.round.RoundedImageView;
import org.selrivo.net.NetConfiguration;

public class myQRActivity extends MyBaseActivity {

	RoundedImageView iv_photo;
	TextView tvName;
	ImageView ivQR1, ivQR2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_qr);
		
		initView();
		initData();
	}
	
	void initView() {
		((TextView)findViewById(R.id.tvTitle)).setText("我的二维码");
		findViewById(R.id.btnBack).setOnClickListener(this);
		
        iv_photo = (RoundedImageView)findViewById(R.id.iv_photo);
        tvName = (TextView)findViewById(R.id.tvName);
		ivQR1 = (ImageView)findViewById(R.id.ivQR1);
		ivQR2 = (ImageView)findViewById(R.id.ivQR2);
		
		// Each QR image takes half of the screen width that remains after 40 dp; a 1080 px screen
		// where 40 dp converts to 120 px gives 480 px squares.
		int width=(myglobal.SCR_WIDTH-MyUtil.convertDipToPixels(mContext, 40.0F))/2;
		// The cast requires the image's parent to be a LinearLayout, and a null params object
		// skips the resizing.
		LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams)ivQR1.getLayoutParams();
		if (lp1 != null) {
			lp1.width = width;
			lp1.height = width;
			ivQR1.setLayoutParams(lp1);
			
		}
		LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams)ivQR2.getLayoutParams();
		if (lp2 != null) {
			lp2.width = width;
			lp2.height = width;
			ivQR2.setLayoutParams(lp2);
		}
		if (MyUtil.isValid(myglobal.user.getWeixin())) {
			findViewById(R.id.llWeixin).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.llWeixin).setVisibility(View.GONE);
		}
	}
	
	void initData() {
		tvName.setText(myglobal.user.getUserName());
        showImageByLoader(NetConfiguration.getPortraitURL(myglobal.user.getUserIdx(),0, true,
        		(int)getResources().getDimension(R.dimen.potraitSize), (int)getResources().getDimension(R.dimen.potraitSize)),
        		iv_photo, optionsPortrait, 0);
        // Uses the same validity check as initView, so ivQR1 is loaded only when its row is
        // visible.
        if (MyUtil.isValid(myglobal.user.getWeixin())) {
			showImageByLoader(myglobal.user.getWeixinQR(), ivQR1, optionsBanner, 1);
        }
		// Requests the QR image for kind 0 and the current user's index.
		String strImgUrl = "http://server.example:80/YAChatManage/clientAPI/checkQRCodeUrl?platformId=42&kind=0&idx="
						+ myglobal.user.getUserIdx();
		showImageByLoader(strImgUrl, ivQR2, optionsBanner, 1);
	}
	
	/**
	 * Only the back button is handled, and it closes the activity.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			finish();
			break;
		}
	}
}
