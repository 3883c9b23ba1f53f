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
    }
}
