/*
 * Pairs a network-check callback with a result object created in the constructor. onResult hands
 * that same result to the callback, or does nothing when the callback is null. The main-thread
 * flag is only stored and reported.
 */
package com.melmevex.gwifi.library.domain;

import com.melmevex.gwifi.library.base.gbInterface.CheckCallBack;

/**
 * 缓存网络检测请求.
 * 
 */
public class CheckTask {
	
	//网络检测回调接口
	private CheckCallBack callBack;
	
	//网络检测结果对象
	private CheckResult checkResult;
	
	private boolean isMainThread;
	
	public CheckTask(CheckCallBack callBack, boolean isMainThread) {
		this.callBack = callBack;
		this.isMainThread = isMainThread;
		checkResult = new CheckResult();
	}

	public CheckCallBack getCallBack() {
		return this.callBack;
	}
	
	public CheckResult getCheckResult() {
		return this.checkResult;
	}
	
	public boolean isMainThread() {
		return this.isMainThread;
	}
	
	public void onResult(){
		if(callBack != null){
			callBack.onResult(checkResult);
		}
	}
}
