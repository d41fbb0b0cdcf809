package com.melmevex.gwifi.library.base.gbInterface;

import java.io.Serializable;

/**
 * 网络检测回调接口
 */
public interface CheckCallBack extends Serializable {
	/**
	 * 网络检测回调方法
	 */
	public void onResult(Object result);
}
