package lv.jalreto.card;

// Generated resource class R. The nested string class holds the string resource identifiers.
public final class R {

    public static final class string {

        public static int project_id = 2131887262;

        public static int profile_list_values_notifications_allowed = 2131887207;

        public static int profile_list_values_notifications_disabled = 2131887208;

        public static int profile_list_values_push_only_on = 2131887209;

        public static int profile_logout = 2131887210;

        public static int profile_male = 2131887211;

        public static int profile_name = 2131887212;

        public static int profile_phone = 2131887213;

        public static int profile_phone_prefix = 2131887214;

        public static int profile_save = 2131887215;

        public static int profile_section_benefits = 2131887216;

        public static int profile_section_help = 2131887217;

        public static int profile_section_legal = 2131887218;

        public static int profile_section_settings = 2131887219;

        public static int profile_settings_account = 2131887220;

        public static int profile_settings_delete_account = 2131887221;

        public static int profile_settings_favourite_store = 2131887222;

        public static int profile_settings_language = 2131887223;

        public static int profile_settings_notifications = 2131887224;

        public static int profile_settings_personalization = 2131887225;

        public static int profile_settings_plate = 2131887226;

        public static int profile_sex = 2131887227;

        public static int profile_street_address = 2131887228;

        public static int profile_subtown = 2131887229;

        public static int profile_title = 2131887230;

        public static int profile_town = 2131887231;

        public static int profile_unable_to_get_locations = 2131887232;

        public static int profile_url_benefits_clubs = 2131887233;

        public static int profile_url_benefits_groups = 2131887234;

        public static int profile_url_benefits_receipts = 2131887235;

        public static int profile_url_change_password = 2131887236;

        public static int profile_url_donations = 2131887237;

        public static int profile_url_favourite_store = 2131887238;

        public static int profile_url_replace_card = 2131887239;

        public static int profile_url_settings_account = 2131887240;

        public static int profile_url_settings_plate = 2131887241;

        public static int profile_url_smartid_link = 2131887242;

        public static int profile_url_smartid_unlink = 2131887243;

        public static int profile_values_clubs = 2131887244;

        public static int profile_values_contacts = 2131887245;

        public static int profile_values_convenience = 2131887246;

        public static int profile_values_digital_receipts = 2131887247;

        public static int profile_values_home_screen_preferences = 2131887248;

        public static int profile_values_language = 2131887249;

        public static int profile_values_logout = 2131887250;

        public static int profile_values_news = 2131887251;

        public static int profile_values_nfc = 2131887252;

        public static int profile_values_notifications = 2131887253;

        public static int profile_values_privacy_policy = 2131887254;

        public static int profile_values_release_logs = 2131887255;

        public static int profile_values_terms = 2131887256;

        public static int profile_values_transactions = 2131887257;

        public static int profile_values_version = 2131887258;

        public static int profile_your_address = 2131887259;

        public static int profile_your_contacts = 2131887260;

        public static int profile_zip = 2131887261;

        public static int promotion_details_title = 2131887263;

        public static int promotion_offer_card_title = 2131887264;

        public static int promotion_offer_validity = 2131887265;

        public static int promotion_offer_validity_one_day = 2131887266;

        public static int promotions_title = 2131887267;

        public static int push_notification_permission_denied = 2131887268;

        public static int qr_authorization_failed = 2131887269;

        public static int qr_authorization_success = 2131887270;

        public static int qr_no_camera_available = 2131887271;

        public static int receipt_download = 2131887274;

        public static int receipt_download_completed = 2131887275;

        public static int receipt_download_failed = 2131887276;

        public static int receipt_not_available = 2131887277;

        public static int receipt_toolbar_title = 2131887278;

        public static int receipts_receive_in_app = 2131887279;

        public static int receipts_receive_in_email = 2131887280;

        public static int receipts_url = 2131887281;

        public static int recipe_already_added_dialog_button_negative = 2131887282;

        public static int recipe_already_added_dialog_button_positive = 2131887283;

        public static int recipe_already_added_dialog_message = 2131887284;

        public static int redirect_recipe_add_to_cart = 2131887285;

        public static int release_logs_title = 2131887286;

        public static int release_logs_url = 2131887287;

        public static int report_add_comment = 2131887288;

        public static int report_choose_store = 2131887289;

        public static int report_choose_type = 2131887290;

        public static int report_dlg_successful_btn_positive = 2131887291;

        public static int report_dlg_successful_msg = 2131887292;

        public static int report_dlg_unsuccessful_btn_positive = 2131887293;

        public static int report_dlg_unsuccessful_msg = 2131887294;

        public static int report_error_comment_not_filled = 2131887295;

        public static int report_error_image = 2131887296;

        public static int report_error_store_not_chosen = 2131887297;

        public static int report_error_type_not_chosen = 2131887298;

        public static int report_report_problem = 2131887299;

        public static int report_submit = 2131887300;

        public static int report_subtitle = 2131887301;

        public static int report_subtitle_policy = 2131887302;

        public static int report_title = 2131887303;

        public static int report_title_question = 2131887304;

        public static int report_types_ecom = 2131887305;

        public static int reset_password_error_email = 2131887307;

        public static int reset_password_reset_password = 2131887308;

        public static int reset_password_reset_password_info = 2131887309;

        public static int reset_password_submit = 2131887310;

        public static int reset_password_successful = 2131887311;

        public static int reward_title = 2131887313;

        public static int save_save = 2131887315;

        public static int scan_auth_success_info = 2131887316;

        public static int scan_auth_success_title = 2131887317;

        public static int scan_continous_info = 2131887318;

        public static int scan_continous_title = 2131887319;

        public static int scan_error_connection = 2131887320;

        public static int scan_error_internet = 2131887321;

        public static int scan_error_server = 2131887322;

        public static int scan_qr_instructions = 2131887323;

        public static int scan_segments_kiosk = 2131887324;

        public static int scan_segments_nfc = 2131887325;

        public static int scan_segments_qr = 2131887326;

        public static int scan_tab = 2131887327;

        public static int scope_logout = 2131887328;

        public static int scope_message = 2131887329;

        public static int scope_not_interested = 2131887330;

        public static int scope_title = 2131887331;

        public static int screen_overlay_error = 2131887332;

        public static int screen_overlay_message = 2131887333;

        public static int security_keyboard_change = 2131887338;

        public static int security_keyboard_close = 2131887339;

        public static int security_keyboard_message = 2131887340;

        public static int self_scan_banner_title = 2131887341;

        public static int self_scan_checkin_location_check_choose_different_store = 2131887342;

        public static int self_scan_checkin_location_check_confirm_store = 2131887343;

        public static int self_scan_checkin_location_check_description = 2131887344;

        public static int self_scan_checkin_location_check_description_cnnfirm_store = 2131887345;

        public static int self_scan_checkin_location_check_disabled_info = 2131887346;

        public static int self_scan_checkin_location_check_disabled_title = 2131887347;

        public static int self_scan_checkin_location_check_title = 2131887348;

        public static int self_scan_checkin_location_confirm_choose_different_store = 2131887349;

        public static int self_scan_checkin_location_confirm_confirm_store = 2131887350;

        public static int self_scan_checkin_location_confirm_description = 2131887351;

        public static int self_scan_checkin_location_confirm_title = 2131887352;

        public static int self_scan_checkout_title = 2131887353;

        public static int self_scan_maintenance_scheduled_info = 2131887354;

        public static int self_scan_maintenance_scheduled_title = 2131887355;

        public static int self_scan_maintenance_unavailable = 2131887356;

        public static int self_scan_maintenance_unavailable_dated = 2131887357;

        public static int self_scan_more_title = 2131887358;

        public static int self_scan_store_temporary_unavailable = 2131887359;

        public static int self_scan_stores_allow_location_action = 2131887360;

        public static int self_scan_stores_allow_location_info = 2131887361;

        public static int self_scan_stores_allow_location_title = 2131887362;

        public static int self_scan_stores_nearest_store = 2131887363;

        public static int self_scan_stores_nothing_found = 2131887364;

        public static int self_scan_stores_search_hint = 2131887365;

        public static int self_scan_stores_sort_by = 2131887366;

        public static int self_scan_stores_sort_by_name_asc = 2131887367;

        public static int self_scan_stores_sort_by_name_desc = 2131887368;

        public static int self_scan_stores_sort_closes = 2131887369;

        public static int selfscan_age_restrict_message = 2131887370;

        public static int selfscan_agerequired = 2131887371;

        public static int selfscan_agerestrictfound = 2131887372;

        public static int selfscan_allowscanwarning = 2131887373;

        public static int selfscan_allproductswillberemoved = 2131887374;

        public static int selfscan_backhomescreen = 2131887375;

        public static int selfscan_backtoscanner = 2131887376;

        public static int selfscan_barcode_error = 2131887377;

        public static int selfscan_barcode_validation_error = 2131887378;

        public static int selfscan_button_checkout = 2131887379;

        public static int selfscan_button_removeproduct = 2131887380;

        public static int selfscan_button_scanproduct = 2131887381;

        public static int selfscan_cancel_current_shopping_message = 2131887382;

        public static int selfscan_check_at_store = 2131887383;

        public static int selfscan_checkin_change_store = 2131887384;

        public static int selfscan_checkin_confirm = 2131887385;

        public static int selfscan_checkin_confirm_description = 2131887386;

        public static int selfscan_checkin_confirm_start = 2131887387;

        public static int selfscan_checkin_confirm_title = 2131887388;

        public static int selfscan_checkin_feature_footnote = 2131887389;

        public static int selfscan_checkin_location_description = 2131887390;

        public static int selfscan_checkin_location_title = 2131887391;

        public static int selfscan_checkin_store_list_all = 2131887392;

        public static int selfscan_checkin_store_list_description = 2131887393;

        public static int selfscan_checkin_store_list_recent = 2131887394;

        public static int selfscan_checkin_tab_qr_checkin = 2131887395;

        public static int selfscan_checkin_tab_store_list = 2131887396;

        public static int selfscan_checkin_title = 2131887397;

        public static int selfscan_checkin_your_favorite_store = 2131887398;

        public static int selfscan_checkout_terminal_message = 2131887399;

        public static int selfscan_checkout_terminal_nfc_message = 2131887400;

        public static int selfscan_checkout_terminal_qr_message = 2131887401;

        public static int selfscan_clear_list_question = 2131887402;

        public static int selfscan_contactrimiinformation = 2131887403;

        public static int selfscan_continue_previous_list = 2131887404;

        public static int selfscan_continue_shopping_title = 2131887405;

        public static int selfscan_count_left = 2131887406;

        public static int selfscan_coupon_btn_activate = 2131887407;

        public static int selfscan_coupon_btn_no = 2131887408;

        public static int selfscan_coupon_msg_body = 2131887409;

        public static int selfscan_coupon_msg_ok = 2131887410;

        public static int selfscan_coupon_msg_title = 2131887411;

        public static int selfscan_deletetheproduct = 2131887412;

        public static int selfscan_discount_info = 2131887413;

        public static int selfscan_don_t_cancel_shopping = 2131887414;

        public static int selfscan_dontdelete = 2131887415;

        public static int selfscan_edit_deleteproduct = 2131887416;

        public static int selfscan_edit_increase = 2131887417;

        public static int selfscan_endshoppingtrip = 2131887418;

        public static int selfscan_enterbarcodemanually = 2131887419;

        public static int selfscan_enterbarcodenumbers = 2131887420;

        public static int selfscan_feature_only_available_info = 2131887421;

        public static int selfscan_finish_shopping_and_checkout = 2131887422;

        public static int selfscan_finish_shopping_title = 2131887423;

        public static int selfscan_finishshopping = 2131887424;

        public static int selfscan_finishtripconfirm = 2131887425;

        public static int selfscan_finishtripinfo = 2131887426;

        public static int selfscan_finishtripqiestion = 2131887427;

        public static int selfscan_fixedquantitywarning = 2131887428;

        public static int selfscan_go_to_terminal_title = 2131887429;

        public static int selfscan_identification_error = 2131887430;

        public static int selfscan_manual_back = 2131887431;

        public static int selfscan_manual_btn = 2131887432;

        public static int selfscan_manual_edit = 2131887433;

        public static int selfscan_menu_feedback = 2131887434;

        public static int selfscan_menu_feedback_disable = 2131887435;

        public static int selfscan_menu_feedback_enable = 2131887436;

        public static int selfscan_menu_how_use_scanner = 2131887437;

        public static int selfscan_menu_remove_all_from_list = 2131887438;

        public static int selfscan_menu_terms = 2131887439;

        public static int selfscan_minimal_discount = 2131887440;

        public static int selfscan_notfinished = 2131887441;

        public static int selfscan_onboard_add_items = 2131887442;

        public static int selfscan_onboard_discounts = 2131887443;

        public static int selfscan_onboard_finish = 2131887444;

        public static int selfscan_onboard_start = 2131887445;

        public static int selfscan_pay_before_time = 2131887446;

        public static int selfscan_priceperunit = 2131887447;

        public static int selfscan_product_added = 2131887448;

        public static int selfscan_product_delete = 2131887449;

        public static int selfscan_product_scanned = 2131887450;

        public static int selfscan_productadded = 2131887451;

        public static int selfscan_productnotfoundinlist = 2131887452;

        public static int selfscan_productremoved = 2131887453;

        public static int selfscan_products_count = 2131887454;

        public static int selfscan_quantity = 2131887455;

        public static int selfscan_questionendshopping = 2131887456;

        public static int selfscan_removeallproducts = 2131887457;

        public static int selfscan_removeproductfromlistquestion = 2131887458;

        public static int selfscan_scan_more_items = 2131887459;

        public static int selfscan_scan_qr_check_description = 2131887460;

        public static int selfscan_scan_qr_check_title = 2131887461;

        public static int selfscan_scan_qr_code_again = 2131887462;

        public static int selfscan_scan_qr_instead = 2131887463;

        public static int selfscan_scanproductbarcode = 2131887464;

        public static int selfscan_scanproductbarcoderemove = 2131887465;

        public static int selfscan_security_check_message = 2131887466;

        public static int selfscan_security_check_title = 2131887467;

        public static int selfscan_sell_article_not_allowed = 2131887468;

        public static int selfscan_shopping_preparing_receipt = 2131887469;

        public static int selfscan_shopping_show_receipt = 2131887470;

        public static int selfscan_shopping_success_message = 2131887471;

        public static int selfscan_start_fresh_trip_info = 2131887472;

        public static int selfscan_start_new_list = 2131887473;

        public static int selfscan_start_new_trip = 2131887474;

        public static int selfscan_startnewshopping = 2131887475;

        public static int selfscan_tab_create_shopping_list_action = 2131887476;

        public static int selfscan_tab_create_shopping_list_title = 2131887477;

        public static int selfscan_tab_empty_shopping_list_title = 2131887478;

        public static int selfscan_tab_product_list = 2131887479;

        public static int selfscan_tab_scan_menu_deals = 2131887480;

        public static int selfscan_tab_scan_menu_scan_list = 2131887481;

        public static int selfscan_tab_scan_menu_shopping_list = 2131887482;

        public static int selfscan_tab_select_shopping_list_action = 2131887483;

        public static int selfscan_tab_select_shopping_list_title = 2131887484;

        public static int selfscan_tab_shopping_list = 2131887485;

        public static int selfscan_terms_description = 2131887486;

        public static int selfscan_terms_url = 2131887487;

        public static int selfscan_title = 2131887488;

        public static int selfscan_total_price = 2131887489;

        public static int selfscan_totalsum = 2131887490;

        public static int selfscan_unfinished_list_question = 2131887491;

        public static int selfscan_unfinished_shopping_message = 2131887492;

        public static int selfscan_unpaid_alert_text = 2131887493;

        public static int selfscan_unpaid_btn_scanqr = 2131887494;

        public static int selfscan_unpaid_shopping_message = 2131887495;

        public static int selfscan_use_scanproduct_prompt = 2131887496;

        public static int selfscan_waiting_payment_message = 2131887497;

        public static int selfscan_waiting_payment_title = 2131887498;

        public static int selfscan_with_discount = 2131887499;

        public static int selfscan_yes_clear_list = 2131887500;

        public static int selfscan_yes_start_new_shopping = 2131887501;

        public static int selfscan_yesendshopping = 2131887502;

        public static int selfscan_yesremoveproduct = 2131887503;

        public static int selfscan_youcantusescanthisstore = 2131887504;

        public static int selfscan_youhaveactivetrip_cantstartnew = 2131887505;

        public static int selfscan_yourtripended = 2131887506;

        public static int selfscan_yoususpendedscanservice = 2131887507;

        public static int service_description = 2131887508;

        public static int service_name = 2131887509;

        public static int settings_home_item_fridge = 2131887510;

        public static int settings_home_item_markdown = 2131887511;

        public static int shopping_list_add_product = 2131887512;

        public static int shopping_list_all = 2131887513;

        public static int shopping_list_all_choose = 2131887514;

        public static int shopping_list_all_create = 2131887515;

        public static int shopping_list_all_header_title = 2131887516;

        public static int shopping_list_bag = 2131887517;

        public static int shopping_list_bag_url = 2131887518;

        public static int shopping_list_cancel = 2131887519;

        public static int shopping_list_close_add_product = 2131887520;

        public static int shopping_list_completed = 2131887521;

        public static int shopping_list_create = 2131887522;

        public static int shopping_list_delete = 2131887523;

        public static int shopping_list_drag_and_drop = 2131887524;

        public static int shopping_list_edit_item_name_hint = 2131887525;

        public static int shopping_list_edit_item_title = 2131887526;

        public static int shopping_list_edit_title_create = 2131887527;

        public static int shopping_list_edit_title_hint = 2131887528;

        public static int shopping_list_edit_title_rename = 2131887529;

        public static int shopping_list_empty = 2131887530;

        public static int shopping_list_empty_placeholder_no_list = 2131887531;

        public static int shopping_list_footer_choose_list = 2131887532;

        public static int shopping_list_get_started = 2131887533;

        public static int shopping_list_how_to_coediting = 2131887534;

        public static int shopping_list_how_to_editing = 2131887535;

        public static int shopping_list_how_to_lists = 2131887536;

        public static int shopping_list_how_to_use = 2131887537;

        public static int shopping_list_how_to_use_lists = 2131887538;

        public static int shopping_list_invite = 2131887539;

        public static int shopping_list_invite_accept = 2131887540;

        public static int shopping_list_invite_info = 2131887541;

        public static int shopping_list_invite_requires_authorization = 2131887542;

        public static int shopping_list_invite_skip = 2131887543;

        public static int shopping_list_invite_title = 2131887544;

        public static int shopping_list_menu_remove = 2131887545;

        public static int shopping_list_menu_send_as_text = 2131887546;

        public static int shopping_list_menu_share_co_edit = 2131887547;

        public static int shopping_list_name_placeholder = 2131887548;

        public static int shopping_list_no_editing = 2131887549;

        public static int shopping_list_no_items = 2131887550;

        public static int shopping_list_options = 2131887551;

        public static int shopping_list_product_added = 2131887552;

        public static int shopping_list_products_in_list = 2131887553;

        public static int shopping_list_recipe_items_added = 2131887554;

        public static int shopping_list_role_editor = 2131887555;

        public static int shopping_list_role_owner = 2131887556;

        public static int shopping_list_role_viewer = 2131887557;

        public static int shopping_list_save = 2131887558;

        public static int shopping_list_share = 2131887559;

        public static int shopping_list_share_add_close = 2131887560;

        public static int shopping_list_share_add_editor = 2131887561;

        public static int shopping_list_share_add_info = 2131887562;

        public static int shopping_list_share_add_owner = 2131887563;

        public static int shopping_list_share_add_share = 2131887564;

        public static int shopping_list_share_add_title = 2131887565;

        public static int shopping_list_share_add_viewer = 2131887566;

        public static int shopping_list_share_as_text = 2131887567;

        public static int shopping_list_share_confirm_leave = 2131887568;

        public static int shopping_list_share_confirm_terminate = 2131887569;

        public static int shopping_list_share_invite = 2131887570;

        public static int shopping_list_share_invite_user = 2131887571;

        public static int shopping_list_share_list = 2131887572;

        public static int shopping_list_share_me = 2131887573;

        public static int shopping_list_share_pending_invitation = 2131887574;

        public static int shopping_list_share_placeholder_empty = 2131887575;

        public static int shopping_list_share_placeholder_joinee = 2131887576;

        public static int shopping_list_share_prefix = 2131887577;

        public static int shopping_list_share_remove = 2131887578;

        public static int shopping_list_share_share_list_title = 2131887579;

        public static int shopping_list_share_terminate = 2131887580;

        public static int shopping_list_shared = 2131887581;

        public static int shopping_list_sharing_options = 2131887582;
        public static int shopping_list_suggestions = 0x7F1205DF;
        public static int shopping_list_tab = 0x7F1205E0;
        public static int shopping_list_title = 0x7F1205E1;
        public static int sprint_campaign_activate_coupon = 0x7F1205E5;
        public static int sprint_campaign_activated_coupon = 0x7F1205E6;
        public static int sprint_campaign_collection_finished = 0x7F1205E7;
        public static int sprint_campaign_coupon_activated = 0x7F1205E8;
        public static int sprint_campaign_days_left = 0x7F1205E9;
        public static int sprint_campaign_last_day = 0x7F1205EA;
        public static int sprint_campaign_max_level_reached = 0x7F1205EB;
        public static int sprint_campaign_no_discount = 0x7F1205EC;
        public static int sprint_campaign_spend = 0x7F1205ED;
        public static int sprint_campaign_to_next_level = 0x7F1205EE;
        public static int sprint_campaign_valid_till = 0x7F1205EF;
        public static int stats_cashback = 0x7F1205F0;
        public static int stats_minimize = 0x7F1205F1;
        public static int stats_view_all = 0x7F1205F2;
        public static int stats_view_all_money = 0x7F1205F3;
        public static int sticker_banner_learn_more = 0x7F1205F5;
        public static int store_details_call = 0x7F1205F6;
        public static int store_details_directions = 0x7F1205F7;
        public static int store_details_mail = 0x7F1205F8;
        public static int store_details_title = 0x7F1205F9;
        public static int store_filter_drive_in = 0x7F1205FA;
        public static int store_filter_pick_up = 0x7F1205FB;
        public static int store_hint = 0x7F1205FC;
        public static int store_no_results = 0x7F1205FD;
        public static int store_title = 0x7F1205FE;
        public static int stores_all_stores = 0x7F1205FF;
        public static int stores_all_stores_sort = 0x7F120600;
        public static int stores_change_favorite_store = 0x7F120601;
        public static int stores_distance_km = 0x7F120602;
        public static int stores_distance_m = 0x7F120603;
        public static int stores_enable_location = 0x7F120604;
        public static int stores_eshop_info = 0x7F120605;
        public static int stores_favorite_store = 0x7F120606;
        public static int stores_header_title = 0x7F120607;
        public static int stores_intent_chooser_title = 0x7F120608;
        public static int stores_nearest_store = 0x7F120609;
        public static int stores_search_ecom = 0x7F12060A;
        public static int stores_search_hint = 0x7F12060B;
        public static int stores_search_placeholder = 0x7F12060C;
        public static int stores_section_list = 0x7F12060D;
        public static int stores_section_map = 0x7F12060E;
        public static int stores_set_favorite_store = 0x7F12060F;
        public static int stores_sort_distance = 0x7F120610;
        public static int stores_sort_message = 0x7F120611;
        public static int stores_sort_name_ascending = 0x7F120612;
        public static int stores_sort_name_descending = 0x7F120613;
        public static int stores_submit_confirm_body = 0x7F120614;
        public static int stores_submit_confirm_send = 0x7F120615;
        public static int stores_title = 0x7F120616;
        public static int subtown_hint = 0x7F120617;
        public static int subtown_no_results = 0x7F120618;
        public static int subtown_title = 0x7F120619;
        public static int support_email_address = 0x7F12061B;
        public static int support_email_subject = 0x7F12061C;
        public static int terms_accept = 0x7F120620;
        public static int terms_acknowledge = 0x7F120621;
        public static int terms_bottom_info = 0x7F120622;
        public static int terms_conditions_url = 0x7F120623;
        public static int terms_info = 0x7F120624;
        public static int terms_must_accept_alert = 0x7F120625;
        public static int terms_must_accept_alert_close = 0x7F120626;
        public static int terms_not_now = 0x7F120627;
        public static int terms_primary_button = 0x7F120628;
        public static int terms_secondary_button = 0x7F120629;
        public static int terms_text = 0x7F12062A;
        public static int terms_title = 0x7F12062B;
        public static int terms_toolbar_title = 0x7F12062C;
        public static int terms_url = 0x7F12062D;
        public static int town_hint = 0x7F120632;
        public static int town_no_results = 0x7F120633;
        public static int town_title = 0x7F120634;
        public static int transaction_deposit_point = 0x7F120635;
        public static int transaction_list_type_charity = 0x7F120636;
        public static int transaction_list_type_deposit = 0x7F120637;
        public static int transaction_list_type_ecom_tran = 0x7F120638;
        public static int transaction_list_type_expired = 0x7F120639;
        public static int transaction_list_type_house_hold_transfer = 0x7F12063A;
        public static int transaction_list_type_manual = 0x7F12063B;
        public static int transaction_list_type_partner = 0x7F12063C;
        public static int transaction_list_type_printed_receipt = 0x7F12063D;
        public static int transaction_list_type_repl_transfer = 0x7F12063E;
        public static int transactions_all_receipts_enabled_alert = 0x7F12063F;
        public static int transactions_digital_receipts_banner_enable = 0x7F120640;
        public static int transactions_digital_receipts_banner_title = 0x7F120641;
        public static int transactions_empty = 0x7F120642;
        public static int transactions_filter_card = 0x7F120643;
        public static int transactions_filter_card_default = 0x7F120644;
        public static int transactions_filter_card_mine = 0x7F120645;
        public static int transactions_filter_clear = 0x7F120646;
        public static int transactions_filter_complete = 0x7F120647;
        public static int transactions_filter_from = 0x7F120648;
        public static int transactions_filter_receipts = 0x7F120649;
        public static int transactions_filter_select = 0x7F12064A;
        public static int transactions_filter_store = 0x7F12064B;
        public static int transactions_filter_store_default = 0x7F12064C;
        public static int transactions_filter_time = 0x7F12064D;
        public static int transactions_filter_time_default = 0x7F12064E;
        public static int transactions_filter_time_last_month = 0x7F12064F;
        public static int transactions_filter_time_last_week = 0x7F120650;
        public static int transactions_filter_time_this_month = 0x7F120651;
        public static int transactions_filter_time_this_week = 0x7F120652;
        public static int transactions_filter_to = 0x7F120653;
        public static int transactions_filter_toolbar_title = 0x7F120654;
        public static int transactions_filter_type = 0x7F120655;
        public static int transactions_filter_type_default = 0x7F120656;
        public static int transactions_more_digital_receipts = 0x7F120657;
        public static int transactions_more_digital_receipts_email = 0x7F120658;
        public static int transactions_more_save = 0x7F120659;
        public static int transactions_more_title = 0x7F12065A;
        public static int transactions_points_earned = 0x7F12065B;
        public static int transactions_points_used = 0x7F12065C;
        public static int transactions_purchase = 0x7F12065D;
        public static int transactions_receipt = 0x7F12065E;
        public static int transactions_savings = 0x7F12065F;
        public static int transactions_show_more = 0x7F120660;
        public static int transactions_show_more_url = 0x7F120661;
        public static int transactions_toolbar_title = 0x7F120662;
        public static int transactions_total = 0x7F120663;
        public static int transactions_type_charity = 0x7F120664;
        public static int transactions_type_ecom_tran = 0x7F120665;
        public static int transactions_type_expired = 0x7F120666;
        public static int transactions_type_house_hold_transfer = 0x7F120667;
        public static int transactions_type_manual = 0x7F120668;
        public static int transactions_type_partner = 0x7F120669;
        public static int transactions_type_pos_tran = 0x7F12066A;
        public static int transactions_type_repl_transfer = 0x7F12066B;
        public static int turkey_activate_info = 0x7F12066C;
        public static int turkey_more = 0x7F12066D;
        public static int turkey_more_button = 0x7F12066E;
        public static int tutorial_coupons_description = 0x7F12066F;
        public static int tutorial_coupons_title = 0x7F120670;
        public static int tutorial_nfc_description = 0x7F120671;
        public static int tutorial_nfc_title = 0x7F120672;
        public static int tutorial_offers_description = 0x7F120673;
        public static int tutorial_offers_title = 0x7F120674;
        public static int tutorial_recipes_description = 0x7F120675;
        public static int tutorial_recipes_title = 0x7F120676;
        public static int tutorial_scan_description = 0x7F120677;
        public static int tutorial_scan_title = 0x7F120678;
        public static int tutorial_shopping_list_description = 0x7F120679;
        public static int tutorial_shopping_list_title = 0x7F12067A;
        public static int update_later = 0x7F12067B;
        public static int update_now = 0x7F12067C;
        public static int update_title = 0x7F12067D;
        public static int web_error = 0x7F120680;
        public static int web_reload = 0x7F120681;
        public static int web_url_new_account = 0x7F120682;

        private string() {}
    }

    // ---- style resources ----
    public static final class style {
        public static int AccountTitleTextView = 0x7F130000;
        public static int AccountValueTextView = 0x7F130001;
        public static int AlertDialog = 0x7F130002;
        public static int AppBottomSheetDialogTheme = 0x7F13000E;
        public static int AppBottomSheetDialogTheme_Checkin = 0x7F13000F;
        public static int AppBottomSheetDialogTheme_Transparent = 0x7F130010;
        public static int AppModalStyle = 0x7F130011;
        public static int AppModalStyle_Transparent = 0x7F130012;
        public static int AppTheme = 0x7F130013;
        public static int AppTheme_Start = 0x7F130014;
        public static int AttentionBlockAction = 0x7F130015;
        public static int AttentionBlockActionIcon = 0x7F130016;
        public static int AttentionBlockDescription = 0x7F130017;
        public static int AttentionBlockProgress = 0x7F130018;
        public static int AttentionBlockTitle = 0x7F130019;
        public static int BadgeAppearance = 0x7F13001A;
        public static int BadgeTextView = 0x7F13001B;
        public static int BadgeTextView_Black = 0x7F13001C;
        public static int BaseButtonRegular = 0x7F13013B;
        public static int BaseEditText = 0x7F13013C;
        public static int BaseEditText_Disabled = 0x7F13013D;
        public static int BaseWidget = 0x7F13013F;
        public static int BaseWidget_NerisBlack = 0x7F130140;
        public static int BaseWidget_NerisBlackItalic = 0x7F130141;
        public static int BaseWidget_NerisBold = 0x7F130142;
        public static int BaseWidget_NerisBoldItalic = 0x7F130143;
        public static int BaseWidget_NerisLight = 0x7F130144;
        public static int BaseWidget_NerisRegular = 0x7F130145;
        public static int BaseWidget_NerisRimiBlack = 0x7F130146;
        public static int BaseWidget_NerisRimiBlackItalic = 0x7F130147;
        public static int BaseWidget_NerisRimiBold = 0x7F130148;
        public static int BaseWidget_NerisRimiBoldItalic = 0x7F130149;
        public static int BaseWidget_NerisRimiRegular = 0x7F13014A;
        public static int BaseWidget_NerisRimiSemiBold = 0x7F13014B;
        public static int BaseWidget_NerisRimiSemiBoldItalic = 0x7F13014C;
        public static int BaseWidget_NerisSemiBold = 0x7F13014D;
        public static int BaseWidget_OpenSansBold = 0x7F13014E;
        public static int BaseWidget_OpenSansSemiBold = 0x7F13014F;
        public static int BlackTextButton = 0x7F130150;
        public static int BlackTextButtonWithBorder = 0x7F130151;
        public static int BorderedButton = 0x7F130152;
        public static int BrandRedButton = 0x7F130153;
        public static int BrandRedButtonWithBorder = 0x7F130156;
        public static int BrandRedButtonWithBorder_EndIcon = 0x7F130157;
        public static int BrandRedButton_EndIcon = 0x7F130154;
        public static int BrandRedButton_TextEndIcon = 0x7F130155;
        public static int CheckBox = 0x7F13015B;
        public static int CloseImageButton = 0x7F13015C;
        public static int ContainerCardView = 0x7F13015D;
        public static int CustomBottomSheet = 0x7F13015E;
        public static int CustomBottomSheetDialog = 0x7F13015F;
        public static int CustomShapeAppearanceBottomSheetDialog = 0x7F130160;
        public static int DarkIconImageButton = 0x7F130161;
        public static int DealsFilterTextView = 0x7F130162;
        public static int DealsFilterTypeTextView = 0x7F130163;
        public static int DealsFlexboxLayout = 0x7F130164;
        public static int DealsOptionTextView = 0x7F130165;
        public static int DialogContainerCardView = 0x7F130166;
        public static int DropDownButton = 0x7F130167;
        public static int EditText = 0x7F13016A;
        public static int EditText_Search = 0x7F13016B;
        public static int FeedbackButton = 0x7F13016C;
        public static int FinishImageButton = 0x7F13016D;
        public static int FloatingButton = 0x7F13016E;
        public static int FullscreenAppTheme = 0x7F13016F;
        public static int FullscreenDialog = 0x7F130170;
        public static int FullscreenDialog_NoClose = 0x7F130171;
        public static int FullscreenDialog_NoFloating = 0x7F130172;
        public static int GameProgress = 0x7F130173;
        public static int GrayButton = 0x7F130174;
        public static int GrayButtonLargeNew = 0x7F130175;
        public static int GrayButtonLargeNew_EndIcon = 0x7F130176;
        public static int GrayButtonNew = 0x7F130177;
        public static int GreenButton = 0x7F130178;
        public static int GreyButton = 0x7F130179;
        public static int HelpButton = 0x7F13017A;
        public static int HelpButton_More = 0x7F13017B;
        public static int HomeHelpButton = 0x7F13017C;
        public static int HomeSectionTabTextAppearance = 0x7F13017D;
        public static int HorizontalScrollView = 0x7F13017E;
        public static int ImageButton = 0x7F13017F;
        public static int InputErrorTextView = 0x7F130180;
        public static int InputLabelTextView = 0x7F130181;
        public static int InputWidget = 0x7F130182;
        public static int InputWidget_Filled = 0x7F130183;
        public static int InputWidget_Filled_Bordered = 0x7F130184;
        public static int IntroText = 0x7F130185;
        public static int ItemContainerCardView = 0x7F130186;
        public static int LanguageButton = 0x7F130187;
        public static int LargeText = 0x7F130188;
        public static int LargeText_Black = 0x7F130189;
        public static int LargeText_Violet = 0x7F13018A;
        public static int LargeText_White = 0x7F13018B;
        public static int LevelHowToTextView = 0x7F13018C;
        public static int LevelHowToTitleTextView = 0x7F13018D;
        public static int MainContainerCardView = 0x7F13018E;
        public static int MainMenuButton = 0x7F13018F;
        public static int MoreButton = 0x7F1301A4;
        public static int MoreGridButton = 0x7F1301A5;
        public static int NoBackgroundButton = 0x7F1301AC;
        public static int NoBackgroundButton_Border = 0x7F1301AD;
        public static int NoBackgroundButton_GrayBorder = 0x7F1301AE;
        public static int NoBackgroundWhiteTextButton = 0x7F1301AF;
        public static int PageTabView = 0x7F1301B0;
        public static int ProfileHelpButton = 0x7F1301DE;
        public static int ProfileItem = 0x7F1301DF;
        public static int ProfileItemNew = 0x7F1301E0;
        public static int RadioButtonItem = 0x7F1301E1;
        public static int RecyclerView = 0x7F1301E2;
        public static int RedAlternativeButton = 0x7F1301E3;
        public static int RedButton = 0x7F1301E4;
        public static int RedButton28dp = 0x7F1301E6;
        public static int RedButton32dp = 0x7F1301E7;
        public static int RedButton_Centered = 0x7F1301E5;
        public static int RedImageButton = 0x7F1301E8;
        public static int RegularText = 0x7F1301E9;
        public static int RegularTextView = 0x7F1301EB;
        public static int RegularText_Black = 0x7F1301EA;
        public static int RootTabBadgeTextAppearance = 0x7F1301EC;
        public static int RootTabTextAppearance = 0x7F1301ED;
        public static int ScrollView = 0x7F130203;
        public static int ScrollingPagerIndicator = 0x7F130204;
        public static int SectionTitleTextView = 0x7F130205;
        public static int SettingsOptionChevronImageView = 0x7F130206;
        public static int SettingsOptionIconImageView = 0x7F130207;
        public static int SettingsOptionRootViewGroup = 0x7F130208;
        public static int SettingsOptionTitleTextView = 0x7F130209;
        public static int ShapeAppearance_Rimi_LargeComponent = 0x7F130252;
        public static int ShoppingListToolbarButton = 0x7F130266;
        public static int SmallNoBackgroundButton = 0x7F130267;
        public static int SmallTitleText = 0x7F130268;
        public static int StoreContactButton = 0x7F130269;
        public static int SubtitleTextView = 0x7F13026A;
        public static int TextAppearance_App_TextInputLayout = 0x7F13026B;
        public static int TextOnlyButton = 0x7F130307;
        public static int TextOnlySmallButton = 0x7F130308;
        public static int TextViewBlack12sp = 0x7F130309;
        public static int TextViewBlack16sp = 0x7F13030A;
        public static int TextViewBlack22sp = 0x7F13030B;
        public static int TextViewBlack26sp = 0x7F13030C;
        public static int TextViewBlack35sp = 0x7F13030D;
        public static int TextViewBlackItalic12sp = 0x7F13030E;
        public static int TextViewBlackItalic16sp = 0x7F13030F;
        public static int TextViewBlackItalic22sp = 0x7F130310;
        public static int TextViewBlackItalic26sp = 0x7F130311;
        public static int TextViewBlackItalic35sp = 0x7F130312;
        public static int TextViewBold10sp = 0x7F130313;
        public static int TextViewBold12sp = 0x7F130314;
        public static int TextViewBold28sp = 0x7F130315;
        public static int TextViewBoldItalic10sp = 0x7F130316;
        public static int TextViewBoldItalic12sp = 0x7F130317;
        public static int TextViewBoldItalic20sp = 0x7F130318;
        public static int TextViewRegular10sp = 0x7F130319;
        public static int TextViewRegular12sp = 0x7F13031A;
        public static int TextViewRegular13sp = 0x7F13031B;
        public static int TextViewRegular14sp = 0x7F13031C;
        public static int TextViewRegular15sp = 0x7F13031D;
        public static int TextViewRegular17sp = 0x7F13031E;
        public static int TextViewRegular20sp = 0x7F13031F;
        public static int TextViewSemiBold10sp = 0x7F130320;
        public static int TextViewSemiBold12sp = 0x7F130321;
        public static int TextViewSemiBold13sp = 0x7F130322;
        public static int TextViewSemiBold14sp = 0x7F130323;
        public static int TextViewSemiBold15sp = 0x7F130324;
        public static int TextViewSemiBold16sp = 0x7F130325;
        public static int TextViewSemiBold17sp = 0x7F130326;
        public static int TextViewSemiBold20sp = 0x7F130327;
        public static int TextViewSemiBold23sp = 0x7F130328;
        public static int TextViewSemiBold28sp = 0x7F130329;
        public static int TextViewSemiBold29sp = 0x7F13032A;
        public static int TextViewSemiBold34sp = 0x7F13032B;
        public static int TextViewSemiBold46sp = 0x7F13032C;
        public static int TextViewSemiBoldItalic10sp = 0x7F13032D;
        public static int Theme_AppCompat_Translucent = 0x7F130345;
        public static int Theme_App_Starting = 0x7F13032E;
        public static int TitleText = 0x7F130416;
        public static int TitleTextView = 0x7F130417;
        public static int TitleViewGroup = 0x7F130418;
        public static int ToggleImageButton = 0x7F130419;
        public static int TransparentBottomSheetDialogTheme = 0x7F13041A;
        public static int TransparentBottomSheetStyle = 0x7F13041B;
        public static int VioletButton = 0x7F13041C;
        public static int WhiteBigButton = 0x7F13041D;
        public static int WhiteButton = 0x7F13041E;
        public static int WhiteButton48dpNew = 0x7F13041F;
        public static int WhiteButton48dpNew_EndIcon = 0x7F130420;
        public static int WhiteButtonNew = 0x7F130421;
        public static int WhiteTextButton = 0x7F130422;
        public static int WhiteTitleTextView = 0x7F130423;

        private style() {}
    }

    // ---- styleable resources ----
    public static final class styleable {
        public static int CirclePageIndicator_colorNormal = 0x00000000;
        public static int CirclePageIndicator_colorSelected = 0x00000001;
        public static int CirclePageIndicator_margin = 0x00000002;
        public static int EditLayout_editLayoutErrorText = 0x00000000;
        public static int EditLayout_editLayoutHint = 0x00000001;
        public static int EditLayout_editLayoutIcon = 0x00000002;
        public static int EditLayout_editLayoutIconTint = 0x00000003;
        public static int ProgressLayout_progressColor = 0x00000000;
        public static int ScanLayout_frameColor = 0x00000000;
        public static int ScanLayout_frameMargin = 0x00000001;
        public static int ScanLayout_frameSize = 0x00000002;
        public static int ScanLayout_frameThickness = 0x00000003;
        public static int ScanLayout_overlayColor = 0x00000004;
        public static int ScanLayout_scanAreaHeight = 0x00000005;
        public static int ScanLayout_title = 0x00000006;
        public static int ScanLayout_titleTextSize = 0x00000007;
        public static int ScrollingPagerIndicator_spi_dotColor = 0x00000000;
        public static int ScrollingPagerIndicator_spi_dotMinimumSize = 0x00000001;
        public static int ScrollingPagerIndicator_spi_dotSelectedColor = 0x00000002;
        public static int ScrollingPagerIndicator_spi_dotSelectedSize = 0x00000003;
        public static int ScrollingPagerIndicator_spi_dotSize = 0x00000004;
        public static int ScrollingPagerIndicator_spi_dotSpacing = 0x00000005;
        public static int ScrollingPagerIndicator_spi_firstDotDrawable = 0x00000006;
        public static int ScrollingPagerIndicator_spi_lastDotDrawable = 0x00000007;
        public static int ScrollingPagerIndicator_spi_looped = 0x00000008;
        public static int ScrollingPagerIndicator_spi_orientation = 0x00000009;
        public static int ScrollingPagerIndicator_spi_visibleDotCount = 0x0000000A;
        public static int ScrollingPagerIndicator_spi_visibleDotThreshold = 0x0000000B;
        public static int TintedProgressBar_tintColor = 0x00000000;

        public static int[] CirclePageIndicator = {0x7F04012E, 0x7F040155, 0x7F0403A0};
        public static int[] EditLayout = {0x7F0401F4, 0x7F0401F5, 0x7F0401F6, 0x7F0401F7};
        public static int[] ProgressLayout = {0x7F040495};
        public static int[] ScanLayout = {0x7F04028B, 0x7F04028C, 0x7F04028E, 0x7F04028F, 0x7F04044D,
                0x7F0404B5, 0x7F0405ED, 0x7F0405FC};
        public static int[] ScrollingPagerIndicator = {0x7F040502, 0x7F040503, 0x7F040504, 0x7F040505,
                0x7F040506, 0x7F040507, 0x7F040508, 0x7F040509, 0x7F04050A, 0x7F04050B, 0x7F04050C, 0x7F04050D};
        public static int[] TintedProgressBar = {0x7F0405EA};

        private styleable() {}
    }

    // ---- xml resources ----
    public static final class xml {
        public static int aid_list = 0x7F150000;
        public static int provider_paths = 0x7F150006;
        public static int remote_config_defaults = 0x7F150007;

        private xml() {}
    }
}
