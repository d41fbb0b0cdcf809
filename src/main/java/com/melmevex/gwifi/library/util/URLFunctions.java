/*
 * String helpers that URL-encode, MD5-hash in lowercase, AES-encrypt to Base64, and cut substrings
 * by numeric-string indices.
 */
package com.melmevex.gwifi.library.util;

import android.util.Base64;

import java.net.URLEncoder;

public class URLFunctions {

	public String url_encode(String funcParam) {
		return URLEncoder.encode(funcParam);
	}

	public String gb_md5(String funcParam) {
		return Md5Digest.digest(funcParam).toLowerCase();
	}

	public String aes_ecb_pkcs7(String sPara, String encryptKey) {
		sPara = Base64.encodeToString(AesUtil.encrypt(sPara, encryptKey.getBytes()), Base64.DEFAULT);
		return sPara;
	}

	public String gb_substr(String str, String a1, String a2) {
		// a1 and a2 are begin and end indices; str abcdef with 1 and 3 gives bc.
		return str.substring(Integer.parseInt(a1), Integer.parseInt(a2));
	}

}
