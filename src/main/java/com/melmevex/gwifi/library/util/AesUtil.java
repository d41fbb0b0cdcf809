/*
 * Encrypts a string's UTF-8 bytes with AES in ECB mode with PKCS7 padding under a caller-supplied
 * raw key, rethrowing any failure as IllegalStateException.
 */
package com.melmevex.gwifi.library.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

	public static boolean initialized = false;

	public static void initOnce() {
		if (!initialized) {
			initialized = true;
		}
	}

	public static byte[] encrypt(String sSrc, byte[] key) {
		initOnce();
		byte[] encrypted_str = null;
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
			// The key must be 16, 24 or 32 bytes for AES; other lengths make init throw, which
			// surfaces as IllegalStateException.
			SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
			// 创建密码器
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			// 加密
			encrypted_str = cipher.doFinal(sSrc.getBytes("UTF-8"));

		} catch (Exception e) {
			throw new IllegalStateException("AES encryption failed", e);
		}
		return encrypted_str;
	}
}
