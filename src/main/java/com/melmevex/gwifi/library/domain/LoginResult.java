/*
 * Holds only a private boxed result code, which may be null.
 */
package com.melmevex.gwifi.library.domain;

public class LoginResult {
	private Integer resultCode;/** 处理结果 */
}
