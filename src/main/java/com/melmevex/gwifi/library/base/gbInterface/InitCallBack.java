package com.melmevex.gwifi.library.base.gbInterface;

import java.io.Serializable;

/**
 * 软件初始化回调接口
 */
public interface InitCallBack extends Serializable {
	/**
	 * 初始化成功回调
	 */
	public void onInitFinish();
	/**
	 * 初始化失败回调
	 */
	public void onInitFailed();
}
