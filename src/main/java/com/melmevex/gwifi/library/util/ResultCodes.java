/*
 * Maps server result codes to user-facing messages and tests for success, where only code 0 counts
 * as success. A non-empty message already in the reply wins over any table lookup.
 */
package com.melmevex.gwifi.library.util;

import android.text.TextUtils;

public class ResultCodes {

	/**
	 * Indexed directly by result code; entry 0 is code 0, and the 30 entries cover codes 0 to 29.
	 */
	private static String[] resultMessages = {
		"正常",
		"参数非法",
		"热点不存在",
		"数据库操作错误",
		"该手机号被禁用服务",
		"正式模式不允许注册试用用户",
		"不允许重复注册试用",
		"该手机号已绑定其他终端",
		"该账号已停用",
		"正式模式不允许试用用户使用",
		"该账号仅允许手机使用",
		"业务试用期满，时效到",
		"本月/今日时长已用完，请下月/明天再试用",
		"业务试用期满，最近周期时长满",
        "今天该号码获取短信验证码次数已满",
        "短信验证码发送失败",
		"账户不存在",
		"短信校验码错误，验证失败，请重新获取",
        "短信验证码已过期",
		"管理员不存在",
		"TOKEN不存在",
		"用户状态错误 ",
		"业务套餐不存在 ",
		"会话不存在",
		"不允许多设备登陆",
		"注册用户数量已满",
		"用户已存在",
		"密码不正确",
		"用户已在线",
        "今天该终端获取短信验证码次数已满"
	};

	public static String getResultMessage(CommonMsg msg) {
		if (!TextUtils.isEmpty(msg.getResultMsg()))
			return msg.getResultMsg();
		switch (msg.getResultCode()){
		// 101 and 102 lie outside the table, so they get their own texts before the index lookup.
		case 101:
			return "该用户已在其它手机登录";
		case 102:
			return "请稍后尝试";
		default:
			int code = msg.getResultCode();
			// Any code below 0 or above 29 (for example 30) falls back to the generic failure text
			// instead of indexing out of bounds.
			if(code < 0 || code >= resultMessages.length)
				return "很抱歉，操作失败";
			String message = resultMessages[msg.getResultCode()];
			return message;
		}
	}

	public static boolean isSuccessCode(Integer code){
	    if (code == null)
	        return false;
	    if (code == 0)
	        return true;
	    return false;
    }

	public static boolean isSuccess(CommonMsg msg) {
		if(msg != null && msg.getResultCode() != null && msg.getResultCode() == 0)
			return true;
		return false;
	}
}
