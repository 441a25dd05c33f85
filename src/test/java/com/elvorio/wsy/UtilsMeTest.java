package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.selrivo.MyUtil;

@RunWith(RobolectricTestRunner.class)
public class UtilsMeTest {
	private static final String RES = "http://server.example:80/YAChatManage/resources/";
	private static final String CROP = "http://server.example:80/YAChatManage/clientAPI/getCropImage";
	private final Context ctx = RuntimeEnvironment.getApplication();

	@After
	public void tearDown() {
		ImageLoader.getInstance().destroy();
	}

	@Test
	public void settingsReadBackPerUserAndWithDefaults() {
		UtilsMe.setScreenW(ctx, 1080);
		UtilsMe.setIsLogin(ctx, true);
		UtilsMe.setPinTaiMsgCount(ctx, 7, 3);
		UtilsMe.setPinTaiMsgContent(ctx, 7, "hi");
		assertEquals(1080, UtilsMe.getScreenW(ctx));
		assertTrue(UtilsMe.isLogin(ctx));
		assertEquals(3, UtilsMe.getPinTaiMsgCount(ctx, 7));
		assertEquals(0, UtilsMe.getPinTaiMsgCount(ctx, 8));
		assertEquals("", UtilsMe.getPinTaiMsgContent(ctx, 8));
		assertEquals("{}", UtilsMe.getTabInfoJObj(ctx));
		UtilsMe.setTabInfoJObj(ctx, "{\"a\":1}");
		UtilsMe.setTabInfoJObj(ctx, null);
		assertEquals("{\"a\":1}", UtilsMe.getTabInfoJObj(ctx));
		assertEquals("zh", UtilsMe.getLanguage(ctx));
		assertEquals(1080, prefs().getInt("my_screen_w_", 0));
	}

	@Test
	public void doNotDisturbListAddsOnceAndRemoves() {
		UtilsMe.setMiantimoshiYonghu(ctx, 5, true);
		UtilsMe.setMiantimoshiYonghu(ctx, 5, true);
		UtilsMe.setMiantimoshiYonghu(ctx, 6, true);
		assertEquals("[5,6]", prefs().getString("_miantiimoshi_user_list", null));
		UtilsMe.setMiantimoshiYonghu(ctx, 5, false);
		assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(ctx, 5));
		assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(ctx, 6));
		prefs().edit().putString("_miantiimoshi_user_list", "not json").commit();
		assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(ctx, 6));
	}

	@Test
	public void imageUrlsCropAndRefresh() {
		assertEquals(RES + "a.png", UtilsMe.getImgUrl("a.png"));
		assertEquals("https://x.example/a.png", UtilsMe.getImgUrl("https://x.example/a.png"));
		assertEquals(CROP + "?url=u&w=750&h=410", UtilsMe.getImgCrop("u", 750, 410));
		assertEquals("u", UtilsMe.getImgCrop("u", 0, 410));
		assertEquals(CROP + "?url=u&w=150&h=150", UtilsMe.getImgCrop("u", GlobalConst.IMG_150));
		assertEquals("u", UtilsMe.getImgCrop("u", 120));
		assertEquals(RES + "uploads/user/7/photo.png", UtilsMe.getUserImg(7, false));
		assertEquals(RES + "uploads/user/7/photo.png?ts=" + MyUtil.getTodayTimestamp(), UtilsMe.getUserImg(7, true));
		assertEquals("http://server.example:80/YAChatManage/clientAPI/checkQRCodeUrl?platformId=42&kind=0&idx=5",
				UtilsMe.getQrcodeUrl(GlobalConst.QRCORD_ANZHUO, 5));
	}

	@Test
	public void noticeImageFromStoredJson() {
		assertEquals("", UtilsMe.getGonggaoImgUrl(ctx));
		UtilsMe.setGonggaoInfoJArr(ctx, "{\"title\":\"t\"}");
		assertEquals("", UtilsMe.getGonggaoImgUrl(ctx));
		UtilsMe.setGonggaoInfoJArr(ctx, "{\"filePath\":\"notice/g.jpg\"}");
		assertEquals(RES + "notice/g.jpg", UtilsMe.getGonggaoImgUrl(ctx));
		assertEquals(GlobalConst.DIR_TEMP + "gonggao_loading.jpg", UtilsMe.getGonggaoFilePath(true));
	}

	@Test
	public void blockMenuBlocksOnlyListedUrls() {
		assertFalse(UtilsMe.isBlockUrl(ctx, "http://a.example/shop"));
		UtilsMe.setBlockMenu(ctx, "");
		assertFalse(UtilsMe.isBlockUrl(ctx, "http://a.example/shop"));
		UtilsMe.setBlockMenu(ctx, "game; /live");
		assertTrue(UtilsMe.isBlockUrl(ctx, "http://a.example/live?id=1"));
		assertFalse(UtilsMe.isBlockUrl(ctx, "http://a.example/shop"));
	}

	@Test
	public void sexAndMarryStateLabels() {
		assertEquals("女", UtilsMe.getSex(ctx, 0));
		assertEquals("男", UtilsMe.getSex(ctx, 1));
		assertEquals("", UtilsMe.getSex(ctx, 2));
		assertEquals("单身", UtilsMe.getMarryState(ctx, 1));
		assertEquals("已婚", UtilsMe.getMarryState(ctx, 2));
		assertEquals("保密", UtilsMe.getMarryState(ctx, 9));
	}

	private android.content.SharedPreferences prefs() {
		return ctx.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	}
}
