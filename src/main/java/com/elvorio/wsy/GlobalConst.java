/*
 * Collects the app-wide constants: the preference file name, the server base addresses and the
 * endpoint URLs built from them, the field names and result codes of server replies, numeric type
 * codes, storage paths, Intent extra keys and broadcast actions. The strings are compile-time
 * constants, except ROOT_DIR and the paths built on it, which are read once when the class is
 * first initialised. The endpoint constants chain from SERVER_ADDR through SERVER_API, so changing
 * the base address moves every API_ URL together. AboutUsActivity reads the reply field names,
 * result codes and web page keys from here.
 */
package com.elvorio.wsy;

import android.os.Environment;

/**
 * 全局变量
 */
public class GlobalConst {
	// preference存储
	public final static String PREFERENCE_NAME = "preference_wsy";
	
	// 网关
	public final static String platformId="206";
    /**
     * Ends with a slash, so page paths are appended without adding one.
     */
    public final static String link_url="http://demo.shop-two.example/weixinpl/mshop/";

	/**
	 * Ends with the redirect_url= query parameter, so a target address is appended straight after
	 * it.
	 */
	public final static String redirect_url="http://demo.shop-two.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";

    /**
     * Must keep its trailing slash, because every derived path is concatenated without a leading
     * one. As compile-time constants, this value and everything joined from it are copied into the
     * classes that use them, so an edit needs those classes recompiled too.
     */
    public final static String SERVER_ADDR="http://app.shop-one.example:80/";
	/**
	 * Worked chain: API_APPDATA_INFO is SERVER_ADDR, then YAChatManage/clientAPI/, then
	 * getAppDataInfo, with nothing inserted between the parts.
	 */
	public final static String SERVER_API = SERVER_ADDR + "YAChatManage/clientAPI/";
    public final static String SERVER_RESOURCE = SERVER_ADDR + "YAChatManage/resources/";
	/**
	 * Built from SERVER_ADDR directly rather than SERVER_API, and unlike SERVER_API and
	 * SERVER_RESOURCE it has no trailing slash.
	 */
	public final static String URL_APP_DOWNLOAD = SERVER_ADDR + "YAChatManage/App/download";
    /**
     * Repeats the path segment used in the three lines above but is not used to build them, so
     * changing it leaves those URLs unchanged.
     */
    public final static String YACHATMANAGE_VERSION = "YAChatManage/";


	// 服务器文件路径
	public final static String API_APPDATA_INFO = SERVER_API + "getAppDataInfo";
	/**
	 * Each API_ constant below is SERVER_API plus a server method name, which must match the
	 * server exactly, including case.
	 */
	public final static String API_PICTURE_UPLOAD = SERVER_API + "saveFeedBack";
	public final static String API_PINGTAI_PINGJIA = SERVER_API + "setPlatformZan";
	public final static String API_SPLASH_GONGGAO = SERVER_API + "getSplashInfo";
	public final static String API_PINGTAI_ZAIXIAN_STATE = SERVER_API + "checkAdminKehuTime";
	public final static String API_TAB_INFO = SERVER_API + "getTabMenuInfo";
	public final static String API_TAB_LIST_INFO = SERVER_API + "getTabMenuList";

	// 用户信息
	public final static String API_USER_INFO			= SERVER_API + "setUserInfo";
    /**
     * API_USER_PORTRAIT and API_USER_TOUXIANG go to different server methods, uploadUserPortrait
     * and uploadUserImage, so they are not interchangeable.
     */
    public final static String API_USER_PORTRAIT = SERVER_API + "uploadUserPortrait";
    public final static String API_USER_TOUXIANG = SERVER_API + "uploadUserImage";
    public final static String API_GET_MEMBER_BY_PHONE = SERVER_API + "getMemberByPhone";
    public final static String API_IMG_CROP		        = SERVER_API + "getCropImage";
    public final static String API_UPDATE_USERINFO_ONE          =           SERVER_API+"updateUserInfo";

	// 通讯录获取
	public final static String API_TONGXUNLU = SERVER_API + "getMemberFromPhoneNums";

	// 【群管理】群成员接口0
	public final static String API_QUN_CHENGYUAN_LIEBIAO = SERVER_API + "getGroupMember";
	//群管理】群接
	public static final String API_QUN_JIESAN = SERVER_API + "dissolveGroup"; //解散群
    public static final String API_QUN_TUICHU = SERVER_API + "outGroup"; //退出群
    public static final String API_QUN_LIEBIAO = SERVER_API +"getGroupList"; //群列表
    public static final String API_QUN_ZILIAO = SERVER_API +"getGroupInfo"; //群资料
    public static final String API_QUN_MINGCHENG = SERVER_API +"setGroupName"; //群名称
    public static final String API_QUN_TOUXIANG = SERVER_API +"uploadGroupIcon"; //群头像
    public static final String API_QUN_GONGGAO = SERVER_API +"setGroupNews"; //群公告
    //群管理】群投诉接
	public final static String API_TOUSU_QUN = SERVER_API + "setGroupReport";
	// 【群管理】添加、移除群成员
	public final static String API_QUN_HAOYOU_CHENGYUAN_TIANJIA = SERVER_API + "addDelMsgGroupUser";
	//创建朋友群
	public final static String API_HAOYOUQUN_CHUANGJIAN = SERVER_API + "makeMsgGroup";

    // 【聊天】清空群内聊天记录
    public final static String API_LIAOTIAN_QINGKONG_GROUP = SERVER_API + "setGroupChatNoAll";
    // 【聊天】清空好友内聊天记录
    public final static String API_LIAOTIAN_QINGKONG_FRIEND = SERVER_API + "setFriendChatNoAll";

	// 【联系人项】好友添加
    public final static String API_JIA_HAOYOU		= SERVER_API + "requestAddMsgFriend";
    public final static String API_HAOYOU_SHENQING_TONGYI		= SERVER_API + "permitAddMsgFriend";
    public final static String API_SHANCHU_PENGYOU = SERVER_API + "removeMyMsgFriend";
    public final static String API_BEIZHU_SHEZHI = SERVER_API + "setMsgFriendComment";

	// 【联系人】好友聊天页 屏蔽好友， 加入屏蔽列表0
	public final static String API_YONGHU_PINGBI = SERVER_API + "setMsgFriendBlack";
    //朋友圈屏蔽隐藏接口
    public static final String API_BUKAN_PENGYOUQUAN = SERVER_API+ "getMyActionBlackList";
    public static final String API_BURANGKAN_PENGYOUQUAN = SERVER_API+ "setShowMeAction";


    //好友屏蔽管理
    public final static String API_YIPINGBI_HAOYOU =SERVER_API + "getMsgFriendBlackList";

	// 【联系人、团队】好友聊天信息面板
	public final static String API_YONGHU_ZILIAO = SERVER_API + "getUserInfo";

	// 【联系人、团队】隐藏手机号， 加入隐藏手机号列表
	public final static String API_YINCANG_SHOUJIHAO_4 = SERVER_API + "setPhoneHidden";

	// 【联系人、团队】举报好友/群好友
	public final static String API_TOUSU_YONGHU = SERVER_API + "setUserReport";

	// 【团队】聊天页 屏蔽好友， 加入屏蔽列表1
	public final static String API_TUANDUI_YONGHU_PINGBI = SERVER_API + "setBlockFriend";
	// 【团队】屏蔽好友列表
	public final static String API_YIPINGBI_TUANDAI_HAOYOU = SERVER_API + "getFriendBlockList";
    // 【团队】获取好友列表
    public final static String API_TUANDUI_LIEBIAO = SERVER_API + "getFriendList";
    // 【团队】获取好友个人信息
    public final static String API_TUANDUI_YONGHU_ZILIAO = SERVER_API + "getFriendInfo";
    // 【团队】加好友请求列表
    public final static String API_HAOYOU_SHENQING_LIEBIAO = SERVER_API +  "requestMsgFriendList";
    // 【团队】群聊
    //1.获取群聊列表
    public final static String API_TUANDUI_QUN_LIEBIAO = SERVER_API +  "getGroupContactList";
    //2.删除群聊列表
    public final static String API_TUANDUI_QUN_SHANCHU =  SERVER_API + "deleteGroupContact";
    //3.创建团队群
    public final static String API_TUANDUI_CHUANGJIAN =  SERVER_API + "makeGroup";
    //4.团队群聊成员添加
    public final static String API_QUN_TUANDUI_CHENGYUAN_TIANJIA =  SERVER_API + "addDelGroupUser";

	// 【联系人】 好友列表
	public final static String API_HAOYOU_LIEBIAO = SERVER_API + "getMsgFriendList";

    //【朋友圈】
    public final static String API_PENGYOUQUN_LIEBIAO      = SERVER_API+ "getActionList";
    public final static String API_PENGYOUQUN_FABU      = SERVER_API+ "createAction";
    public final static String API_PENGYOUQUN_PINGLUN     = SERVER_API+ "setActionComment";
    public final static String API_PENGYOUQUN_ZAN     = SERVER_API+ "setActionLike";
    public static final String API_PENGYOUQUN_XINGQING=SERVER_API+"getActionInfo";
    /**
     * Single and multiple image uploads go to separate server methods, so a caller must pick the
     * constant that matches the request it builds.
     */
    public final static String API_PENGYOUQUN_TUPIAN_SINGLE     = SERVER_API+ "uploadSingleImage";
    public final static String API_PENGYOUQUN_TUPIAN_MULTI     = SERVER_API+ "uploadMultiImage";
    // 朋友圈个人好友列表
    public final static String API_PENGYOUQUN_GEREN     = SERVER_API+ "getMyActionList";
    public final static String API_PENGYOUQUN_ACTION_COUNT  = SERVER_API+ "getCommentCount";
    public final static String API_PENGYOUQUN_ACTION  = SERVER_API+ "getCommentList";
    /**
     * API_PENGYOUQUN_SHANCHU and API_PENGYOUQUN_ACTION_DELETE name different server methods,
     * removeAction and deleteActionTemp, and are not interchangeable.
     */
    public final static String API_PENGYOUQUN_SHANCHU  = SERVER_API+ "removeAction";
    public final static String API_PENGYOUQUN_ACTION_DELETE  = SERVER_API+ "deleteActionTemp";

	// 服务器返回JSON字段
	public final static String _STATUS	= "result";   //是否正常
	public final static String _MSG	= "msg";    //提示消息

	// 服务器返回数据常量
    // 服务器返回是否成功
	public final static String RESULT_OK = "1";			// 成功
	/**
	 * In AboutUsActivity any value other than RESULT_OK counts as failure and shows the msg text,
	 * so these error codes are not told apart there.
	 */
	public final static String RESULT_ERROR_PARAM = "-1";	// 参数
	public final static String RESULT_ERROR_DONGJIE = "-102"; // 冻结
	public final static String RESULT_ERROR_BUCUNZAI = "-103"; // 不存在
	public final static String RESULT_ERROR_OTHER = "-104"; // 其他

	// 图片定义
	public final static int IMG_RAW				        = 0;
	public final static int IMG_50				        = 50;
	public final static int IMG_80				        = 80;
	public final static int IMG_100				        = 100;
	public final static int IMG_150				        = 150;
	public final static int IMG_200				        = 200;
	public final static int IMG_USER_BANNER				=10;
	public final static int SLIDE_CYCLE_S					=5000;

	//二维码类型定义
	public final static int QRCORD_ANZHUO		=0;
	public final static int QRCORD_PINGGUO		=1;
	public final static int QRCORD_WODE		    =2;
	public final static int QRCORD_TUANDAI		=3;
	public final static int QRCORD_LIAOTIANSHI  =4;

	// 保存文件的跟目录
	public final static String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
	// 缓存目录
	public final static String CACHE_DIR = ROOT_DIR + "/.wsy";
	// 缓存文件目录
	public final static String DIR_TEMP = CACHE_DIR + "/temp/";

	// Intentkey类型
	public final static String IT_KEY_PAGE_TYPE = "IT_KEY_PAGE_TYPE";
	public final static String IT_KEY_IDX = "IT_KEY_IDX";
	public final static String IT_KEY_TYPE = "IT_KEY_TYPE";
	public final static String IT_KEY_ARRAY = "IT_KEY_ARRAY";
	public final static String IT_KEY_ITEM = "IT_KEY_ITEM";
	public final static String IT_KEY_NAME = "IT_KEY_NAME";
	public final static String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";
	public final static String IT_KEY_FROME_TYPE = "IT_KEY_FROME_TYPE";
	public final static String IT_KEY_1 = "IT_KEY_1";
	public final static String IT_KEY_2 = "IT_KEY_2";
	public final static String IT_KEY_3 = "IT_KEY_3";
	public final static String IT_KEY_4 = "IT_KEY_4";
	public final static String IT_KEY_5 = "IT_KEY_5";
	public final static String IT_KEY_SUCAIKU_NOTIFY = "IT_KEY_SUCAIKU_NOTIFY";
	public static final String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";

	// 网页Intent Key
	public final static String WEB_TITLE	        = "web_title";
	/**
	 * AboutUsActivity sets WEB_LOAD_URL, WEB_IF_NOHOME and WEB_IF_HIDE_TOPRIGHT_ALL on its web
	 * page intents, with both flags as booleans set to true.
	 */
	public final static String WEB_LOAD_URL			= "web_load_url";
	public final static String WEB_IF_HIDE_TOPRIGHT_PICTURE = "web_if_hide_topright_picture";
    public final static String WEB_IF_HIDE_TOPRIGHT_TEXT = "web_if_hide_topright_text";
	public final static String WEB_IF_HIDE_TOPRIGHT_ALL = "web_if_hide_topright_all";
	public final static String WEB_IF_SHOW_BUTTOM_ALL = "web_if_show_buttom_all";
	public final static String WEB_LOGINRETURN_DATA	="login_return_data";
	public final static String WEB_LOGINRETURN_URL	="login_return_url";
	public final static String WEB_FROM_PT			= "web_from_pt";
	public final static String WEB_SHARE_PT_PICTURE	= "web_share_pt_picture";
	public final static String WEB_SHARE_PT_CONTENT	= "web_share_pt_content";
	public final static String WEB_IF_NOHOME	= "web_if_nohome";





	// 媒体类型
	public final static int MEDIA_TYPE_IMAGE = 0;
	public final static int MEDIA_TYPE_VIDEO = 1;

	// 群组类型
	public final static int GROUP_TUANDUI = 0;
	public final static int GROUP_HAOYOU = 1;
	//好友列表刷新
    public final static String BROADCAST_HAOYOU_LIEBIAO_REFRESH          =              "com.elvorio.wsy.broadcast.haoyou_liebiao_refresh";
	//朋友圈群数据刷新
	public final static String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH          =              "com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh";
    public final static String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH          =              "com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh";
    public final static String BROADCAST_SUCAI_REFRESH          =              "com.elvorio.wsy.broadcast.sucai_refresh";
    public final static String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE          =              "com.elvorio.wsy.broadcast.yonghu_haoyou_page_close";
	public final static String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE          =              "com.elvorio.wsy.broadcast.yonghu_tuandui_page_close";
	public final static String BROADCAST_WEB_CHANGEUSER          =              "com.elvorio.wsy.broadcast.web_changeuser";
	public final static String BROADCAST_MSG_RECEIVE_ZAN	= "com.elvorio.wsy.broadcast.receive_zan";
    public final static String BROADCAST_MSG_RECEIVE_PINGLUN	= "com.elvorio.wsy.broadcast.receive_pinglun";
	public final static String BROADCAST_XINPENGYOU_SHENQING	= "com.elvorio.wsy.broadcast.xinpengyou_shenqing";

}
