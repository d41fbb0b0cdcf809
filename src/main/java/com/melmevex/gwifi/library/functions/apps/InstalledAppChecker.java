/*
 * Answers whether a package is installed by looking it up in a static list of package names. The
 * list is read from the PackageManager on first use and reused afterwards. The class also builds
 * an app directory path under external storage.
 */
package com.melmevex.gwifi.library.functions.apps;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

/**
 * 已安装应用的检测工具
 */
public class InstalledAppChecker {

	/**
	 * 存储路径
	 */
	private static final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

	/**
	 * app存储目录
	 */
	public static final String appDir = storageRoot + "GWIFI/";
	
	/**
	 * Null until first loaded. After that it stays a snapshot, so apps installed or removed later
	 * are not seen unless loadInstalledPackages runs again.
	 */
	private static List<String> installedPackages = null;
	/**
	 * 加载包名
	 * @param context
	 */
	public static void loadInstalledPackages(Context context) {
		// Replaces the whole list rather than adding to it, so repeated loads give no duplicates.
		installedPackages = new ArrayList<String>();
		PackageManager packageManager = context.getPackageManager();
		List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
		for (PackageInfo packageInfo : packageInfos) {
			String packageName = packageInfo.packageName;
			installedPackages.add(packageName);
		}
	}
	/**
	 * 判断是否安装
	 * @param context
	 * @param packageName
	 * @return
	 */
	public static boolean isInstalled (Context context, String packageName) {
		if (installedPackages == null) {
			loadInstalledPackages(context);
		}
		return installedPackages.contains(packageName);
	}
	
}
