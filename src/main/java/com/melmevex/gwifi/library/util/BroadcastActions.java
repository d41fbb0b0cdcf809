/*
 * Holds string names for broadcast actions about unread messages, new messages, network checks and
 * occupied logout.
 */
package com.melmevex.gwifi.library.util;

public class BroadcastActions {

	public static String clearUnreadMsgAction = "com_melmevex_giwifi_clear_unread_msg_state";

	public static String receiveNewReadMsgAction = "com_melmevex_giwifi_receive_new_read_msg";

	public static String checkNetWorkAction = "com_melmevex_giwifi_check_net_work";
	
	public static String occupiedLogOutAction = "com_melmevex_giwifi_occupied_log_out";

}
