/*
 * Declares an order entry point that takes order data and a Listerner, which has one failure and
 * one success callback, each given a string.
 */
package com.veldalix.superschool.student.activity.ui.activity.common;

import com.veldalix.superschool.student.activity.wxapi.bean.OrederSendInfo;

public class NetWorkFactory {
	
	public static void UnfiedOrder(OrederSendInfo osi,Listerner listerner) {
	}
	
	public interface Listerner{
		public void Faiulre(String str);
		public void Success(String str);
	}
}
