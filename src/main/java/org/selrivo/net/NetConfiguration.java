/*
 * Builds absolute server URLs for portraits, images, media and API calls by putting base addresses
 * derived from ConfigInfo.SERVER_ADDR in front of relative paths, and holds shared numeric codes
 * and keys. The bases chain: server_url, then the management folder, then its clientAPI or
 * resources subfolder. Path helpers rewrite file extensions before adding the prefix, and blank or
 * extensionless input gives an empty string. Portrait helpers add a ts query so that a refresh
 * changes the URL.
 */
package org.selrivo.net;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class NetConfiguration {
	public static final int UploadChatVideoProgress = 601;
	public static final int UploadChatVideoStart = 600;
	public static final int UploadChatVideoCancel = 602;


	public static final String VERSION_NAME = "version";
	public static int VERSION_VALUE;

	public static final int NET_RESULT_OK = 0;
	public static final int NET_RESULT_ERROR_SERVER = 1;
	public static final int NET_RESULT_ERROR_CONTENT = 2;

	public static final int PasteRefresh = 500;

	public static final String server_url = ConfigInfo.SERVER_ADDR;
	/**
	 * Each base ends in "/", so the subfolders below and any relative path can simply be appended.
	 */
	public static final String server_base_url = server_url + "YAChatManage/";
	public static final String server_api_url = server_base_url + "clientAPI/";
	public static final String server_api_baseurl = server_api_url;
	public static final String server_resource = server_base_url + "resources/";
	public static final String server_resource_url = server_resource;


	public static final String EMOJI_PATH = "images/large/";

	// key for ya_sign
	public static final String YA_SIGN = "ya_sign";
	public static final String YA_LOCK_KEY = "ya_lock_key";

	public static final int CloseChatWindow = 502;
	public static final int ShowActionMenu = 501;
	public static final int UploadChatVideo = 0x000E; // 视频


	public static final long TIMEOUT = 20000L;
	public static final String link_url = ConfigInfo.link_url;

	public static final String redirect_url = ConfigInfo.redirect_url;
	public static boolean DEBUGLOG = true; 

	public static String getPortraitURL(long targetIdx, int targetType,
										boolean refresh, int rw, int rh) {
		String path = "";
		long ts = MyUtil.getTodayTimestamp();
		// targetType 0 selects a user portrait, and any other value is treated as a group.
		if (targetType == 0) {
			path = server_resource_url + "uploads/user/" + targetIdx
					+ "/photo.png" + "?ts=" + (refresh ? ts : "");
		} else {
			// Groups are bucketed by targetIdx % 1000, e.g. index 12345 gives
			// "uploads/group345/group12345.png". When refresh is false the ts query is left empty,
			// so the URL stays the same across calls.
			path = server_resource_url + "uploads/group" + targetIdx % 1000
					+ "/group" + targetIdx + ".png?ts=" + (refresh ? ts : "");
		}
		return path;
	}

	public static String getImageURL(String path) {
		return server_resource_url + path;

	}

	public static String getPhotoURL(String path, int w, int h) {
		// Zero width and height ask for the raw variant, and any other size returns the plain
		// path.
		if (w == 0 && h == 0) {
			// get raw image
			return server_resource_url + getRawImagePath(path);
		}
		return server_resource_url + path;
	}

	public static String getRawImagePath(String path) {
		String rawpath = "";
		if (path == null || path.trim().length() == 0) {
			rawpath = "";
		} else {
			int pos = path.lastIndexOf(".");
			// pos < 1 rejects paths with no dot and paths whose only dot is the first character,
			// such as ".png".
			if (pos < 1) {
				rawpath = "";
			} else {
				// Example: "a/b.jpg" becomes "a/b_raw.jpg".
				rawpath = path.substring(0, pos) + "_raw" + path.substring(pos);
			}
		}
		return rawpath;
	}

	public static String getMediaURL(String path) {
		return server_resource_url + path;

	}

	/**
	 * get small video thumnail
	 */
	public static String getVideoThumbnailURL(String path, int rw, int rh) {
		if (path == null || path.trim().length() == 0) {
			return "";
		}
		int pos = path.lastIndexOf(".");
		if (pos < 1) {
			return "";
		}
		// The extension is swapped for the thumbnail, e.g. "v/clip.mp4" becomes "v/clip.jpg" under
		// the resource base.
		path = path.substring(0, pos) + ".jpg";

		return server_resource_url + path;

	}

	/**
	 * get local video thumnail
	 */
	public static String getLocalVideoThumbnail(String path) {
		if (path == null || path.trim().length() == 0) {
			return "";
		}
		int pos = path.lastIndexOf(".");
		if (pos < 1) {
			return "";
		}
		// Same extension rewrite as the server thumbnail, but with no server prefix, so the result
		// stays a local path.
		path = path.substring(0, pos) + ".jpg";

		return path;

	}

	/**
	 * 根据flg获取url地址，试用于server_API_url
	 */
	public static String getAbsoluteUrl(int urlflg, String urlStr) {
		String full_url = "";
		// Only flag 1 is handled, prefixing the client API base, and any other flag returns an
		// empty string.
		switch (urlflg) {
			case 1:
				full_url = NetConfiguration.server_api_url + urlStr;
				break;
			default:
				break;
		}
		return full_url;
	}

	public static String getLargePortraitURL(long targetIdx, int targetType,
											 boolean refresh, int rw, int rh) {
		String path = "";
		long ts = MyUtil.getTodayTimestamp();
		if (targetType == 0) {
			// Same layout as getPortraitURL, but user URLs point at photo_raw.png, while group
			// URLs are identical to those of getPortraitURL.
			path = server_resource_url + "uploads/user/" + targetIdx
					+ "/photo_raw.png" + "?ts=" + (refresh ? ts : "");
		} else {
			path = server_resource_url + "uploads/group" + targetIdx % 1000
					+ "/group" + targetIdx + ".png?ts=" + (refresh ? ts : "");
		}
		return path;
	}

}
