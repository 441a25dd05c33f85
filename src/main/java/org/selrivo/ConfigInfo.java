/*
 * Holds app-wide constants: server and page addresses, the app's display name and a platform
 * identifier, which NetConfiguration copies to build its URLs.
 */
package org.selrivo;

public final class ConfigInfo {
	
	
	// 公司主页
	public static final String link_url = "https://admin.mall.example/weixinpl/mshop/";
	//服务器地址 
    public static final String SERVER_ADDR = "http://app.mall.example:80/";
	// 公司重定向地址
	public static final String redirect_url = "https://admin.mall.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
	//应用名称
	public static final String APP_NAME = "示例应用";
	// 平台标识
	public static final String platformId = "42";
	//应用宝渠道包参数
	public static final String YYB_CHANNELID = "";
}
