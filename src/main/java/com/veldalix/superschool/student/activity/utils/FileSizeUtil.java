/*
 * Measures a file, or a directory by recursively summing every file beneath it, in bytes, then
 * formats the total. getFileOrFilesSize returns a double in the unit chosen by a SIZETYPE
 * constant, and getAutoFileOrFilesSize returns a string in the largest fitting unit. Both catch
 * any exception, log it and report size 0. getFileSize tries to create a missing path as an empty
 * file and counts it as 0.
 */
package com.veldalix.superschool.student.activity.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import lib.goaltall.core.utils.log.LogOperate;

/**
 * 文件 工具类
 */
public class FileSizeUtil {
	/**
	 * Unit codes for getFileOrFilesSize; any other value makes it return 0.
	 */
	public static final int SIZETYPE_B = 1;
	public static final int SIZETYPE_KB = 2;
	public static final int SIZETYPE_MB = 3;
	public static final int SIZETYPE_GB = 4;

	/**
	 * 获取文件或文件夹指定单位的大小
	 * 
	 * @return 指定单位的大小
	 */
	public static double getFileOrFilesSize(String filePath, int sizeType) {
		java.io.File file = new java.io.File(filePath);
		long blockSize = 0;
		try {
			if (file.isDirectory()) {
				blockSize = getFileSizes(file);
			} else {
				blockSize = getFileSize(file);
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogOperate.e("获取文件大小", "获取失败!");
		}
		// Any failure leaves blockSize at 0, so errors show up as a size of zero.
		return FormetFileSize(blockSize, sizeType);
	}
	
	/**
	 * 获取文件或文件夹的大小
	 * 
	 * @return 自动换算单位后的大小
	 */
	public static String getAutoFileOrFilesSize(String filePath) {
		java.io.File file = new java.io.File(filePath);
		long blockSize = 0;
		try {
			if (file.isDirectory()) {
				blockSize = getFileSizes(file);
			} else {
				blockSize = getFileSize(file);
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogOperate.e("获取文件大小", "获取失败!");
		}
		return FormetFileSize(blockSize);
	}

	private static long getFileSize(java.io.File file) throws Exception {
		long size = 0;
		if (file.exists()) {
			try (java.io.FileInputStream fis = new java.io.FileInputStream(file)) {
				// The file's length is read as a long.
				size = file.length();
			}
		} else {
			file.createNewFile();
			LogOperate.e("获取文件大小", "文件不存在!");
		}
		return size;
	}

	private static long getFileSizes(java.io.File f) throws Exception {
		long size = 0;
		java.io.File fatherPath = f;
		// listFiles returns null for an unreadable directory. The resulting exception ends the
		// whole measurement, and the public callers then report 0.
		java.io.File[] fileList = fatherPath.listFiles();
		for (int i = 0; i < fileList.length; i++) {
			if (fileList[i].isDirectory()) {
				size = size + getFileSizes(fileList[i]);
			} else {
				size = size + getFileSize(fileList[i]);
			}
		}
		return size;
	}

	/**
	 * @param blockSize
	 *                 字节
	 * @return 自动换算单位后的大小
	 */

	private static String FormetFileSize(long blockSize) {
		// The "#.00" pattern always shows two decimals: 1536 bytes gives 1.5 KB and prints
		// "1.50KB". The decimal separator follows the default locale.
		DecimalFormat df = new DecimalFormat("#.00");
		String fileSizeString = "";
		// Zero is special-cased because "#.00" would render it as ".00".
		if (blockSize == 0) {
			fileSizeString = "0B";
		} else if (blockSize < 1024) {
			fileSizeString = df.format((double) blockSize) + "B";
		} else if (blockSize < 1048576) {
			fileSizeString = df.format((double) blockSize / 1024) + "KB";
		} else if (blockSize < 1073741824) {
			fileSizeString = df.format((double) blockSize / 1048576) + "MB";
		} else {
			fileSizeString = df.format((double) blockSize / 1073741824) + "GB";
		}
		return fileSizeString;
	}

	private static double FormetFileSize(long blockSize, int sizeType) {
		// Locale.US forces a dot separator so that Double.valueOf can parse the rounded text. For
		// example, 1572864 bytes in MB formats as "1.50" and parses to 1.5.
		DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
		double fileSizeLong = 0;
		switch (sizeType) {
		case SIZETYPE_B:
			fileSizeLong = Double.valueOf(df.format((double) blockSize));
			break;
		case SIZETYPE_KB:
			fileSizeLong = Double.valueOf(df.format((double) blockSize / 1024));
			break;
		case SIZETYPE_MB:
			fileSizeLong = Double
					.valueOf(df.format((double) blockSize / 1048576));
			break;
		case SIZETYPE_GB:
			fileSizeLong = Double.valueOf(df
					.format((double) blockSize / 1073741824));
			break;
		}
		return fileSizeLong;
	}

}
