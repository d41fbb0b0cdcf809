/*
 * Callback reporting success, failure with a code, or user cancellation.
 */
package com.veldalix.superschool.student.activity.utils;

public interface OnResponseListener {
	/**成功接口*/
	void onSuccess();
	/**获取失败接口*/
	void onFail(String code);
	/**用户中止接口*/
	void onCancel();
}
