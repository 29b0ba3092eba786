package app.fetch;

// Drawable resource identifiers.
public final class AppResources8 {
  /**
   * Fields here are static but not final, so they are not compile-time constants. They cannot be
   * used as case labels in a switch. Each read returns whatever the field holds at that moment,
   * not a value fixed when the reading code was compiled. An assignment to any of them changes the
   * ID for every later reader in the process.
   */
  public static final class Drawable2 {
    /**
     * Values increase strictly in the order the fields are listed, which is alphabetical by name,
     * and no two fields share a value. Gaps are normal: this field is 2131230887 and the next is
     * 2131230893. One ID therefore cannot be computed from another by adding an offset.
     */
    public static int arrow_curve_back = 2131230887;

    /**
     * Related drawables need not have nearby IDs. This one is 2131230893, while the forward
     * counterpart further down is 2131231044, a difference of 151.
     */
    public static int backward_5_seconds = 2131230893;

    public static int barcode_camera_permission_dark = 2131230894;

    public static int barcode_camera_permission_light = 2131230895;

    public static int baseline_delete_forever_black_24 = 2131230896;

    public static int baseline_rotate_right_24 = 2131230897;

    public static int bg_birthday = 2131230898;

    public static int bg_card_tracking_id = 2131230899;

    /**
     * This dark variant is exactly one above its base (2131230899 and 2131230900) only because the
     * two names sort next to each other. Code should name the dark field rather than compute base
     * plus one.
     */
    public static int bg_card_tracking_id_dark = 2131230900;

    /**
     * The bill_ entries run 2131230909 through 2131230914 with no gaps, but that run follows from
     * the names sorting together. Code should not loop over the range to enumerate bill drawables,
     * because a new name that sorts into the middle would shift the values.
     */
    public static int bill_electric = 2131230909;

    public static int bill_gas = 2131230910;

    public static int bill_mci = 2131230911;

    public static int bill_muni = 2131230912;

    public static int bill_tel = 2131230913;

    public static int bill_water = 2131230914;

    public static int channel = 2131230923;

    public static int circle_red = 2131230924;

    public static int circle_white_border = 2131230925;

    public static int circle_white_fill = 2131230926;

    public static int coin_receive_celebrate = 2131230927;

    public static int credit_card = 2131230949;

    public static int customer_club_icon_selector = 2131230950;

    public static int default_contact = 2131230951;

    public static int default_contact_dark = 2131230952;

    public static int down_arrow = 2131230959;

    public static int edit = 2131230960;

    public static int foreward_5_seconds = 2131231044;

    public static int green_background_button = 2131231049;

    public static int happy_birth_day_template = 2131231051;

    /**
     * In this pair the dark name sorts before the light one, so dark is 2131231052 and light is
     * 2131231053. That is the reverse of base-then-dark pairs such as the one at 2131230899 and
     * 2131230900. The variant should be picked by field name, never by arithmetic or by position.
     */
    public static int ic_activate_card_dark = 2131231052;

    public static int ic_activate_card_light = 2131231053;

    public static int ic_add_balance = 2131231055;

    public static int ic_add_balance_dark = 2131231056;

    public static int ic_add_contact = 2131231057;

    public static int ic_add_edit_deposit = 2131231058;

    public static int ic_add_edit_deposit_dark = 2131231059;

    public static int ic_add_green = 2131231060;

    public static int ic_add_user_white = 2131231061;

    public static int ic_address = 2131231062;

    public static int ic_address_dark = 2131231063;

    public static int ic_admin_key = 2131231064;

    public static int ic_alert_orange = 2131231066;

    public static int ic_ambiance = 2131231067;

    /**
     * Neighbouring fields can still differ by more than one. This field is 2131231069 and the next
     * is 2131231071.
     */
    public static int ic_arrow_back = 2131231069;

    public static int ic_arrow_back_general = 2131231071;

    public static int ic_arrow_down = 2131231072;

    public static int ic_arrow_forward_general = 2131231073;

    public static int ic_arrow_gray = 2131231074;

    public static int ic_arrow_right_big = 2131231075;

    public static int ic_arrow_right_box = 2131231076;

    public static int ic_arrow_top = 2131231077;

    public static int ic_arrow_up_red = 2131231078;

    public static int ic_attach_camera = 2131231081;

    public static int ic_attach_files = 2131231082;

    public static int ic_attach_gallery = 2131231083;

    public static int ic_attachment = 2131231084;

    public static int ic_attachment_camera = 2131231085;

    public static int ic_attachment_file = 2131231086;

    public static int ic_attachment_file_green = 2131231087;

    public static int ic_attachment_gallery = 2131231088;

    public static int ic_auto_physical_card_success = 2131231089;

    public static int ic_auto_physical_card_success_dark = 2131231090;

    public static int ic_auto_request_card_calender = 2131231091;

    public static int ic_auto_request_physical_card = 2131231092;

    public static int ic_auto_request_physical_card_banks = 2131231093;

    public static int ic_auto_request_physical_card_dark = 2131231094;

    public static int ic_back_gray = 2131231098;

    public static int ic_back_white_svg = 2131231099;

    public static int ic_bank_inquiry = 2131231100;

    public static int ic_bank_inquiry_dark = 2131231101;

    public static int ic_baseline_check_circle_24 = 2131231103;

    public static int ic_bell_rotate = 2131231104;

    public static int ic_bell_vertical = 2131231105;

    public static int ic_bill = 2131231106;

    public static int ic_bill_dark = 2131231107;

    public static int ic_block = 2131231108;

    public static int ic_block_card = 2131231109;

    public static int ic_block_card_dark = 2131231110;

    public static int ic_block_card_ph = 2131231111;

    public static int ic_block_card_ph_dark = 2131231112;

    public static int ic_block_physical_card = 2131231114;

    public static int ic_blue_clock = 2131231115;

    public static int ic_bot = 2131231116;

    public static int ic_bot_menu = 2131231117;

    public static int ic_bot_menu_dark = 2131231118;

    public static int ic_brightness = 2131231119;

    public static int ic_calculator_bright = 2131231123;

    public static int ic_calculator_bright_dark = 2131231124;

    public static int ic_calendar = 2131231125;

    public static int ic_calendar_modern = 2131231127;

    public static int ic_calendar_selected = 2131231130;

    public static int ic_camera = 2131231141;

    public static int ic_camera_recorder = 2131231142;

    public static int ic_cancel_transaction_report = 2131231143;

    public static int ic_cancel_white = 2131231144;

    public static int ic_card = 2131231145;

    public static int ic_card_eye_off = 2131231146;

    public static int ic_card_eye_on = 2131231147;

    public static int ic_card_flower = 2131231148;

    public static int ic_card_holder = 2131231149;

    public static int ic_card_holder_dark = 2131231150;

    public static int ic_card_logo_pattern_dark = 2131231151;

    public static int ic_card_logo_pattern_light = 2131231152;

    public static int ic_card_pasargard_bank_title = 2131231153;

    public static int ic_card_pin_setting = 2131231154;

    public static int ic_card_pin_setting_dark = 2131231155;

    public static int ic_card_second_pin = 2131231156;

    public static int ic_card_second_pin_dark = 2131231157;

    public static int ic_card_to_card = 2131231158;

    public static int ic_card_to_card_dark = 2131231159;

    public static int ic_card_tracking_id = 2131231160;

    public static int ic_card_tracking_id_dark = 2131231161;

    public static int ic_change_physical_card_pin = 2131231163;

    public static int ic_change_physical_card_pin_dark = 2131231164;

    public static int ic_change_sms_setting = 2131231165;

    public static int ic_change_sms_setting_dark = 2131231166;

    public static int ic_charge_wallet_card_type = 2131231167;

    public static int ic_charge_wallet_deposit_type = 2131231168;

    public static int ic_chat_rocket = 2131231169;

    public static int ic_chip = 2131231177;

    public static int ic_chips_green = 2131231178;

    public static int ic_chips_green_dark = 2131231179;

    public static int ic_chips_group = 2131231180;

    public static int ic_chips_group_dark = 2131231181;

    public static int ic_circle_add_white = 2131231182;

    public static int ic_circle_warning = 2131231183;

    public static int ic_clear = 2131231184;

    public static int ic_clock = 2131231186;

    public static int ic_clock_tick = 2131231188;

    public static int ic_clock_tick_dark = 2131231189;

    public static int ic_close = 2131231190;

    public static int ic_close_filled_circle = 2131231191;

    public static int ic_close_group = 2131231192;

    public static int ic_closed_campaign_icon = 2131231193;

    public static int ic_closed_group = 2131231194;

    public static int ic_club_check = 2131231195;

    public static int ic_club_gift = 2131231196;

    public static int ic_contact = 2131231199;

    public static int ic_content_copy = 2131231200;

    public static int ic_content_copy_black_24dp = 2131231201;

    public static int ic_contract_info_faq = 2131231203;

    public static int ic_contrast = 2131231210;

    public static int ic_copy_background_curve = 2131231211;

    public static int ic_copy_background_curve_dark = 2131231212;

    public static int ic_copy_disabled = 2131231213;

    public static int ic_copy_square = 2131231214;

    public static int ic_credit = 2131231215;

    public static int ic_credit_dark = 2131231216;

    public static int ic_crop = 2131231217;

    public static int ic_cross = 2131231218;

    public static int ic_cross_circle = 2131231219;

    public static int ic_cross_white = 2131231220;

    public static int ic_currency_change = 2131231223;

    public static int ic_currency_change_dark = 2131231224;

    public static int ic_cyber_card_balance = 2131231225;

    public static int ic_cyber_card_balance_dark = 2131231226;

    public static int ic_cyber_gift_card_transaction = 2131231227;

    public static int ic_cyber_gift_card_transaction_dark = 2131231228;

    public static int ic_dark_setting = 2131231229;

    public static int ic_dark_setting_dark = 2131231230;

    public static int ic_dark_theme = 2131231231;

    public static int ic_delivered = 2131231232;

    public static int ic_delivery_options_map = 2131231233;

    public static int ic_deposit = 2131231234;

    public static int ic_deposit_background_pattern = 2131231235;

    /**
     * Both orderings of dark and light appear among these pairs. Here dark is 2131231236 and light
     * is 2131231237, while for the base-plus-dark pair that follows at 2131230899 and 2131230900
     * the base comes first. Anything that maps a theme to a drawable has to list both fields
     * explicitly.
     */
    public static int ic_deposit_reports_dark = 2131231236;

    public static int ic_deposit_reports_light = 2131231237;

    public static int ic_deposit_transfer_dark = 2131231238;

    public static int ic_deposit_transfer_light = 2131231239;

    public static int ic_device_theme = 2131231246;

    public static int ic_digital_gift = 2131231251;

    public static int ic_digital_gift_date = 2131231252;

    public static int ic_digital_gift_edit_amount_dark = 2131231253;

    public static int ic_digital_gift_edit_amount_light = 2131231254;

    public static int ic_digital_gift_more_dark = 2131231255;

    public static int ic_digital_gift_more_light = 2131231256;

    public static int ic_digital_gift_slider_thumb = 2131231257;

    public static int ic_down = 2131231261;

    public static int ic_down_fill = 2131231263;

    public static int ic_download = 2131231264;

    public static int ic_download_attach = 2131231265;

    public static int ic_download_round = 2131231266;

    public static int ic_drop_down = 2131231267;

    public static int ic_edit_dark = 2131231268;

    public static int ic_edit_full = 2131231269;

    public static int ic_edit_light = 2131231270;

    public static int ic_edit_source = 2131231271;

    public static int ic_emoji = 2131231272;

    public static int ic_empty_circle = 2131231273;

    public static int ic_empty_star = 2131231276;

    public static int ic_eraser_edit = 2131231279;

    public static int ic_error_circle = 2131231280;

    public static int ic_error_explanation_mark = 2131231281;

    public static int ic_error_new_version = 2131231282;

    public static int ic_expired_campaign = 2131231287;

    public static int ic_eye_hide = 2131231288;

    public static int ic_eye_off = 2131231289;

    public static int ic_eye_on = 2131231290;

    public static int ic_eye_show = 2131231291;

    public static int ic_face_detection_overlay = 2131231292;

    public static int ic_file = 2131231293;

    public static int ic_fill_profile = 2131231294;

    public static int ic_filled_lock = 2131231295;

    public static int ic_filter = 2131231296;

    public static int ic_flip_hor = 2131231297;

    public static int ic_flip_ver = 2131231298;

    public static int ic_floating_action_button = 2131231299;

    public static int ic_floppy_disk = 2131231300;

    public static int ic_full_star = 2131231307;

    public static int ic_general_destination_confirm = 2131231308;

    public static int ic_gift_credit_transaction = 2131231309;

    public static int ic_gift_credit_transaction_dark = 2131231310;

    public static int ic_gift_credit_voucher_transaction = 2131231311;

    public static int ic_go_to_pinn_message = 2131231313;

    public static int ic_gray_clock = 2131231314;

    public static int ic_green_clock = 2131231315;

    public static int ic_green_done = 2131231316;

    public static int ic_green_tick = 2131231317;

    public static int ic_happy_birth_day = 2131231324;

    public static int ic_head = 2131231325;

    public static int ic_home_tab_digital_account = 2131231326;

    public static int ic_home_tab_digital_account_selected = 2131231327;

    public static int ic_home_tab_digital_account_selected_dark = 2131231328;

    public static int ic_info = 2131231330;

    public static int ic_info_orange = 2131231331;

    public static int ic_info_simple = 2131231332;

    public static int ic_info_square = 2131231333;

    public static int ic_instagram_icon = 2131231335;

    public static int ic_ir = 2131231336;

    public static int ic_ir_black = 2131231337;

    public static int ic_ir_light = 2131231338;

    public static int ic_launcher_background = 2131231341;

    public static int ic_letter = 2131231343;

    public static int ic_letter_dark = 2131231344;

    public static int ic_light_theme = 2131231347;

    public static int ic_location = 2131231350;

    public static int ic_location_dark = 2131231351;

    public static int ic_location_green = 2131231352;

    public static int ic_locked = 2131231353;

    public static int ic_logout = 2131231354;

    public static int ic_m_alert = 2131231358;

    public static int ic_m_info = 2131231359;

    public static int ic_m_info_green = 2131231360;

    public static int ic_m_message = 2131231361;

    public static int ic_m_warning = 2131231362;

    public static int ic_map = 2131231363;

    public static int ic_marker = 2131231364;

    public static int ic_message_input = 2131231367;

    public static int ic_mic = 2131231368;

    public static int ic_mic_padding = 2131231369;

    public static int ic_mic_padding_dark = 2131231370;

    public static int ic_microphone = 2131231371;

    public static int ic_microphone_dark = 2131231372;

    public static int ic_mobile_tick = 2131231379;

    public static int ic_mobile_tick_dark = 2131231380;

    public static int ic_mode_edit_black_24dp = 2131231383;

    public static int ic_money = 2131231384;

    public static int ic_more = 2131231385;

    public static int ic_music = 2131231392;

    public static int ic_mute = 2131231393;

    public static int ic_mute_round = 2131231394;

    public static int ic_navigate_up_arrow = 2131231395;

    public static int ic_new_validation_dark = 2131231400;

    public static int ic_new_validation_light = 2131231401;

    public static int ic_next = 2131231402;

    public static int ic_no_chips_gray = 2131231403;

    public static int ic_no_chips_gray_dark = 2131231404;

    public static int ic_no_connection = 2131231405;

    public static int ic_no_connection_dark = 2131231406;

    public static int ic_no_purchase = 2131231407;

    public static int ic_no_purchase_dark = 2131231408;

    public static int ic_non_wepod_user = 2131231409;

    public static int ic_note_green = 2131231412;

    /**
     * Every value in this class is a positive int well below Integer.MAX_VALUE: the smallest is
     * 2131230887 and the largest is 2131231623. Storing them in an int or comparing them as int
     * raises no overflow or sign issue.
     */
    public static int ic_notification_vector = 2131231416;

    public static int ic_pasargad = 2131231417;

    public static int ic_pasargad_account = 2131231418;

    public static int ic_pasargad_account_dark = 2131231419;

    public static int ic_pasargad_card = 2131231420;

    public static int ic_pasargad_logo = 2131231421;

    public static int ic_pasargad_payment = 2131231422;

    public static int ic_pause_pure = 2131231424;

    public static int ic_permission_required = 2131231425;

    public static int ic_person = 2131231426;

    public static int ic_phone_hand_loading_light = 2131231431;

    public static int ic_phone_hand_tick_dark = 2131231432;

    public static int ic_phone_hand_tick_light = 2131231433;

    public static int ic_photo_filter = 2131231434;

    public static int ic_physical_card_activation = 2131231435;

    public static int ic_physical_card_activation_dark = 2131231436;

    public static int ic_physical_card_delivery_code = 2131231437;

    public static int ic_physical_card_delivery_code_dark = 2131231438;

    public static int ic_physical_card_reset_pin = 2131231439;

    public static int ic_physical_card_reset_pin_dark = 2131231440;

    public static int ic_play = 2131231441;

    public static int ic_play_button = 2131231442;

    public static int ic_play_circle = 2131231443;

    public static int ic_play_pure = 2131231445;

    public static int ic_plus = 2131231446;

    public static int ic_plus_stroke = 2131231447;

    public static int ic_plus_stroke_dark = 2131231448;

    public static int ic_plus_stroke_gray = 2131231449;

    public static int ic_plus_stroke_gray_dark = 2131231450;

    public static int ic_pod_logo = 2131231451;

    public static int ic_postal_code = 2131231452;

    public static int ic_present = 2131231453;

    public static int ic_re_print_with_new_number_dark = 2131231456;

    public static int ic_re_print_with_new_number_light = 2131231457;

    public static int ic_re_print_with_old_number_dark = 2131231458;

    public static int ic_re_print_with_old_number_light = 2131231459;

    public static int ic_reciep_below = 2131231462;

    public static int ic_record = 2131231463;

    public static int ic_record_finished = 2131231464;

    public static int ic_recycler = 2131231465;

    public static int ic_refresh_green = 2131231468;

    public static int ic_refresh_sync = 2131231469;

    public static int ic_reply_black_24dp = 2131231471;

    public static int ic_report_afzayesh_mojodi = 2131231472;

    public static int ic_report_afzayesh_mojodi_dark = 2131231473;

    public static int ic_report_bill = 2131231474;

    public static int ic_report_calender = 2131231475;

    public static int ic_report_calender_dark = 2131231476;

    public static int ic_report_count = 2131231477;

    public static int ic_report_count_dark = 2131231478;

    public static int ic_report_fee = 2131231479;

    public static int ic_report_fee_dark = 2131231480;

    public static int ic_report_others = 2131231481;

    public static int ic_report_others_dark = 2131231482;

    public static int ic_report_settlement_card = 2131231483;

    public static int ic_report_transfer_user = 2131231484;

    public static int ic_report_wallet = 2131231485;

    public static int ic_request_card = 2131231486;

    public static int ic_reset = 2131231487;

    public static int ic_reset_password_logout = 2131231488;

    public static int ic_reset_password_logout_dark = 2131231489;

    public static int ic_reset_physical_card_pin = 2131231490;

    public static int ic_reset_physical_card_pin_dark = 2131231491;

    public static int ic_resize = 2131231492;

    public static int ic_restore = 2131231493;

    public static int ic_retry = 2131231494;

    public static int ic_retry_green = 2131231495;

    public static int ic_rot_left = 2131231499;

    public static int ic_rot_right = 2131231500;

    public static int ic_rotate_left = 2131231501;

    public static int ic_round_play = 2131231502;

    public static int ic_sand_watch = 2131231503;

    public static int ic_save_destination_empty = 2131231504;

    public static int ic_save_destination_fill = 2131231505;

    public static int ic_sayah = 2131231510;

    public static int ic_scan_barcode = 2131231511;

    public static int ic_scanner_dark = 2131231513;

    public static int ic_scanner_light = 2131231514;

    public static int ic_scanner_white = 2131231515;

    public static int ic_search = 2131231517;

    public static int ic_search_big = 2131231518;

    public static int ic_search_gray = 2131231520;

    public static int ic_secondary_card = 2131231522;

    public static int ic_secondary_card_dark = 2131231523;

    public static int ic_secure_lock = 2131231524;

    public static int ic_secure_lock_dark = 2131231525;

    public static int ic_secure_lock_red = 2131231526;

    public static int ic_seen = 2131231527;

    public static int ic_selected_assistant = 2131231528;

    public static int ic_selected_customer_club = 2131231529;

    public static int ic_selected_service = 2131231530;

    public static int ic_send_message = 2131231531;

    public static int ic_sent = 2131231532;

    public static int ic_settlement = 2131231552;

    public static int ic_settlement_dark = 2131231553;

    public static int ic_share_svg = 2131231554;

    public static int ic_share_white = 2131231555;

    public static int ic_sheba = 2131231556;

    public static int ic_sheba_dark = 2131231557;

    public static int ic_signature_slider_thumb = 2131231558;

    public static int ic_small_wepod = 2131231562;

    public static int ic_smart_chat = 2131231563;

    public static int ic_smart_chat_dark = 2131231564;

    public static int ic_smart_support_new = 2131231565;

    public static int ic_smart_transfer_card_to_card = 2131231566;

    public static int ic_smart_transfer_deposit_to_deposit = 2131231567;

    public static int ic_smart_transfer_dest = 2131231568;

    public static int ic_smart_transfer_dest_dark = 2131231569;

    public static int ic_smart_transfer_dots = 2131231570;

    public static int ic_smart_transfer_frequent_transactions = 2131231571;

    public static int ic_smart_transfer_limit = 2131231572;

    public static int ic_smart_transfer_with_sheba = 2131231573;

    public static int ic_sms_settings = 2131231574;

    public static int ic_sms_settings_dark = 2131231575;

    public static int ic_stop_round = 2131231577;

    public static int ic_storage = 2131231578;

    public static int ic_success_solid = 2131231579;

    public static int ic_support_answer = 2131231580;

    public static int ic_support_dialog_chat = 2131231582;

    public static int ic_switch_camera = 2131231585;

    public static int ic_sync_contact = 2131231586;

    public static int ic_text_padding = 2131231587;

    public static int ic_threedotmenu = 2131231588;

    public static int ic_tic_circle = 2131231589;

    public static int ic_tick = 2131231590;

    public static int ic_tick_green_border = 2131231592;

    public static int ic_tick_with_bg = 2131231593;

    public static int ic_time_clock = 2131231594;

    public static int ic_time_round = 2131231595;

    public static int ic_timer_round = 2131231596;

    public static int ic_transaction_empty = 2131231603;

    public static int ic_transaction_empty_new = 2131231604;

    public static int ic_transaction_empty_new_dark = 2131231605;

    public static int ic_trash_filled = 2131231607;

    public static int ic_two_arrows = 2131231609;

    public static int ic_two_factor_password = 2131231613;

    public static int ic_two_factor_password_dark = 2131231614;

    public static int ic_undo = 2131231617;

    public static int ic_unmute = 2131231618;

    public static int ic_unselected_assistant = 2131231619;

    public static int ic_unselected_circle = 2131231620;

    public static int ic_unselected_customer_club = 2131231621;

    public static int ic_unselected_service = 2131231622;

    /**
     * This is the last and largest value in the class, 2131231623. Ascending order holds for every
     * field above, so code that sorts these IDs gets the same order as sorting the field names
     * alphabetically.
     */
    public static int ic_up = 2131231623;
  }
}
