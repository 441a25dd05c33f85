package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.Launcher;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class myQRActivityTest {
	private static final int RED = 0xFFFF0000, BLUE = 0xFF0000FF;
	private StubServer server;

	@Before
	public void setUp() throws Exception {
		File resources = Files.createTempDirectory("resources").toFile();
		solidPng(new File(resources, "uploads/user/5/photo.png"), RED);
		solidPng(new File(resources, "uploads/user/5/weixin.png"), BLUE);
		server = new StubServer(resources);
		server.useAsProxy();
	}

	@After
	public void tearDown() {
		server.stop();
		ImageLoader.getInstance().destroy();
	}

	private static void solidPng(File file, int argb) throws Exception {
		BufferedImage img = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
		for (int x = 0; x < 20; x++)
			for (int y = 0; y < 20; y++)
				img.setRGB(x, y, argb);
		file.getParentFile().mkdirs();
		ImageIO.write(img, "png", file);
	}

	private static myQRActivity launchAs(String weixin) throws Exception {
		((MyGlobal) RuntimeEnvironment.getApplication()).user.setPropertys(new JSONObject()
				.put("userIdx", 5).put("userName", "小明").put("weixin", weixin)
				.put("weixinQR", "http://server.example:80/YAChatManage/resources/uploads/user/5/weixin.png"));
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.elvorio.wsy", myQRActivity.class.getName());
		return Robolectric.buildActivity(myQRActivity.class, main).setup().get();
	}

	private static Bitmap shown(ImageView iv) {
		return ((BitmapDrawable) iv.getDrawable()).getBitmap();
	}

	@Test
	public void showsUserPortraitAndBothQrCodes_backCloses() throws Exception {
		myQRActivity activity = launchAs("wx_xiaoming");
		ImageView photo = activity.findViewById(R.id.iv_photo);
		ImageView qr1 = activity.findViewById(R.id.ivQR1);
		ImageView qr2 = activity.findViewById(R.id.ivQR2);
		Launcher.idleUntil(() -> photo.getDrawable() != null && qr1.getDrawable() != null && qr2.getDrawable() != null, 5000);

		assertEquals("小明", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.llWeixin).getVisibility());
		float density = activity.getResources().getDisplayMetrics().density;
		int side = (activity.getResources().getDisplayMetrics().widthPixels - Math.round(40 * density)) / 2;
		for (ImageView qr : new ImageView[] { qr1, qr2 }) {
			assertEquals(side, qr.getLayoutParams().width);
			assertEquals(side, qr.getLayoutParams().height);
		}
		assertEquals(RED, shown(photo).getPixel(10, 10));
		assertEquals(BLUE, shown(qr1).getPixel(10, 10));
		Bitmap code = shown(qr2);
		int[] pixels = new int[code.getWidth() * code.getHeight()];
		code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
		assertEquals("platformId=42&kind=0&idx=5", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());

		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void userWithoutWeixinHasNoWeixinRow() throws Exception {
		myQRActivity activity = launchAs("");
		assertEquals(View.GONE, activity.findViewById(R.id.llWeixin).getVisibility());
	}
}
