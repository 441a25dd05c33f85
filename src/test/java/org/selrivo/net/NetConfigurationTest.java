package org.selrivo.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.selrivo.MyUtil;

public class NetConfigurationTest {
	private static final String RES = "http://app.mall.example:80/YAChatManage/resources/";

	@Test
	public void portraitUrlsShardGroupsAndAddTsOnRefresh() {
		assertEquals(RES + "uploads/user/5/photo.png?ts=", NetConfiguration.getPortraitURL(5, 0, false, 80, 80));
		assertEquals(RES + "uploads/group345/group12345.png?ts=" + MyUtil.getTodayTimestamp(),
				NetConfiguration.getPortraitURL(12345, 1, true, 80, 80));
	}

	@Test
	public void photoUrlIsRawOnlyWithoutSize() {
		assertEquals(RES + "a/x_raw.png", NetConfiguration.getPhotoURL("a/x.png", 0, 0));
		assertEquals(RES + "a/x.png", NetConfiguration.getPhotoURL("a/x.png", 100, 0));
		assertEquals("", NetConfiguration.getRawImagePath("noext"));
		assertEquals("", NetConfiguration.getRawImagePath(".png"));
	}

	@Test
	public void videoThumbnailSwapsExtension() {
		assertEquals(RES + "v/clip.jpg", NetConfiguration.getVideoThumbnailURL("v/clip.mp4", 0, 0));
		assertEquals("", NetConfiguration.getVideoThumbnailURL("clip", 0, 0));
	}

	@Test
	public void absoluteUrlKnowsOnlyFlagOne() {
		assertEquals("http://app.mall.example:80/YAChatManage/clientAPI/getAboutUs", NetConfiguration.getAbsoluteUrl(1, "getAboutUs"));
		assertEquals("", NetConfiguration.getAbsoluteUrl(2, "getAboutUs"));
	}
}
