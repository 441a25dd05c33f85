/*
 * Static helpers that keep small pieces of app state in one private SharedPreferences file named
 * by GlobalConst.PREFERENCE_NAME, and that build server URLs for images, crops and QR codes. Each
 * setter opens the file, writes one key and commits it synchronously. Each getter reads the same
 * key with a fixed default, so a setter and its getter must use identical key strings. The image
 * helpers work in layers: getImgUrl or a per-entity builder gives an absolute URL, and getImgCrop
 * can then wrap that URL in the crop endpoint. Two entries hold JSON: a list of user indexes
 * edited as a set, and a notice object whose filePath yields an image URL.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class UtilsMe {

	/**
	 * Creates the cache and temp directories if they are absent. mkdir makes only the last path
	 * element and its result is ignored, so a missing parent leaves the directory uncreated
	 * without any error.
	 */
	public static void initStorage() {
		File f = new File(GlobalConst.CACHE_DIR);
		if (!f.exists())
			f.mkdir();
		File ftmp = new File(GlobalConst.DIR_TEMP);
		if (!ftmp.exists())
			ftmp.mkdir();
	}
	
	/**
	 * Screen width and height are stored as plain ints, and getScreenW and getScreenH return 0
	 * until a setter has run, so 0 means no value has been stored yet.
	 */
	public static void setScreenW(Context context, int nW) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("my_screen_w_", nW);
		editor.commit();
	}
	
	public static int getScreenW(Context context) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("my_screen_w_", 0);
	}
	
	public static void setScreenH(Context context, int nH) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("my_screen_h_", nH);
		editor.commit();
	}
	
	public static int getScreenH(Context context) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("my_screen_h_", 0);
	}
	
	/**
	 * Maps 0 and 1 to two localized labels; every other value yields an empty string rather than a
	 * label.
	 */
	public static String getSex(Context context, int nType) {
		if (nType == 0)
			return context.getResources().getString(R.string.label_nv);
		else if (nType == 1)
			return context.getResources().getString(R.string.label_nan);
		else
			return "";
	}
	
	/**
	 * Values 0, 1 and 2 pick distinct labels, and any other value falls back to the same label as
	 * 0.
	 */
	public static String getMarryState(Context context, int nType) {
		if (nType == 0)
			return context.getResources().getString(R.string.label_baomi);
		else if (nType == 1)
			return context.getResources().getString(R.string.label_danshen);
		else if (nType == 2)
			return context.getResources().getString(R.string.label_yihun);
		else 
			return context.getResources().getString(R.string.label_baomi);
	}

	/**
	 * Treats the stored JSON array as a set of user indexes. Adding an index that is already
	 * present returns before any write. Removing deletes only the first matching element, and
	 * removing an absent index rewrites the array unchanged. Any parse or cast failure, such as a
	 * stored JSON object instead of an array, is caught and printed, and the stored value stays as
	 * it was.
	 */
	public static void setMiantimoshiYonghu(Context context, long m_lIdx, boolean bAdd) {
		try {
			SharedPreferences _pref = context.getSharedPreferences(
					GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
			// A missing key defaults to "[]", which parses to an empty array, so the loops below
			// run zero times.
			String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
			JSONArray jArrUser = (JSONArray)JSONArray.parse(strJsonUserList);
			if (bAdd) {
				for (int i=0; i < jArrUser.size(); i++) {
					if (m_lIdx == jArrUser.getLongValue(i))
						return;
				}
				jArrUser.add(m_lIdx);
			} else {
				for (int i=0; i < jArrUser.size(); i++) {
					if (m_lIdx == jArrUser.getLongValue(i)) {
						// Breaking right after remove limits the removal to one entry and keeps
						// the loop from stepping past the element that shifted into position i.
						jArrUser.remove(i);
						break;
					}
				}
			}
			SharedPreferences.Editor editor = _pref.edit();
			editor.putString("_miantiimoshi_user_list", jArrUser.toJSONString());
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads the same list that setMiantimoshiYonghu edits. It returns true only when the index is
	 * present, and false both when the index is absent and when the stored value cannot be parsed.
	 */
	public static boolean isSetMiantiFalseByUserIdx(Context context, long m_lIdx) {
		try {
			SharedPreferences _pref = context.getSharedPreferences(
					GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
			String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
			JSONArray jArrUser = (JSONArray)JSONArray.parse(strJsonUserList);
			for (int i=0; i < jArrUser.size(); i++) {
				if (m_lIdx == jArrUser.getLongValue(i))
					return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static String getImgUrl(String strFile) {
		if (strFile.indexOf("http://") < 0 && strFile.indexOf("https://") < 0) {
			return String.format("%s%s", "http://server.example:80/YAChatManage/resources/", strFile);
		} 
		return strFile;
	}
	
	/**
	 * Wraps the URL in the crop endpoint as query parameters, so ("x.png", 100, 50) gives
	 * ...getCropImage?url=x.png&w=100&h=50. If either size is 0, the URL comes back unchanged.
	 */
	public static String getImgCrop(String strImgUrl, int nW, int nH) {
		if (nW != 0 && nH != 0)
			strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, nW, nH);
		return strImgUrl; 
	}
	
	/**
	 * Picks a square crop size from a GlobalConst size constant; a type that matches none of the
	 * five constants returns the URL unchanged.
	 */
	public static String getImgCrop(String strImgUrl, int nType) {
		if (nType == GlobalConst.IMG_100)
			strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 100, 100);
		else if (nType == GlobalConst.IMG_150)
			strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 150, 150);
		else if (nType == GlobalConst.IMG_200)
			strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 200, 200);
		else if (nType == GlobalConst.IMG_50)
			strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 50, 50);
		else if (nType == GlobalConst.IMG_80)
			strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 80, 80);
		return strImgUrl; 
	}
	
	/**
	 * The login flag reads false when it has never been set.
	 */
	public static boolean isLogin(Context context) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getBoolean("user_is_login", false);	
	}
	
	public static void setIsLogin(Context context, boolean bFlag) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putBoolean("user_is_login", bFlag);
		editor.commit();
	}
	
	/**
	 * Keys carry the user id as a suffix, so each user has a separate count; userId 12 uses
	 * "pingtai_msg_count12", and a user with no stored count reads 0.
	 */
	public static int getPinTaiMsgCount(Context context, long userId) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("pingtai_msg_count" + userId, 0);
	}
	
	public static void setPinTaiMsgCount(Context context, long userId, int count) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("pingtai_msg_count" + userId, count);
		editor.commit();
	}
	
	/**
	 * Stored per user in the same way as the count above; a user with no stored content reads an
	 * empty string.
	 */
	public static String getPinTaiMsgContent(Context context, long userId) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getString("pingtai_msg_content" + userId, "");
	}
	
	public static void setPinTaiMsgContent(Context context, long userId, String content) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("pingtai_msg_content" + userId, content);
		editor.commit();
	}
	
	/**
	 * Builds uploads/user/<idx>/photo.png under the resources base. With bRefresh, a ts query
	 * parameter from MyUtil.getTodayTimestamp is appended, so the address differs from the plain
	 * one and a cache keyed on the URL treats it as a new entry.
	 */
	public static String getUserImg(long lUserIdx, boolean bRefresh) {
		String strImg="";
		if (!bRefresh)
			strImg = String.format("%suploads/user/%s/photo.png", 
					"http://server.example:80/YAChatManage/resources/", lUserIdx+"");
		else {
			long timestamp = MyUtil.getTodayTimestamp();
			strImg = String.format("%suploads/user/%s/photo.png?ts=%s", 
					"http://server.example:80/YAChatManage/resources/", lUserIdx+"", timestamp+""); 
		}
		return strImg;
	}
	
	/**
	 * Uses the same scheme as getUserImg, but for uploads/manager/<idx>/portrait.jpg.
	 */
	public static String getAdminImg(long lAdminIdx, boolean bRefresh) {
		String strImg="";
		if (!bRefresh)
			strImg = String.format("%suploads/manager/%s/portrait.jpg", 
					"http://server.example:80/YAChatManage/resources/", lAdminIdx+"");
		else {
			long timestamp = MyUtil.getTodayTimestamp();
			strImg = String.format("%suploads/manager/%s/portrait.jpg?ts=%s",
					"http://server.example:80/YAChatManage/resources/", lAdminIdx+"", timestamp+""); 
		}
		return strImg;
	}
	
	/**
	 * Works like getUserImg, but for photo_raw.png in the same user folder.
	 */
	public static String getUserImgRaw(long lUserIdx, boolean bRefresh) {
		String strImg="";
		if (!bRefresh)
			strImg = String.format("%suploads/user/%s/photo_raw.png", 
					"http://server.example:80/YAChatManage/resources/", lUserIdx+"");
		else {
			long timestamp = MyUtil.getTodayTimestamp();
			strImg = String.format("%suploads/user/%s/photo_raw.png?ts=%s", 
					"http://server.example:80/YAChatManage/resources/", lUserIdx+"", timestamp+""); 
		}
		return strImg;
	}
	
	/**
	 * Relative banner file names resolve into the user's portrait folder, so user 7 and "b.jpg"
	 * give .../uploads/user/7/portrait/b.jpg. Names that already contain an http or https scheme
	 * pass through unchanged.
	 */
	public static String getUserBannerURL(long lUserIdx, String strFilename) {
		if (strFilename.indexOf("http://") < 0 && strFilename.indexOf("https://") < 0) {
			return String.format("%suploads/user/%s/portrait/%s", "http://server.example:80/YAChatManage/resources/", lUserIdx+"", strFilename);
		}
		return strFilename;
	}
	/**
	 * Resolves the banner and then requests a 750 by 410 crop of it; both sizes are nonzero, so
	 * the crop wrapper is always applied.
	 */
	public static String getUserBannerCrop(long lUserIdx, String strFilename) {
		return getImgCrop(getUserBannerURL(lUserIdx, strFilename), 750, 410);
	}
	
	/**
	 * Uses the same scheme as getUserImg, but for photo_action.png.
	 */
	public static String getUserPengyouquanBannerUrl(long lUserIdx, boolean bRefresh) {
		String strImg="";
		if (!bRefresh)
			strImg = String.format("%suploads/user/%s/photo_action.png", 
					"http://server.example:80/YAChatManage/resources/", lUserIdx+""); 
		else {
			long timestamp = MyUtil.getTodayTimestamp();
			strImg = String.format("%suploads/user/%s/photo_action.png?ts=%s",
					"http://server.example:80/YAChatManage/resources/", lUserIdx+"", timestamp+""); 
		}
		return strImg;
	}
	
	/**
	 * nType appears in both the folder name and the file name, so type 2 and group 7 give
	 * uploads/group2/group7.png, with the ts parameter appended when bRefresh is set.
	 */
	public static String getGroupImg(long lGroupIdx, int nType, boolean bRefresh) {
		String strImg="";
		if (!bRefresh)
			strImg = String.format("%suploads/group%d/group%s.png", 
					"http://server.example:80/YAChatManage/resources/", nType, lGroupIdx+"");
		else {
			long timestamp = MyUtil.getTodayTimestamp();
			strImg = String.format("%suploads/group%d/group%s.png?ts=%s",
					"http://server.example:80/YAChatManage/resources/", nType, lGroupIdx+"", timestamp+""); 
		}
		return strImg;
	}
	
	/**
	 * platformId is ConfigInfo.platformId ("42"). myQRActivity builds the same URL inline with
	 * kind 0, so the two must change together. For example, getQrcodeUrl(0, 5) ends in
	 * ...platformId=42&kind=0&idx=5.
	 */
	public static String getQrcodeUrl(int nKind, long lIdx) {
		return String.format("%scheckQRCodeUrl?platformId=%s&kind=%d&idx=%s", 
				"http://server.example:80/YAChatManage/clientAPI/", ConfigInfo.platformId, nKind, lIdx + "");
	}
	
	
	/**
	 * The current and old admin indexes live under separate keys, and both read 0 when unset.
	 */
	public static void setPingtaiAdminIdx(Context context, long lIdx) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putLong("pingtai_admin_idx", lIdx);
		editor.commit();
	}
	
	public static long getPingtaiAdminIdx(Context context) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getLong("pingtai_admin_idx", 0);
	}
	
	public static void setPingtaiOldAdminIdx(Context context, long lIdx) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putLong("pingtai_old_admin_idx", lIdx);
		editor.commit();
	}
	
	public static long getPingtaiOldAdminIdx(Context context) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getLong("pingtai_old_admin_idx", 0);
	}
	
	/**
	 * A null argument is ignored, so the previously stored tab info stays in place; the getter
	 * defaults to "{}".
	 */
	public static void setTabInfoJObj(Context context, String strInfo) {
		if (strInfo != null) {
			SharedPreferences _pref = context.getSharedPreferences(
					GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = _pref.edit();
			editor.putString("tab_info_jsonobj_info", strInfo);
			editor.commit();
		}
	}
	
	public static String getTabInfoJObj(Context context) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getString("tab_info_jsonobj_info", "{}");
	}
	
	/**
	 * Unlike setTabInfoJObj, this writes null through. The Android editor treats putString with
	 * null as removing the key, after which the getter returns "{}".
	 */
	public static void setGonggaoInfoJArr(Context context, String strInfo) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("gonggao_info_json_info", strInfo);
		editor.commit();
	}
	
	
	public static String getGonggaoInfoJArr(Context context) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getString("gonggao_info_json_info", "{}");
	}
	
	/**
	 * Returns the resolved image URL of the stored notice. It returns an empty string when nothing
	 * is stored, when the JSON cannot be parsed, or when filePath is missing, because getImgUrl
	 * then throws on null and the catch swallows the exception.
	 */
	public static String getGonggaoImgUrl(Context context) {
		String s = "";
		try {
			String strJsonInfo = getGonggaoInfoJArr(context);
			// Checks for both the empty string and the getter's "{}" default, so an absent key
			// skips parsing.
			if (!strJsonInfo.equals("") && !strJsonInfo.equals("{}")) {
				JSONObject jObj = JSONObject.parseObject(strJsonInfo);
				s = getImgUrl(jObj.getString("filePath"));
			} 
		} catch (Exception e) { }
		return s;
	}
	
	/**
	 * DIR_TEMP is joined directly to the file name, so it must end with a path separator. The
	 * loading variant uses its own file name.
	 */
	public static String getGonggaoFilePath(boolean bLoading) {
		return (bLoading ? String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao_loading.jpg") :
							String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao.jpg"));
	}
	
	/**
	 * Stores the block list as raw text, which isBlockUrl reads as entries separated by
	 * semicolons.
	 */
	public static void setBlockMenu(Context context, String strInfo) {
			SharedPreferences _pref = context.getSharedPreferences(
					GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = _pref.edit();
			editor.putString("block_menu_info_json_info", strInfo);
			editor.commit();
	}
	
	public static String getBlockMenu(Context context) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getString("block_menu_info_json_info", "{}");
	}
	
	public static void setAppData(Context context, String strInfo) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("appdata_json_info", strInfo);
		editor.commit();		
	}
	
	/**
	 * Defaults to an empty string, unlike the block menu and notice getters, which default to
	 * "{}".
	 */
	public static String getAppData(Context context) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getString("appdata_json_info", "");
	}
	
	public static boolean isBlockUrl(Context context, String strUrl) {
		try {
			String strBlockMenu = getBlockMenu(context);
			String[] lstBlockMenu = strBlockMenu.split(";");
			for (int i=0; i < lstBlockMenu.length; i++) {
				if (!lstBlockMenu[i].trim().isEmpty() && strUrl.contains(lstBlockMenu[i].trim()))
					return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Each of the three badge counters uses its own key and defaults to 0.
	 */
	public static void setXinpengyouBadge(Context context, int nCnt) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("xinpengyou_badge_cnt", nCnt);
		editor.commit();
	}
	
	public static int getXinpengyouBadge(Context context) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("xinpengyou_badge_cnt", 0);
	}
	
	public static void setPengyouquanBadge(Context context, int nCnt) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("pengyouquan_badge_cnt", nCnt);
		editor.commit();
	}
	
	public static int getPengyouquanBadge(Context context) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("pengyouquan_badge_cnt", 0);
	}
	
	
	public static void setFaxianBadge(Context context, int nCnt) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("faxian_badge_cnt", nCnt);
		editor.commit();
	}
	
	public static int getFaxianBadge(Context context) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("faxian_badge_cnt", 0);
	}
	
	
	public static void setLanguage(Context context, String strInfo) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("_app_language", strInfo);
		editor.commit();
	}
	
	/**
	 * Falls back to "zh" when no language has been saved.
	 */
	public static String getLanguage(Context context) {
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getString("_app_language", "zh");
	}
	
	
	public static void setSouyePageUrl(Context context, String strInfo) {
		SharedPreferences _pref = context.getSharedPreferences(
				GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("souye_page_url", strInfo);
		editor.commit();
	}
	
	/**
	 * Defaults to an empty string when no page URL has been saved.
	 */
	public static String getSouyePageUrl(Context context) {
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getString("souye_page_url", "");
	}	
	
}
