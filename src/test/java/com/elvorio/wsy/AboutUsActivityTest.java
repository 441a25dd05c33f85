package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.Launcher;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
	private static final String SHOP_LINK = "https://admin.shop-one.example/weixinpl/mshop/index.php";
	private static final String OTHER_LINK = "https://help.example.org/contact.html";
	private StubServer server;

	@Before
	public void setUp() throws Exception {
		server = new StubServer(Files.createTempDirectory("resources").toFile());
		server.useAsProxy();
	}

	@After
	public void tearDown() {
		server.stop();
		ImageLoader.getInstance().destroy();
	}

	private static AboutUsActivity launch() {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.elvorio.wsy", AboutUsActivity.class.getName());
		return Robolectric.buildActivity(AboutUsActivity.class, main).setup().get();
	}

	private static ListView loaded(AboutUsActivity activity) throws InterruptedException {
		ListView list = activity.findViewById(R.id.detail_us_lv);
		Launcher.idleUntil(() -> list.getCount() == 2, 5000);
		assertEquals(2, list.getCount());
		return list;
	}

	private static String rowText(ListView list, int row) {
		View item = list.getAdapter().getView(row, null, list);
		return ((TextView) item.findViewById(R.id.name_aboutusdetail_tv)).getText().toString();
	}

	@Test
	public void showsVersionAndServerEntries_backCloses() throws Exception {
		AboutUsActivity activity = launch();
		ListView list = loaded(activity);
		assertEquals("2.10.5", ((TextView) activity.findViewById(R.id.version_code_aboutus_tv)).getText().toString());
		assertEquals("商城首页", rowText(list, 0));
		assertEquals("联系我们", rowText(list, 1));
		assertEquals(View.GONE, activity.findViewById(R.id.section_progress).getVisibility());
		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void errorAnswerShowsItsMsg() throws Exception {
		server.aboutUs.remove("42");
		launch();
		Launcher.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
		assertEquals("平台不存在", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unreachableServerShowsNetworkError() throws Exception {
		server.stop();
		AboutUsActivity activity = launch();
		Launcher.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
		assertEquals(activity.getString(R.string.error_msg_network), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tapOpensShopLinksInTabPageAndOthersInWebview() throws Exception {
		AboutUsActivity activity = launch();
		ListView list = loaded(activity);
		assertOpens(activity, list, 0, WebviewTabPageActivity.class, SHOP_LINK);
		assertOpens(activity, list, 1, webviewActivity.class, OTHER_LINK);
	}

	private static void assertOpens(AboutUsActivity activity, ListView list, int row, Class<? extends Activity> page, String link) {
		shadowOf(list).performItemClick(row);
		Intent it = shadowOf(activity).getNextStartedActivity();
		assertEquals(page.getName(), it.getComponent().getClassName());
		assertEquals(link, it.getStringExtra(GlobalConst.WEB_LOAD_URL));
		webviewActivity web = (webviewActivity) Robolectric.buildActivity(page, it).setup().get();
		assertEquals(link, shadowOf(web.webView).getLastLoadedUrl());
		web.findViewById(R.id.btnBack).performClick();
		assertTrue(web.isFinishing());
	}
}
