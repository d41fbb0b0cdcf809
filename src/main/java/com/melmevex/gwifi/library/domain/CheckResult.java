package com.melmevex.gwifi.library.domain;

/**
 * 网络检测结果: whether the device is behind the portal's gateway.
 */
public class CheckResult {

	private boolean giwifi = false;

	public boolean isGiwifi() {
		return giwifi;
	}

	public void setGiwifi(boolean giwifi) {
		this.giwifi = giwifi;
	}
}
