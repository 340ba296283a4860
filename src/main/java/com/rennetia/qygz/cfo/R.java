package com.rennetia.qygz.cfo;

public final class R {
    public static final class anim {
        public static final int cancel_rc = 0x7f040000;

        public static final int cancel_rc2 = 0x7f040001;

        public static final int head_in = 0x7f040002;

        public static final int head_out = 0x7f040003;

        public static final int loading = 0x7f040004;

        public static final int slide_in_left = 0x7f040005;

        public static final int slide_in_right = 0x7f040006;

        public static final int slide_left_in = 0x7f040007;

        public static final int slide_left_out = 0x7f040008;

        public static final int slide_out_left = 0x7f040009;

        public static final int slide_out_right = 0x7f04000a;

        public static final int slide_right_out = 0x7f04000b;

        public static final int update_loading_progressbar_anim = 0x7f04000c;
    }
    public static final class array {
        public static final int smssdk_country_group_a = 0x7f080000;

        public static final int smssdk_country_group_b = 0x7f080001;

        public static final int smssdk_country_group_c = 0x7f080002;

        public static final int smssdk_country_group_d = 0x7f080003;

        public static final int smssdk_country_group_e = 0x7f080004;

        public static final int smssdk_country_group_f = 0x7f080005;

        public static final int smssdk_country_group_g = 0x7f080006;

        public static final int smssdk_country_group_h = 0x7f080007;

        public static final int smssdk_country_group_i = 0x7f080008;

        public static final int smssdk_country_group_j = 0x7f080009;

        public static final int smssdk_country_group_k = 0x7f08000a;

        public static final int smssdk_country_group_l = 0x7f08000b;

        public static final int smssdk_country_group_m = 0x7f08000c;

        public static final int smssdk_country_group_n = 0x7f08000d;

        public static final int smssdk_country_group_o = 0x7f08000e;

        public static final int smssdk_country_group_p = 0x7f08000f;

        public static final int smssdk_country_group_q = 0x7f080010;

        public static final int smssdk_country_group_r = 0x7f080011;

        public static final int smssdk_country_group_s = 0x7f080012;

        public static final int smssdk_country_group_t = 0x7f080013;

        public static final int smssdk_country_group_u = 0x7f080014;

        public static final int smssdk_country_group_v = 0x7f080015;

        public static final int smssdk_country_group_w = 0x7f080016;

        public static final int smssdk_country_group_x = 0x7f080017;

        public static final int smssdk_country_group_y = 0x7f080018;

        public static final int smssdk_country_group_z = 0x7f080019;

        public static final int trade = 0x7f08001a;

        public static final int city = 0x7f08001b;
    }
    public static final class attr {
        public static final int behindOffset = 0x7f010003;
        public static final int behindScrollScale = 0x7f010005;
        public static final int behindWidth = 0x7f010004;
        public static final int fadeDegree = 0x7f01000b;
        public static final int fadeEnabled = 0x7f01000a;
        public static final int mode = 0x7f010000;
        public static final int right_width = 0x7f01000e;
        public static final int selectorDrawable = 0x7f01000d;
        public static final int selectorEnabled = 0x7f01000c;
        public static final int shadowDrawable = 0x7f010008;
        public static final int shadowWidth = 0x7f010009;
        public static final int switchMinWidth = 0x7f010016;
        public static final int switchPadding = 0x7f010017;
        public static final int switchStyle = 0x7f01000f;
        public static final int switchTextAppearance = 0x7f010015;
        public static final int textAllCaps = 0x7f01001f;
        public static final int textColor = 0x7f010018;
        public static final int textColorHighlight = 0x7f01001c;
        public static final int textColorHint = 0x7f01001d;
        public static final int textColorLink = 0x7f01001e;
        public static final int textOff = 0x7f010013;
        public static final int textOn = 0x7f010012;
        public static final int textSize = 0x7f010019;
        public static final int textStyle = 0x7f01001a;
        public static final int thumb = 0x7f010010;
        public static final int thumbTextPadding = 0x7f010014;
        public static final int touchModeAbove = 0x7f010006;
        public static final int touchModeBehind = 0x7f010007;
        public static final int track = 0x7f010011;
        public static final int typeface = 0x7f01001b;
        public static final int viewAbove = 0x7f010001;
        public static final int viewBehind = 0x7f010002;
    }
    public static final class color {
        public static final int abc_search_url_text_normal = 0x7f0a0000;
        public static final int abc_search_url_text_pressed = 0x7f0a0002;
        public static final int abc_search_url_text_selected = 0x7f0a0001;
        public static final int account_account_action_normal = 0x7f0a009b;
        public static final int account_account_action_selected = 0x7f0a009c;
        public static final int account_account_bind = 0x7f0a0095;
        public static final int account_account_bind_night = 0x7f0a0096;
        public static final int account_account_bind_shadow = 0x7f0a0097;
        public static final int account_account_bind_shadow_night = 0x7f0a0098;
        public static final int account_account_logout = 0x7f0a009d;
        public static final int account_account_logout_night = 0x7f0a009e;
        public static final int account_account_name = 0x7f0a0099;
        public static final int account_account_name_night = 0x7f0a009a;
        public static final int account_item_name = 0x7f0a008f;
        public static final int account_item_name_night = 0x7f0a0090;
        public static final int account_user_desc = 0x7f0a0093;
        public static final int account_user_desc_night = 0x7f0a0094;
        public static final int account_user_name = 0x7f0a0091;
        public static final int account_user_name_night = 0x7f0a0092;
        public static final int action_comment_bg = 0x7f0a01cb;
        public static final int action_comment_bg_night = 0x7f0a01cc;
        public static final int action_comment_text = 0x7f0a01c9;
        public static final int action_comment_text_night = 0x7f0a01ca;
        public static final int activity_bg_color = 0x7f0a00bc;
        public static final int activity_bg_color_night = 0x7f0a00bd;
        public static final int alam_text = 0x7f0a0131;
        public static final int alert_image_dlg_btn_normal = 0x7f0a00b1;
        public static final int alert_image_dlg_btn_pressed = 0x7f0a00b2;
        public static final int alert_notify_dialog_btn_bg_normal = 0x7f0a0056;
        public static final int alert_notify_dialog_btn_bg_pressed = 0x7f0a0055;
        public static final int anim_increase_text = 0x7f0a0085;
        public static final int anim_increase_text_night = 0x7f0a0086;
        public static final int arc_progress_background = 0x7f0a001b;
        public static final int arc_progress_sweeping_color = 0x7f0a001c;
        public static final int avatar_stroke = 0x7f0a0200;
        public static final int avatar_stroke_night = 0x7f0a0201;
        public static final int bg_full_image = 0x7f0a003b;
        public static final int bg_login_page = 0x7f0a003a;
        public static final int bg_row_border = 0x7f0a0032;
        public static final int bg_row_border_night = 0x7f0a0039;
        public static final int bg_row_normal = 0x7f0a002e;
        public static final int bg_row_normal_center = 0x7f0a0030;
        public static final int bg_row_normal_center_night = 0x7f0a0037;
        public static final int bg_row_normal_end = 0x7f0a0031;
        public static final int bg_row_normal_end_night = 0x7f0a0038;
        public static final int bg_row_normal_night = 0x7f0a00da;
        public static final int bg_row_normal_start = 0x7f0a002f;
        public static final int bg_row_normal_start_night = 0x7f0a0036;
        public static final int bg_row_pressed_center = 0x7f0a002c;
        public static final int bg_row_pressed_center_night = 0x7f0a0034;
        public static final int bg_row_pressed_end = 0x7f0a002d;
        public static final int bg_row_pressed_end_night = 0x7f0a0035;
        public static final int bg_row_pressed_start = 0x7f0a002b;
        public static final int bg_row_pressed_start_night = 0x7f0a0033;
        public static final int black = 0x7f0a0010;
        public static final int blue = 0x7f0a00b8;
        public static final int blur_bg = 0x7f0a0005;
        public static final int browser_fragment_bg = 0x7f0a004f;
        public static final int browser_fragment_bg_night = 0x7f0a0050;
        public static final int browser_fragment_tool_bar_bg = 0x7f0a0051;
        public static final int browser_fragment_tool_bar_border = 0x7f0a0052;
        public static final int btn_common_text = 0x7f0a0236;
        public static final int category_background = 0x7f0a00d9;
        public static final int category_item_other = 0x7f0a013e;
        public static final int category_item_other_night = 0x7f0a013f;
        public static final int category_list_header = 0x7f0a01f2;
        public static final int category_list_header_night = 0x7f0a01f3;
        public static final int category_subscribe_text = 0x7f0a0140;
        public static final int category_subscribe_text_night = 0x7f0a0141;
        public static final int chanl_text = 0x7f0a012f;
        public static final int comment_diggup_anim = 0x7f0a0120;
        public static final int comment_dlg_bg = 0x7f0a00af;
        public static final int comment_dlg_bg_night = 0x7f0a00b0;
        public static final int comment_dlg_bottom_hint = 0x7f0a00a9;
        public static final int comment_dlg_bottom_hint_night = 0x7f0a00ad;
        public static final int comment_dlg_repost_label = 0x7f0a00aa;
        public static final int comment_dlg_repost_label_night = 0x7f0a00ae;
        public static final int comment_dlg_text = 0x7f0a00a7;
        public static final int comment_dlg_text_hint = 0x7f0a00a8;
        public static final int comment_dlg_text_hint_night = 0x7f0a00ac;
        public static final int comment_dlg_text_night = 0x7f0a00ab;
        public static final int comment_line = 0x7f0a00e9;
        public static final int comment_line_night = 0x7f0a00ea;
        public static final int darkgray = 0x7f0a000b;
        public static final int default_desc = 0x7f0a00b4;
        public static final int default_desc_night = 0x7f0a00b5;
        public static final int default_text = 0x7f0a00b3;
        public static final int default_text_night = 0x7f0a0059;
        public static final int default_window_bg = 0x7f0a0026;
        public static final int default_window_bg_night = 0x7f0a0027;
        public static final int detail_action = 0x7f0a01f0;
        public static final int detail_action_night = 0x7f0a01f1;
        public static final int detail_activity_bg_color = 0x7f0a00be;
        public static final int detail_activity_bg_color_night = 0x7f0a00bf;
        public static final int detail_ad_banner_desc = 0x7f0a021c;
        public static final int detail_ad_banner_desc_night = 0x7f0a021d;
        public static final int detail_ad_banner_title = 0x7f0a021a;
        public static final int detail_ad_banner_title_night = 0x7f0a021b;
        public static final int detail_ad_label_bg = 0x7f0a021e;
        public static final int detail_ad_label_bg_night = 0x7f0a021f;
        public static final int detail_ad_label_text = 0x7f0a0220;
        public static final int detail_ad_label_text_night = 0x7f0a0221;
        public static final int detail_digg_hint = 0x7f0a00e5;
        public static final int detail_digg_hint_night = 0x7f0a00e6;
        public static final int detail_divider_day = 0x7f0a01d5;
        public static final int detail_divider_night = 0x7f0a01d6;
        public static final int detail_more_bg = 0x7f0a018b;
        public static final int detail_more_bg_night = 0x7f0a0193;
        public static final int detail_more_bg_shadow = 0x7f0a0194;
        public static final int detail_more_cancel_btn_bg_normal = 0x7f0a0187;
        public static final int detail_more_cancel_btn_bg_normal_night = 0x7f0a018f;
        public static final int detail_more_cancel_btn_bg_pressed = 0x7f0a0188;
        public static final int detail_more_cancel_btn_bg_pressed_night = 0x7f0a0190;
        public static final int detail_more_cancel_btn_stroke = 0x7f0a0189;
        public static final int detail_more_cancel_btn_stroke_night = 0x7f0a0191;
        public static final int detail_more_cancel_btn_text = 0x7f0a018a;
        public static final int detail_more_cancel_btn_text_night = 0x7f0a0192;
        public static final int detail_more_item_text = 0x7f0a0184;
        public static final int detail_more_item_text_night = 0x7f0a018c;
        public static final int detail_more_menu_bg = 0x7f0a0195;
        public static final int detail_more_menu_item_text_normal = 0x7f0a0196;
        public static final int detail_more_menu_item_text_normal_night = 0x7f0a0198;
        public static final int detail_more_menu_item_text_selected = 0x7f0a0197;
        public static final int detail_more_menu_item_text_selected_night = 0x7f0a0199;
        public static final int detail_more_page_position_normal = 0x7f0a0186;
        public static final int detail_more_page_position_normal_night = 0x7f0a018e;
        public static final int detail_more_page_position_selected = 0x7f0a0185;
        public static final int detail_more_page_position_selected_night = 0x7f0a018d;
        public static final int detail_tag = 0x7f0a00e7;
        public static final int detail_tag_night = 0x7f0a00e8;
        public static final int detail_title_bar_url = 0x7f0a01b7;
        public static final int detail_title_bar_url_night = 0x7f0a01b8;
        public static final int detail_title_text_color = 0x7f0a00ba;
        public static final int detail_title_text_color_night = 0x7f0a00bb;
        public static final int dialog_listpage_text = 0x7f0a0237;
        public static final int dimgray = 0x7f0a000e;
        public static final int dislike_bg_normal = 0x7f0a017e;
        public static final int dislike_bg_normal_night = 0x7f0a0180;
        public static final int dislike_bg_pressed = 0x7f0a017f;
        public static final int dislike_bg_pressed_night = 0x7f0a0181;
        public static final int dislike_line_color = 0x7f0a0182;
        public static final int dislike_line_color_night = 0x7f0a0183;
        public static final int divider_day = 0x7f0a01d3;
        public static final int divider_left_bg = 0x7f0a01cf;
        public static final int divider_left_bg_night = 0x7f0a01d0;
        public static final int divider_night = 0x7f0a01d4;
        public static final int divider_right_bg = 0x7f0a01d1;
        public static final int divider_right_bg_night = 0x7f0a01d2;
        public static final int dot_bg = 0x7f0a0017;
        public static final int dot_select_color = 0x7f0a0019;
        public static final int dot_unselect_color = 0x7f0a0018;
        public static final int drawer_article_title_bg = 0x7f0a01e0;
        public static final int drawer_article_title_bg_day = 0x7f0a01e1;
        public static final int drawer_article_title_bg_night = 0x7f0a01e2;
        public static final int drawer_description_text = 0x7f0a01dd;
        public static final int drawer_digg_text = 0x7f0a01ee;
        public static final int drawer_digg_text_highlight = 0x7f0a01ed;
        public static final int drawer_digg_text_night = 0x7f0a01ef;
        public static final int drawer_divider = 0x7f0a01da;
        public static final int drawer_divider_left = 0x7f0a01db;
        public static final int drawer_divider_right = 0x7f0a01dc;
        public static final int drawer_item_bg = 0x7f0a0178;
        public static final int drawer_line_color = 0x7f0a0176;
        public static final int drawer_right_bg = 0x7f0a01d9;
        public static final int drawer_right_logout_bg = 0x7f0a01fa;
        public static final int drawer_right_logout_bg_night = 0x7f0a01fb;
        public static final int drawer_right_logout_hint_text_bg = 0x7f0a01fc;
        public static final int drawer_right_logout_hint_text_night = 0x7f0a01fd;
        public static final int drawer_right_logout_op_layout_bg = 0x7f0a01f8;
        public static final int drawer_right_logout_op_layout_bg_night = 0x7f0a01f9;
        public static final int drawer_right_update_text_link = 0x7f0a020a;
        public static final int drawer_text = 0x7f0a01de;
        public static final int drawer_text_little = 0x7f0a01df;
        public static final int drawer_title_bg_night = 0x7f0a0177;
        public static final int empty_comment_hint = 0x7f0a00e3;
        public static final int empty_comment_hint_night = 0x7f0a00e4;
        public static final int error_tip_btn_night = 0x7f0a003c;
        public static final int essay_image_list_btn_disable = 0x7f0a0125;
        public static final int essay_image_list_btn_normal = 0x7f0a0121;
        public static final int essay_image_list_btn_pressed = 0x7f0a0122;
        public static final int essay_image_list_btn_selected = 0x7f0a0123;
        public static final int essay_image_list_btn_selected_night = 0x7f0a0124;
        public static final int favor_user_description = 0x7f0a00f1;
        public static final int favor_user_description_night = 0x7f0a00f2;
        public static final int favor_user_name = 0x7f0a00ef;
        public static final int favor_user_name_night = 0x7f0a00f0;
        public static final int favorite_gallery_des_text = 0x7f0a0126;
        public static final int favorite_gallery_des_text_night = 0x7f0a0127;
        public static final int feed_hint_normal = 0x7f0a0215;
        public static final int feed_hint_normal_night = 0x7f0a0216;
        public static final int feed_hint_pressed = 0x7f0a0217;
        public static final int feed_hint_pressed_night = 0x7f0a0218;
        public static final int feed_user_desc = 0x7f0a0213;
        public static final int feed_user_desc_night = 0x7f0a0214;
        public static final int feed_user_hint_text = 0x7f0a020f;
        public static final int feed_user_hint_text_night = 0x7f0a0210;
        public static final int feed_user_more_bg = 0x7f0a020d;
        public static final int feed_user_more_bg_night = 0x7f0a020e;
        public static final int feed_user_more_text = 0x7f0a020b;
        public static final int feed_user_more_text_night = 0x7f0a020c;
        public static final int feed_user_name = 0x7f0a0211;
        public static final int feed_user_name_night = 0x7f0a0212;
        public static final int feedback_contact_tip = 0x7f0a004a;
        public static final int feedback_contact_tip_night = 0x7f0a004b;
        public static final int feedback_content_text = 0x7f0a0042;
        public static final int feedback_content_text_night = 0x7f0a0043;
        public static final int feedback_fragment_bg = 0x7f0a004c;
        public static final int feedback_fragment_bg_night = 0x7f0a004d;
        public static final int feedback_input_text = 0x7f0a0046;
        public static final int feedback_input_text_hint = 0x7f0a0048;
        public static final int feedback_input_text_hint_night = 0x7f0a0049;
        public static final int feedback_input_text_night = 0x7f0a0047;
        public static final int feedback_pubdate_text = 0x7f0a0044;
        public static final int feedback_pubdate_text_night = 0x7f0a0045;
        public static final int feedback_tab_title_normal = 0x7f0a003e;
        public static final int feedback_tab_title_normal_night = 0x7f0a0040;
        public static final int feedback_tab_title_selected = 0x7f0a003f;
        public static final int feedback_tab_title_selected_night = 0x7f0a0041;
        public static final int gallery_alpha = 0x7f0a0007;
        public static final int gallery_background = 0x7f0a0006;
        public static final int gray = 0x7f0a000a;
        public static final int green = 0x7f0a00b9;
        public static final int guide_download_btn_text = 0x7f0a0058;
        public static final int guide_start_btn_text = 0x7f0a0057;
        public static final int guide_view_bg = 0x7f0a0022;
        public static final int homepage_name_text = 0x7f0a01e3;
        public static final int homepage_signature_text = 0x7f0a01e4;
        public static final int hotword_text = 0x7f0a0146;
        public static final int hotword_text_night = 0x7f0a0147;
        public static final int image_loading_bg = 0x7f0a0142;
        public static final int image_loading_bg_night = 0x7f0a0143;
        public static final int integration_content_color = 0x7f0a0054;
        public static final int integration_title_color = 0x7f0a0053;
        public static final int item_abstract = 0x7f0a0238;
        public static final int item_abstract_disabled = 0x7f0a00c7;
        public static final int item_abstract_night = 0x7f0a00c8;
        public static final int item_abstract_normal = 0x7f0a00c6;
        public static final int item_ad_download_bg_normal = 0x7f0a00c0;
        public static final int item_ad_download_bg_normal_night = 0x7f0a00c3;
        public static final int item_ad_download_bg_pressed = 0x7f0a00c1;
        public static final int item_ad_download_bg_pressed_night = 0x7f0a00c4;
        public static final int item_ad_download_text = 0x7f0a00c2;
        public static final int item_ad_download_text_night = 0x7f0a00c5;
        public static final int item_local = 0x7f0a00c9;
        public static final int item_local_night = 0x7f0a00ca;
        public static final int item_read_shadow_color = 0x7f0a00cf;
        public static final int item_read_shadow_color_night = 0x7f0a00d0;
        public static final int item_secondary_text = 0x7f0a01e9;
        public static final int item_secondary_text_night = 0x7f0a01ea;
        public static final int item_title = 0x7f0a0239;
        public static final int item_title_disabled = 0x7f0a00cc;
        public static final int item_title_disabled_night = 0x7f0a00ce;
        public static final int item_title_normal = 0x7f0a00cb;
        public static final int item_title_normal_night = 0x7f0a00cd;
        public static final int leader_text = 0x7f0a0132;
        public static final int left_drawer_item_bg_normal = 0x7f0a01ad;
        public static final int left_drawer_item_bg_pressed = 0x7f0a01ae;
        public static final int left_drawer_item_line = 0x7f0a01af;
        public static final int left_drawer_item_text = 0x7f0a023a;
        public static final int left_drawer_item_text_normal = 0x7f0a01aa;
        public static final int left_drawer_item_text_pressed = 0x7f0a01ab;
        public static final int left_drawer_item_text_tip = 0x7f0a01ac;
        public static final int left_drawer_night_mode_text = 0x7f0a01b2;
        public static final int left_drawer_no_login_tip_text = 0x7f0a01a8;
        public static final int left_drawer_offline_hint = 0x7f0a01b1;
        public static final int left_drawer_offline_line = 0x7f0a01b0;
        public static final int left_drawer_user_name = 0x7f0a01a9;
        public static final int lighter_gray = 0x7f0a0009;
        public static final int lightgray = 0x7f0a000c;
        public static final int list_city_category_hint_text = 0x7f0a0134;
        public static final int list_city_category_hint_text_night = 0x7f0a0135;
        public static final int list_city_category_tip_bg = 0x7f0a012c;
        public static final int list_city_category_tip_bg_night = 0x7f0a012d;
        public static final int list_city_category_tip_text = 0x7f0a012e;
        public static final int list_city_category_tip_text_night = 0x7f0a0133;
        public static final int list_city_item_bg = 0x7f0a013c;
        public static final int list_city_item_bg_night = 0x7f0a013d;
        public static final int list_city_item_divider_down = 0x7f0a0139;
        public static final int list_city_item_divider_down_night = 0x7f0a013b;
        public static final int list_city_item_divider_up = 0x7f0a0138;
        public static final int list_city_item_divider_up_night = 0x7f0a013a;
        public static final int list_city_item_text = 0x7f0a0136;
        public static final int list_city_item_text_night = 0x7f0a0137;
        public static final int list_foot_loading = 0x7f0a0144;
        public static final int list_foot_loading_night = 0x7f0a0145;
        public static final int list_footer_btn = 0x7f0a00a2;
        public static final int list_footer_btn_night = 0x7f0a00a5;
        public static final int list_footer_more_text = 0x7f0a00a3;
        public static final int list_footer_more_text_night = 0x7f0a00a6;
        public static final int list_footer_text = 0x7f0a00a1;
        public static final int list_footer_text_night = 0x7f0a00a4;
        public static final int list_item_essay_content = 0x7f0a012a;
        public static final int list_item_essay_content_night = 0x7f0a012b;
        public static final int list_notify_text = 0x7f0a00f3;
        public static final int list_notify_text_night = 0x7f0a00f4;
        public static final int list_section_text_color = 0x7f0a0128;
        public static final int list_section_text_color_night = 0x7f0a0129;
        public static final int login_tip_bg = 0x7f0a022b;
        public static final int login_tip_bg_night = 0x7f0a022c;
        public static final int login_tip_btn_color = 0x7f0a022f;
        public static final int login_tip_btn_color_night = 0x7f0a0230;
        public static final int login_tip_text_color = 0x7f0a022d;
        public static final int login_tip_text_color_night = 0x7f0a022e;
        public static final int loging_bg = 0x7f0a0003;
        public static final int media_btn_finish_normal = 0x7f0a00f5;
        public static final int media_btn_finish_pressed = 0x7f0a00f6;
        public static final int menu_item_highlight = 0x7f0a002a;
        public static final int menu_item_text_highlight = 0x7f0a0029;
        public static final int menu_item_text_normal = 0x7f0a0028;
        public static final int night_mode_icon = 0x7f0a00b6;
        public static final int night_mode_icon_dark = 0x7f0a00b7;
        public static final int night_mode_overlay = 0x7f0a003d;
        public static final int notify_count_text = 0x7f0a0204;
        public static final int notify_count_text_night = 0x7f0a0205;
        public static final int notify_view_divider = 0x7f0a0202;
        public static final int notify_view_divider_night = 0x7f0a0203;
        public static final int offline_text = 0x7f0a0219;
        public static final int pgc_empty_text = 0x7f0a01f6;
        public static final int pgc_empty_text_night = 0x7f0a01f7;
        public static final int pgc_text_name = 0x7f0a01c5;
        public static final int pgc_text_name_night = 0x7f0a01c6;
        public static final int pgc_text_normal = 0x7f0a01c3;
        public static final int pgc_text_normal_night = 0x7f0a01c4;
        public static final int pgc_text_verified = 0x7f0a01c7;
        public static final int pgc_text_verified_night = 0x7f0a01c8;
        public static final int pinyin_bg = 0x7f0a01f4;
        public static final int pinyin_bg_night = 0x7f0a01f5;
        public static final int player_controller_bg = 0x7f0a0179;
        public static final int player_controller_bg_night = 0x7f0a017a;
        public static final int player_controller_text = 0x7f0a017b;
        public static final int player_controller_text_night = 0x7f0a017c;
        public static final int popup_window_pressed_bg = 0x7f0a0023;
        public static final int profile_drawer_btn_friend_normal = 0x7f0a00f7;
        public static final int profile_drawer_btn_friend_pressed = 0x7f0a00f8;
        public static final int profile_drawer_btn_friend_selected = 0x7f0a00f9;
        public static final int profile_drawer_btn_friend_selected_pressed = 0x7f0a00fa;
        public static final int profile_drawer_error_btn_normal = 0x7f0a00fb;
        public static final int profile_drawer_error_btn_pressed = 0x7f0a00fc;
        public static final int profile_friend_adapter_name = 0x7f0a0109;
        public static final int profile_friend_adapter_name_night = 0x7f0a010a;
        public static final int profile_friend_adapter_section_text = 0x7f0a010d;
        public static final int profile_friend_adapter_section_text_night = 0x7f0a010e;
        public static final int profile_friend_adapter_update = 0x7f0a010b;
        public static final int profile_friend_adapter_update_night = 0x7f0a010c;
        public static final int profile_friend_btn_add_normal = 0x7f0a0105;
        public static final int profile_friend_btn_add_pressed = 0x7f0a0106;
        public static final int profile_friend_btn_friend_normal = 0x7f0a00fd;
        public static final int profile_friend_btn_friend_pressed = 0x7f0a00fe;
        public static final int profile_friend_btn_friend_selected = 0x7f0a00ff;
        public static final int profile_friend_btn_friend_selected_pressed = 0x7f0a0100;
        public static final int profile_friend_btn_number_normal = 0x7f0a0101;
        public static final int profile_friend_btn_number_pressed = 0x7f0a0102;
        public static final int profile_friend_btn_number_selected = 0x7f0a0103;
        public static final int profile_friend_btn_number_selected_pressed = 0x7f0a0104;
        public static final int profile_friend_invite_name = 0x7f0a010f;
        public static final int profile_friend_invite_name_night = 0x7f0a0110;
        public static final int profile_friend_item_remove_text = 0x7f0a0116;
        public static final int profile_friend_item_subscribe_bg_normal = 0x7f0a0117;
        public static final int profile_friend_item_subscribe_bg_normal_night = 0x7f0a0119;
        public static final int profile_friend_item_subscribe_bg_pressed = 0x7f0a0118;
        public static final int profile_friend_item_subscribe_bg_pressed_night = 0x7f0a011a;
        public static final int profile_friend_item_subscribe_text = 0x7f0a0114;
        public static final int profile_friend_item_subscribe_text_night = 0x7f0a0115;
        public static final int profile_message_new_text = 0x7f0a0107;
        public static final int profile_message_new_text_night = 0x7f0a0108;
        public static final int profile_titlebar_text = 0x7f0a011b;
        public static final int profile_titlebar_text_night = 0x7f0a011c;
        public static final int progressbar_app = 0x7f0a001a;
        public static final int pull_list_head_text = 0x7f0a009f;
        public static final int pull_list_head_text_night = 0x7f0a00a0;
        public static final int pull_to_refresh_label_color = 0x7f0a0016;
        public static final int red = 0x7f0a0011;
        public static final int related_news_title_disabled = 0x7f0a00ec;
        public static final int related_news_title_disabled_night = 0x7f0a00ee;
        public static final int related_news_title_normal = 0x7f0a00eb;
        public static final int related_news_title_normal_night = 0x7f0a00ed;
        public static final int report_activity_bg = 0x7f0a019a;
        public static final int report_activity_bg_night = 0x7f0a01a2;
        public static final int report_btn_bg_normal = 0x7f0a019f;
        public static final int report_btn_bg_pressed = 0x7f0a01a0;
        public static final int report_btn_stroke = 0x7f0a01a1;
        public static final int report_btn_stroke_night = 0x7f0a01a7;
        public static final int report_btn_text = 0x7f0a019e;
        public static final int report_btn_text_night = 0x7f0a01a6;
        public static final int report_edit_hint_color = 0x7f0a019c;
        public static final int report_edit_hint_color_night = 0x7f0a01a4;
        public static final int report_edit_text_color = 0x7f0a019d;
        public static final int report_edit_text_color_night = 0x7f0a01a5;
        public static final int report_item_text_color = 0x7f0a019b;
        public static final int report_item_text_color_night = 0x7f0a01a3;
        public static final int right_bg = 0x7f0a0004;
        public static final int sandybrown = 0x7f0a000d;
        public static final int search_keyword_highlight = 0x7f0a014c;
        public static final int search_keyword_highlight_night = 0x7f0a014d;
        public static final int search_text = 0x7f0a0148;
        public static final int search_text_hint = 0x7f0a0149;
        public static final int search_text_hint_night = 0x7f0a014b;
        public static final int search_text_night = 0x7f0a014a;
        public static final int setting_alt_text = 0x7f0a023b;
        public static final int setting_alt_text_normal = 0x7f0a00d1;
        public static final int setting_alt_text_selected = 0x7f0a00d2;
        public static final int setting_copyright = 0x7f0a014e;
        public static final int setting_copyright_night = 0x7f0a014f;
        public static final int setting_item_text = 0x7f0a00d7;
        public static final int setting_item_text_night = 0x7f0a00d8;
        public static final int silver = 0x7f0a000f;
        public static final int simple_333333 = 0x7f0a0012;
        public static final int simple_cccccc = 0x7f0a0015;
        public static final int simple_eeeeee = 0x7f0a0014;
        public static final int social_action_more_text = 0x7f0a0206;
        public static final int social_action_more_text_night = 0x7f0a0207;
        public static final int social_adapter_name = 0x7f0a0229;
        public static final int social_adapter_name_night = 0x7f0a022a;
        public static final int social_friend_tab_normal_normal = 0x7f0a0222;
        public static final int social_friend_tab_normal_pressed = 0x7f0a0223;
        public static final int social_friend_tab_selected_normal = 0x7f0a0224;
        public static final int social_friend_tab_selected_pressed = 0x7f0a0225;
        public static final int social_message_tip_shadow = 0x7f0a0227;
        public static final int social_message_tip_text = 0x7f0a0226;
        public static final int social_new_hint_text = 0x7f0a0208;
        public static final int social_new_hint_text_night = 0x7f0a0209;
        public static final int social_profile_article_title = 0x7f0a01e7;
        public static final int social_profile_article_title_night = 0x7f0a01e8;
        public static final int social_profile_head_num_text = 0x7f0a01e6;
        public static final int social_profile_head_text = 0x7f0a01e5;
        public static final int social_profile_item_bg_normal = 0x7f0a0231;
        public static final int social_profile_item_bg_pressed = 0x7f0a0232;
        public static final int social_update_names_color_night = 0x7f0a0111;
        public static final int social_user_adapter_line = 0x7f0a0228;
        public static final int sofa_view_hint = 0x7f0a01fe;
        public static final int sofa_view_hint_night = 0x7f0a01ff;
        public static final int splash_info_text = 0x7f0a017d;
        public static final int ss_action_bg = 0x7f0a006f;
        public static final int ss_action_text_highlight = 0x7f0a0064;
        public static final int ss_action_text_highlight_night = 0x7f0a006a;
        public static final int ss_action_text_normal = 0x7f0a0063;
        public static final int ss_action_text_normal_night = 0x7f0a0069;
        public static final int ss_bury_text_highlight = 0x7f0a0068;
        public static final int ss_bury_text_highlight_night = 0x7f0a006e;
        public static final int ss_bury_text_normal = 0x7f0a0067;
        public static final int ss_bury_text_normal_night = 0x7f0a006d;
        public static final int ss_comment_content = 0x7f0a0077;
        public static final int ss_comment_content_night = 0x7f0a0078;
        public static final int ss_comment_digg_text_highlight = 0x7f0a0080;
        public static final int ss_comment_digg_text_highlight_night = 0x7f0a0082;
        public static final int ss_comment_digg_text_normal = 0x7f0a007f;
        public static final int ss_comment_digg_text_normal_night = 0x7f0a0081;
        public static final int ss_comment_dlg_bg = 0x7f0a008a;
        public static final int ss_comment_from = 0x7f0a0079;
        public static final int ss_comment_from_night = 0x7f0a007a;
        public static final int ss_comment_nickname = 0x7f0a0075;
        public static final int ss_comment_nickname_night = 0x7f0a0076;
        public static final int ss_comment_section = 0x7f0a007d;
        public static final int ss_comment_section_footer_bg_normal = 0x7f0a00dd;
        public static final int ss_comment_section_footer_bg_normal_night = 0x7f0a00df;
        public static final int ss_comment_section_footer_bg_pressed = 0x7f0a00de;
        public static final int ss_comment_section_footer_bg_pressed_night = 0x7f0a00e0;
        public static final int ss_comment_section_night = 0x7f0a007e;
        public static final int ss_comment_time = 0x7f0a007b;
        public static final int ss_comment_time_night = 0x7f0a007c;
        public static final int ss_comment_triple_section_bg = 0x7f0a00e1;
        public static final int ss_comment_triple_section_bg_night = 0x7f0a00e2;
        public static final int ss_comment_triple_section_text = 0x7f0a00db;
        public static final int ss_comment_triple_section_text_night = 0x7f0a00dc;
        public static final int ss_comment_window_bg = 0x7f0a0073;
        public static final int ss_comment_window_bg_night = 0x7f0a0074;
        public static final int ss_digg_text_highlight = 0x7f0a0066;
        public static final int ss_digg_text_highlight_night = 0x7f0a006c;
        public static final int ss_digg_text_normal = 0x7f0a0065;
        public static final int ss_digg_text_normal_night = 0x7f0a006b;
        public static final int ss_dot_color = 0x7f0a005c;
        public static final int ss_dot_current_color = 0x7f0a005b;
        public static final int ss_dot_image_color = 0x7f0a005a;
        public static final int ss_embedded_comment_content = 0x7f0a008c;
        public static final int ss_embedded_comment_from = 0x7f0a008d;
        public static final int ss_embedded_comment_nickname = 0x7f0a008b;
        public static final int ss_embedded_comment_time = 0x7f0a008e;
        public static final int ss_list_selector_highlight = 0x7f0a005d;
        public static final int ss_list_selector_normal = 0x7f0a005e;
        public static final int ss_menu_text = 0x7f0a0072;
        public static final int ss_panel_bg = 0x7f0a0071;
        public static final int ss_progressbar_color = 0x7f0a0089;
        public static final int ss_quick_button_text_disable = 0x7f0a0060;
        public static final int ss_quick_button_text_disable_night = 0x7f0a0062;
        public static final int ss_quick_button_text_normal = 0x7f0a005f;
        public static final int ss_quick_button_text_normal_night = 0x7f0a0061;
        public static final int ss_spipe_view_bg = 0x7f0a0070;
        public static final int ss_top_progressbar_end = 0x7f0a0234;
        public static final int ss_top_progressbar_start = 0x7f0a0233;
        public static final int submit_feedback_fragment_bg = 0x7f0a004e;
        public static final int subscribe_activity_bg = 0x7f0a0157;
        public static final int subscribe_activity_bg_night = 0x7f0a0158;
        public static final int subscribe_bg = 0x7f0a0152;
        public static final int subscribe_bg_night = 0x7f0a0153;
        public static final int subscribe_icon_day = 0x7f0a0154;
        public static final int subscribe_item_disabled_bg = 0x7f0a0166;
        public static final int subscribe_item_disabled_bg_night = 0x7f0a0170;
        public static final int subscribe_item_disabled_stroke = 0x7f0a0167;
        public static final int subscribe_item_disabled_stroke_night = 0x7f0a0171;
        public static final int subscribe_item_drag_bg = 0x7f0a0161;
        public static final int subscribe_item_drag_bg_night = 0x7f0a0163;
        public static final int subscribe_item_drag_stroke = 0x7f0a0160;
        public static final int subscribe_item_drag_stroke_night = 0x7f0a0162;
        public static final int subscribe_item_focused_bg_night = 0x7f0a016c;
        public static final int subscribe_item_focused_stroke = 0x7f0a015f;
        public static final int subscribe_item_focused_stroke_night = 0x7f0a016d;
        public static final int subscribe_item_normal_bg = 0x7f0a016a;
        public static final int subscribe_item_normal_bg_night = 0x7f0a0174;
        public static final int subscribe_item_normal_stroke = 0x7f0a016b;
        public static final int subscribe_item_normal_stroke_night = 0x7f0a0175;
        public static final int subscribe_item_pressed_bg = 0x7f0a0168;
        public static final int subscribe_item_pressed_bg_night = 0x7f0a0172;
        public static final int subscribe_item_pressed_stroke = 0x7f0a0169;
        public static final int subscribe_item_pressed_stroke_night = 0x7f0a0173;
        public static final int subscribe_item_selected_bg = 0x7f0a0164;
        public static final int subscribe_item_selected_bg_night = 0x7f0a016e;
        public static final int subscribe_item_selected_stroke = 0x7f0a0165;
        public static final int subscribe_item_selected_stroke_night = 0x7f0a016f;
        public static final int subscribe_item_text_color = 0x7f0a023c;
        public static final int subscribe_item_text_color_normal = 0x7f0a015b;
        public static final int subscribe_item_text_color_normal_night = 0x7f0a015d;
        public static final int subscribe_item_text_color_pressed = 0x7f0a015c;
        public static final int subscribe_item_text_color_pressed_night = 0x7f0a015e;
        public static final int subscribe_line_color = 0x7f0a0150;
        public static final int subscribe_line_color_night = 0x7f0a0151;
        public static final int subscribe_seperate_line = 0x7f0a0159;
        public static final int subscribe_seperate_line_night = 0x7f0a015a;
        public static final int subscribe_tip_text = 0x7f0a0155;
        public static final int subscribe_tip_text_night = 0x7f0a0156;
        public static final int switchtextcolor = 0x7f0a0235;
        public static final int system_message_name = 0x7f0a01d7;
        public static final int system_message_name_night = 0x7f0a01d8;
        public static final int tabDark = 0x7f0a0020;
        public static final int tabMedium = 0x7f0a001f;
        public static final int tabTransparent = 0x7f0a0021;
        public static final int tab_text_highlight = 0x7f0a001e;
        public static final int tab_text_normal = 0x7f0a001d;
        public static final int title_text_color = 0x7f0a0024;
        public static final int title_text_color_night = 0x7f0a0025;
        public static final int toolbar_bg = 0x7f0a01cd;
        public static final int toolbar_bg_night = 0x7f0a01ce;
        public static final int top_category_bar_background_day = 0x7f0a01ba;
        public static final int top_category_bar_background_night = 0x7f0a01b9;
        public static final int top_category_scroll_text_color_day = 0x7f0a023d;
        public static final int top_category_scroll_view_background_selected_day = 0x7f0a01bf;
        public static final int top_category_scroll_view_background_selected_night = 0x7f0a01c0;
        public static final int top_category_scroll_view_shadow_day = 0x7f0a01c1;
        public static final int top_category_scroll_view_shadow_night = 0x7f0a01c2;
        public static final int top_category_scroll_view_text_normal_day = 0x7f0a01bb;
        public static final int top_category_scroll_view_text_normal_night = 0x7f0a01bd;
        public static final int top_category_scroll_view_text_selected_day = 0x7f0a01bc;
        public static final int top_category_scroll_view_text_selected_night = 0x7f0a01be;
        public static final int transparent = 0x7f0a0013;
        public static final int update_action_btn_text = 0x7f0a00d5;
        public static final int update_action_btn_text_night = 0x7f0a00d6;
        public static final int update_article_layout_bg_normal_night = 0x7f0a011e;
        public static final int update_article_layout_bg_pressed_night = 0x7f0a011f;
        public static final int update_comment_dialog_text_normal = 0x7f0a01b3;
        public static final int update_comment_dialog_text_normal_night = 0x7f0a01b5;
        public static final int update_comment_dialog_text_pressed = 0x7f0a01b4;
        public static final int update_comment_dialog_text_pressed_night = 0x7f0a01b6;
        public static final int update_comment_digg_text_highlight = 0x7f0a00d4;
        public static final int update_comment_digg_text_normal = 0x7f0a00d3;
        public static final int update_comment_text = 0x7f0a01eb;
        public static final int update_comment_text_night = 0x7f0a01ec;
        public static final int update_description = 0x7f0a0112;
        public static final int update_description_night = 0x7f0a0113;
        public static final int update_item_layout_bg_night = 0x7f0a011d;
        public static final int white = 0x7f0a0008;
        public static final int why_indicator_selected = 0x7f0a0087;
        public static final int why_indicator_unselected = 0x7f0a0088;
        public static final int write_comment_hint_text = 0x7f0a0083;
        public static final int write_comment_hint_text_night = 0x7f0a0084;
        public static final int zhishu_green = 0x7f0a0130;
    }
    public static final class dimen {
        public static final int abc_action_bar_default_height = 0x7f0b0002;

        public static final int abc_action_bar_icon_vertical_padding = 0x7f0b0003;

        public static final int abc_action_bar_stacked_max_height = 0x7f0b0009;

        public static final int abc_action_bar_stacked_tab_max_width = 0x7f0b0001;

        public static final int abc_action_bar_subtitle_bottom_margin = 0x7f0b0007;

        public static final int abc_action_bar_subtitle_text_size = 0x7f0b0005;

        public static final int abc_action_bar_subtitle_top_margin = 0x7f0b0006;

        public static final int abc_action_bar_title_text_size = 0x7f0b0004;

        public static final int abc_action_button_min_width = 0x7f0b0008;

        public static final int abc_config_prefDialogWidth = 0x7f0b0000;

        public static final int abc_dropdownitem_icon_width = 0x7f0b000f;

        public static final int abc_dropdownitem_text_padding_left = 0x7f0b000d;

        public static final int abc_dropdownitem_text_padding_right = 0x7f0b000e;

        public static final int abc_panel_menu_list_width = 0x7f0b000a;

        public static final int abc_search_view_preferred_width = 0x7f0b000c;

        public static final int abc_search_view_text_min_width = 0x7f0b000b;

        public static final int account_avatar_corner = 0x7f0b0032;

        public static final int account_avatar_size = 0x7f0b0031;

        public static final int activity_horizontal_margin = 0x7f0b0075;

        public static final int activity_vertical_margin = 0x7f0b0076;

        public static final int alert_image_height = 0x7f0b003c;

        public static final int alert_image_width = 0x7f0b003b;

        public static final int alt_mark_size = 0x7f0b0072;

        public static final int arc_progress_radius = 0x7f0b0011;

        public static final int article_list_item_bottom_padding = 0x7f0b006d;

        public static final int bg_row_border_width = 0x7f0b002c;

        public static final int bg_row_corner_radius = 0x7f0b0026;

        public static final int bg_row_corner_radius_none = 0x7f0b0027;

        public static final int bg_row_padding_bottom = 0x7f0b002b;

        public static final int bg_row_padding_left = 0x7f0b0028;

        public static final int bg_row_padding_right = 0x7f0b0029;

        public static final int bg_row_padding_top = 0x7f0b002a;

        public static final int button_margin = 0x7f0b0077;

        public static final int category_icon = 0x7f0b0059;

        public static final int comment_section_top_padding = 0x7f0b0069;

        public static final int corner_radius = 0x7f0b0019;

        public static final int detail_ad_banner_img_corner = 0x7f0b0074;

        public static final int detail_ad_banner_img_size = 0x7f0b0073;

        public static final int detail_more_dlg_horizontal_padding = 0x7f0b0063;

        public static final int detail_more_dlg_horizontal_space = 0x7f0b0066;

        public static final int detail_more_dlg_item_size = 0x7f0b0064;

        public static final int detail_more_dlg_shadow_height = 0x7f0b0061;

        public static final int detail_more_dlg_valid_height = 0x7f0b0062;

        public static final int detail_more_dlg_vertical_space = 0x7f0b0065;

        public static final int detail_more_page_position_height = 0x7f0b005f;

        public static final int detail_more_page_position_interval = 0x7f0b0060;

        public static final int detail_more_page_position_width = 0x7f0b005e;

        public static final int detail_title_bar_edit_corner = 0x7f0b0068;

        public static final int essay_image_item_total_padding = 0x7f0b0054;

        public static final int favor_user_avatar_radius = 0x7f0b005b;

        public static final int favor_user_avatar_size = 0x7f0b005a;

        public static final int feed_user_avatar_corner = 0x7f0b0071;

        public static final int feed_user_avatar_size = 0x7f0b0070;

        public static final int feedback_avatar_corner = 0x7f0b0038;

        public static final int feedback_avatar_radius = 0x7f0b0039;

        public static final int feedback_avatar_size = 0x7f0b0037;

        public static final int feedback_image_padding = 0x7f0b003a;

        public static final int feedback_sumbit_thumbnail_size = 0x7f0b0036;

        public static final int head_size = 0x7f0b004c;

        public static final int header_footer_left_right_padding = 0x7f0b0024;

        public static final int header_footer_top_bottom_padding = 0x7f0b0025;

        public static final int indicator_corner_radius = 0x7f0b0022;

        public static final int indicator_internal_padding = 0x7f0b0023;

        public static final int indicator_new_margin_right = 0x7f0b0016;

        public static final int indicator_new_margin_top = 0x7f0b0015;

        public static final int indicator_number_margin_right = 0x7f0b0018;

        public static final int indicator_number_margin_top = 0x7f0b0017;

        public static final int indicator_right_padding = 0x7f0b0021;

        public static final int item_ad_total_padding = 0x7f0b0053;

        public static final int item_image_height = 0x7f0b004e;

        public static final int item_image_max_width = 0x7f0b0050;

        public static final int item_image_total_padding = 0x7f0b004f;

        public static final int item_image_width = 0x7f0b004d;

        public static final int left_drawer_avatar_size = 0x7f0b0067;

        public static final int list_item_horizontal_padding = 0x7f0b006e;

        public static final int list_user_vertical_padding = 0x7f0b006f;

        public static final int pciture_view_pager_margin = 0x7f0b0078;

        public static final int picture_action_bar_button_margin = 0x7f0b0079;

        public static final int picture_action_bar_height = 0x7f0b007a;

        public static final int picture_action_bar_page_index_text_size = 0x7f0b0084;

        public static final int picture_album_column_margin = 0x7f0b0081;

        public static final int picture_album_item_title_height = 0x7f0b0083;

        public static final int picture_album_text_margin = 0x7f0b0080;

        public static final int picture_album_title_text_size = 0x7f0b007c;

        public static final int picture_album_top_margin = 0x7f0b0082;

        public static final int picture_album_view_margin = 0x7f0b007e;

        public static final int picture_album_view_margin_bottom = 0x7f0b007f;

        public static final int picture_count_text_size = 0x7f0b007d;

        public static final int picture_loading_text_top_margin = 0x7f0b0086;

        public static final int picture_pull_to_refresh_footer_height = 0x7f0b008a;

        public static final int picture_pull_to_refresh_last_update_time_text_size = 0x7f0b0088;

        public static final int picture_pull_to_refresh_last_update_time_top_margin = 0x7f0b0089;

        public static final int picture_pull_to_refresh_loading_text_size = 0x7f0b0087;

        public static final int picture_reload_text_size = 0x7f0b007b;

        public static final int picture_user_guide_margin = 0x7f0b0085;

        public static final int popover_drawable_padding = 0x7f0b0034;

        public static final int popover_item_width = 0x7f0b0033;

        public static final int popover_row_margin_top = 0x7f0b0035;

        public static final int right_image_height = 0x7f0b0052;

        public static final int right_image_width = 0x7f0b0051;

        public static final int section_height = 0x7f0b005d;

        public static final int shadow_height = 0x7f0b0010;

        public static final int shadow_width = 0x7f0b0058;

        public static final int slidingmenu_offset = 0x7f0b0057;

        public static final int social_homepage_avatar_corner = 0x7f0b0030;

        public static final int social_homepage_avatar_size = 0x7f0b002f;

        public static final int social_list_avatar_corner = 0x7f0b002e;

        public static final int social_list_avatar_size = 0x7f0b002d;

        public static final int splash_avatar_corner = 0x7f0b0056;

        public static final int splash_avatar_size = 0x7f0b0055;

        public static final int ss_action_offset_left = 0x7f0b0046;

        public static final int ss_action_text_size = 0x7f0b0047;

        public static final int ss_avatar_corner = 0x7f0b003f;

        public static final int ss_avatar_size = 0x7f0b0040;

        public static final int ss_dot_radius = 0x7f0b0044;

        public static final int ss_dot_spacing = 0x7f0b0045;

        public static final int ss_new_avatar_radius = 0x7f0b0042;

        public static final int ss_new_avatar_size = 0x7f0b0041;

        public static final int ss_platform_margin = 0x7f0b003d;

        public static final int ss_platform_margin_bottom = 0x7f0b003e;

        public static final int ss_profile_avatar_size = 0x7f0b0043;

        public static final int ss_shadow_height = 0x7f0b0048;

        public static final int ss_share_dialog_pos_y = 0x7f0b004b;

        public static final int ss_share_diglog_margin_x = 0x7f0b004a;

        public static final int ss_share_titlebar_height = 0x7f0b0049;

        public static final int tab_bar_height = 0x7f0b0020;

        public static final int tab_indicator_height = 0x7f0b0012;

        public static final int tab_padding_bottom = 0x7f0b0014;

        public static final int tab_padding_top = 0x7f0b0013;

        public static final int tab_space = 0x7f0b001b;

        public static final int tab_space_bottom_line = 0x7f0b001d;

        public static final int tab_space_plus1 = 0x7f0b001c;

        public static final int tab_space_top = 0x7f0b001a;

        public static final int tab_space_unselected_top = 0x7f0b001e;

        public static final int title_bar_height = 0x7f0b001f;

        public static final int top_category_height = 0x7f0b006a;

        public static final int top_category_scroll_item_margin = 0x7f0b006c;

        public static final int top_category_scroll_text_padding = 0x7f0b006b;

        public static final int widget_margin = 0x7f0b005c;
    }
    public static final class drawable {
        public static final int abaose = 0x7f020000;

        public static final int account_icon_kaixin = 0x7f020001;

        public static final int account_icon_renren = 0x7f020002;

        public static final int alphlogo = 0x7f020003;

        public static final int amp1 = 0x7f020004;

        public static final int amp2 = 0x7f020005;

        public static final int amp3 = 0x7f020006;

        public static final int amp4 = 0x7f020007;

        public static final int amp5 = 0x7f020008;

        public static final int amp6 = 0x7f020009;

        public static final int amp7 = 0x7f02000a;

        public static final int arrow_channel = 0x7f02000b;

        public static final int arrow_drawer = 0x7f02000c;

        public static final int arrow_listpage = 0x7f02000d;

        public static final int badge_titlebar = 0x7f02000e;

        public static final int bg_date = 0x7f02000f;

        public static final int bg_full_image = 0x7f020010;

        public static final int bg_head = 0x7f020011;

        public static final int bg_head_normal = 0x7f020012;

        public static final int bg_head_pressed = 0x7f020013;

        public static final int bg_notify = 0x7f020014;

        public static final int bg_row_center = 0x7f020015;

        public static final int bg_row_end = 0x7f020016;

        public static final int bg_row_head = 0x7f020017;

        public static final int bg_slide_hint = 0x7f020018;

        public static final int bg_titlebar = 0x7f020019;

        public static final int bgd_relatly_line = 0x7f02001a;

        public static final int big_loadpic_empty_listpage = 0x7f02001b;

        public static final int bottom_duty = 0x7f02001c;

        public static final int bottom_me = 0x7f02001d;

        public static final int bottom_message = 0x7f02001e;

        public static final int bottom_phone = 0x7f02001f;

        public static final int bottom_phone_tasl = 0x7f020020;

        public static final int botton_phonelist = 0x7f020021;

        public static final int btn_back = 0x7f020022;

        public static final int btn_back_detail = 0x7f020023;

        public static final int btn_back_detail_normal = 0x7f020024;

        public static final int btn_back_detail_pressed = 0x7f020025;

        public static final int btn_back_normal = 0x7f020026;

        public static final int btn_back_pressed = 0x7f020027;

        public static final int btn_category = 0x7f020028;

        public static final int btn_category_normal = 0x7f020029;

        public static final int btn_category_normal_night = 0x7f02002a;

        public static final int btn_category_pressed = 0x7f02002b;

        public static final int btn_common = 0x7f02002c;

        public static final int btn_common_disabledd = 0x7f02002d;

        public static final int btn_common_normald = 0x7f02002e;

        public static final int btn_common_pressedd = 0x7f02002f;

        public static final int btn_kaixin = 0x7f020030;

        public static final int btn_kaixin_normal = 0x7f020031;

        public static final int btn_kaixin_pressed = 0x7f020032;

        public static final int btn_qq = 0x7f020033;

        public static final int btn_qq_normal = 0x7f020034;

        public static final int btn_qq_pressed = 0x7f020035;

        public static final int btn_renren = 0x7f020036;

        public static final int btn_renren_normal = 0x7f020037;

        public static final int btn_renren_pressed = 0x7f020038;

        public static final int btn_sina = 0x7f020039;

        public static final int btn_sina_normal = 0x7f02003a;

        public static final int btn_sina_pressed = 0x7f02003b;

        public static final int btn_tencent = 0x7f02003c;

        public static final int btn_tencent_normal = 0x7f02003d;

        public static final int btn_tencent_pressed = 0x7f02003e;

        public static final int button_blue = 0x7f020186;

        public static final int button_blue_button = 0x7f02003f;

        public static final int button_blue_pressed = 0x7f020185;

        public static final int button_phonelist = 0x7f02018b;

        public static final int button_phonelist_pressed = 0x7f020189;

        public static final int button_red = 0x7f020188;

        public static final int button_red_button = 0x7f020040;

        public static final int button_red_pressed = 0x7f020187;

        public static final int button_seend = 0x7f02018d;

        public static final int button_seend_button = 0x7f020041;

        public static final int button_seend_pressed = 0x7f02018c;

        public static final int button_send = 0x7f020042;

        public static final int button_send_pressed = 0x7f020043;

        public static final int camera = 0x7f020044;

        public static final int camera_btn_nor = 0x7f020045;

        public static final int camera_pressed = 0x7f020046;

        public static final int channel_glide = 0x7f020047;

        public static final int channel_glide_day_bg = 0x7f020048;

        public static final int channel_glide_night = 0x7f020049;

        public static final int channel_glide_night_bg = 0x7f02004a;

        public static final int channel_glide_press = 0x7f02004b;

        public static final int channel_glide_press_night = 0x7f02004c;

        public static final int channel_leftblock = 0x7f02004d;

        public static final int channel_leftblock_night = 0x7f02004e;

        public static final int channel_new = 0x7f02004f;

        public static final int channel_rightblock = 0x7f020050;

        public static final int channel_rightblock_night = 0x7f020051;

        public static final int chat_bg_default = 0x7f020052;

        public static final int chat_footer_bg = 0x7f020053;

        public static final int chat_send_btn = 0x7f020054;

        public static final int chatfrom_bg = 0x7f020055;

        public static final int chatfrom_bg_focused = 0x7f020056;

        public static final int chatfrom_bg_normal = 0x7f020057;

        public static final int chatfrom_bg_pressed = 0x7f020058;

        public static final int chatting_setmode_msg_btn = 0x7f020059;

        public static final int chatting_setmode_msg_btn_focused = 0x7f02005a;

        public static final int chatting_setmode_msg_btn_normal = 0x7f02005b;

        public static final int chatting_setmode_msg_btn_pressed = 0x7f02005c;

        public static final int chatting_setmode_voice_btn = 0x7f02005d;

        public static final int chatting_setmode_voice_btn_focused = 0x7f02005e;

        public static final int chatting_setmode_voice_btn_normal = 0x7f02005f;

        public static final int chatting_setmode_voice_btn_pressed = 0x7f020060;

        public static final int chatto_bg = 0x7f020061;

        public static final int chatto_bg_focused = 0x7f020062;

        public static final int chatto_bg_normal = 0x7f020063;

        public static final int chatto_bg_pressed = 0x7f020064;

        public static final int chatto_voice_playing = 0x7f020065;

        public static final int chatto_voice_playing_f1 = 0x7f020066;

        public static final int chatto_voice_playing_f2 = 0x7f020067;

        public static final int chatto_voice_playing_f3 = 0x7f020068;

        public static final int commentbg_listpage = 0x7f020069;

        public static final int default_ptr_rotate = 0x7f02006a;

        public static final int default_round_head = 0x7f02006b;

        public static final int del_icon_normal = 0x7f02006c;

        public static final int detail_bg_titlebar = 0x7f02006d;

        public static final int detail_loading = 0x7f02006e;

        public static final int detail_title_bar_clip = 0x7f02006f;

        public static final int detail_title_bar_progress = 0x7f020070;

        public static final int dislike_bg = 0x7f020071;

        public static final int dislike_line = 0x7f020072;

        public static final int duty = 0x7f020073;

        public static final int duty_pressed = 0x7f020074;

        public static final int dynamic_refresh_normal = 0x7f020075;

        public static final int dynamic_refresh_pressed = 0x7f020076;

        public static final int edittext_1 = 0x7f020077;

        public static final int edittext_bg = 0x7f020078;

        public static final int er = 0x7f020079;

        public static final int favorite_delete_btn = 0x7f02007a;

        public static final int favorite_delete_btn_normal = 0x7f02007b;

        public static final int favorite_delete_btn_pressed = 0x7f02007c;

        public static final int file = 0x7f02007d;

        public static final int file_pressed = 0x7f02007e;

        public static final int gz_bj = 0x7f02007f;

        public static final int gz_bj2 = 0x7f020080;

        public static final int head1 = 0x7f020081;

        public static final int head1_2 = 0x7f020082;

        public static final int head2 = 0x7f020083;

        public static final int head2_back = 0x7f020084;

        public static final int head3 = 0x7f020085;

        public static final int head3_2 = 0x7f020086;

        public static final int head4 = 0x7f020087;

        public static final int huati = 0x7f020088;

        public static final int ic_action_comment = 0x7f020089;

        public static final int ic_action_favor = 0x7f02008a;

        public static final int ic_action_favor_normal = 0x7f02008b;

        public static final int ic_action_favor_on_normal = 0x7f02008c;

        public static final int ic_action_favor_on_pressed = 0x7f02008d;

        public static final int ic_action_favor_pressed = 0x7f02008e;

        public static final int ic_action_more = 0x7f02008f;

        public static final int ic_action_more_normal = 0x7f020090;

        public static final int ic_action_more_pressed = 0x7f020091;

        public static final int ic_action_next = 0x7f020092;

        public static final int ic_action_next_disabled = 0x7f020093;

        public static final int ic_action_next_normal = 0x7f020094;

        public static final int ic_action_next_pressed = 0x7f020095;

        public static final int ic_action_previous = 0x7f020096;

        public static final int ic_action_previous_disabled = 0x7f020097;

        public static final int ic_action_previous_normal = 0x7f020098;

        public static final int ic_action_previous_pressed = 0x7f020099;

        public static final int ic_action_report = 0x7f02009a;

        public static final int ic_action_report_normal = 0x7f02009b;

        public static final int ic_action_report_pressed = 0x7f02009c;

        public static final int ic_action_repost = 0x7f02009d;

        public static final int ic_action_repost_normal = 0x7f02009e;

        public static final int ic_action_repost_pressed = 0x7f02009f;

        public static final int ic_action_search = 0x7f0200a0;

        public static final int ic_action_share = 0x7f0200a1;

        public static final int ic_action_share_normal = 0x7f0200a2;

        public static final int ic_action_share_pressed = 0x7f0200a3;

        public static final int ic_action_write = 0x7f0200a4;

        public static final int ic_action_write_normal = 0x7f0200a5;

        public static final int ic_action_write_pressed = 0x7f0200a6;

        public static final int ic_city_native = 0x7f0200a7;

        public static final int ic_download = 0x7f0200a8;

        public static final int ic_download_normal = 0x7f0200a9;

        public static final int ic_download_pressed = 0x7f0200aa;

        public static final int ic_drawer_appstore = 0x7f0200ab;

        public static final int ic_drawer_appstore_normal = 0x7f0200ac;

        public static final int ic_drawer_appstore_pressed = 0x7f0200ad;

        public static final int ic_drawer_favorite = 0x7f0200ae;

        public static final int ic_drawer_favorite_normal = 0x7f0200af;

        public static final int ic_drawer_favorite_pressed = 0x7f0200b0;

        public static final int ic_drawer_feedback = 0x7f0200b1;

        public static final int ic_drawer_feedback_normal = 0x7f0200b2;

        public static final int ic_drawer_feedback_pressed = 0x7f0200b3;

        public static final int ic_drawer_message = 0x7f0200b4;

        public static final int ic_drawer_message_normal = 0x7f0200b5;

        public static final int ic_drawer_message_pressed = 0x7f0200b6;

        public static final int ic_drawer_offline = 0x7f0200b7;

        public static final int ic_drawer_offline_normal = 0x7f0200b8;

        public static final int ic_drawer_offline_pressed = 0x7f0200b9;

        public static final int ic_drawer_pgc = 0x7f0200ba;

        public static final int ic_drawer_qzone = 0x7f0200bb;

        public static final int ic_drawer_search = 0x7f0200bc;

        public static final int ic_drawer_search_normal = 0x7f0200bd;

        public static final int ic_drawer_search_pressed = 0x7f0200be;

        public static final int ic_drawer_setting = 0x7f0200bf;

        public static final int ic_drawer_setting_normal = 0x7f0200c0;

        public static final int ic_drawer_setting_pressed = 0x7f0200c1;

        public static final int ic_drawer_tencent = 0x7f0200c2;

        public static final int ic_drawer_weibo = 0x7f0200c3;

        public static final int ic_full_image_failed = 0x7f0200c4;

        public static final int ic_launcher = 0x7f0200c5;

        public static final int ic_mark_exclusive = 0x7f0200c6;

        public static final int ic_mark_exclusive_night = 0x7f0200c7;

        public static final int ic_mark_favor = 0x7f0200c8;

        public static final int ic_mark_favor_night = 0x7f0200c9;

        public static final int ic_mark_first = 0x7f0200ca;

        public static final int ic_mark_first_night = 0x7f0200cb;

        public static final int ic_mark_hot = 0x7f0200cc;

        public static final int ic_mark_hot_night = 0x7f0200cd;

        public static final int ic_mark_recommend = 0x7f0200ce;

        public static final int ic_mark_recommend_night = 0x7f0200cf;

        public static final int ic_pulltorefresh_arrow = 0x7f0200d0;

        public static final int ic_toast_bury = 0x7f0200d1;

        public static final int ic_toast_digg = 0x7f0200d2;

        public static final int ic_toast_fav = 0x7f0200d3;

        public static final int ic_toast_post_fail = 0x7f0200d4;

        public static final int ic_toast_post_ok = 0x7f0200d5;

        public static final int ic_toast_unfav = 0x7f0200d6;

        public static final int ic_video = 0x7f0200d7;

        public static final int icon = 0x7f0200d8;

        public static final int icon2 = 0x7f0200d9;

        public static final int icon_data_select = 0x7f0200da;

        public static final int icon_new = 0x7f0200db;

        public static final int image_holder_listpage = 0x7f0200dc;

        public static final int image_holder_listpage_failed = 0x7f0200dd;

        public static final int image_holder_listpage_loading = 0x7f0200de;

        public static final int imageview_send = 0x7f0200df;

        public static final int imageview_voice = 0x7f0200e0;

        public static final int item_point_bg = 0x7f0200e1;

        public static final int kuang = 0x7f0200e2;

        public static final int kuang_layout = 0x7f0200e3;

        public static final int kuang_phonelist = 0x7f0200e4;

        public static final int left_drawer_activity = 0x7f0200e5;

        public static final int left_drawer_activity_press = 0x7f0200e6;

        public static final int left_drawer_activity_selector = 0x7f0200e7;

        public static final int left_drawer_count_bg = 0x7f0200e8;

        public static final int left_drawer_download = 0x7f0200e9;

        public static final int left_drawer_item_bg = 0x7f0200ea;

        public static final int left_drawer_pgc_normal = 0x7f0200eb;

        public static final int left_drawer_pgc_pressed = 0x7f0200ec;

        public static final int list_item_local_bg = 0x7f0200ed;

        public static final int list_newmessage2 = 0x7f0200ee;

        public static final int listpage_more_close = 0x7f0200ef;

        public static final int listpage_more_close_normal = 0x7f0200f0;

        public static final int listpage_more_close_pressed = 0x7f0200f1;

        public static final int listpage_more_dislike = 0x7f0200f2;

        public static final int listpage_more_dislike_normal = 0x7f0200f3;

        public static final int listpage_more_dislike_pressed = 0x7f0200f4;

        public static final int listpage_more_dislike_selected_normal = 0x7f0200f5;

        public static final int listpage_more_dislike_selected_pressed = 0x7f0200f6;

        public static final int listpage_more_like = 0x7f0200f7;

        public static final int listpage_more_like_normal = 0x7f0200f8;

        public static final int listpage_more_like_pressed = 0x7f0200f9;

        public static final int listpage_more_like_seleted_normal = 0x7f0200fa;

        public static final int listpage_more_like_seleted_pressed = 0x7f0200fb;

        public static final int listpage_more_speak_normal = 0x7f0200fc;

        public static final int listpage_more_speak_pressed = 0x7f0200fd;

        public static final int listpage_more_speech = 0x7f0200fe;

        public static final int loading_0 = 0x7f0200ff;

        public static final int loading_1 = 0x7f020100;

        public static final int loading_2 = 0x7f020101;

        public static final int loading_3 = 0x7f020102;

        public static final int loading_4 = 0x7f020103;

        public static final int loading_5 = 0x7f020104;

        public static final int loading_6 = 0x7f020105;

        public static final int loading_7 = 0x7f020106;

        public static final int logbutton = 0x7f020107;

        public static final int login_background_introduce = 0x7f020108;

        public static final int login_bk1 = 0x7f020109;

        public static final int login_edit_normal = 0x7f02010a;

        public static final int loging_bg = 0x7f02010b;

        public static final int loging_button_bg = 0x7f02010c;

        public static final int logingbutton_1 = 0x7f02010d;

        public static final int logo = 0x7f02010e;

        public static final int me = 0x7f02010f;

        public static final int me_pressed = 0x7f020110;

        public static final int menu_back_sliding = 0x7f020111;

        public static final int message = 0x7f020112;

        public static final int message_pressed = 0x7f020113;

        public static final int mm_title_back_focused = 0x7f020114;

        public static final int mm_title_back_normal = 0x7f020115;

        public static final int mm_title_back_pressed = 0x7f020116;

        public static final int mm_title_btn_compose_normal = 0x7f020117;

        public static final int mm_title_btn_contact_normal = 0x7f020118;

        public static final int mm_title_btn_focused = 0x7f020119;

        public static final int mm_title_btn_normal = 0x7f02011a;

        public static final int mm_title_btn_pressed = 0x7f02011b;

        public static final int newchatting_setmode_msg_btn_focused = 0x7f02011c;

        public static final int newchatting_setmode_msg_btn_normal = 0x7f02011d;

        public static final int newchatting_setmode_msg_btn_pressed = 0x7f02011e;

        public static final int newsbg_listpage = 0x7f02011f;

        public static final int other_btn_date_s = 0x7f020120;

        public static final int other_btn_edit_s = 0x7f020121;

        public static final int other_btn_location_s = 0x7f020122;

        public static final int phone_no = 0x7f020123;

        public static final int phone_no_pressed = 0x7f020124;

        public static final int photo = 0x7f020125;

        public static final int photo_pressed = 0x7f020126;

        public static final int pindao = 0x7f020127;

        public static final int popicon_listpage = 0x7f020128;

        public static final int popicon_listpage_normal = 0x7f020129;

        public static final int popicon_listpage_pressed = 0x7f02012a;

        public static final int profile_cell_down_shadow = 0x7f02012b;

        public static final int progress_large_holo = 0x7f02012c;

        public static final int qiandao = 0x7f02012d;

        public static final int qiyeguanzhuniwota = 0x7f02012e;

        public static final int qiyeguanzhuwenzi = 0x7f02012f;

        public static final int radio_buttong_bg = 0x7f020130;

        public static final int rcd_cancel_icon = 0x7f020131;

        public static final int refreshicon_titlebar = 0x7f020132;

        public static final int renma = 0x7f020133;

        public static final int review_toolbar_normal = 0x7f020134;

        public static final int review_toolbar_pressed = 0x7f020135;

        public static final int right_drawer = 0x7f020136;

        public static final int right_drawer_attention = 0x7f020137;

        public static final int right_drawer_attention_normal = 0x7f020138;

        public static final int right_drawer_attention_pressed = 0x7f020139;

        public static final int right_drawer_dynamic_refresh = 0x7f02013a;

        public static final int right_drawer_normal = 0x7f02013b;

        public static final int right_drawer_pressed = 0x7f02013c;

        public static final int right_drawer_top_count_bg = 0x7f02013d;

        public static final int round_avatar_bg = 0x7f02013e;

        public static final int rounded_edittext = 0x7f02013f;

        public static final int seach = 0x7f020140;

        public static final int shadow = 0x7f020141;

        public static final int shadowright = 0x7f020142;

        public static final int shipin = 0x7f020143;

        public static final int show_head_toast_bg = 0x7f020144;

        public static final int shuaige = 0x7f020145;

        public static final int sidebar_background = 0x7f020146;

        public static final int small_image_holder_listpage = 0x7f020147;

        public static final int small_image_holder_listpage_failed = 0x7f020148;

        public static final int small_image_holder_listpage_loading = 0x7f020149;

        public static final int small_loadpic_empty_listpage = 0x7f02014a;

        public static final int spinner = 0x7f02014b;

        public static final int spinner_76_inner_holo = 0x7f02014c;

        public static final int spinner_76_outer_holo = 0x7f02014d;

        public static final int spinner_press = 0x7f02014e;

        public static final int spinner_selector = 0x7f02014f;

        public static final int splash = 0x7f020150;

        public static final int subscribe_bg = 0x7f020151;

        public static final int subscribe_item_bg = 0x7f020152;

        public static final int subscribe_item_text_color_night = 0x7f020153;

        public static final int switch_btn = 0x7f020154;

        public static final int switch_btn_off = 0x7f020155;

        public static final int switch_btn_on = 0x7f020156;

        public static final int switch_btn_slipper = 0x7f020157;

        public static final int system = 0x7f020158;

        public static final int tab_address_normal = 0x7f020159;

        public static final int talk_green = 0x7f02015a;

        public static final int talk_system = 0x7f02015b;

        public static final int talk_white = 0x7f02015c;

        public static final int talk_white_voice = 0x7f02015d;

        public static final int task = 0x7f02015e;

        public static final int task_name = 0x7f02015f;

        public static final int task_pressed = 0x7f020160;

        public static final int text_btn_id_s = 0x7f020161;

        public static final int text_btn_tel_s = 0x7f020162;

        public static final int text_email = 0x7f020163;

        public static final int timg = 0x7f020164;

        public static final int title = 0x7f020165;

        public static final int title_bar = 0x7f020166;

        public static final int title_btn_function = 0x7f020167;

        public static final int title_function_bg = 0x7f020168;

        public static final int titlebar_refresh_detail_cancel = 0x7f020169;

        public static final int titlebar_review = 0x7f02016a;

        public static final int titlebar_review_normal = 0x7f02016b;

        public static final int titlebar_review_presssed = 0x7f02016c;

        public static final int tj_la_bg = 0x7f02018a;

        public static final int tj_layout_bg = 0x7f02016d;

        public static final int top_category_scroll_text_view_bg = 0x7f02016e;

        public static final int top_category_scroll_text_view_bg_night = 0x7f02016f;

        public static final int top_popu_right_up = 0x7f020170;

        public static final int transparent = 0x7f020171;

        public static final int vioce = 0x7f020172;

        public static final int vioce_pressed = 0x7f020173;

        public static final int voice_rcd_btn_disable = 0x7f020174;

        public static final int voice_rcd_btn_nor = 0x7f020175;

        public static final int voice_rcd_btn_pressed = 0x7f020176;

        public static final int voice_rcd_cancel_bg = 0x7f020177;

        public static final int voice_rcd_cancel_bg_focused = 0x7f020178;

        public static final int voice_rcd_hint = 0x7f020179;

        public static final int voice_rcd_hint_bg = 0x7f02017a;

        public static final int voice_to_short = 0x7f02017b;

        public static final int wendang = 0x7f02017c;

        public static final int wiper_switch_btn = 0x7f02017d;

        public static final int wiper_switch_off_btn = 0x7f02017e;

        public static final int wiper_switch_on_btn = 0x7f02017f;

        public static final int wiper_switch_slipper_btn = 0x7f020180;

        public static final int xiaohei = 0x7f020181;

        public static final int xiaohei_big = 0x7f020182;

        public static final int xsearch_loading = 0x7f020183;

        public static final int xsearch_msg_pull_arrow_down = 0x7f020184;
    }
    public static final class id {
        public static final int BSPI_date = 0x7f07018a;

        public static final int Email = 0x7f0700ee;

        public static final int a_z_childicon = 0x7f0700e8;

        public static final int aaaa = 0x7f070089;

        public static final int action_comment_count = 0x7f070174;

        public static final int action_favor = 0x7f070171;

        public static final int action_more = 0x7f070179;

        public static final int action_next = 0x7f070177;

        public static final int action_previous = 0x7f070176;

        public static final int action_report = 0x7f070178;

        public static final int action_repost = 0x7f070175;

        public static final int action_settings = 0x7f07019d;

        public static final int action_share = 0x7f07017a;

        public static final int action_view_comment = 0x7f070173;

        public static final int action_write_comment = 0x7f070172;

        public static final int alam = 0x7f07003e;

        public static final int alt_mark = 0x7f0700b6;

        public static final int appstore_btn = 0x7f070087;

        public static final int appstore_line = 0x7f070084;

        public static final int article_layout = 0x7f0700a7;

        public static final int article_top_layout = 0x7f0700a8;

        public static final int asd = 0x7f070116;

        public static final int avatar = 0x7f07006f;

        public static final int back = 0x7f07004c;

        public static final int bold = 0x7f070005;

        public static final int btn_back = 0x7f07001e;

        public static final int btn_category = 0x7f0700d1;

        public static final int btn_pop_close = 0x7f0700c3;

        public static final int btn_rcd = 0x7f070025;

        public static final int btn_send = 0x7f070027;

        public static final int button_more_columns = 0x7f0700ce;

        public static final int cache_size = 0x7f070135;

        public static final int call_telphone = 0x7f0700f0;

        public static final int catalog = 0x7f0700e6;

        public static final int category_layout = 0x7f070019;

        public static final int category_line = 0x7f0700cf;

        public static final int cccc = 0x7f07008a;

        public static final int chanl = 0x7f07003b;

        public static final int chat_camera = 0x7f07002b;

        public static final int chat_file = 0x7f070029;

        public static final int chat_photo = 0x7f07002a;

        public static final int checkbox_close_shake_hand = 0x7f070141;

        public static final int checkbox_interactive = 0x7f07013c;

        public static final int checkbox_list_mode = 0x7f070122;

        public static final int checkbox_night_mode = 0x7f07011f;

        public static final int checkbox_notify = 0x7f070139;

        public static final int checkbox_share_when_diggbury = 0x7f070147;

        public static final int checkbox_share_when_favor = 0x7f070144;

        public static final int checkbox_switch_domain = 0x7f070152;

        public static final int checkbox_use_swipe = 0x7f07013f;

        public static final int childImage = 0x7f0700fb;

        public static final int childTo = 0x7f0700fc;

        public static final int childToTo = 0x7f0700fd;

        public static final int child_state = 0x7f0700fe;

        public static final int choose_city_divider = 0x7f070042;

        public static final int choose_city_hint = 0x7f070043;

        public static final int chose_city_tip = 0x7f070041;

        public static final int cityListView = 0x7f070038;

        public static final int city_item_section_text = 0x7f070048;

        public static final int city_name = 0x7f070046;

        public static final int clear = 0x7f070133;

        public static final int clear_arrow = 0x7f070136;

        public static final int clear_text = 0x7f070134;

        public static final int close_shake_hand = 0x7f070140;

        public static final int comment_arrow = 0x7f0700b9;

        public static final int comment_content = 0x7f0700b8;

        public static final int comment_count = 0x7f0700ae;

        public static final int comment_layout = 0x7f0700b7;

        public static final int content_bg = 0x7f070045;

        public static final int copyright = 0x7f070156;

        public static final int country_lvcountry = 0x7f0700f6;

        public static final int current_version = 0x7f07014b;

        public static final int customview_layout = 0x7f070058;

        public static final int ddddd = 0x7f070088;

        public static final int del_re = 0x7f07018e;

        public static final int delete_content = 0x7f070031;

        public static final int delete_magent = 0x7f07002e;

        public static final int delete_tv = 0x7f07002f;

        public static final int delete_tv_sendtime = 0x7f07002d;

        public static final int depName = 0x7f0700ed;

        public static final int department_button = 0x7f0700f2;

        public static final int detail_loading = 0x7f0700de;

        public static final int detail_text = 0x7f07004b;

        public static final int deteils_List = 0x7f070052;

        public static final int dialog = 0x7f0700f7;

        public static final int download = 0x7f07005c;

        public static final int drawer_shadow = 0x7f070057;

        public static final int dutyName = 0x7f0700ec;

        public static final int empty_notify_view = 0x7f0700e1;

        public static final int enterqy = 0x7f07011a;

        public static final int et_sendmessage = 0x7f070026;

        public static final int favorite_btn = 0x7f070077;

        public static final int feedback_btn = 0x7f070083;

        public static final int fist_layout = 0x7f070091;

        public static final int font_size = 0x7f070125;

        public static final int font_size_arrow = 0x7f070126;

        public static final int font_size_text = 0x7f070124;

        public static final int full_image = 0x7f07005e;

        public static final int full_image_root = 0x7f07005a;

        public static final int full_ss_htmlprogessbar = 0x7f070068;

        public static final int fullscreen = 0x7f070003;

        public static final int fullwb_details = 0x7f070067;

        public static final int goback = 0x7f07011b;

        public static final int groupTo = 0x7f0700ff;

        public static final int ic_video = 0x7f0700ab;

        public static final int icon = 0x7f070107;

        public static final int icon_new = 0x7f07001c;

        public static final int id_tv_loadingmsg = 0x7f07004a;

        public static final int im_chare1 = 0x7f07017c;

        public static final int im_chare2 = 0x7f070181;

        public static final int im_chare3 = 0x7f070186;

        public static final int image = 0x7f070061;

        public static final int imageView1 = 0x7f070113;

        public static final int imageView2 = 0x7f070114;

        public static final int image_pager = 0x7f07005b;

        public static final int imager_end_bt = 0x7f070105;

        public static final int imager_gridview_grid_text = 0x7f070069;

        public static final int imager_gridview_grid_text2 = 0x7f07006b;

        public static final int imager_gridview_image = 0x7f07006a;

        public static final int imager_gridview_isselected = 0x7f07006c;

        public static final int imager_tu = 0x7f07006d;

        public static final int img1 = 0x7f07018d;

        public static final int info_layout = 0x7f0700ac;

        public static final int interactive = 0x7f07013a;

        public static final int interactive_text = 0x7f07013b;

        public static final int italic = 0x7f070006;

        public static final int ite_poto = 0x7f070095;

        public static final int ite_poto0 = 0x7f07008f;

        public static final int ite_poto2 = 0x7f07009f;

        public static final int ite_poto3 = 0x7f0700a5;

        public static final int item_abstract = 0x7f0700b3;

        public static final int item_date = 0x7f070094;

        public static final int item_date0 = 0x7f07008e;

        public static final int item_date2 = 0x7f07009e;

        public static final int item_date3 = 0x7f0700a4;

        public static final int item_divider = 0x7f0700ba;

        public static final int item_image1 = 0x7f070097;

        public static final int item_image_0 = 0x7f0700b5;

        public static final int item_image_1 = 0x7f070099;

        public static final int item_image_2 = 0x7f07009a;

        public static final int item_image_3 = 0x7f07009b;

        public static final int item_image_layout = 0x7f0700b4;

        public static final int item_layout = 0x7f0700a6;

        public static final int item_source = 0x7f070093;

        public static final int item_source0 = 0x7f07008c;

        public static final int item_source2 = 0x7f07009c;

        public static final int item_source3 = 0x7f0700a2;

        public static final int item_talk = 0x7f070096;

        public static final int item_talk0 = 0x7f07008d;

        public static final int item_talk2 = 0x7f07009d;

        public static final int item_talk3 = 0x7f0700a3;

        public static final int item_textview = 0x7f0700dd;

        public static final int item_title = 0x7f070092;

        public static final int ivDelete = 0x7f070066;

        public static final int ivPause = 0x7f070065;

        public static final int ivPopUp = 0x7f070024;

        public static final int iv_userhead = 0x7f070032;

        public static final int large_image = 0x7f0700a1;

        public static final int layout_1 = 0x7f07015a;

        public static final int layout_2 = 0x7f07015b;

        public static final int layout_3 = 0x7f07015c;

        public static final int layout_4 = 0x7f07015d;

        public static final int layout_5 = 0x7f07015e;

        public static final int layout_6 = 0x7f07015f;

        public static final int layout_7 = 0x7f070160;

        public static final int layout_8 = 0x7f070161;

        public static final int layout_9 = 0x7f070162;

        public static final int layout_city_section = 0x7f070047;

        public static final int layout_list_section = 0x7f0700c4;

        public static final int leaders = 0x7f070040;

        public static final int leadersText = 0x7f07003f;

        public static final int left = 0x7f070001;

        public static final int linearLayout1 = 0x7f070023;

        public static final int lineinspection_listview = 0x7f0700df;

        public static final int list_comment_arrow = 0x7f07012a;

        public static final int list_comment_mode = 0x7f070129;

        public static final int list_comment_text = 0x7f070128;

        public static final int list_item_favorite_delete = 0x7f0700bb;

        public static final int list_item_local = 0x7f0700ad;

        public static final int list_mode_text = 0x7f070121;

        public static final int listview = 0x7f070021;

        public static final int ll_first = 0x7f070163;

        public static final int ll_more_columns = 0x7f0700cd;

        public static final int ll_pop_dislike = 0x7f0700c1;

        public static final int ll_pop_favor = 0x7f0700bf;

        public static final int ll_pop_speech = 0x7f0700bc;

        public static final int ll_second = 0x7f070165;

        public static final int load_image_arrow = 0x7f070132;

        public static final int load_image_mode = 0x7f070131;

        public static final int load_image_text = 0x7f070130;

        public static final int loadingImageView = 0x7f070049;

        public static final int login_layout = 0x7f07006e;

        public static final int login_request_code_btn = 0x7f070111;

        public static final int login_request_code_register = 0x7f070115;

        public static final int logout_layout = 0x7f070071;

        public static final int mColumnHorizontalScrollView = 0x7f0700c9;

        public static final int mRadioGroup_content = 0x7f0700ca;

        public static final int mViewPager = 0x7f0700d0;

        public static final int margin = 0x7f070004;

        public static final int me_name = 0x7f070073;

        public static final int message_btn = 0x7f070078;

        public static final int message_text = 0x7f070079;

        public static final int moblieNum = 0x7f0700eb;

        public static final int monospace = 0x7f070008;

        public static final int more_category_text = 0x7f070017;

        public static final int my_category_text = 0x7f070012;

        public static final int my_category_tip_text = 0x7f070013;

        public static final int name = 0x7f070062;

        public static final int name_linearlayout = 0x7f0700f5;

        public static final int newsfragment_tj1 = 0x7f07017b;

        public static final int newsfragment_tj2 = 0x7f070180;

        public static final int newsfragment_tj3 = 0x7f070185;

        public static final int newsfrangment_index1 = 0x7f07017f;

        public static final int newsfrangment_index2 = 0x7f070184;

        public static final int newsfrangment_index3 = 0x7f070189;

        public static final int newsfrangment_name1 = 0x7f07017d;

        public static final int newsfrangment_name2 = 0x7f070182;

        public static final int newsfrangment_name3 = 0x7f070187;

        public static final int newsfrangment_number1 = 0x7f07017e;

        public static final int newsfrangment_number2 = 0x7f070183;

        public static final int newsfrangment_number3 = 0x7f070188;

        public static final int night_mode = 0x7f07011e;

        public static final int night_mode_btn = 0x7f070085;

        public static final int night_mode_text = 0x7f070086;

        public static final int nmae_button = 0x7f0700f3;

        public static final int normal = 0x7f070007;

        public static final int notificationImage = 0x7f0700e2;

        public static final int notificationPercent = 0x7f0700e4;

        public static final int notificationProgress = 0x7f0700e5;

        public static final int notificationTitle = 0x7f0700e3;

        public static final int notify = 0x7f070137;

        public static final int notify_text = 0x7f070138;

        public static final int notify_view = 0x7f0700e0;

        public static final int notify_view_cancel = 0x7f070056;

        public static final int notify_view_cancel_layout = 0x7f070054;

        public static final int notify_view_divider = 0x7f070055;

        public static final int notify_view_text = 0x7f070053;

        public static final int offline_btn = 0x7f07007c;

        public static final int offline_btn_text = 0x7f07007e;

        public static final int offline_divider = 0x7f070081;

        public static final int offline_hint = 0x7f07007f;

        public static final int offline_icon = 0x7f07007d;

        public static final int offline_layout = 0x7f07007b;

        public static final int offline_progressbar = 0x7f070080;

        public static final int openfire_name = 0x7f0700f9;

        public static final int otherGridView = 0x7f070018;

        public static final int page_number = 0x7f07005d;

        public static final int pgc_btn = 0x7f070074;

        public static final int pgc_name = 0x7f070075;

        public static final int phonedetail_left_tv = 0x7f070037;

        public static final int phonelist = 0x7f0700f4;

        public static final int photo_count = 0x7f070103;

        public static final int photo_iamger_gridview = 0x7f070106;

        public static final int photo_image = 0x7f070100;

        public static final int photo_isselected = 0x7f070101;

        public static final int photo_name = 0x7f070102;

        public static final int photoselect_gridview = 0x7f070104;

        public static final int pinglun = 0x7f070170;

        public static final int pop_dislike_line = 0x7f0700be;

        public static final int popicon = 0x7f0700b2;

        public static final int popicon_anchor = 0x7f0700b1;

        public static final int popupwindow_affirm = 0x7f070109;

        public static final int popupwindow_neglect = 0x7f07010b;

        public static final int popupwindow_withdrawn = 0x7f07010c;

        public static final int popuwindow_refused = 0x7f07010a;

        public static final int progress = 0x7f070039;

        public static final int progressBar1 = 0x7f070191;

        public static final int progress_text = 0x7f07005f;

        public static final int progressbar = 0x7f070064;

        public static final int publish_time = 0x7f0700af;

        public static final int qzone_btn = 0x7f070072;

        public static final int rcChat_popup = 0x7f07002c;

        public static final int recommendation = 0x7f07014d;

        public static final int recommendation_arrow = 0x7f07014f;

        public static final int recommendation_text = 0x7f07014e;

        public static final int refresh_list_arrow = 0x7f07012e;

        public static final int refresh_list_mode = 0x7f07012d;

        public static final int refresh_list_text = 0x7f07012c;

        public static final int release_info = 0x7f070157;

        public static final int retry = 0x7f070060;

        public static final int right = 0x7f070002;

        public static final int right_image = 0x7f0700aa;

        public static final int right_padding_view = 0x7f0700b0;

        public static final int right_progress = 0x7f07016e;

        public static final int right_text = 0x7f07016d;

        public static final int rl_bottom = 0x7f070020;

        public static final int rl_column = 0x7f0700c8;

        public static final int rl_layout = 0x7f07001d;

        public static final int rl_subscribe = 0x7f07001a;

        public static final int root_view = 0x7f07000f;

        public static final int sans = 0x7f070009;

        public static final int sc_img1 = 0x7f07018f;

        public static final int seach = 0x7f07010d;

        public static final int search_btn = 0x7f070076;

        public static final int section_bg = 0x7f0700c5;

        public static final int section_day = 0x7f0700c7;

        public static final int section_divider = 0x7f07003c;

        public static final int section_divider2 = 0x7f070044;

        public static final int section_text = 0x7f0700c6;

        public static final int seek_linerlayout = 0x7f07011d;

        public static final int seeklist = 0x7f07011c;

        public static final int seend_mangment = 0x7f0700f1;

        public static final int selected_view = 0x7f070000;

        public static final int send_linerlayout = 0x7f070022;

        public static final int seperate_line = 0x7f070014;

        public static final int seperate_line2 = 0x7f070016;

        public static final int serif = 0x7f07000a;

        public static final int setting_btn = 0x7f070082;

        public static final int setting_font_size = 0x7f070123;

        public static final int setting_list_comment = 0x7f070127;

        public static final int setting_list_mode = 0x7f070120;

        public static final int setting_load_image = 0x7f07012f;

        public static final int setting_refresh_list = 0x7f07012b;

        public static final int shade_left = 0x7f0700cb;

        public static final int shade_right = 0x7f0700cc;

        public static final int share_when_diggbury = 0x7f070145;

        public static final int share_when_diggbury_text = 0x7f070146;

        public static final int share_when_favor = 0x7f070142;

        public static final int share_when_favor_text = 0x7f070143;

        public static final int sidrbar = 0x7f0700f8;

        public static final int slidingmenumain = 0x7f070158;

        public static final int spinner_name_hh = 0x7f070159;

        public static final int ss_htmlprogessbar = 0x7f070059;

        public static final int subscribe_main_layout = 0x7f070011;

        public static final int switch_domain = 0x7f070150;

        public static final int switch_domain_text = 0x7f070151;

        public static final int t_Email = 0x7f070119;

        public static final int t_auth = 0x7f07010e;

        public static final int t_duty = 0x7f07000d;

        public static final int t_me = 0x7f07000e;

        public static final int t_message = 0x7f07000b;

        public static final int t_name = 0x7f070118;

        public static final int t_name1 = 0x7f07010f;

        public static final int t_phoneNo = 0x7f07000c;

        public static final int t_phone_numble = 0x7f070117;

        public static final int task_date = 0x7f07016b;

        public static final int task_send = 0x7f070164;

        public static final int task_send2 = 0x7f070166;

        public static final int task_send222222 = 0x7f070028;

        public static final int tasklist = 0x7f070167;

        public static final int tasklist_image = 0x7f070168;

        public static final int tasklist_name = 0x7f070169;

        public static final int tasklist_news = 0x7f07016a;

        public static final int tastDetail = 0x7f0700ef;

        public static final int text = 0x7f070108;

        public static final int textView1 = 0x7f070110;

        public static final int text_item = 0x7f07001b;

        public static final int tip_view = 0x7f07003a;

        public static final int title = 0x7f07004d;

        public static final int title_bar = 0x7f070010;

        public static final int title_bar_divider = 0x7f07004e;

        public static final int title_click_layout = 0x7f0700d7;

        public static final int title_layout = 0x7f0700a9;

        public static final int title_parent = 0x7f0700d8;

        public static final int title_recent = 0x7f0700d9;

        public static final int tool_bar = 0x7f070050;

        public static final int tool_bar_layout = 0x7f07004f;

        public static final int toolbar_divider = 0x7f07016f;

        public static final int top_head = 0x7f0700d3;

        public static final int top_head_container = 0x7f0700d2;

        public static final int top_left_count = 0x7f0700d4;

        public static final int top_message_count = 0x7f07007a;

        public static final int top_more = 0x7f0700d5;

        public static final int top_progress = 0x7f0700db;

        public static final int top_progress_night = 0x7f0700dc;

        public static final int top_refresh = 0x7f0700da;

        public static final int top_right_count = 0x7f0700d6;

        public static final int tousername = 0x7f07001f;

        public static final int tv_chatcontent = 0x7f070033;

        public static final int tv_im = 0x7f070034;

        public static final int tv_listview_item_0 = 0x7f07008b;

        public static final int tv_listview_item_2 = 0x7f070098;

        public static final int tv_listview_item_3 = 0x7f0700a0;

        public static final int tv_pop_dislike = 0x7f0700c2;

        public static final int tv_pop_favor = 0x7f0700c0;

        public static final int tv_pop_speech = 0x7f0700bd;

        public static final int tv_progress = 0x7f070063;

        public static final int tv_sendtime = 0x7f070030;

        public static final int tv_time = 0x7f070035;

        public static final int tv_username = 0x7f070036;

        public static final int unreadmsg = 0x7f07016c;

        public static final int update = 0x7f070148;

        public static final int update_arrow = 0x7f07014c;

        public static final int update_text = 0x7f070149;

        public static final int url = 0x7f070090;

        public static final int use_help = 0x7f070153;

        public static final int use_help_arrow = 0x7f070155;

        public static final int use_help_text = 0x7f070154;

        public static final int use_swip_text = 0x7f07013e;

        public static final int use_swipe = 0x7f07013d;

        public static final int userGridView = 0x7f070015;

        public static final int user_id = 0x7f0700fa;

        public static final int user_name = 0x7f070070;

        public static final int username = 0x7f0700ea;

        public static final int usertu_id = 0x7f0700e7;

        public static final int version_new = 0x7f07014a;

        public static final int voice_rcd_hint_loading = 0x7f070190;

        public static final int voice_rcd_hint_rcding = 0x7f07018b;

        public static final int voice_rcd_hint_tooshort = 0x7f070192;

        public static final int volume = 0x7f07018c;

        public static final int wb_details = 0x7f070051;

        public static final int xiaol = 0x7f07003d;

        public static final int xlistview_footer_content = 0x7f070193;

        public static final int xlistview_footer_hint_textview = 0x7f070195;

        public static final int xlistview_footer_progressbar = 0x7f070194;

        public static final int xlistview_header_arrow = 0x7f07019b;

        public static final int xlistview_header_content = 0x7f070196;

        public static final int xlistview_header_hint_textview = 0x7f070198;

        public static final int xlistview_header_progressbar = 0x7f07019c;

        public static final int xlistview_header_text = 0x7f070197;

        public static final int xlistview_header_time = 0x7f07019a;

        public static final int xlistview_header_time_label = 0x7f070199;

        public static final int yanzheng = 0x7f070112;

        public static final int zhiwu = 0x7f0700e9;
    }
    public static final class integer {
        public static final int abc_max_action_buttons = 0x7f0c0000;

        public static final int config_slideAnimTime = 0x7f0c0001;
    }
    public static final class layout {
        public static final int activity_main = 0x7f030000;

        public static final int bottom = 0x7f030001;

        public static final int channel = 0x7f030002;

        public static final int channel_item = 0x7f030003;

        public static final int chat = 0x7f030004;

        public static final int chatting_item_msg_text_delete = 0x7f030005;

        public static final int chatting_item_msg_text_left = 0x7f030006;

        public static final int chatting_item_msg_text_right = 0x7f030007;

        public static final int city = 0x7f030008;

        public static final int city_category_list_tip = 0x7f030009;

        public static final int city_item_content = 0x7f03000a;

        public static final int city_item_section = 0x7f03000b;

        public static final int customprogressdialog = 0x7f03000c;

        public static final int detail_list_itme = 0x7f03000d;

        public static final int detail_title_bar = 0x7f03000e;

        public static final int details = 0x7f03000f;

        public static final int details_imageshow = 0x7f030010;

        public static final int details_imageshow_item = 0x7f030011;

        public static final int download_notification_layout = 0x7f030012;

        public static final int fulldetails = 0x7f030013;

        public static final int imager_gridview_item = 0x7f030014;

        public static final int imageshower = 0x7f030015;

        public static final int left_drawer_fragment = 0x7f030016;

        public static final int lineinspection_listview_item_0 = 0x7f030017;

        public static final int lineinspection_listview_item_1 = 0x7f030018;

        public static final int lineinspection_listview_item_2 = 0x7f030019;

        public static final int lineinspection_listview_item_3 = 0x7f03001a;

        public static final int list_item = 0x7f03001b;

        public static final int list_item_pop = 0x7f03001c;

        public static final int list_item_section = 0x7f03001d;

        public static final int main = 0x7f03001e;

        public static final int main_head = 0x7f03001f;

        public static final int main_head2 = 0x7f030020;

        public static final int news_fragment = 0x7f030021;

        public static final int notification_item = 0x7f030022;

        public static final int phone_name_item = 0x7f030023;

        public static final int phonedetail = 0x7f030024;

        public static final int phonelist = 0x7f030025;

        public static final int phonelist_child = 0x7f030026;

        public static final int phonelist_group = 0x7f030027;

        public static final int photogridview_item = 0x7f030028;

        public static final int photoselect = 0x7f030029;

        public static final int photosimagegridview_item = 0x7f03002a;

        public static final int popup_toast = 0x7f03002b;

        public static final int popuwindow = 0x7f03002c;

        public static final int profile_drawer_right = 0x7f03002d;

        public static final int register = 0x7f03002e;

        public static final int register_feel = 0x7f03002f;

        public static final int right_drawer_fragment = 0x7f030030;

        public static final int settings = 0x7f030031;

        public static final int slidingmenumain = 0x7f030032;

        public static final int spinneritem = 0x7f030033;

        public static final int taskdetail = 0x7f030034;

        public static final int tasklist = 0x7f030035;

        public static final int tasklistitem = 0x7f030036;

        public static final int title_bar = 0x7f030037;

        public static final int tool_bar = 0x7f030038;

        public static final int tuijian_header = 0x7f030039;

        public static final int voice_rcd_hint_window = 0x7f03003a;

        public static final int welcome = 0x7f03003b;

        public static final int xlistview_footer = 0x7f03003c;

        public static final int xlistview_header = 0x7f03003d;
    }
    public static final class menu {
        public static final int main = 0x7f0e0000;
    }
    public static final class raw {
        public static final int after_upload_voice = 0x7f060000;

        public static final int off = 0x7f060001;

        public static final int sound = 0x7f060002;

        public static final int notification = 0x7f060003;
    }
    public static final class string {
        public static final int aaa = 0x7f0900c8;

        public static final int action_day_mode = 0x7f090088;

        public static final int action_night_mode = 0x7f090087;

        public static final int action_settings = 0x7f090076;

        public static final int alam = 0x7f0900b2;

        public static final int app_copyright = 0x7f09009b;

        public static final int app_name = 0x7f090075;

        public static final int chanl = 0x7f0900b0;

        public static final int city_category_list_header = 0x7f0900ab;

        public static final int city_category_list_hint = 0x7f0900ac;

        public static final int city_category_list_notify_no_city = 0x7f0900ad;

        public static final int day_before = 0x7f0900a8;

        public static final int day_today = 0x7f0900a6;

        public static final int day_yesterday = 0x7f0900a7;

        public static final int dingwei1 = 0x7f0900be;

        public static final int dislike_dlg_lable_speech = 0x7f09009f;

        public static final int drawer_btn_rss = 0x7f0900a0;

        public static final int drawer_right_logout_hint_text = 0x7f090083;

        public static final int drawer_right_tip_no_login = 0x7f090084;

        public static final int example = 0x7f0900b3;

        public static final int example_alam = 0x7f0900b4;

        public static final int favorite_btn_cancel = 0x7f09009e;

        public static final int favorite_btn_delete = 0x7f09009c;

        public static final int favorite_btn_edit = 0x7f09009d;

        public static final int hello_world = 0x7f090077;

        public static final int label_cancel_dislike = 0x7f0900a5;

        public static final int leader = 0x7f0900b5;

        public static final int left_drawer_item_activity = 0x7f09007e;

        public static final int left_drawer_item_appstore = 0x7f090081;

        public static final int left_drawer_item_appstore2 = 0x7f090082;

        public static final int left_drawer_item_favorite = 0x7f09007a;

        public static final int left_drawer_item_feedback = 0x7f090080;

        public static final int left_drawer_item_message = 0x7f09007b;

        public static final int left_drawer_item_offline = 0x7f09007c;

        public static final int left_drawer_item_offline_cancel = 0x7f09007d;

        public static final int left_drawer_item_search = 0x7f090079;

        public static final int left_drawer_item_setting = 0x7f09007f;

        public static final int left_drawer_no_login_tip = 0x7f090078;

        public static final int loging_text = 0x7f0900cb;

        public static final int pattern_update = 0x7f0900aa;

        public static final int phonelist_top_left = 0x7f0900c6;

        public static final int phonelist_top_right = 0x7f0900c5;

        public static final int picture_image_loading = 0x7f090067;

        public static final int picture_load_image_failed = 0x7f090066;

        public static final int picture_next_album = 0x7f090073;

        public static final int picture_previous_album = 0x7f090074;

        public static final int picture_save_fail = 0x7f090072;

        public static final int picture_save_succeed = 0x7f090071;

        public static final int pull_to_refresh_footer_hint_ready = 0x7f09006d;

        public static final int pull_to_refresh_header_hint_loading = 0x7f09006b;

        public static final int pull_to_refresh_header_hint_normal = 0x7f090068;

        public static final int pull_to_refresh_header_hint_normal2 = 0x7f090069;

        public static final int pull_to_refresh_header_hint_ready = 0x7f09006a;

        public static final int pull_to_refresh_header_last_time = 0x7f09006c;

        public static final int pull_to_refresh_network_error = 0x7f090070;

        public static final int pull_to_refresh_no_more_data = 0x7f09006f;

        public static final int pull_to_refresh_refreshing_label = 0x7f09006e;

        public static final int pushmsg_center_load_more_ongoing_text = 0x7f090064;

        public static final int pushmsg_center_no_more_msg = 0x7f09005f;

        public static final int pushmsg_center_pull_down_text = 0x7f090061;

        public static final int pushmsg_center_pull_down_update_time = 0x7f090063;

        public static final int pushmsg_center_pull_release_text = 0x7f090062;

        public static final int pushmsg_center_pull_up_text = 0x7f090060;

        public static final int retry_large_image = 0x7f0900ae;

        public static final int search_count_fmt = 0x7f0900a9;

        public static final int setting_clear = 0x7f090092;

        public static final int setting_close_shake_hand = 0x7f090099;

        public static final int setting_feedback = 0x7f090093;

        public static final int setting_font_size = 0x7f09008a;

        public static final int setting_interactive = 0x7f09008f;

        public static final int setting_list_comment = 0x7f09008b;

        public static final int setting_list_mode = 0x7f090089;

        public static final int setting_load_image = 0x7f09008d;

        public static final int setting_night_mode = 0x7f090096;

        public static final int setting_notify = 0x7f09008e;

        public static final int setting_recommend = 0x7f090094;

        public static final int setting_refresh_list = 0x7f09008c;

        public static final int setting_share_when_diggbury = 0x7f090091;

        public static final int setting_share_when_favor = 0x7f090090;

        public static final int setting_switch_domain = 0x7f090098;

        public static final int setting_update = 0x7f090095;

        public static final int setting_use_help = 0x7f09009a;

        public static final int setting_use_swipe = 0x7f090097;

        public static final int shenfentiyan = 0x7f0900bd;

        public static final int shenfenyanzheng = 0x7f0900bc;

        public static final int smssdk_error_desc_400 = 0x7f090001;

        public static final int smssdk_error_desc_401 = 0x7f090002;

        public static final int smssdk_error_desc_402 = 0x7f090003;

        public static final int smssdk_error_desc_403 = 0x7f090004;

        public static final int smssdk_error_desc_404 = 0x7f090005;

        public static final int smssdk_error_desc_405 = 0x7f090006;

        public static final int smssdk_error_desc_406 = 0x7f090007;

        public static final int smssdk_error_desc_407 = 0x7f090008;

        public static final int smssdk_error_desc_408 = 0x7f090009;

        public static final int smssdk_error_desc_418 = 0x7f09000a;

        public static final int smssdk_error_desc_419 = 0x7f09000b;

        public static final int smssdk_error_desc_450 = 0x7f09000c;

        public static final int smssdk_error_desc_451 = 0x7f09000d;

        public static final int smssdk_error_desc_452 = 0x7f09000e;

        public static final int smssdk_error_desc_453 = 0x7f09000f;

        public static final int smssdk_error_desc_454 = 0x7f090010;

        public static final int smssdk_error_desc_455 = 0x7f090011;

        public static final int smssdk_error_desc_456 = 0x7f090012;

        public static final int smssdk_error_desc_457 = 0x7f090013;

        public static final int smssdk_error_desc_458 = 0x7f090014;

        public static final int smssdk_error_desc_459 = 0x7f090015;

        public static final int smssdk_error_desc_460 = 0x7f090016;

        public static final int smssdk_error_desc_461 = 0x7f090017;

        public static final int smssdk_error_desc_462 = 0x7f090018;

        public static final int smssdk_error_desc_463 = 0x7f090019;

        public static final int smssdk_error_desc_464 = 0x7f09001a;

        public static final int smssdk_error_desc_465 = 0x7f09001b;

        public static final int smssdk_error_desc_466 = 0x7f09001c;

        public static final int smssdk_error_desc_467 = 0x7f09001d;

        public static final int smssdk_error_desc_468 = 0x7f09001e;

        public static final int smssdk_error_desc_469 = 0x7f09001f;

        public static final int smssdk_error_desc_470 = 0x7f090020;

        public static final int smssdk_error_desc_471 = 0x7f090021;

        public static final int smssdk_error_desc_472 = 0x7f090022;

        public static final int smssdk_error_desc_473 = 0x7f090023;

        public static final int smssdk_error_desc_474 = 0x7f090024;

        public static final int smssdk_error_desc_475 = 0x7f090025;

        public static final int smssdk_error_desc_476 = 0x7f090026;

        public static final int smssdk_error_desc_477 = 0x7f090027;

        public static final int smssdk_error_desc_478 = 0x7f090028;

        public static final int smssdk_error_desc_500 = 0x7f090029;

        public static final int smssdk_error_desc_600 = 0x7f09002a;

        public static final int smssdk_error_desc_601 = 0x7f09002b;

        public static final int smssdk_error_desc_602 = 0x7f09002c;

        public static final int smssdk_error_desc_603 = 0x7f09002d;

        public static final int smssdk_error_desc_604 = 0x7f09002e;

        public static final int smssdk_error_desc_605 = 0x7f09002f;

        public static final int smssdk_error_desc_server_busy = 0x7f090000;

        public static final int smssdk_error_detail_400 = 0x7f090030;

        public static final int smssdk_error_detail_401 = 0x7f090031;

        public static final int smssdk_error_detail_402 = 0x7f090032;

        public static final int smssdk_error_detail_403 = 0x7f090033;

        public static final int smssdk_error_detail_404 = 0x7f090034;

        public static final int smssdk_error_detail_405 = 0x7f090035;

        public static final int smssdk_error_detail_406 = 0x7f090036;

        public static final int smssdk_error_detail_407 = 0x7f090037;

        public static final int smssdk_error_detail_408 = 0x7f090038;

        public static final int smssdk_error_detail_418 = 0x7f090039;

        public static final int smssdk_error_detail_419 = 0x7f09003a;

        public static final int smssdk_error_detail_450 = 0x7f09003b;

        public static final int smssdk_error_detail_451 = 0x7f09003c;

        public static final int smssdk_error_detail_452 = 0x7f09003d;

        public static final int smssdk_error_detail_453 = 0x7f09003e;

        public static final int smssdk_error_detail_454 = 0x7f09003f;

        public static final int smssdk_error_detail_455 = 0x7f090040;

        public static final int smssdk_error_detail_456 = 0x7f090041;

        public static final int smssdk_error_detail_457 = 0x7f090042;

        public static final int smssdk_error_detail_458 = 0x7f090043;

        public static final int smssdk_error_detail_459 = 0x7f090044;

        public static final int smssdk_error_detail_460 = 0x7f090045;

        public static final int smssdk_error_detail_461 = 0x7f090046;

        public static final int smssdk_error_detail_462 = 0x7f090047;

        public static final int smssdk_error_detail_463 = 0x7f090048;

        public static final int smssdk_error_detail_464 = 0x7f090049;

        public static final int smssdk_error_detail_465 = 0x7f09004a;

        public static final int smssdk_error_detail_466 = 0x7f09004b;

        public static final int smssdk_error_detail_467 = 0x7f09004c;

        public static final int smssdk_error_detail_468 = 0x7f09004d;

        public static final int smssdk_error_detail_469 = 0x7f09004e;

        public static final int smssdk_error_detail_470 = 0x7f09004f;

        public static final int smssdk_error_detail_471 = 0x7f090050;

        public static final int smssdk_error_detail_472 = 0x7f090051;

        public static final int smssdk_error_detail_473 = 0x7f090052;

        public static final int smssdk_error_detail_474 = 0x7f090053;

        public static final int smssdk_error_detail_475 = 0x7f090054;

        public static final int smssdk_error_detail_476 = 0x7f090055;

        public static final int smssdk_error_detail_477 = 0x7f090056;

        public static final int smssdk_error_detail_478 = 0x7f090057;

        public static final int smssdk_error_detail_500 = 0x7f090058;

        public static final int smssdk_error_detail_600 = 0x7f090059;

        public static final int smssdk_error_detail_601 = 0x7f09005a;

        public static final int smssdk_error_detail_602 = 0x7f09005b;

        public static final int smssdk_error_detail_603 = 0x7f09005c;

        public static final int smssdk_error_detail_604 = 0x7f09005d;

        public static final int smssdk_error_detail_605 = 0x7f09005e;

        public static final int ss_have_a_rest = 0x7f090086;

        public static final int ss_pattern_update = 0x7f090085;

        public static final int subscribe_manager_category_info = 0x7f0900a3;

        public static final int subscribe_manager_category_info_2 = 0x7f0900a4;

        public static final int subscribe_more_category = 0x7f0900a2;

        public static final int subscribe_my_category = 0x7f0900a1;

        public static final int switch_off = 0x7f0900cd;

        public static final int switch_on = 0x7f0900cc;

        public static final int t_auth = 0x7f0900c0;

        public static final int t_layout1 = 0x7f0900c1;

        public static final int t_layout2 = 0x7f0900c2;

        public static final int t_layout3 = 0x7f0900c3;

        public static final int t_layout4 = 0x7f0900c4;

        public static final int t_layout5 = 0x7f0900c7;

        public static final int t_layout6 = 0x7f0900c9;

        public static final int t_name1 = 0x7f0900bf;

        public static final int title_activity_right_fragment = 0x7f0900af;

        public static final int verson = 0x7f0900ca;

        public static final int xiaol = 0x7f0900b1;

        public static final int xlistview_footer_hint_normal = 0x7f0900ba;

        public static final int xlistview_footer_hint_ready = 0x7f0900bb;

        public static final int xlistview_header_hint_loading = 0x7f0900b8;

        public static final int xlistview_header_hint_normal = 0x7f0900b6;

        public static final int xlistview_header_hint_ready = 0x7f0900b7;

        public static final int xlistview_header_last_time = 0x7f0900b9;

        public static final int xsearch_loading = 0x7f090065;
    }
    public static final class style {
        public static final int AnimHead = 0x7f0d0047;

        public static final int AppBaseTheme = 0x7f0d0003;

        public static final int AppTheme = 0x7f0d0004;

        public static final int CustomDialog = 0x7f0d0000;

        public static final int CustomProgressDialog = 0x7f0d0001;

        public static final int ImageScale = 0x7f0d0048;

        public static final int PopMenuAnimation = 0x7f0d002d;

        public static final int Switch = 0x7f0d0002;

        public static final int back_view = 0x7f0d0019;

        public static final int bottom_style = 0x7f0d0041;

        public static final int chat_content_date_style = 0x7f0d0044;

        public static final int chat_text_date_style = 0x7f0d0046;

        public static final int chat_text_name_style = 0x7f0d0045;

        public static final int common_button = 0x7f0d0017;

        public static final int deail_title_text_style = 0x7f0d0038;

        public static final int detail_activity = 0x7f0d0035;

        public static final int detail_back_view = 0x7f0d0037;

        public static final int detail_title_bar_style = 0x7f0d0036;

        public static final int dislike_text = 0x7f0d002c;

        public static final int favorite_del_btn = 0x7f0d002b;

        public static final int full_image_progress_text = 0x7f0d003e;

        public static final int full_image_progressbar = 0x7f0d003c;

        public static final int full_image_retry_text = 0x7f0d003d;

        public static final int item_abstract = 0x7f0d0027;

        public static final int item_comment_content = 0x7f0d002a;

        public static final int item_image = 0x7f0d0028;

        public static final int item_image_gap = 0x7f0d0029;

        public static final int item_local = 0x7f0d0026;

        public static final int item_secondary_text = 0x7f0d0025;

        public static final int item_section_text = 0x7f0d003b;

        public static final int item_title = 0x7f0d0024;

        public static final int left_drawer_count = 0x7f0d000e;

        public static final int left_drawer_item_layout = 0x7f0d000b;

        public static final int left_drawer_item_line = 0x7f0d000a;

        public static final int left_drawer_item_text = 0x7f0d000c;

        public static final int left_drawer_item_text2 = 0x7f0d000d;

        public static final int list_notify_cancel_btn = 0x7f0d0034;

        public static final int list_notify_view = 0x7f0d0032;

        public static final int loading_small = 0x7f0d003f;

        public static final int notify_view_divider = 0x7f0d0033;

        public static final int phontlist_top_type = 0x7f0d0043;

        public static final int popuptoast_dialog = 0x7f0d0013;

        public static final int profile_drawer_name = 0x7f0d0010;

        public static final int right_drawer_top_count = 0x7f0d000f;

        public static final int setting_alt_text = 0x7f0d0021;

        public static final int setting_arrow = 0x7f0d0023;

        public static final int setting_checkbox = 0x7f0d001c;

        public static final int setting_copyright = 0x7f0d001f;

        public static final int setting_hint_new = 0x7f0d0022;

        public static final int setting_item_center = 0x7f0d001d;

        public static final int setting_item_end = 0x7f0d001e;

        public static final int setting_item_head = 0x7f0d001a;

        public static final int setting_item_text = 0x7f0d001b;

        public static final int setting_release_info = 0x7f0d0020;

        public static final int slide_bottom_to_top = 0x7f0d0015;

        public static final int spinner_style = 0x7f0d0040;

        public static final int ss_popup_toast_anim = 0x7f0d0014;

        public static final int ss_popup_toast_layout = 0x7f0d0011;

        public static final int ss_popup_toast_text = 0x7f0d0012;

        public static final int subscribe_flow_layout = 0x7f0d0030;

        public static final int subscribe_more_tip_text = 0x7f0d0031;

        public static final int subscribe_my_tip_text = 0x7f0d002e;

        public static final int subscribe_seperate_line = 0x7f0d002f;

        public static final int taskdetail_bottom = 0x7f0d0042;

        public static final int text_on_button = 0x7f0d0016;

        public static final int title_bar_button = 0x7f0d0018;

        public static final int title_bar_style = 0x7f0d0006;

        public static final int title_text_style = 0x7f0d0009;

        public static final int toolbar_action = 0x7f0d0039;

        public static final int toolbar_action_comment = 0x7f0d003a;

        public static final int top_category_scroll_view_item_text = 0x7f0d0005;

        public static final int top_update_count = 0x7f0d0008;

        public static final int top_update_count_base = 0x7f0d0007;
    }
    public static final class styleable {
        public static final int SlidingMenu_behindOffset = 0x00000003;

        public static final int SlidingMenu_behindScrollScale = 0x00000005;

        public static final int SlidingMenu_behindWidth = 0x00000004;

        public static final int SlidingMenu_fadeDegree = 0x0000000b;

        public static final int SlidingMenu_fadeEnabled = 0x0000000a;

        public static final int SlidingMenu_mode = 0x00000000;

        public static final int SlidingMenu_selectorDrawable = 0x0000000d;

        public static final int SlidingMenu_selectorEnabled = 0x0000000c;

        public static final int SlidingMenu_shadowDrawable = 0x00000008;

        public static final int SlidingMenu_shadowWidth = 0x00000009;

        public static final int SlidingMenu_touchModeAbove = 0x00000006;

        public static final int SlidingMenu_touchModeBehind = 0x00000007;

        public static final int SlidingMenu_viewAbove = 0x00000001;

        public static final int SlidingMenu_viewBehind = 0x00000002;

        public static final int SwitchButton_switchMinWidth = 0x00000006;

        public static final int SwitchButton_switchPadding = 0x00000007;

        public static final int SwitchButton_switchTextAppearance = 0x00000005;

        public static final int SwitchButton_textOff = 0x00000003;

        public static final int SwitchButton_textOn = 0x00000002;

        public static final int SwitchButton_thumb = 0x00000000;

        public static final int SwitchButton_thumbTextPadding = 0x00000004;

        public static final int SwitchButton_track = 0x00000001;

        public static final int Switch_Style_switchStyle = 0x00000000;

        public static final int TextAppearance_textAllCaps = 0x00000007;

        public static final int TextAppearance_textColor = 0x00000000;

        public static final int TextAppearance_textColorHighlight = 0x00000004;

        public static final int TextAppearance_textColorHint = 0x00000005;

        public static final int TextAppearance_textColorLink = 0x00000006;

        public static final int TextAppearance_textSize = 0x00000001;

        public static final int TextAppearance_textStyle = 0x00000002;

        public static final int TextAppearance_typeface = 0x00000003;

        public static final int swipelistviewstyle_right_width = 0x00000000;

        public static final int[] SlidingMenu = {
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
                0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
                0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
                0x7f01000c, 0x7f01000d
        };
        public static final int[] SwitchButton = {
                0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
                0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017
        };
        public static final int[] Switch_Style = {
                0x7f01000f
        };
        public static final int[] TextAppearance = {
                0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b,
                0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f
        };
        public static final int[] swipelistviewstyle = {
            0x7f01000e
        };
    }
    public static final class xml {
        public static final int tj_layout_bg = 0x7f050000;
    }
}
