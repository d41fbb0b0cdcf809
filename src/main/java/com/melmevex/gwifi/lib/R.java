package com.melmevex.gwifi.lib;

public final class R {
	private R() {
	}

	public static final class anim {
		private anim() {
		}

		public static final int wifi_rotate_anim = 2130772017;
		public static final int wifianim_enter = 2130772018;
		public static final int wifianim_exit = 2130772019;
		public static final int wifiinfoview_enter = 2130772020;
		public static final int wifiinfoview_exit = 2130772021;
	}

	public static final class attr {
		private attr() {
		}

		public static final int gi_civ_border_color = 2130968836;

		public static final int gi_civ_border_overlay = 2130968837;

		public static final int gi_civ_border_width = 2130968838;

		public static final int gi_civ_fill_color = 2130968839;

		public static final int gi_matProg_barColor = 2130968840;

		public static final int gi_matProg_barSpinCycleTime = 2130968841;

		public static final int gi_matProg_barWidth = 2130968842;

		public static final int gi_matProg_circleRadius = 2130968843;

		public static final int gi_matProg_fillRadius = 2130968844;

		public static final int gi_matProg_linearProgress = 2130968845;

		public static final int gi_matProg_progressIndeterminate = 2130968846;

		public static final int gi_matProg_rimColor = 2130968847;

		public static final int gi_matProg_rimWidth = 2130968848;

		public static final int gi_matProg_spinSpeed = 2130968849;

		public static final int gi_model_type = 2130968850;
	}

	public static final class color {
		private color() {
		}

		public static final int gi_black = 2131099948;

		public static final int gi_black_2 = 2131099949;

		public static final int gi_black_3 = 2131099950;

		public static final int gi_black_4 = 2131099951;

		public static final int gi_black_5 = 2131099952;

		public static final int gi_black_6 = 2131099953;

		public static final int gi_black_7 = 2131099954;

		public static final int gi_black_8 = 2131099955;

		public static final int gi_blue_2 = 2131099956;

		public static final int gi_blue_5 = 2131099957;

		public static final int gi_blue_7 = 2131099958;

		public static final int gi_circula_bg = 2131099959;

		public static final int gi_current_wifi_title = 2131099960;

		public static final int gi_green_3 = 2131099961;

		public static final int gi_grey = 2131099962;

		public static final int gi_grey_11 = 2131099963;

		public static final int gi_grey_2 = 2131099964;

		public static final int gi_grey_20 = 2131099965;

		public static final int gi_grey_24 = 2131099966;

		public static final int gi_grey_28 = 2131099967;

		public static final int gi_grey_29 = 2131099968;

		public static final int gi_grey_3 = 2131099969;

		public static final int gi_grey_32 = 2131099970;

		public static final int gi_grey_4 = 2131099971;

		public static final int gi_grey_5 = 2131099972;

		public static final int gi_grey_6 = 2131099973;

		public static final int gi_grey_7 = 2131099974;

		public static final int gi_grey_9 = 2131099975;

		public static final int gi_pop_bg = 2131099976;

		public static final int gi_red = 2131099977;

		public static final int gi_red_10 = 2131099978;

		public static final int gi_red_11 = 2131099979;

		public static final int gi_red_12 = 2131099980;

		public static final int gi_red_5 = 2131099981;

		public static final int gi_red_6 = 2131099982;

		public static final int gi_red_7 = 2131099983;

		public static final int gi_red_8 = 2131099984;

		public static final int gi_shadow1 = 2131099985;

		public static final int gi_white = 2131099986;

		public static final int gi_white_10 = 2131099987;

		public static final int gi_white_11 = 2131099988;

		public static final int gi_white_2 = 2131099989;

		public static final int gi_white_4 = 2131099990;

		public static final int gi_white_5 = 2131099991;

		public static final int gi_white_8 = 2131099992;

		public static final int gi_white_9 = 2131099993;

		public static final int gi_yellow = 2131099994;

		public static final int gi_yellow_1 = 2131099995;

		public static final int gi_yellow_7 = 2131099996;
	}

	public static final class dimen {
		private dimen() {
		}

		public static final int gi_dialog_title_height = 2131165650;

		public static final int gi_dialog_width = 2131165651;

		public static final int gi_font_1 = 2131165652;

		public static final int gi_font_11 = 2131165653;

		public static final int gi_font_12 = 2131165654;

		public static final int gi_font_14 = 2131165655;

		public static final int gi_font_3 = 2131165656;

		public static final int gi_font_4 = 2131165657;

		public static final int gi_font_6 = 2131165658;

		public static final int gi_font_7 = 2131165659;

		public static final int gi_font_8 = 2131165660;

		public static final int gi_font_9 = 2131165661;

		public static final int gi_form_heigth = 2131165662;

		public static final int gi_form_margin = 2131165663;

		public static final int gi_form_padding = 2131165664;

		public static final int gi_wifi_bt_height = 2131165665;

		public static final int gi_wifi_bt_marginBottom = 2131165666;

		public static final int gi_wifi_bt_marginTop = 2131165667;

		public static final int gi_wifi_bt_width = 2131165668;

		public static final int gi_wifi_icon_height = 2131165669;

		public static final int gi_wifi_icon_marginTop = 2131165670;

		public static final int gi_wifi_icon_width = 2131165671;
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int gi_app_new_login = 2131230968;

		public static final int gi_arrow = 2131230969;

		public static final int gi_arrow_down = 2131230970;

		public static final int gi_arrow_new = 2131230971;

		public static final int gi_arrow_up = 2131230972;

		public static final int gi_back = 2131230973;

		public static final int gi_back_icon = 2131230974;

		public static final int gi_back_new = 2131230975;

		public static final int gi_blue_5_corner_bg = 2131230976;

		public static final int gi_blue_child = 2131230977;

		public static final int gi_btn_setting = 2131230978;

		public static final int gi_button_next_step = 2131230979;

		public static final int gi_button_skip = 2131230980;

		public static final int gi_button_start = 2131230981;

		public static final int gi_close = 2131230982;

		public static final int gi_close_ad_icon = 2131230983;

		public static final int gi_close_icon_new = 2131230984;

		public static final int gi_close_second = 2131230985;

		public static final int gi_common_edit_bg = 2131230986;

		public static final int gi_data_loading_error = 2131230987;

		public static final int gi_data_loading_new = 2131230988;

		public static final int gi_default_video_poster = 2131230989;

		public static final int gi_device_test = 2131230990;

		public static final int gi_dialog_background_2 = 2131230991;

		public static final int gi_dialog_title_bg = 2131230992;

		public static final int gi_disable_edit_bg = 2131230993;

		public static final int gi_down_checked_third = 2131230994;

		public static final int gi_down_uncheck_third = 2131230995;

		public static final int gi_downed_check_sel_third = 2131230996;

		public static final int gi_edit_cursor = 2131230997;

		public static final int gi_eye_1 = 2131230998;

		public static final int gi_eye_2 = 2131230999;

		public static final int gi_font_bg = 2131231000;

		public static final int gi_grey_blue_corner_bg = 2131231001;

		public static final int gi_grey_corner_bg = 2131231002;

		public static final int gi_grey_rectangle = 2131231003;

		public static final int gi_ic_fail_ping = 2131231004;

		public static final int gi_ic_pulltorefresh_arrow = 2131231005;

		public static final int gi_ic_pulltorefresh_arrow_up = 2131231006;

		public static final int gi_ic_submit_check_log = 2131231007;

		public static final int gi_ic_success_ping = 2131231008;

		public static final int gi_icon_formal = 2131231009;

		public static final int gi_icon_set = 2131231010;

		public static final int gi_icon_test = 2131231011;

		public static final int gi_icon_vip = 2131231012;

		public static final int gi_idcard_icon = 2131231013;

		public static final int gi_input_password_lock_icon = 2131231014;

		public static final int gi_loading_1 = 2131231015;

		public static final int gi_loading_big = 2131231016;

		public static final int gi_loading_btn_error = 2131231017;

		public static final int gi_loading_icon2_error = 2131231018;

		public static final int gi_loading_icon_error = 2131231019;

		public static final int gi_loading_small = 2131231020;

		public static final int gi_login_error = 2131231021;

		public static final int gi_login_sucess = 2131231022;

		public static final int gi_main_tab_bg_pressed = 2131231023;

		public static final int gi_mobile_network = 2131231024;

		public static final int gi_name_icon = 2131231025;

		public static final int gi_new_consult = 2131231026;

		public static final int gi_new_line = 2131231027;

		public static final int gi_new_suggest = 2131231028;

		public static final int gi_no_select_icon = 2131231029;

		public static final int gi_noshow_password = 2131231030;

		public static final int gi_notify_item_sel = 2131231031;

		public static final int gi_one_key_check_btn = 2131231032;

		public static final int gi_password = 2131231033;

		public static final int gi_phone_number = 2131231034;

		public static final int gi_point_1 = 2131231035;

		public static final int gi_point_2 = 2131231036;

		public static final int gi_point_3 = 2131231037;

		public static final int gi_point_4 = 2131231038;

		public static final int gi_point_5 = 2131231039;

		public static final int gi_point_6 = 2131231040;

		public static final int gi_red_button = 2131231041;

		public static final int gi_red_rectangle = 2131231042;

		public static final int gi_refresh = 2131231043;

		public static final int gi_safe = 2131231044;

		public static final int gi_select_icon = 2131231045;

		public static final int gi_sex_bg_sel = 2131231046;

		public static final int gi_shape_corner_up = 2131231047;

		public static final int gi_show_password = 2131231048;

		public static final int gi_start_wifi_rectangle_sel = 2131231049;

		public static final int gi_sys_state_info = 2131231050;

		public static final int gi_sys_test_ping = 2131231051;

		public static final int gi_transparent = 2131231052;

		public static final int gi_two = 2131231053;

		public static final int gi_user = 2131231054;

		public static final int gi_user_head_icon = 2131231055;

		public static final int gi_web_back_icon = 2131231056;

		public static final int gi_web_back_icon_enable = 2131231057;

		public static final int gi_web_forward_icon = 2131231058;

		public static final int gi_web_forward_icon_enable = 2131231059;

		public static final int gi_web_refresh = 2131231060;

		public static final int gi_web_refresh_icon_normal = 2131231061;

		public static final int gi_web_refresh_icon_pressed = 2131231062;

		public static final int gi_web_spin_copy = 2131231063;

		public static final int gi_web_spin_menu = 2131231064;

		public static final int gi_wheel_bg = 2131231065;

		public static final int gi_wheel_val = 2131231066;

		public static final int gi_white_grey_bg = 2131231067;

		public static final int gi_wifi_0 = 2131231068;

		public static final int gi_wifi_1 = 2131231069;

		public static final int gi_wifi_2 = 2131231070;

		public static final int gi_wifi_3 = 2131231071;

		public static final int gi_wifi_4 = 2131231072;

		public static final int gi_wifi_close = 2131231073;

		public static final int gi_wifi_close_icon = 2131231074;

		public static final int gi_wifi_conn_loading = 2131231075;

		public static final int gi_wifi_connected_icon = 2131231076;

		public static final int gi_wifi_connecting_0 = 2131231077;

		public static final int gi_wifi_connecting_1_icon = 2131231078;

		public static final int gi_wifi_connecting_2_icon = 2131231079;

		public static final int gi_wifi_connecting_3_icon = 2131231080;

		public static final int gi_wifi_coon_loading_second = 2131231081;

		public static final int gi_wifi_image = 2131231082;

		public static final int gi_wifi_info_button = 2131231083;

		public static final int gi_wifi_onoff_sel = 2131231084;

		public static final int gi_wifi_open = 2131231085;

		public static final int gi_wifi_rotate_icon = 2131231086;

		public static final int gi_wifi_signal_01 = 2131231087;

		public static final int gi_wifi_signal_02 = 2131231088;

		public static final int gi_wifi_signal_03 = 2131231089;

		public static final int gi_wifi_signal_04 = 2131231090;

		public static final int gi_wx_copy_bg = 2131231091;
	}

	public static final class id {
		private id() {
		}

		public static final int Re = 2131296276;

		public static final int RelativeLayout1 = 2131296277;

		public static final int WebViewProgress = 2131296285;

		public static final int add_bt = 2131296317;

		public static final int add_bt1 = 2131296318;

		public static final int add_bt2 = 2131296319;

		public static final int alias = 2131296325;

		public static final int ap_info = 2131296330;

		public static final int ap_rssi = 2131296331;

		public static final int auth_info = 2131296344;

		public static final int auth_result = 2131296345;

		public static final int auth_state = 2131296346;

		public static final int back_url = 2131296351;

		public static final int balance = 2131296355;

		public static final int base_info = 2131296368;

		public static final int bssid = 2131296387;

		public static final int cancl_bt = 2131296488;

		public static final int cancleBtn = 2131296489;

		public static final int change_wifi = 2131296575;

		public static final int check_box = 2131296576;

		public static final int check_btn = 2131296577;

		public static final int check_result = 2131296578;

		public static final int circular_progress = 2131296586;

		public static final int client_mac = 2131296631;

		public static final int clipImageLayout = 2131296632;

		public static final int connect_gwifi = 2131296648;

		public static final int connect_time_tv = 2131296649;

		public static final int contact = 2131296652;

		public static final int container = 2131296653;

		public static final int content = 2131296656;

		public static final int device_id_tv = 2131296705;

		public static final int device_token = 2131296706;

		public static final int dialog_title = 2131296707;

		public static final int err_info_tv = 2131296750;

		public static final int eye_iv = 2131296880;

		public static final int failed_footer = 2131296881;

		public static final int failed_load_text = 2131296882;

		public static final int first_title = 2131296888;

		public static final int forward_url = 2131296919;

		public static final int gateway_ip_tv = 2131296955;

		public static final int gender_layout = 2131296956;

		public static final int gender_tv = 2131296957;

		public static final int gi_moveBoth = 2131296960;

		public static final int gi_moveBottom = 2131296961;

		public static final int gi_moveTop = 2131296962;

		public static final int gi_tag_first = 2131296963;

		public static final int gi_tag_five = 2131296964;

		public static final int gi_tag_four = 2131296965;

		public static final int gi_tag_second = 2131296966;

		public static final int gi_tag_three = 2131296967;

		public static final int group_iv = 2131296981;

		public static final int group_sub_layout = 2131296983;

		public static final int group_title_layout = 2131296985;

		public static final int group_title_tv = 2131296986;

		public static final int gw_ip = 2131296989;

		public static final int image_name = 2131297020;

		public static final int image_number = 2131297021;

		public static final int image_setId = 2131297023;

		public static final int image_setPassword = 2131297024;

		public static final int include = 2131297095;

		public static final int info = 2131297106;

		public static final int ip_address_tv = 2131297112;

		public static final int lady_tv = 2131297585;

		public static final int layout = 2131297672;

		public static final int line = 2131297697;

		public static final int line1 = 2131297698;

		public static final int line2 = 2131297699;

		public static final int linear = 2131297703;

		public static final int ll = 2131297729;

		public static final int loading_btn_error = 2131297978;

		public static final int loading_icon = 2131297979;

		public static final int loading_icon_error = 2131297980;

		public static final int loading_point = 2131297984;

		public static final int loading_reload_rl = 2131297986;

		public static final int loading_tv_error = 2131297989;

		public static final int loading_view = 2131297990;

		public static final int local_tv = 2131297991;

		public static final int lock_icon = 2131297992;

		public static final int login_error_info = 2131297993;

		public static final int login_fail = 2131297994;

		public static final int login_result_cancel = 2131297996;

		public static final int login_success = 2131297997;

		public static final int ly = 2131298179;

		public static final int mac_address = 2131298196;

		public static final int mac_tv = 2131298197;

		public static final int mail_et = 2131298199;

		public static final int main_pull_refresh_view = 2131298200;

		public static final int man_tv = 2131298201;

		public static final int mobile_network = 2131298215;

		public static final int model_check = 2131298224;

		public static final int modify_password_rl = 2131298225;

		public static final int my_fold_layout = 2131298246;

		public static final int my_head_iv = 2131298247;

		public static final int my_head_layout = 2131298248;

		public static final int my_title_layout = 2131298249;

		public static final int name = 2131298253;

		public static final int name_et = 2131298254;

		public static final int nav_rl = 2131298255;

		public static final int nearby_lv = 2131298257;

		public static final int num_one = 2131298279;

		public static final int num_two = 2131298280;

		public static final int office_fragment_ly = 2131298281;

		public static final int office_gv = 2131298282;

		public static final int office_item_img = 2131298283;

		public static final int office_item_text = 2131298284;

		public static final int office_scroll = 2131298285;

		public static final int offline_reason_list = 2131298286;

		public static final int okBtn = 2131298287;

		public static final int one_key_connect_btn = 2131298289;

		public static final int online_btn = 2131298290;

		public static final int online_state = 2131298291;

		public static final int p1 = 2131298301;

		public static final int phone = 2131298323;

		public static final int phone_tv = 2131298324;

		public static final int photo_tv = 2131298326;

		public static final int ping = 2131298330;

		public static final int ping_cloud_state = 2131298331;

		public static final int ping_gateway = 2131298332;

		public static final int ping_gateway_state = 2131298333;

		public static final int ping_result = 2131298334;

		public static final int ping_website = 2131298335;

		public static final int progress_bar = 2131298342;

		public static final int progress_indicator = 2131298345;

		public static final int pull_to_load_image = 2131298348;

		public static final int pull_to_load_text = 2131298349;

		public static final int pull_to_refresh_header = 2131298350;

		public static final int pull_to_refresh_image = 2131298351;

		public static final int pull_to_refresh_text = 2131298352;

		public static final int pull_to_refresh_updated_at = 2131298353;

		public static final int radio_button1 = 2131298384;

		public static final int radio_button2 = 2131298385;

		public static final int radio_group = 2131298386;

		public static final int re_check_btn = 2131298430;

		public static final int re_login_btn = 2131298431;

		public static final int real_name_et = 2131298432;

		public static final int refresh_btn = 2131298437;

		public static final int refresh_url = 2131298438;

		public static final int road = 2131298541;

		public static final int run_model = 2131298548;

		public static final int scroll_view = 2131298818;

		public static final int smooth_progress = 2131298881;

		public static final int sn = 2131298882;

		public static final int sn_tv = 2131298883;

		public static final int start_check = 2131298909;

		public static final int start_check_btn = 2131298910;

		public static final int status_rl = 2131298916;

		public static final int sub_wifi_auth_type_iv = 2131298942;

		public static final int sub_wifi_rotate_icon = 2131298943;

		public static final int sub_wifi_signal = 2131298944;

		public static final int switch_layout = 2131298955;

		public static final int sys_ping_iv = 2131298956;

		public static final int sys_ping_layout = 2131298957;

		public static final int sys_state_device = 2131298958;

		public static final int sys_state_device_iv = 2131298959;

		public static final int sys_state_info_iv = 2131298960;

		public static final int sys_state_info_layout = 2131298961;

		public static final int sys_state_info_tv = 2131298962;

		public static final int te = 2131298992;

		public static final int te1 = 2131298993;

		public static final int te2 = 2131298994;

		public static final int text = 2131298996;

		public static final int title = 2131299034;

		public static final int title_back_iv = 2131299037;

		public static final int title_back_layout = 2131299038;

		public static final int title_main_tv = 2131299041;

		public static final int tt = 2131299075;

		public static final int upload_btn = 2131300111;

		public static final int upload_log_btn = 2131300112;

		public static final int user_head_layout = 2131300116;

		public static final int user_img = 2131300117;

		public static final int user_level = 2131300118;

		public static final int user_name = 2131300120;

		public static final int user_set = 2131300121;

		public static final int value = 2131300142;

		public static final int view = 2131300149;

		public static final int view_layout = 2131300166;

		public static final int web_linear = 2131300212;

		public static final int web_view_back = 2131300214;

		public static final int web_view_title = 2131300216;

		public static final int webview = 2131300217;

		public static final int wheelView = 2131300221;

		public static final int wifi_alert_tv = 2131300222;

		public static final int wifi_anim = 2131300223;

		public static final int wifi_auth_type_iv = 2131300224;

		public static final int wifi_check_network_btn = 2131300225;

		public static final int wifi_close_rl = 2131300226;

		public static final int wifi_divide_title = 2131300227;

		public static final int wifi_fragment_online_layout = 2131300228;

		public static final int wifi_fragment_online_time = 2131300229;

		public static final int wifi_fragment_relative = 2131300230;

		public static final int wifi_info_layout = 2131300231;

		public static final int wifi_info_layout_bg = 2131300232;

		public static final int wifi_info_pop = 2131300233;

		public static final int wifi_on_icon_animation = 2131300234;

		public static final int wifi_on_icon_connect_four = 2131300235;

		public static final int wifi_on_icon_connect_one = 2131300236;

		public static final int wifi_on_icon_connect_three = 2131300237;

		public static final int wifi_on_icon_connect_two = 2131300238;

		public static final int wifi_on_icon_unconnect = 2131300239;

		public static final int wifi_password_et = 2131300240;

		public static final int wifi_rl = 2131300241;

		public static final int wifi_rotate_icon = 2131300242;

		public static final int wifi_signal = 2131300243;

		public static final int wifi_state_bt = 2131300244;

		public static final int wifi_state_info_tv = 2131300245;

		public static final int wifi_state_iv = 2131300246;

		public static final int wifi_state_pop = 2131300247;

		public static final int wifi_switch_cb = 2131300248;

		public static final int wiredExpireTime = 2131300249;

		public static final int wirlessExpireTime = 2131300250;
	}

	public static final class layout {
		private layout() {
		}

		public static final int gi_activity_gb_main = 2131427922;

		public static final int gi_check_box_form_view = 2131427923;

		public static final int gi_check_box_item = 2131427924;

		public static final int gi_check_box_item_view = 2131427925;

		public static final int gi_check_reload_layout_new = 2131427926;

		public static final int gi_common_dialog = 2131427927;

		public static final int gi_common_dialog_content = 2131427928;

		public static final int gi_crop_image_layout = 2131427929;

		public static final int gi_device_test2_activity = 2131427930;

		public static final int gi_dialog_activity = 2131427931;

		public static final int gi_failed_footer = 2131427932;

		public static final int gi_file_form_view = 2131427933;

		public static final int gi_form_test = 2131427934;

		public static final int gi_image_form_view = 2131427935;

		public static final int gi_login_error = 2131427936;

		public static final int gi_login_result = 2131427937;

		public static final int gi_message_form_view = 2131427938;

		public static final int gi_modify_password_activity = 2131427939;

		public static final int gi_my_title_bar = 2131427940;

		public static final int gi_myfold_activity = 2131427941;

		public static final int gi_myfold_dialog = 2131427942;

		public static final int gi_office_fragment_item = 2131427943;

		public static final int gi_password_form_view = 2131427944;

		public static final int gi_ping_test_activity = 2131427945;

		public static final int gi_pop_head_menu = 2131427946;

		public static final int gi_pop_menu_third = 2131427947;

		public static final int gi_progress = 2131427948;

		public static final int gi_progress_new = 2131427949;

		public static final int gi_radio_box_form_view = 2131427950;

		public static final int gi_refresh_footer = 2131427951;

		public static final int gi_refresh_header = 2131427952;

		public static final int gi_select_form_view = 2131427953;

		public static final int gi_sys_state_activity = 2131427954;

		public static final int gi_system_set_activity = 2131427955;

		public static final int gi_text_area_form_view = 2131427956;

		public static final int gi_text_form_view = 2131427957;

		public static final int gi_third_dialog = 2131427958;

		public static final int gi_tp_first_fragment = 2131427959;

		public static final int gi_video_loading_progress = 2131427960;

		public static final int gi_web_spin_item = 2131427961;

		public static final int gi_web_view_activity = 2131427962;

		public static final int gi_web_view_title_bar = 2131427963;

		public static final int gi_wifi_activity = 2131427964;

		public static final int gi_wifi_dialog_auth = 2131427965;

		public static final int gi_wifi_group_item = 2131427966;

		public static final int gi_wifi_group_title = 2131427967;

		public static final int gi_wifi_info_layout = 2131427968;

		public static final int gi_wifi_list_item = 2131427969;

		public static final int gi_wifi_password_input = 2131427970;
	}

	public static final class string {
		private string() {
		}

		public static final int gi_check_reload = 2131689557;

		public static final int gi_pull_to_refresh_footer_pull_label = 2131689558;

		public static final int gi_pull_to_refresh_footer_release_label = 2131689559;

		public static final int gi_pull_to_refresh_pull_label = 2131689560;

		public static final int gi_pull_to_refresh_refreshing_label = 2131689561;

		public static final int gi_pull_to_refresh_release_label = 2131689562;
	}

	public static final class style {
		private style() {
		}

		public static final int Theme_Light_GB = 2131755339;

		public static final int Theme_Light_GB_Btn = 2131755340;

		public static final int Theme_Light_GB_WindowTitleBackground = 2131755341;

		public static final int gi_DownedCheckboxThemeThird = 2131755439;

		public static final int gi_devide_line_eee = 2131755440;

		public static final int gi_login_dialog = 2131755441;
	}

	public static final class styleable {
		public static final int Gi_CircleImageView_gi_civ_border_color = 0;

		public static final int Gi_CircleImageView_gi_civ_border_overlay = 1;

		public static final int Gi_CircleImageView_gi_civ_border_width = 2;

		public static final int Gi_CircleImageView_gi_civ_fill_color = 3;

		public static final int[] Gi_CircleImageView = { R.attr.gi_civ_border_color,
				R.attr.gi_civ_border_overlay, R.attr.gi_civ_border_width, R.attr.gi_civ_fill_color };

		public static final int Gi_CircularProgressBar_gi_matProg_barColor = 0;

		public static final int Gi_CircularProgressBar_gi_matProg_barSpinCycleTime = 1;

		public static final int Gi_CircularProgressBar_gi_matProg_barWidth = 2;

		public static final int Gi_CircularProgressBar_gi_matProg_circleRadius = 3;

		public static final int Gi_CircularProgressBar_gi_matProg_fillRadius = 4;

		public static final int Gi_CircularProgressBar_gi_matProg_linearProgress = 5;

		public static final int Gi_CircularProgressBar_gi_matProg_progressIndeterminate = 6;

		public static final int Gi_CircularProgressBar_gi_matProg_rimColor = 7;

		public static final int Gi_CircularProgressBar_gi_matProg_rimWidth = 8;

		public static final int Gi_CircularProgressBar_gi_matProg_spinSpeed = 9;

		public static final int[] Gi_CircularProgressBar = { R.attr.gi_matProg_barColor,
				R.attr.gi_matProg_barSpinCycleTime, R.attr.gi_matProg_barWidth, R.attr.gi_matProg_circleRadius,
				R.attr.gi_matProg_fillRadius, R.attr.gi_matProg_linearProgress,
				R.attr.gi_matProg_progressIndeterminate, R.attr.gi_matProg_rimColor,
				R.attr.gi_matProg_rimWidth, R.attr.gi_matProg_spinSpeed };

		public static final int Gi_PullToRefreshView_gi_model_type = 0;

		public static final int[] Gi_PullToRefreshView = { R.attr.gi_model_type };

		private styleable() {
		}
	}
}
