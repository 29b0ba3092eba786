/*
 * Holds integer identifiers in two nested static holders, Drawable2 and StringIds, inside a final
 * outer class that has no fields or methods of its own. Callers read a value by its qualified
 * name, such as AppResources8.StringIds.edit, and nothing runs except each holder's static
 * initializer, which assigns all of that holder's fields on the first read. Every field is public,
 * static and not final, so each is an ordinary variable that any class can reassign, not a
 * compile-time constant. The two value ranges never overlap: Drawable2 holds 2131230887 through
 * 2131231918 and StringIds holds 2131886081 through 2131890438, so an int taken from one holder
 * never equals one from the other.
 */
package app.fetch;

// Drawable resource identifiers.
public final class AppResources8 {
  /**
   * The JVM initializes this holder on its own, separately from StringIds and from the outer
   * class, and under its class-initialization lock, so a first read from any thread sees every
   * field already assigned. Because the fields are not final they are not constant expressions: a
   * read is not inlined into the caller, it triggers that initialization, and the names cannot
   * serve as switch case labels or annotation values. Names run alphabetically and, in the listed
   * order, each value is greater than the one before it.
   */
  public static final class Drawable2 {
    /**
     * This is the lowest value in Drawable2, 2131230887. The next field, backward_5_seconds, holds
     * 2131230893, six higher, so the values skip numbers. A neighbour's identifier cannot be
     * computed as this value plus one; each field must be read by name.
     */
    public static int arrow_curve_back = 2131230887;

    /**
     * This name pairs with foreward_5_seconds further down, but the two values are far apart,
     * 2131230893 here and 2131231044 there. Position and value follow the alphabetical place of
     * each name, not any pairing by meaning, so code that handles both must reference both fields.
     */
    public static int backward_5_seconds = 2131230893;

    /**
     * The _dark and _light variants sit next to each other with consecutive values, 2131230894 and
     * 2131230895. The dark one is lower only because "dark" sorts before "light". Nothing in the
     * class ties the two together, so code that switches between them has to name each field
     * itself.
     */
    public static int barcode_camera_permission_dark = 2131230894;

    public static int barcode_camera_permission_light = 2131230895;

    public static int baseline_delete_forever_black_24 = 2131230896;

    public static int baseline_rotate_right_24 = 2131230897;

    /**
     * bg_birthday (2131230898) has no link in code to happy_birth_day_template or
     * ic_happy_birth_day. Those hold 2131231051 and 2131231324, so similar words in names do not
     * group the values.
     */
    public static int bg_birthday = 2131230898;

    public static int bg_card_tracking_id = 2131230899;

    /**
     * The base name and its _dark variant differ by exactly one here: bg_card_tracking_id is
     * 2131230899 and this field is 2131230900. The unsuffixed name sorts first because it is a
     * prefix of the suffixed one. The same holds for default_contact (2131230951) and
     * default_contact_dark (2131230952).
     */
    public static int bg_card_tracking_id_dark = 2131230900;

    /**
     * The values jump from 2131230900 to 2131230909, so no field here holds 2131230901 through
     * 2131230908. The six bill_ fields that follow are consecutive, 2131230909 through 2131230914,
     * in alphabetical order of their suffixes.
     */
    public static int bill_electric = 2131230909;

    /**
     * bill_gas differs from StringIds.bill_Gas in the case of one letter. Java names are
     * case-sensitive, so they are two separate variables: this one holds 2131230910 and the other
     * holds 2131886423.
     */
    public static int bill_gas = 2131230910;

    public static int bill_mci = 2131230911;

    public static int bill_muni = 2131230912;

    public static int bill_tel = 2131230913;

    public static int bill_water = 2131230914;

    /**
     * After bill_water at 2131230914, the run resumes at 2131230923, leaving eight values unused.
     * The four fields from channel to circle_white_fill are consecutive, 2131230923 through
     * 2131230926.
     */
    public static int channel = 2131230923;

    public static int circle_red = 2131230924;

    public static int circle_white_border = 2131230925;

    public static int circle_white_fill = 2131230926;

    public static int coin_receive_celebrate = 2131230927;

    /**
     * After coin_receive_celebrate at 2131230927, the next value is 2131230949, a jump of 22. Code
     * that tests whether an int falls "between" two of these fields by comparing magnitudes would
     * also accept the unused numbers in such gaps.
     */
    public static int credit_card = 2131230949;

    public static int customer_club_icon_selector = 2131230950;

    public static int default_contact = 2131230951;

    public static int default_contact_dark = 2131230952;

    public static int down_arrow = 2131230959;

    /**
     * StringIds also has a field named edit, holding 2131887383. This Drawable2.edit holds
     * 2131230960. They are distinct variables, so qualify the name with its holder class to be
     * sure which one is read, above all where both holders are statically imported.
     */
    public static int edit = 2131230960;

    /**
     * This field jumps from edit's 2131230960 to 2131231044, a gap of 84, the widest in the early
     * part of the class. Its value is far from backward_5_seconds because "f" sorts well after
     * "b".
     */
    public static int foreward_5_seconds = 2131231044;

    public static int green_background_button = 2131231049;

    public static int happy_birth_day_template = 2131231051;

    /**
     * The activation pair holds 2131231052 for _dark and 2131231053 for _light. ic_add_balance,
     * next, starts at 2131231055, so 2131231054 is not assigned to any field in this class.
     */
    public static int ic_activate_card_dark = 2131231052;

    public static int ic_activate_card_light = 2131231053;

    public static int ic_add_balance = 2131231055;

    /**
     * ic_add_balance (2131231055) and this _dark variant (2131231056) are consecutive, with the
     * base name first. ic_add_edit_deposit and ic_add_edit_deposit_dark repeat the pattern at
     * 2131231058 and 2131231059.
     */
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
     * ic_arrow_back is 2131231069 and ic_arrow_back_general is 2131231071. The number in between
     * is not used, although the names are adjacent.
     */
    public static int ic_arrow_back = 2131231069;

    /**
     * Both names share the prefix ic_arrow_back. The shorter name is listed first because a prefix
     * sorts before any longer string that starts with it, and the longer name gets the larger
     * value.
     */
    public static int ic_arrow_back_general = 2131231071;

    public static int ic_arrow_down = 2131231072;

    public static int ic_arrow_forward_general = 2131231073;

    public static int ic_arrow_gray = 2131231074;

    public static int ic_arrow_right_big = 2131231075;

    public static int ic_arrow_right_box = 2131231076;

    public static int ic_arrow_top = 2131231077;

    public static int ic_arrow_up_red = 2131231078;

    /**
     * The three ic_attach_ fields hold 2131231081 to 2131231083. The five ic_attachment_ fields
     * then hold 2131231084 to 2131231088. "ic_attach_" sorts before "ic_attachment" because '_'
     * comes before 'm' in character order, so the groups do not interleave.
     */
    public static int ic_attach_camera = 2131231081;

    public static int ic_attach_files = 2131231082;

    public static int ic_attach_gallery = 2131231083;

    public static int ic_attachment = 2131231084;

    public static int ic_attachment_camera = 2131231085;

    public static int ic_attachment_file = 2131231086;

    public static int ic_attachment_file_green = 2131231087;

    public static int ic_attachment_gallery = 2131231088;

    /**
     * From ic_auto_physical_card_success (2131231089) to ic_auto_request_physical_card_dark
     * (2131231094), six fields take six consecutive values. The run ends there: ic_back_gray jumps
     * to 2131231098.
     */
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

    /**
     * ic_baseline_check_circle_24 holds 2131231103, and 2131231102 is unused. The digits inside
     * the name play no part in the value, which comes only from the name's alphabetical position.
     */
    public static int ic_baseline_check_circle_24 = 2131231103;

    public static int ic_bell_rotate = 2131231104;

    public static int ic_bell_vertical = 2131231105;

    public static int ic_bill = 2131231106;

    public static int ic_bill_dark = 2131231107;

    public static int ic_block = 2131231108;

    /**
     * ic_block (2131231108) through ic_block_card_ph_dark (2131231112) are consecutive.
     * ic_block_physical_card then skips 2131231113 and holds 2131231114.
     */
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

    /**
     * ic_calendar is 2131231125, ic_calendar_modern is 2131231127 and ic_calendar_selected is
     * 2131231130. Related names can be spaced irregularly, so a selected state cannot be reached
     * by offsetting from the base field.
     */
    public static int ic_calendar = 2131231125;

    public static int ic_calendar_modern = 2131231127;

    public static int ic_calendar_selected = 2131231130;

    /**
     * This field jumps from 2131231130 to 2131231141. No field in the class holds the ten values
     * between them.
     */
    public static int ic_camera = 2131231141;

    public static int ic_camera_recorder = 2131231142;

    public static int ic_cancel_transaction_report = 2131231143;

    public static int ic_cancel_white = 2131231144;

    /**
     * From ic_card (2131231145) to ic_card_tracking_id_dark (2131231161), seventeen fields take
     * seventeen consecutive values with no gap. The break comes at ic_change_physical_card_pin,
     * which skips 2131231162.
     */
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

    /**
     * This field and bg_card_tracking_id share most of their name but not their value: this one is
     * 2131231160 and that one is 2131230899. The ic_ prefix places every such name in a later
     * block than the bg_ ones.
     */
    public static int ic_card_tracking_id = 2131231160;

    public static int ic_card_tracking_id_dark = 2131231161;

    public static int ic_change_physical_card_pin = 2131231163;

    public static int ic_change_physical_card_pin_dark = 2131231164;

    public static int ic_change_sms_setting = 2131231165;

    public static int ic_change_sms_setting_dark = 2131231166;

    public static int ic_charge_wallet_card_type = 2131231167;

    public static int ic_charge_wallet_deposit_type = 2131231168;

    public static int ic_chat_rocket = 2131231169;

    /**
     * ic_chip jumps from ic_chat_rocket's 2131231169 to 2131231177. The next five chip-related
     * fields continue consecutively to 2131231182.
     */
    public static int ic_chip = 2131231177;

    public static int ic_chips_green = 2131231178;

    public static int ic_chips_green_dark = 2131231179;

    public static int ic_chips_group = 2131231180;

    public static int ic_chips_group_dark = 2131231181;

    public static int ic_circle_add_white = 2131231182;

    public static int ic_circle_warning = 2131231183;

    public static int ic_clear = 2131231184;

    public static int ic_clock = 2131231186;

    /**
     * ic_clock is 2131231186 and ic_clock_tick is 2131231188, with 2131231187 unassigned.
     * ic_clock_tick_dark continues the run at 2131231189.
     */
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

    /**
     * ic_contrast (2131231210) comes after ic_contract_info_faq (2131231203) because "contrac"
     * sorts before "contras". The seven numbers between them are unused here.
     */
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

    public static int ic_deposit_reports_dark = 2131231236;

    public static int ic_deposit_reports_light = 2131231237;

    public static int ic_deposit_transfer_dark = 2131231238;

    public static int ic_deposit_transfer_light = 2131231239;

    /**
     * ic_device_theme holds 2131231246 after ic_deposit_transfer_light's 2131231239. Values
     * 2131231240 to 2131231245 have no field in this class.
     */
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

    /**
     * ic_empty_star (2131231276) and ic_full_star (2131231307) are 31 apart. Between them, the
     * names starting with e and f take the intermediate values, so two states of one star are not
     * adjacent.
     */
    public static int ic_empty_star = 2131231276;

    public static int ic_eraser_edit = 2131231279;

    public static int ic_error_circle = 2131231280;

    public static int ic_error_explanation_mark = 2131231281;

    public static int ic_error_new_version = 2131231282;

    public static int ic_expired_campaign = 2131231287;

    /**
     * The four eye fields, ic_eye_hide, ic_eye_off, ic_eye_on and ic_eye_show, hold 2131231288 to
     * 2131231291 in that order. ic_card_eye_off and ic_card_eye_on are separate fields at
     * 2131231146 and 2131231147.
     */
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

    /**
     * ic_happy_birth_day holds 2131231324 and happy_birth_day_template holds 2131231051. They are
     * unrelated as far as the code shows, and the 273 between them reflects only alphabetical
     * distance.
     */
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

    /**
     * The ic_m_ fields, alert, info, info_green, message and warning, take consecutive values
     * 2131231358 to 2131231362. They sort before ic_map because '_' comes before 'a'.
     */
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

    /**
     * ic_play is 2131231441, ic_play_button 2131231442 and ic_play_circle 2131231443. ic_play_pure
     * skips to 2131231445, so 2131231444 is unassigned.
     */
    public static int ic_play = 2131231441;

    public static int ic_play_button = 2131231442;

    public static int ic_play_circle = 2131231443;

    public static int ic_play_pure = 2131231445;

    /**
     * ic_plus (2131231446) and its four stroke variants take 2131231446 to 2131231450. The
     * top-level plus field is separate and holds 2131231845.
     */
    public static int ic_plus = 2131231446;

    public static int ic_plus_stroke = 2131231447;

    public static int ic_plus_stroke_dark = 2131231448;

    public static int ic_plus_stroke_gray = 2131231449;

    public static int ic_plus_stroke_gray_dark = 2131231450;

    public static int ic_pod_logo = 2131231451;

    public static int ic_postal_code = 2131231452;

    public static int ic_present = 2131231453;

    /**
     * The four reprint fields hold 2131231456 to 2131231459. Each _dark entry sits one below its
     * _light partner, because "dark" sorts before "light".
     */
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

    /**
     * ic_rot_left (2131231499) and ic_rot_right (2131231500) precede ic_rotate_left (2131231501)
     * because "rot_" sorts before "rota". baseline_rotate_right_24 is separate, far away at
     * 2131230897.
     */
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

    /**
     * ic_settlement holds 2131231552 after ic_sent's 2131231532. Nineteen values in between belong
     * to no field in this holder.
     */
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

    /**
     * From ic_smart_transfer_card_to_card (2131231566) to ic_smart_transfer_with_sheba
     * (2131231573), eight fields take eight consecutive values in alphabetical order of their
     * suffixes.
     */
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

    /**
     * ic_transaction_empty (2131231603), ic_transaction_empty_new (2131231604) and
     * ic_transaction_empty_new_dark (2131231605) are consecutive. ic_trash_filled then skips to
     * 2131231607.
     */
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
     * ic_up holds 2131231623. The next field, ic_user_color, holds 2131231626, so 2131231624 and
     * 2131231625 are unassigned.
     */
    public static int ic_up = 2131231623;

        /**
         * The declarations below use deeper indentation than those above but remain members of
         * Drawable2. Indentation has no meaning in Java, and the values continue rising from
         * 2131231626.
         */
        public static int ic_user_color = 2131231626;
        public static int ic_user_inquiry_status_header = 2131231627;
        public static int ic_user_stroke = 2131231629;
        public static int ic_validation_failed = 2131231630;
        public static int ic_validation_failed_dark = 2131231631;
        public static int ic_validation_success = 2131231632;
        public static int ic_validation_success_dark = 2131231633;
        public static int ic_video_bank = 2131231635;
        public static int ic_video_player = 2131231636;
        public static int ic_volume_high = 2131231637;
        public static int ic_wait_for_inquiry = 2131231638;
        public static int ic_wallet = 2131231639;
        public static int ic_wallet_less = 2131231640;
        public static int ic_warning = 2131231641;
        public static int ic_warning_circle = 2131231642;
        public static int ic_warning_circle_fill = 2131231643;
        public static int ic_warning_orange = 2131231646;
        public static int ic_warning_red_circle = 2131231648;
        public static int ic_weclub_purchase = 2131231650;
        public static int ic_weclub_purchase_dark = 2131231651;
        public static int ic_wepod = 2131231652;
        public static int ic_wepod_credit_calculator = 2131231653;
        public static int ic_wepod_default_placeholder = 2131231654;
        public static int ic_wepod_logo_transparent = 2131231655;
        public static int ic_wepod_new = 2131231656;
        public static int ic_wepod_pure = 2131231657;
        public static int ic_wepod_pure_gray = 2131231658;
        public static int ic_wepod_receipt = 2131231659;
        public static int ic_wepod_title = 2131231660;
        public static int ic_white_info_filled = 2131231661;
        public static int ic_white_question_filled = 2131231662;
        public static int ic_white_tick_filled = 2131231663;
        public static int ic_white_warning_filled = 2131231664;
        public static int ic_withdraw = 2131231665;
        public static int ic_x = 2131231667;
        /**
         * Every ic_ name precedes every icon_ name because '_' sorts before 'o'. So icon_cop_solid
         * (2131231669) comes after ic_x (2131231667) even though "icon" might look as if it
         * belongs among the ic_i names.
         */
        public static int icon_cop_solid = 2131231669;
        public static int icon_fingerprint = 2131231670;
        public static int icon_home_deposit = 2131231671;
        public static int icon_home_deposit_dark = 2131231672;
        public static int icon_home_money_transfer = 2131231673;
        public static int icon_home_money_transfer_dark = 2131231674;
        public static int icon_home_transaction_report = 2131231675;
        public static int icon_home_transaction_report_dark = 2131231676;
        /**
         * The prefix-free names start here with info at 2131231679, after the last icon_ field at
         * 2131231676. info_circle, info_circle_green and info_circle_red follow consecutively up
         * to 2131231682.
         */
        public static int info = 2131231679;
        public static int info_circle = 2131231680;
        public static int info_circle_green = 2131231681;
        public static int info_circle_red = 2131231682;
        public static int instagram = 2131231683;
        public static int location_outline = 2131231686;
        public static int logo_circle = 2131231687;
        public static int logo_rounded = 2131231688;
        /**
         * main_color_cursor jumps from logo_rounded's 2131231688 to 2131231724. maximize_circle
         * then jumps again to 2131231770, so the values thin out in this stretch.
         */
        public static int main_color_cursor = 2131231724;
        public static int maximize_circle = 2131231770;
        public static int member = 2131231771;
        /**
         * mute_sign holds 2131231812, forty-one above member's 2131231771. Drawable2.member and
         * StringIds.member (2131888545) are separate fields.
         */
        public static int mute_sign = 2131231812;
        public static int my_cards = 2131231813;
        public static int new_splash_icon = 2131231816;
        public static int new_splash_screen_logo_layer = 2131231817;
        /**
         * Drawable2.notifications holds 2131231831. StringIds has both notification (2131888829)
         * and notifications (2131888836), so the plural name refers to two different variables
         * depending on the holder.
         */
        public static int notifications = 2131231831;
        public static int pasargad_about_us = 2131231835;
        public static int pasargad_logo = 2131231836;
        public static int pasargad_logo_padding = 2131231837;
        public static int pasargad_transparent = 2131231838;
        public static int pause_circle = 2131231840;
        public static int phone_call = 2131231841;
        public static int pin = 2131231842;
        /**
         * Drawable2.plus (2131231845) and StringIds.plus (2131889042) share a name only. Each
         * holder's value is set by its own initializer and can be reassigned independently.
         */
        public static int plus = 2131231845;
        public static int qr_scanner = 2131231860;
        public static int qr_scanner_dark = 2131231861;
        /**
         * Drawable2.receipt holds 2131231862 and StringIds.receipt holds 2131889132. The
         * receipt_logo_pattern pair that follows takes 2131231863 and 2131231864.
         */
        public static int receipt = 2131231862;
        public static int receipt_logo_pattern = 2131231863;
        public static int receipt_logo_pattern_dark = 2131231864;
        public static int red_trash = 2131231866;
        public static int request_gray = 2131231867;
        public static int request_green = 2131231868;
        public static int round_rectangle_b6b6b6 = 2131231869;
        public static int round_rectangle_green_bg = 2131231870;
        public static int round_rectangle_green_disable_bg = 2131231871;
        public static int rounded_rectangle_sheba = 2131231875;
        public static int score_transfer_list_option_button_background = 2131231876;
        public static int services_icon_selector = 2131231877;
        public static int share_receipt_dark_preview = 2131231878;
        public static int share_receipt_happy_birth_day_preview = 2131231879;
        public static int share_receipt_light_preview = 2131231880;
        public static int share_receipt_text_preview = 2131231881;
        /**
         * Drawable2.sheba is 2131231882 and StringIds.sheba is 2131889723. Both are plain int
         * variables, so code choosing between them must qualify the name.
         */
        public static int sheba = 2131231882;
        public static int slider_placeholder = 2131231883;
        public static int splash_icon = 2131231884;
        public static int splash_top_white_back_ground = 2131231885;
        public static int splash_top_white_back_ground_dark = 2131231886;
        public static int square_white = 2131231887;
        /**
         * success (2131231888) and support (2131231889) are consecutive here. Their StringIds
         * namesakes hold 2131889851 and 2131889880, which are not consecutive.
         */
        public static int success = 2131231888;
        public static int support = 2131231889;
        public static int switch_green_background = 2131231890;
        public static int switch_green_thumb = 2131231891;
        public static int tag_shopping_food = 2131231892;
        public static int tick_round_green = 2131231895;
        public static int tick_round_green_dark = 2131231896;
        public static int top_flat_rectangle_white = 2131231900;
        public static int top_round_rectangle_white = 2131231901;
        /**
         * Drawable2.transfer holds 2131231904 and StringIds.transfer holds 2131890102. transparent
         * follows here at 2131231905.
         */
        public static int transfer = 2131231904;
        public static int transparent = 2131231905;
        public static int triangle_left_white = 2131231906;
        public static int triangle_right_white = 2131231907;
        public static int un_pin = 2131231908;
        /**
         * Drawable2.validation_code is 2131231909 and StringIds.validation_code is 2131890288.
         * validation_landing_vector continues the drawable run at 2131231910.
         */
        public static int validation_code = 2131231909;
        public static int validation_landing_vector = 2131231910;
        public static int vitrin_card_to_card = 2131231913;
        public static int vitrin_icon_selector = 2131231914;
        public static int wepod_wallet_1 = 2131231915;
        public static int white_circle2 = 2131231916;
        public static int white_smoke_half_round_corner = 2131231917;
        /**
         * This is the highest value in Drawable2, 2131231918. It is still below StringIds' lowest
         * value, 2131886081, which keeps the two ranges apart.
         */
        public static int white_top_round_rectangle_with_transparency = 2131231918;
  }

    /**
     * StringIds is initialized on its own first read, independently of Drawable2. Its fields span
     * 2131886081 for Borrower to 2131890438 for zero_toman. The class continues past both doc
     * comments further down, because no closing brace appears until just before the outer class
     * ends, so every later declaration is still a member of StringIds.
     */
    public static final class StringIds {
        /**
         * Borrower (2131886081) and borrower (2131886479) differ only in the case of the first
         * letter. Java treats them as two fields, so each name reads its own value.
         */
        public static int Borrower = 2131886081;
        /**
         * Names with an uppercase first letter come before all lowercase ones because uppercase
         * letters have lower character codes. They run from Borrower (2131886081) to WalletTitle
         * (2131886101), and the lowercase names then start at aboutApp (2131886132).
         */
        public static int ContactHasNoDestinationCard = 2131886082;
        public static int DestinationBooklet = 2131886083;
        public static int GenerateQRCode = 2131886085;
        public static int GiftCardAmount = 2131886086;
        public static int GiftCard_addAndConfirm = 2131886087;
        public static int GroupTripTitle = 2131886088;
        /**
         * Link holds 2131886090 and link holds 2131888331. The same case rule applies as for
         * Borrower and borrower, and the capitalized one again has the lower value.
         */
        public static int Link = 2131886090;
        public static int MerchantHasNoDestinationCard = 2131886093;
        public static int QRCodeError = 2131886096;
        public static int SimpleAdjustment = 2131886098;
        public static int SmartAdjustment = 2131886099;
        public static int WalletTitle = 2131886101;
        /**
         * aboutApp holds 2131886132, thirty-one above WalletTitle's 2131886101. None of the values
         * in between is held by any field of this class.
         */
        public static int aboutApp = 2131886132;
        public static int aboutWepod = 2131886134;
        public static int about_us_pasargad_bank = 2131886136;
        public static int accept = 2131886138;
        public static int account = 2131886141;
        public static int accountDate = 2131886142;
        public static int accountOwner = 2131886143;
        public static int account_detail_title = 2131886144;
        public static int account_details = 2131886145;
        public static int account_number = 2131886146;
        public static int account_number_copied = 2131886147;
        public static int account_received_score = 2131886148;
        public static int account_status = 2131886149;
        public static int account_usage = 2131886151;
        public static int actionSuccess = 2131886152;
        public static int activate = 2131886153;
        public static int activate_auto_physical_card_request = 2131886154;
        public static int activate_auto_physical_card_request_description = 2131886155;
        public static int activate_card = 2131886157;
        public static int activate_card_confirm_title = 2131886158;
        public static int activate_dark_theme = 2131886159;
        public static int activate_fingerprint = 2131886162;
        public static int activate_from_here = 2131886163;
        public static int activate_later = 2131886164;
        public static int activate_physical_card_description = 2131886167;
        public static int activate_physical_card_title = 2131886168;
        public static int activate_smart_transfer_time_out = 2131886171;
        public static int activate_smart_transfer_time_out_details = 2131886172;
        public static int activate_sms_message = 2131886173;
        public static int activate_text = 2131886174;
        public static int activate_two_factor = 2131886176;
        public static int activate_two_factor_description = 2131886177;
        public static int activate_two_factor_title = 2131886178;
        public static int activationCodeTitle = 2131886179;
        public static int activation_date = 2131886180;
        public static int activation_success = 2131886181;
        public static int active = 2131886182;
        public static int activeSessions = 2131886183;
        public static int activeWepodPassword = 2131886184;
        public static int active_campaigns = 2131886185;
        public static int active_campaigns_text = 2131886186;
        public static int active_in_app_notifications = 2131886187;
        public static int active_sms = 2131886188;
        /**
         * addCard (2131886189) and addCard2 (2131886190) are consecutive. The digit sorts after
         * the bare name because a prefix sorts first.
         */
        public static int addCard = 2131886189;
        public static int addCard2 = 2131886190;
        public static int addCardAndClose = 2131886191;
        public static int addCardToBook = 2131886192;
        public static int addContactMobileFailed = 2131886193;
        public static int addCost = 2131886194;
        public static int addDepositToBook = 2131886195;
        public static int addDestCard = 2131886196;
        public static int addDestSheba = 2131886197;
        public static int addGroupMember = 2131886198;
        public static int addMember = 2131886199;
        public static int addNewContact = 2131886200;
        public static int addShebaToBook = 2131886201;
        public static int addToContact = 2131886202;
        public static int addYourFriend = 2131886203;
        public static int add_amount_to_qrcode = 2131886204;
        public static int add_card_successful = 2131886205;
        /**
         * add_contact (2131886206) and addNewContact (2131886200) are distinct fields. The
         * camelCase names in the addX family all precede the add_ names, because uppercase letters
         * sort before '_'.
         */
        public static int add_contact = 2131886206;
        public static int add_deposit = 2131886207;
        public static int add_deposit_description = 2131886208;
        public static int add_deposit_success_message = 2131886209;
        public static int add_deposit_title = 2131886210;
        public static int add_new_button = 2131886211;
        public static int add_new_card = 2131886212;
        public static int add_new_problem = 2131886214;
        public static int add_reminder = 2131886217;
        public static int add_sheba_successful = 2131886218;
        public static int added_reminder = 2131886222;
        public static int adding = 2131886223;
        public static int addingContact = 2131886224;
        public static int adding_file = 2131886225;
        public static int adding_file_limit_message = 2131886226;
        public static int adding_file_limit_title = 2131886227;
        public static int adding_image = 2131886228;
        public static int adding_image_limit_message = 2131886229;
        public static int address = 2131886230;
        public static int address_add = 2131886231;
        public static int address_add_new = 2131886232;
        public static int address_add_successful = 2131886233;
        public static int address_add_toolbar = 2131886234;
        public static int address_all_addresses = 2131886235;
        public static int address_cities = 2131886236;
        public static int address_city = 2131886237;
        public static int address_confirm = 2131886238;
        public static int address_confirmation = 2131886239;
        public static int address_default_title = 2131886240;
        public static int address_delete_message = 2131886241;
        public static int address_delete_successful = 2131886242;
        public static int address_delete_title = 2131886243;
        public static int address_delivery_hint = 2131886244;
        public static int address_delivery_option_title = 2131886245;
        public static int address_delivery_way = 2131886246;
        public static int address_edit_successful = 2131886247;
        public static int address_empty = 2131886248;
        public static int address_error_address_input = 2131886250;
        public static int address_error_plaque = 2131886252;
        public static int address_error_postalcode = 2131886253;
        public static int address_error_unit = 2131886256;
        public static int address_plaque = 2131886258;
        public static int address_postal_address = 2131886259;
        public static int address_postal_code = 2131886260;
        public static int address_select_title = 2131886261;
        public static int address_select_toolbar = 2131886262;
        public static int address_state = 2131886263;
        public static int address_states = 2131886264;
        public static int address_unit = 2131886265;
        public static int adjustmentHint = 2131886266;
        public static int adjustment_status = 2131886267;
        public static int adjustment_status_msg = 2131886268;
        public static int admin = 2131886269;
        public static int adminAmountIsRequired = 2131886270;
        public static int admin_user = 2131886271;
        public static int alert = 2131886275;
        public static int all = 2131886276;
        public static int allCosts = 2131886277;
        public static int allUnPaid = 2131886278;
        public static int allUnPaidRequests = 2131886279;
        public static int all_cards = 2131886280;
        public static int all_contacts = 2131886281;
        public static int all_deposit_list = 2131886282;
        public static int all_expired_clubs_title = 2131886284;
        public static int all_shebas = 2131886285;
        public static int all_status = 2131886286;
        public static int all_transactions = 2131886287;
        public static int allow_extension_count = 2131886288;
        /**
         * am_label holds 2131886289 and pm_label holds 2131889043. They sit far apart because only
         * their first letters decide their alphabetical place.
         */
        public static int am_label = 2131886289;
        public static int amount = 2131886290;
        public static int amountStr = 2131886291;
        public static int amount_max_limit = 2131886292;
        public static int amount_min_limit = 2131886293;
        public static int amount_to_score = 2131886294;
        public static int amount_with_data = 2131886295;
        public static int amout_of_each_cheque = 2131886296;
        public static int and_more_bank = 2131886297;
        public static int androidLink = 2131886298;
        public static int androidLinkTitle = 2131886299;
        public static int android_version = 2131886300;
        public static int another_enter = 2131886304;
        public static int answer = 2131886305;
        public static int answer_to = 2131886306;
        public static int api_loading_problem = 2131886308;
        public static int appDownload = 2131886309;
        public static int app_currency_unit = 2131886312;
        public static int app_name = 2131886313;
        public static int app_needs_restart = 2131886314;
        public static int app_notifications = 2131886315;
        public static int app_will_close_and_re_open = 2131886316;
        public static int applicant_info = 2131886318;
        public static int apply_changes = 2131886319;
        public static int apply_filters = 2131886320;
        public static int approve_branch = 2131886322;
        /**
         * april holds 2131886323, well below march (2131888466) and may (2131888514). january
         * holds 2131888223. The month fields follow name order, not calendar order, so a month
         * index cannot be turned into one of these values by arithmetic.
         */
        public static int april = 2131886323;
        public static int are_you_sure = 2131886324;
        public static int are_you_sure_want_forward_message = 2131886325;
        public static int are_you_sure_want_share_message = 2131886326;
        public static int assurance = 2131886328;
        public static int assurance_calculator_score_hint = 2131886329;
        public static int assurance_details = 2131886330;
        public static int assurance_electronic_cheque = 2131886331;
        public static int assurance_number = 2131886332;
        public static int assurances_list = 2131886333;
        public static int at_least = 2131886336;
        public static int at_sign = 2131886337;
        public static int atm_transfer = 2131886338;
        public static int attachment = 2131886339;
        public static int attachment_audio = 2131886340;
        public static int attachment_camera = 2131886341;
        public static int attachment_contacts = 2131886342;
        public static int attachment_file = 2131886343;
        public static int attachment_gallery = 2131886344;
        public static int attachment_location = 2131886345;
        public static int attachment_send_file = 2131886346;
        public static int attachment_send_gif = 2131886347;
        public static int attachment_send_image = 2131886348;
        public static int attachment_send_voice = 2131886349;
        public static int audio = 2131886350;
        public static int audio_file = 2131886351;
        public static int audio_text = 2131886352;
        /**
         * august holds 2131886353, which places it before every month except april. Month-to-field
         * mapping has to name each field explicitly.
         */
        public static int august = 2131886353;
        public static int auth_otp_code_confirmation_hint_prefix = 2131886354;
        public static int auth_otp_code_confirmation_hint_suffix = 2131886355;
        public static int authentication = 2131886359;
        public static int authenticationWithSendActivationCode = 2131886360;
        public static int authentication_mobile_hint_number = 2131886361;
        public static int auto_address_add = 2131886362;
        public static int auto_physical_card_request_title = 2131886371;
        public static int auto_postal_code = 2131886372;
        public static int automatic_withdrawal_date_desc = 2131886381;
        public static int automatic_withdrawal_date_desc1 = 2131886382;
        public static int automatic_withdrawal_extend_bank_debtor = 2131886383;
        public static int automatic_withdrawal_extend_desc_prefix = 2131886384;
        public static int automatic_withdrawal_extend_desc_suffix = 2131886385;
        public static int automatic_withdrawal_title = 2131886386;
        /**
         * The season fields are autumn 2131886387, spring 2131889813, summer 2131889878 and winter
         * 2131890386. They are ordered by name, not by season.
         */
        public static int autumn = 2131886387;
        public static int available_amount = 2131886388;
        public static int available_installment = 2131886389;
        public static int await_campaigns = 2131886390;
        public static int await_campaigns_title = 2131886391;
        public static int back_to_first_step_warning = 2131886393;
        public static int background_color = 2131886394;
        public static int backup_additional_sha256_base_64 = 2131886395;
        public static int bad_audio_file = 2131886396;
        public static int bankName = 2131886399;
        public static int bankReceipt = 2131886400;
        public static int bank_credit_fee = 2131886402;
        public static int bank_credit_fee_dots = 2131886403;
        public static int bank_debit = 2131886404;
        public static int bank_receipt = 2131886405;
        public static int bannerHashIcon = 2131886406;
        public static int barCodeHint = 2131886407;
        public static int barayand_score_validation = 2131886408;
        public static int barcode_qrcode_scanned_completely_msg = 2131886409;
        public static int barcode_scanned_completely_msg = 2131886410;
        public static int barcode_scanner_camera_permission_required = 2131886411;
        public static int base_data = 2131886412;
        public static int based_on = 2131886413;
        public static int basic_information = 2131886414;
        public static int betaAlert = 2131886415;
        public static int beta_alert_description = 2131886416;
        public static int billId = 2131886418;
        public static int billNumber = 2131886419;
        public static int billPayment = 2131886420;
        /**
         * bill_BillInfo through bill_Water (2131886421 to 2131886429) precede bill_alert
         * (2131886430) because an uppercase letter after the underscore sorts before any lowercase
         * one.
         */
        public static int bill_BillInfo = 2131886421;
        public static int bill_Elec = 2131886422;
        public static int bill_Gas = 2131886423;
        public static int bill_Mobile = 2131886424;
        public static int bill_Muni = 2131886425;
        public static int bill_Other = 2131886426;
        public static int bill_Tel = 2131886427;
        public static int bill_TelNumber = 2131886428;
        public static int bill_Water = 2131886429;
        public static int bill_alert = 2131886430;
        public static int bill_alert_amount = 2131886431;
        public static int bill_info = 2131886432;
        public static int bill_methods_loading_problem = 2131886433;
        public static int bill_payment_success = 2131886434;
        public static int bill_report = 2131886435;
        public static int bill_type = 2131886436;
        public static int birthDate = 2131886440;
        public static int birth_date = 2131886441;
        public static int birth_date_is_not_valid = 2131886442;
        public static int birth_date_verification_failed_no_message = 2131886443;
        public static int birth_day_is_not_valid = 2131886444;
        public static int birth_month_not_selected = 2131886445;
        public static int birth_year_is_not_valid = 2131886446;
        public static int block = 2131886447;
        public static int blockContactMessage = 2131886448;
        public static int blockList = 2131886449;
        public static int block_card_confirm_title = 2131886450;
        public static int block_card_error_title = 2131886451;
        public static int block_card_success_description = 2131886452;
        public static int block_card_success_title = 2131886453;
        public static int block_physical_card = 2131886454;
        public static int blocked = 2131886455;
        public static int blocked_amount = 2131886456;
        public static int blocked_amount_desc = 2131886457;
        public static int booklet_management = 2131886458;
        public static int boroow_details = 2131886459;
        public static int borrowRequest = 2131886460;
        public static int borrowRequestSuccess = 2131886461;
        public static int borrow_category = 2131886462;
        public static int borrow_credit_filter_title = 2131886463;
        public static int borrow_credits_list_title = 2131886464;
        public static int borrow_date = 2131886465;
        public static int borrow_date_title = 2131886466;
        public static int borrow_debt_detail_title = 2131886467;
        public static int borrow_debt_filter_title = 2131886468;
        public static int borrow_debt_list_title = 2131886469;
        public static int borrow_filter_sub_title = 2131886470;
        public static int borrow_filter_title = 2131886471;
        public static int borrow_history = 2131886472;
        public static int borrow_list = 2131886473;
        public static int borrow_request_direct = 2131886474;
        public static int borrow_requirment_date = 2131886475;
        public static int borrow_sheet_last_status_time = 2131886476;
        public static int borrow_sheet_repayment_time = 2131886477;
        public static int borrow_status = 2131886478;
        /**
         * This lowercase borrower is a separate field from Borrower at the top of the class. Their
         * values, 2131886479 and 2131886081, are unrelated except through the alphabetical
         * ordering.
         */
        public static int borrower = 2131886479;
        public static int borrowing = 2131886480;
        public static int borrowing_desc = 2131886481;
        public static int bot_expired_message = 2131886482;
        public static int bot_expired_transfer_message = 2131886483;
        public static int bot_no_message_sent = 2131886484;
        public static int bot_profile_permission_denied = 2131886486;
        public static int bot_rating_prefix = 2131886488;
        public static int bot_rating_suffix = 2131886489;
        public static int bot_transfer_amount = 2131886490;
        public static int bot_transfer_failed_message = 2131886491;
        public static int bot_transfer_success_message = 2131886492;
        public static int branch_code = 2131886504;
        public static int branch_list_title = 2131886505;
        public static int breathing_period_interest = 2131886506;
        public static int breathing_period_label = 2131886507;
        public static int buildingGroup = 2131886508;
        public static int buy_chips_hint_middle = 2131886509;
        public static int buy_chips_hint_prefix = 2131886510;
        public static int buy_chips_hint_suffix = 2131886511;
        public static int buy_chips_success_prefix = 2131886512;
        public static int buy_chips_success_suffix = 2131886513;
        public static int buy_cyber_gift_card = 2131886514;
        public static int buy_sim_charge = 2131886515;
        public static int buy_wepod_gift_card = 2131886516;
        public static int buy_wepod_gift_card_title = 2131886517;
        public static int calculate = 2131886518;
        public static int calculate_again = 2131886519;
        public static int calculate_benefit = 2131886520;
        public static int calculate_credit_amount = 2131886521;
        public static int calculate_score = 2131886522;
        public static int calculation_result_title = 2131886523;
        public static int calculator = 2131886524;
        /**
         * calculator is 2131886524 and calculator_1 is 2131886525. The suffixed name follows
         * directly.
         */
        public static int calculator_1 = 2131886525;
        public static int calculator_amount_range = 2131886526;
        public static int calculator_operator = 2131886527;
        public static int call_support_faq = 2131886536;
        public static int call_support_second = 2131886537;
        public static int call_support_ways = 2131886538;
        public static int camera = 2131886539;
        public static int camera_access = 2131886540;
        public static int camera_access_denied = 2131886541;
        public static int camera_record_configuration_changed = 2131886542;
        public static int campaign_detail_title = 2131886543;
        public static int campaign_details = 2131886544;
        public static int campaign_increase_chips = 2131886545;
        public static int campaign_joined_success_message = 2131886546;

  /** String resource identifiers. */
    public static int campaign_package_required_score=2131886547;

    /**
     * campaign_package_required_score just above (2131886547) and this field (2131886548) continue
     * the same StringIds run from campaign_joined_success_message (2131886546). No closing brace
     * has intervened, so they belong to the same class as Borrower.
     */
    public static int campaign_package_score_count=2131886548;

    public static int can_not_create_thread=2131886550;

    public static int can_not_forward_to_bot_thread=2131886551;

    public static int can_not_forward_to_channel_thread=2131886552;

    public static int can_not_leave_channel_until_you_are_only_admin=2131886553;

    public static int can_not_leave_group_until_you_are_only_admin=2131886554;

    /**
     * cancel holds 2131886556. cancelEvent (2131886557) and cancelRequest (2131886558) come before
     * cancel_activation (2131886559) because 'E' and 'R' sort before '_'.
     */
    public static int cancel=2131886556;

    public static int cancelEvent=2131886557;

    public static int cancelRequest=2131886558;

    public static int cancel_activation=2131886559;

    public static int cancel_all=2131886560;

    public static int cancel_and_continue=2131886561;

    public static int cancel_borrow_request=2131886562;

    public static int cancel_borrow_request_content=2131886563;

    public static int cancel_contract_dialog_btn=2131886564;

    public static int cancel_contract_dialog_title=2131886565;

    public static int cancel_inquiry=2131886566;

    public static int cancel_plan_history=2131886569;

    public static int cancel_poshtvaneh_contract=2131886570;

    public static int cancel_poshtvaneh_contract_description=2131886571;

    public static int cancel_record=2131886572;

    /**
     * cancel_request holds 2131886573 and cancelRequest holds 2131886558. The two spellings are
     * separate variables.
     */
    public static int cancel_request=2131886573;

    public static int cancel_request_option=2131886574;

    public static int cancel_request_request_content=2131886575;

    public static int cancel_start_over=2131886576;

    public static int cancel_submit_cheque=2131886577;

    public static int cancel_voice_recording=2131886578;

    public static int cancel_voice_recording_description=2131886579;

    public static int cancel_voice_recording_title=2131886580;

    public static int canceled=2131886581;

    public static int canceled_borrow=2131886584;

    public static int canceled_borrow_request=2131886585;

    public static int canceled_request=2131886586;

    public static int cancelled_total_amount_dot=2131886589;

    public static int card=2131886590;

    public static int cardDestDesc=2131886591;

    public static int cardName=2131886592;

    public static int cardNumber=2131886593;

    public static int cardOwnerPlaceHolder=2131886594;

    public static int cardTitle=2131886595;

    public static int cardToCardTransferSuccess=2131886596;

    public static int card_activation=2131886597;

    public static int card_back_details=2131886598;

    public static int card_back_number_is_not_valid=2131886599;

    public static int card_balance=2131886600;

    public static int card_balance_btn=2131886601;

    public static int card_change_second_pin=2131886602;

    public static int card_front_details=2131886603;

    public static int card_issued=2131886604;

    public static int card_latest_status=2131886605;

    public static int card_number_copied=2131886606;

    public static int card_number_needed=2131886607;

    public static int card_number_place_holder=2131886608;

    public static int card_otp_code=2131886609;

    public static int card_pin_setting=2131886610;

    public static int card_pin_setting_description=2131886611;

    public static int card_request_again=2131886612;

    public static int card_sent=2131886613;

    public static int card_serial=2131886614;

    public static int card_title=2131886615;

    /**
     * card_to_Card_confirm_title (2131886616) precedes card_to_card_detail_page_title (2131886617)
     * because 'C' sorts before 'c'. It is a distinct field from any lowercase spelling.
     */
    public static int card_to_Card_confirm_title=2131886616;

    public static int card_to_card_detail_page_title=2131886617;

    public static int card_to_card_failed_transfer=2131886618;

    public static int card_to_card_inquiry=2131886619;

    public static int card_to_card_title=2131886620;

    public static int card_to_card_transaction_report=2131886621;

    public static int card_to_card_unknown_transfer=2131886623;

    public static int card_to_card_unknown_transfer_description=2131886624;

    public static int card_to_deposit=2131886625;

    public static int card_to_deposit_confirm_title=2131886626;

    public static int card_to_deposit_receipt=2131886627;

    public static int card_tracking_id=2131886628;

    public static int card_tracking_id_link=2131886629;

    public static int card_transfer_repay_maximum_amount_error=2131886630;

    public static int cards_activation_list=2131886631;

    public static int cashWithDrawal=2131886632;

    public static int cashWithDrawalDoneSuccessful=2131886633;

    public static int center_align=2131886634;

    public static int chances=2131886635;

    public static int changeDestinationTitle=2131886636;

    public static int changeWepodPassword=2131886637;

    public static int change_analytics_alert=2131886638;

    public static int change_app_currency=2131886639;

    public static int change_card_second_pin_correctness_check_title=2131886640;

    public static int change_card_second_pin_length_check_title=2131886641;

    public static int change_digital_card_pin_information=2131886642;

    public static int change_digital_card_pin_number_check_title=2131886643;

    public static int change_mobile_desc_1=2131886645;

    public static int change_mobile_desc_2=2131886646;

    public static int change_mobile_desc_3=2131886647;

    public static int change_mobile_number=2131886648;

    public static int change_mobile_success_title=2131886652;

    public static int change_physical_card_pin=2131886654;

    public static int change_physical_card_pin_correctness_check_title=2131886655;

    public static int change_physical_card_pin_description=2131886656;

    public static int change_physical_card_pin_length_check_title=2131886657;

    public static int change_physical_card_pin_number_check_title=2131886658;

    public static int change_second_card_pin_description=2131886659;

    public static int change_source=2131886660;

    public static int changingVersion=2131886661;

    public static int charShanbe=2131886662;

    public static int charge_wallet_amount_error_description=2131886666;

    public static int charge_wallet_amount_error_title=2131886667;

    public static int chashWithDrawal=2131886668;

    public static int chatHint=2131886669;

    public static int chatIsNotReady=2131886670;

    public static int chat_notifcations=2131886671;

    public static int chat_notifications=2131886672;

    public static int chat_reboot_bug_error=2131886673;

    public static int chat_sdk_cache=2131886674;

    public static int chat_support=2131886675;

    public static int chat_with_contact=2131886676;

    public static int check_access_failed=2131886677;

    public static int check_again=2131886678;

    public static int check_installments=2131886679;

    public static int check_microloan_bill=2131886680;

    public static int check_out_status=2131886681;

    public static int check_request_borrow=2131886682;

    public static int check_status=2131886683;

    public static int check_user_financial_level=2131886684;

    public static int check_user_financial_level_description=2131886685;

    public static int check_your_address=2131886686;

    public static int cheque_count=2131886688;

    public static int cheque_receipt_comitment_description_mock=2131886692;

    public static int cheque_receipt_comitment_title=2131886693;

    public static int cheque_receipt_inquiry_title=2131886694;

    public static int chips=2131886695;

    public static int chips_copied=2131886696;

    public static int chips_count=2131886697;

    public static int choose=2131886698;

    public static int choose_contact=2131886699;

    public static int choose_date_limitation_title=2131886700;

    public static int choose_month=2131886703;

    public static int choose_time=2131886704;

    public static int choose_year=2131886705;

    public static int choose_your_credit_type=2131886706;

    public static int choose_your_needed_loan=2131886707;

    public static int clear_description_style=2131886708;

    public static int clear_title_style=2131886710;

    public static int clickBackAgain=2131886711;

    public static int client_configuration_loading_problem=2131886713;

    public static int client_fingerprint_request_error=2131886714;

    public static int client_physical_card_request_error=2131886715;

    public static int client_two_factor_request_error=2131886716;

    public static int client_version_loading_problem=2131886717;

    public static int close=2131886718;

    public static int closeGroup=2131886719;

    public static int closeGroupMessage=2131886720;

    public static int closeGroupQuestion=2131886721;

    public static int close_app=2131886722;

    public static int close_contract=2131886723;

    public static int close_contract_confirm=2131886724;

    public static int closedGroup=2131886727;

    public static int club_active_hint=2131886728;

    public static int club_campaign_to_time=2131886729;

    public static int club_chips_generating=2131886730;

    public static int club_draw_result=2131886731;

    public static int club_ends_in_end_f_day=2131886732;

    public static int club_expired=2131886733;

    public static int club_no_chances_hint=2131886734;

    public static int club_purchase_title=2131886735;

    public static int club_required_point_for_chips_prefix=2131886736;

    public static int club_required_point_for_chips_suffix=2131886737;

    public static int club_score_validation_error_prefix=2131886738;

    public static int club_score_validation_error_suffix=2131886739;

    public static int club_start_within_few_hours=2131886740;

    public static int cmd_activate=2131886741;

    public static int code=2131886742;

    public static int cohabitantGroup=2131886743;

    public static int coin=2131886744;

    public static int coin_number=2131886745;

    public static int coin_profit=2131886746;

    public static int com_google_firebase_crashlytics_mapping_file_id=2131886747;

    public static int com_google_firebase_crashlytics_version_control_info=2131886748;

    public static int coming_soon=2131886749;

    public static int commission=2131886750;

    public static int commission_receipt=2131886751;

    public static int commissions=2131886752;

    public static int commissions_before_take_credit=2131886753;

    public static int complete_loan_settlement=2131886773;

    public static int complete_settlement=2131886774;

    /**
     * confirm holds 2131886775 and is followed by the camelCase confirmX names (2131886776 to
     * 2131886782) and then the confirm_ names from 2131886783. Uppercase letters again sort before
     * '_'.
     */
    public static int confirm=2131886775;

    public static int confirmCashDrawal=2131886776;

    public static int confirmMoneyTransfer=2131886777;

    public static int confirmPassword=2131886778;

    public static int confirmPay=2131886779;

    public static int confirmPayBill=2131886780;

    public static int confirmPayBot=2131886781;

    public static int confirmPayInstallment=2131886782;

    public static int confirm_add_card_successful=2131886783;

    public static int confirm_add_deposit_success_message=2131886784;

    public static int confirm_add_sheba_successful=2131886785;

    public static int confirm_and_continue=2131886786;

    public static int confirm_and_transfer=2131886787;

    public static int confirm_and_upload=2131886788;

    public static int confirm_auto_card_request_title=2131886789;

    public static int confirm_biometric=2131886790;

    public static int confirm_card_to_card=2131886794;

    public static int confirm_change_server=2131886795;

    public static int confirm_create_digital_gift_card=2131886796;

    public static int confirm_create_digital_gift_credit=2131886797;

    public static int confirm_digital_card_request=2131886799;

    public static int confirm_digital_card_request_description=2131886800;

    public static int confirm_digital_card_request_success_description=2131886801;

    public static int confirm_from=2131886802;

    public static int confirm_from_digital_account=2131886803;

    public static int confirm_payment=2131886804;

    public static int confirm_permission_request=2131886805;

    public static int confirm_physical_card_address_description=2131886806;

    public static int confirm_request_physical_card=2131886807;

    public static int confirm_video=2131886812;

    public static int confirmationCodeTitle=2131886813;

    public static int confirmation_payment=2131886814;

    public static int confirmed=2131886815;

    public static int congratulation=2131886816;

    public static int connected=2131886817;

    public static int connecting=2131886818;

    public static int consume_time=2131886819;

    public static int consumption_instruction=2131886820;

    public static int consumption_instruction_dots=2131886821;

    public static int contact=2131886822;

    public static int contactIsJoined=2131886823;

    public static int contactIsNotMember=2131886824;

    public static int contactList=2131886825;

    public static int contact_no_mobile_description=2131886826;

    public static int contact_nonWepodUser=2131886827;

    public static int contact_not_found_info=2131886828;

    public static int contact_transfer_description=2131886829;

    public static int contactsList=2131886830;

    public static int continueStr=2131886831;

    public static int continue_recording=2131886832;

    public static int contract_all_credit_used=2131886833;

    public static int contract_before_due_date_interest=2131886834;

    public static int contract_confirm_title=2131886835;

    public static int contract_contract_is_in_unknown_status=2131886836;

    public static int contract_credit_amount=2131886837;

    public static int contract_current_credit=2131886838;

    public static int contract_current_fee=2131886839;

    public static int contract_current_interest=2131886840;

    public static int contract_current_surcahrge_and_late_interest=2131886841;

    public static int contract_debts=2131886842;

    public static int contract_due_interest=2131886843;

    public static int contract_duration=2131886844;

    public static int contract_end_date_label=2131886845;

    public static int contract_enter_desired_payment_amount=2131886846;

    public static int contract_final_payable_amount=2131886847;

    public static int contract_id=2131886848;

    public static int contract_id_zero_error=2131886849;

    public static int contract_info_load_problem=2131886850;

    public static int contract_installment_after_due_date=2131886851;

    public static int contract_installment_before_due_date=2131886852;

    public static int contract_installment_penalty_amount=2131886853;

    public static int contract_last_installment_amount=2131886854;

    public static int contract_last_payable_installment=2131886855;

    public static int contract_loading_error=2131886856;

    public static int contract_maximum_payment_dots=2131886857;

    public static int contract_minimum_payment=2131886858;

    public static int contract_minimum_payment_dots=2131886859;

    public static int contract_no_active_contract_available=2131886860;

    public static int contract_no_not_exist=2131886861;

    public static int contract_number_label=2131886862;

    public static int contract_old_credit=2131886863;

    public static int contract_old_fee=2131886864;

    public static int contract_old_interest=2131886865;

    public static int contract_pay_installment=2131886866;

    public static int contract_pay_installment_detail=2131886867;

    public static int contract_pealty_payment_required=2131886868;

    public static int contract_penalties=2131886869;

    public static int contract_please_contract_support=2131886870;

    public static int contract_prev_surcharge_and_lt_interest=2131886871;

    public static int contract_profits=2131886872;

    public static int contract_remaining_amount=2131886873;

    public static int contract_route_is_null=2131886874;

    public static int contract_settle_credit=2131886875;

    public static int contract_settle_loan=2131886876;

    public static int contract_settled_description=2131886877;

    public static int contract_used_amount=2131886878;

    public static int contract_used_settle_credit=2131886879;

    public static int contract_used_total_amount=2131886880;

    public static int contract_used_total_amount_dots=2131886881;

    public static int contracts_conflict_error_desc=2131886882;

    public static int contracts_conflict_error_title=2131886883;

    public static int contracts_list_title=2131886884;

    public static int conversation=2131886885;

    public static int conversations=2131886886;

    public static int convert_gift_code=2131886887;

    public static int convert_gift_code_description=2131886888;

    public static int copied=2131886890;

    public static int copied_text_is_not_valid=2131886891;

    public static int copy=2131886892;

    public static int copyPreviousGroups=2131886893;

    public static int copy_format_error=2131886894;

    public static int copy_story_in_clipboard=2131886895;

    public static int correct_mobile_is_required=2131886897;

    public static int costAmountLabel=2131886898;

    public static int costAmountTitle=2131886899;

    public static int costCreatedyMeForOthers=2131886900;

    public static int costDateLabel=2131886901;

    public static int costDateTitle=2131886902;

    public static int costDescriptionTitle=2131886903;

    public static int costDetail=2131886904;

    public static int costPayerLabel=2131886905;

    public static int costPaymentDetail=2131886906;

    public static int costTitle=2131886907;

    public static int costTotalPayment=2131886908;

    public static int costTypEqual=2131886909;

    public static int costTypeByAmount=2131886910;

    public static int costTypeByPercent=2131886911;

    public static int costTypeByShare=2131886912;

    public static int costTypeMethod=2131886913;

    public static int cost_delete=2131886914;

    public static int cost_edit=2131886915;

    public static int cost_gray_deleted=2131886916;

    public static int cost_gray_updated=2131886917;

    public static int cost_myDebt=2131886918;

    public static int cost_myPaid=2131886919;

    public static int cost_tag_sub=2131886920;

    public static int cost_tag_title=2131886921;

    public static int costs=2131886922;

    public static int costsPayment=2131886923;

    public static int costsType=2131886924;

    public static int count=2131886925;

    public static int count_unit_title=2131886926;

    public static int count_with_unit=2131886927;

    public static int createCost=2131886928;

    public static int createGroup=2131886929;

    public static int create_card=2131886930;

    public static int created_borrowing_request=2131886931;

    public static int created_cyber_gift_cards=2131886932;

    public static int creation_date=2131886933;

    public static int credit=2131886934;

    public static int creditAmountInSplitGroup=2131886935;

    public static int credit_amount=2131886936;

    public static int credit_amount_label=2131886937;

    public static int credit_calculator=2131886938;

    public static int credit_calculator_interest_rate_warning_msg=2131886939;

    public static int credit_card_debt=2131886940;

    public static int credit_date_title=2131886941;

    public static int credit_detail=2131886942;

    public static int credit_expiration_time=2131886943;

    public static int credit_expiration_time_dots=2131886944;

    public static int credit_extension_count_label=2131886945;

    public static int credit_extension_count_label_dots=2131886946;

    public static int credit_extension_dialog_title=2131886947;

    public static int credit_extension_finished_dialog_description=2131886948;

    public static int credit_extension_finished_dialog_title=2131886949;

    public static int credit_extension_installment_count_label=2131886950;

    public static int credit_extension_interest_label=2131886951;

    public static int credit_extension_prefix=2131886952;

    public static int credit_extension_suffix=2131886953;

    public static int credit_grade=2131886954;

    public static int credit_id=2131886955;

    public static int credit_interest_rate_label=2131886956;

    public static int credit_multi_step_extension_finished_dialog_description=2131886957;

    public static int credit_multi_step_extension_finished_dialog_title=2131886958;

    public static int credit_rate=2131886959;

    public static int credit_ready_notif_prefix=2131886960;

    public static int credit_ready_notif_suffix_1=2131886961;

    public static int credit_ready_notif_suffix_2=2131886962;

    public static int credit_remaining_time_part1=2131886963;

    public static int credit_remaining_time_part2=2131886964;

    public static int credit_remaining_time_total_part2=2131886965;

    public static int credit_repayment=2131886966;

    public static int credit_repayment_remaining_time_part1=2131886967;

    public static int credit_repayment_remaining_time_part2=2131886968;

    public static int credit_repayment_time_label=2131886969;

    public static int credit_request=2131886970;

    public static int credit_requested_amount=2131886971;

    public static int credit_score=2131886972;

    public static int credit_score_filter=2131886973;

    public static int credit_status=2131886974;

    public static int credit_title=2131886975;

    public static int credit_usage_steps_title=2131886976;

    public static int credit_usage_time=2131886977;

    public static int credit_usage_time_fix=2131886978;

    public static int credit_use_time_label=2131886979;

    public static int creditor=2131886980;

    public static int creditor_filter=2131886981;

    public static int crop_image=2131886982;

    public static int currentAccountTitle=2131886983;

    public static int currentDevice=2131886984;

    public static int currentWepodPassword=2131886985;

    public static int current_deposit=2131886987;

    public static int current_fee=2131886988;

    public static int current_interest=2131886989;

    public static int current_penalty=2131886991;

    public static int current_reports=2131886992;

    public static int customer_club=2131886993;

    public static int customer_deposit_transfer_destination_hint=2131886994;

    public static int customer_deposits_empty=2131886995;

    public static int customer_deposits_list=2131886996;

    public static int customer_number=2131886997;

    /**
     * cvv2, cvv2_capital and the two cvv2_capital_dots fields take consecutive values 2131886998
     * to 2131887001.
     */
    public static int cvv2=2131886998;

    public static int cvv2_capital=2131886999;

    public static int cvv2_capital_dots=2131887000;

    public static int cvv2_capital_dots_mock=2131887001;

    public static int cyberCard_type=2131887002;

    public static int cyber_card_editCard=2131887003;

    public static int cyber_card_for=2131887004;

    public static int cyber_card_from=2131887005;

    public static int cyber_card_management=2131887006;

    public static int cyber_card_select_contatc=2131887007;

    public static int cyber_card_status_received=2131887008;

    public static int cyber_card_status_sent=2131887009;

    public static int cyber_giftCard_activation=2131887010;

    public static int cyber_giftCard_filter=2131887011;

    public static int cyber_giftCard_select_contatct=2131887012;

    public static int cyber_giftCard_share_msg_link=2131887013;

    public static int cyber_giftCard_status=2131887014;

    public static int cyber_gift_card=2131887015;

    public static int cyber_gift_card_activated_successfully=2131887016;

    public static int cyber_gift_card_data_title=2131887017;

    public static int cyber_gift_card_desc=2131887018;

    public static int cyber_gift_card_detail_title=2131887019;

    public static int cyber_gift_card_empty_receiver=2131887020;

    public static int cyber_gift_card_empty_sent=2131887021;

    public static int cyber_gift_card_limit=2131887022;

    public static int cyber_gift_card_list=2131887023;

    public static int cyber_gift_card_list_management=2131887024;

    public static int cyber_gift_card_msg_dialog=2131887025;

    public static int cyber_gift_card_payment_title=2131887026;

    public static int cyber_gift_card_sent_successfully=2131887027;

    public static int cyber_gift_card_title=2131887028;

    public static int daily=2131887029;

    public static int daily_profit=2131887030;

    /** String resource identifiers. */
        public static int danger = 2131887031;
        /**
         * danger (2131887031) and danger_dots (2131887032) carry on from daily_profit (2131887030)
         * inside StringIds. The doc comment above them does not open a new class. dash then skips
         * to 2131887034.
         */
        public static int danger_dots = 2131887032;
        public static int dash = 2131887034;
        public static int data_range_error_msg = 2131887035;
        public static int date = 2131887036;
        public static int dateAndTime = 2131887037;
        public static int dateFrom = 2131887038;
        public static int dateTo = 2131887039;
        public static int date_from = 2131887040;
        public static int date_picker = 2131887042;
        public static int date_to = 2131887043;
        /**
         * day holds 2131887044 and the_day holds 2131889929. Likewise month is 2131888606 against
         * the_month at 2131889930, and year is 2131890408 against the_year at 2131889931.
         */
        public static int day = 2131887044;
        public static int days_remaining = 2131887045;
        public static int deactivate_two_factor_description = 2131887050;
        public static int deactivate_two_factor_title = 2131887051;
        public static int deactivation_succes = 2131887052;
        public static int deactive = 2131887053;
        public static int deactiveWithDash = 2131887054;
        public static int deactive_in_app_notifications = 2131887055;
        public static int deactive_sms = 2131887056;
        public static int debt = 2131887057;
        public static int debt_amount = 2131887058;
        public static int debt_and_credit = 2131887059;
        public static int debt_date_title = 2131887060;
        public static int debt_details = 2131887061;
        public static int debt_max_mount_violation = 2131887062;
        public static int debt_title = 2131887064;
        public static int debtor_filter = 2131887065;
        public static int debts = 2131887066;
        /**
         * december holds 2131887067, below every other month except april and august, consistent
         * with the months being placed by name.
         */
        public static int december = 2131887067;
        public static int defaultGroup = 2131887068;
        public static int defaultTotalAmount = 2131887069;
        public static int default_address = 2131887070;
        public static int default_address_not_deletable = 2131887071;
        public static int default_file = 2131887075;
        public static int default_push_notification_channel_id = 2131887077;
        public static int default_push_notification_channel_name = 2131887078;
        public static int default_web_client_id = 2131887079;
        public static int deferred_amount_with_discount = 2131887080;
        public static int defineCard = 2131887081;
        public static int definePassword = 2131887082;
        public static int definePasswordForSecurity = 2131887083;
        public static int defineYourWepodPasswordFromBelowWay = 2131887084;
        public static int delayed_installment_amount = 2131887085;
        public static int delayed_installment_count = 2131887086;
        public static int delete = 2131887087;
        public static int deleteCard = 2131887088;
        public static int deleteContactMessage = 2131887089;
        public static int deleteConversation = 2131887090;
        public static int deleteConversationMessage = 2131887091;
        public static int deleteDeposit = 2131887092;
        public static int deleteGroup = 2131887093;
        public static int deleteGroupMessageByAdmin = 2131887094;
        public static int deleteGroupMessageByUser = 2131887095;
        public static int deleteSheba = 2131887096;
        public static int delete_address = 2131887097;
        public static int delete_amount = 2131887098;
        public static int delete_button = 2131887099;
        public static int delete_card = 2131887100;
        public static int delete_card_confirmation = 2131887101;
        public static int delete_card_message = 2131887102;
        public static int delete_close = 2131887103;
        public static int delete_cost = 2131887104;
        public static int delete_cost_msg = 2131887105;
        public static int delete_deposit = 2131887106;
        public static int delete_deposit_confirmation = 2131887107;
        public static int delete_deposit_message = 2131887108;
        public static int delete_message_failed = 2131887110;
        public static int delete_message_for_everyone = 2131887111;
        public static int delete_only_for_me = 2131887112;
        public static int delete_reminder_tiltle = 2131887115;
        public static int delete_reminder_title = 2131887116;
        public static int delete_sheba_confirmation = 2131887117;
        public static int delete_sheba_message = 2131887118;
        public static int deleted_reminder = 2131887120;
        public static int delivery_code = 2131887122;
        public static int deposit_amount = 2131887125;
        public static int deposit_amount_dot = 2131887126;
        public static int deposit_amount_title = 2131887127;
        public static int deposit_benefit_amount_dot = 2131887129;
        public static int deposit_copied = 2131887130;
        public static int deposit_duration_title = 2131887131;
        public static int deposit_is_de_active = 2131887132;
        public static int deposit_name_validation_error = 2131887133;
        public static int deposit_score = 2131887134;
        public static int deposit_state = 2131887135;
        public static int deposit_term_days_prefix = 2131887136;
        public static int deposit_to_depsoit = 2131887138;
        public static int deposit_type = 2131887139;
        public static int deposit_type1_title = 2131887140;
        public static int deposit_type2_title = 2131887141;
        public static int deposit_type_prefix = 2131887142;
        public static int depsit = 2131887143;
        public static int description = 2131887144;
        public static int descriptionLabel = 2131887145;
        public static int description_note = 2131887146;
        public static int descriptionsTitle = 2131887147;
        public static int destCard = 2131887148;
        public static int destCardSheba = 2131887149;
        public static int destDeposit = 2131887150;
        public static int destSheba = 2131887151;
        public static int destination = 2131887152;
        public static int destinationAccount = 2131887153;
        public static int destinationAccountOrSheba = 2131887154;
        public static int destinationBank = 2131887155;
        public static int destinationCard = 2131887156;
        public static int destination_account = 2131887158;
        public static int destination_account_type = 2131887159;
        public static int destination_card = 2131887160;
        public static int destination_card_number = 2131887161;
        public static int destination_card_owner_name = 2131887162;
        public static int destination_copied = 2131887163;
        public static int destination_description = 2131887164;
        public static int destination_name = 2131887165;
        public static int destination_shaba = 2131887166;
        public static int details = 2131887167;
        public static int device_info = 2131887196;
        public static int device_model = 2131887198;
        public static int dialog_close = 2131887202;
        public static int did_you_received_enquiry_otp_code = 2131887203;
        public static int did_you_received_otp = 2131887204;
        public static int digitalAccountTitle = 2131887205;
        public static int digital_account = 2131887206;
        public static int digital_account_create_date_from_title = 2131887207;
        public static int digital_account_create_date_max_error = 2131887208;
        public static int digital_account_create_date_min_error = 2131887209;
        public static int digital_account_create_date_to_title = 2131887210;
        public static int digital_account_detail_title = 2131887211;
        public static int digital_account_usage_gift = 2131887212;
        public static int digital_card = 2131887213;
        public static int digital_card_activated_description = 2131887214;
        public static int digital_card_activated_title = 2131887215;
        public static int digital_card_activation_description = 2131887216;
        public static int digital_card_detials = 2131887217;
        public static int digital_card_request = 2131887218;
        public static int digital_card_request_activation = 2131887219;
        public static int digital_card_request_description = 2131887220;
        public static int digital_card_request_dialog = 2131887221;
        public static int digital_card_request_error = 2131887222;
        public static int digital_card_required_dialog_description = 2131887223;
        public static int digital_card_required_title = 2131887224;
        public static int digital_card_reset_pin_success_title = 2131887225;
        public static int digital_card_reset_pin_title = 2131887226;
        public static int digital_card_status = 2131887227;
        public static int digital_card_status_none = 2131887228;
        public static int digital_card_status_rejected = 2131887229;
        public static int digital_credit = 2131887230;
        public static int digital_credit_details = 2131887231;
        public static int digital_credit_fee = 2131887232;
        public static int digital_credit_fee_description = 2131887233;
        public static int digital_credit_fee_dots = 2131887234;
        public static int digital_credit_fee_message_prefix = 2131887235;
        public static int digital_credit_fee_message_suffix = 2131887236;
        public static int digital_credit_invite_friends_desc = 2131887237;
        public static int digital_credit_limit_exceeded = 2131887238;
        public static int digital_credit_status = 2131887239;
        public static int digital_expense_before_expired_remaining_prefix = 2131887240;
        public static int digital_expense_credit = 2131887241;
        public static int digital_expense_credit_value = 2131887242;
        public static int digital_expense_debit_micro_settlement_receipt = 2131887243;
        public static int digital_expense_debit_micro_settlement_receipt_desc = 2131887244;
        public static int digital_expense_debit_settlement_receipt = 2131887245;
        public static int digital_expense_expired_description = 2131887246;
        public static int digital_expense_expired_remaining_prefix = 2131887247;
        public static int digital_expense_expired_remaining_suffix = 2131887248;
        public static int digital_expense_extension_extend_receipt = 2131887249;
        public static int digital_expense_extension_settlement_receipt = 2131887250;
        public static int digital_expense_faq = 2131887251;
        public static int digital_expense_faq_account_credit = 2131887252;
        public static int digital_expense_finished_enough_scoring_desc = 2131887253;
        public static int digital_expense_finished_not_enough_scoring_desc = 2131887254;
        public static int digital_expense_finished_scoring = 2131887255;
        public static int digital_expense_loan_in_progress = 2131887256;
        public static int digital_expense_loan_in_progress_description = 2131887257;
        public static int digital_expense_remaining_credit = 2131887258;
        public static int digital_expense_rules = 2131887259;
        public static int digital_expense_start_scoring = 2131887260;
        public static int digital_expense_start_scoring_desc = 2131887261;
        public static int digital_gift = 2131887262;
        public static int digital_gift_Card_status_received = 2131887263;
        public static int digital_gift_Card_status_sent = 2131887264;
        public static int digital_gift_activated = 2131887265;
        public static int digital_gift_activation_date = 2131887266;
        public static int digital_gift_activation_link = 2131887267;
        public static int digital_gift_activation_needed = 2131887268;
        public static int digital_gift_amount_error = 2131887269;
        public static int digital_gift_card_activate_message = 2131887270;
        public static int digital_gift_card_activation = 2131887271;
        public static int digital_gift_card_get_info_message = 2131887272;
        public static int digital_gift_card_history = 2131887273;
        public static int digital_gift_card_history_title = 2131887274;
        public static int digital_gift_card_sent_success_message = 2131887275;
        public static int digital_gift_complte_contact_info = 2131887276;
        public static int digital_gift_complte_contact_info_messsge = 2131887277;
        public static int digital_gift_confirm_title = 2131887278;
        public static int digital_gift_confrim_transfer = 2131887279;
        public static int digital_gift_congratulation = 2131887280;
        public static int digital_gift_create = 2131887281;
        public static int digital_gift_create_complte_contact_info_messsge = 2131887282;
        public static int digital_gift_create_date_from_title = 2131887283;
        public static int digital_gift_create_date_max_error = 2131887284;
        public static int digital_gift_create_date_min_error = 2131887285;
        public static int digital_gift_create_date_to_title = 2131887286;
        public static int digital_gift_create_digital_gift_card = 2131887287;
        public static int digital_gift_create_digital_gift_credit = 2131887288;
        public static int digital_gift_create_gift_card = 2131887289;
        public static int digital_gift_create_gift_credit = 2131887290;
        public static int digital_gift_created = 2131887291;
        public static int digital_gift_creation_date = 2131887292;
        public static int digital_gift_creator = 2131887293;
        public static int digital_gift_credit_activate = 2131887294;
        public static int digital_gift_credit_activate_message = 2131887295;
        public static int digital_gift_credit_history = 2131887296;
        public static int digital_gift_credit_history_title = 2131887297;
        public static int digital_gift_credit_reciver_name = 2131887298;
        public static int digital_gift_credit_reciver_number = 2131887299;
        public static int digital_gift_credit_send_message = 2131887300;
        public static int digital_gift_design_gift_card = 2131887301;
        public static int digital_gift_design_gift_credit = 2131887302;
        public static int digital_gift_details = 2131887303;
        public static int digital_gift_disable_creation_reason = 2131887304;
        public static int digital_gift_disable_history_reason = 2131887305;
        public static int digital_gift_empty_description_error = 2131887306;
        public static int digital_gift_enter_amount = 2131887307;
        public static int digital_gift_enter_amount_hint = 2131887308;
        public static int digital_gift_expire_date_max_error = 2131887309;
        public static int digital_gift_expire_date_min_error = 2131887310;
        public static int digital_gift_for_receiver = 2131887311;
        public static int digital_gift_get_balance_message = 2131887312;
        public static int digital_gift_max_description_error = 2131887313;
        public static int digital_gift_maximum_amount_with_value = 2131887314;
        public static int digital_gift_min_description_error = 2131887315;
        public static int digital_gift_minimum_amount_with_value = 2131887316;
        public static int digital_gift_not_sent = 2131887317;
        public static int digital_gift_preview = 2131887318;
        public static int digital_gift_recived = 2131887319;
        public static int digital_gift_reciver_name = 2131887320;
        public static int digital_gift_select_receiver = 2131887321;
        public static int digital_gift_send_hint = 2131887322;
        public static int digital_gift_sender_mobile = 2131887323;
        public static int digital_gift_sent = 2131887324;
        public static int digital_gift_sent_date = 2131887325;
        public static int digital_gift_sent_success_message = 2131887326;
        public static int digital_gift_share_message = 2131887327;
        public static int digital_service_fee = 2131887328;
        public static int digital_transaction_report = 2131887329;
        public static int direct_debit_activated_guide = 2131887333;
        public static int direct_debit_description = 2131887334;
        public static int direct_debit_requirements = 2131887335;
        public static int direct_debit_requirements_title = 2131887336;
        public static int disable_fingerprint_description = 2131887337;
        public static int disable_fingerprint_title = 2131887339;
        public static int disable_sms_message = 2131887340;
        public static int disconnected = 2131887341;
        public static int discount = 2131887342;
        public static int discount_code = 2131887343;
        public static int discount_code_copied = 2131887344;
        public static int discount_title = 2131887345;
        public static int dismiss = 2131887347;
        public static int dismiss_finger_print_hint = 2131887348;
        public static int doRemove = 2131887349;
        public static int doShanbe = 2131887350;
        public static int do_later = 2131887351;
        public static int do_you_want_to_delete_voice_message = 2131887354;
        public static int do_you_want_to_exit = 2131887356;
        public static int do_you_want_to_start_over = 2131887357;
        public static int doing_now = 2131887358;
        public static int doneSuccessful = 2131887359;
        public static int dongi = 2131887360;
        public static int dotin = 2131887361;
        public static int dotinSocialApp = 2131887362;
        public static int download = 2131887364;
        public static int download_failed_try_again = 2131887368;
        public static int download_pure = 2131887369;
        public static int download_started = 2131887370;
        public static int downloading = 2131887373;
        public static int downloading_failed = 2131887374;
        public static int downloading_file = 2131887375;
        public static int drafted = 2131887376;
        public static int drawal_text = 2131887377;
        public static int due_date = 2131887379;
        public static int each_installment_amount = 2131887380;
        public static int each_unit_value = 2131887381;
        public static int early_repayment_discount_dots = 2131887382;
        /**
         * StringIds.edit holds 2131887383, while Drawable2.edit holds 2131230960. editAmount
         * through editShebaTitle then follow before edit_address (2131887393), the camelCase names
         * first.
         */
        public static int edit = 2131887383;
        public static int editAmount = 2131887384;
        public static int editCard = 2131887385;
        public static int editCardTitle = 2131887386;
        public static int editContact = 2131887387;
        public static int editDepositTitle = 2131887388;
        public static int editMyCards = 2131887389;
        public static int editSheba = 2131887391;
        public static int editShebaTitle = 2131887392;
        public static int edit_address = 2131887393;
        public static int edit_amount_to_qrcode = 2131887394;
        public static int edit_card_enter_info_title = 2131887395;
        public static int edit_card_successful = 2131887396;
        public static int edit_deposit_description = 2131887397;
        public static int edit_deposit_success_message = 2131887398;
        public static int edit_email = 2131887399;
        public static int edit_fingerprint = 2131887400;
        public static int edit_invalid_self_declaration = 2131887401;
        public static int edit_message = 2131887402;
        public static int edit_message_failed = 2131887403;
        public static int edit_self_declaration = 2131887405;
        public static int edit_sheba_enter_info_title = 2131887406;
        public static int edit_sheba_successful = 2131887407;
        public static int edit_username = 2131887408;
        public static int educationalGroup = 2131887410;
        public static int email_is_not_valid = 2131887412;
        public static int emoji_city = 2131887413;
        public static int emoji_most_used = 2131887414;
        public static int emoji_nature = 2131887415;
        public static int emoji_people = 2131887416;
        public static int emoji_symbol = 2131887417;
        public static int emoji_thing = 2131887418;
        public static int empty = 2131887419;
        public static int emptyBillId = 2131887420;
        public static int emptyPaymentId = 2131887421;
        public static int empty_balance = 2131887422;
        public static int empty_campaign_category_empty_title = 2131887423;
        public static int empty_campaign_error = 2131887424;
        public static int empty_club_expired_title = 2131887425;
        public static int empty_club_score_list_history = 2131887426;
        public static int empty_contacts_list = 2131887427;
        public static int empty_debts_list = 2131887428;
        public static int empty_destination_card_list = 2131887429;
        public static int empty_discount_empty_title = 2131887430;
        public static int empty_group_list = 2131887431;
        public static int empty_history_list = 2131887432;
        public static int empty_inquiry_report_list = 2131887433;
        public static int empty_list_my_loan = 2131887435;
        public static int empty_macna_inquiry = 2131887436;
        public static int empty_other_borrow = 2131887437;
        public static int empty_otp_error = 2131887438;
        public static int empty_pod_inquiry = 2131887439;
        public static int empty_requests_list = 2131887440;
        public static int empty_samat_inquiry = 2131887441;
        public static int empty_sayad_inquiry = 2131887442;
        public static int empty_search_contacts_list = 2131887443;
        public static int empty_search_ticket_result = 2131887444;
        public static int empty_share_list = 2131887445;
        public static int empty_source_card_list = 2131887446;
        /**
         * emulator_security_error jumps to 2131887453 from empty_source_card_list's 2131887446.
         * Six values in between are unused here.
         */
        public static int emulator_security_error = 2131887453;
        public static int enable_access = 2131887454;
        public static int enable_camera_permission = 2131887455;
        public static int enable_fingerprint_description = 2131887456;
        public static int end_date = 2131887460;
        public static int end_date_dot = 2131887461;
        public static int end_of = 2131887462;
        public static int end_of_date_dot = 2131887463;
        public static int end_of_repayment_time = 2131887464;
        public static int ended_installment = 2131887465;
        public static int enjoyUsWePod = 2131887466;
        public static int enquiry = 2131887467;
        public static int enroll_card_unsuccessful_message = 2131887468;
        public static int enter = 2131887469;
        public static int enterBirthDate = 2131887470;
        public static int enterDestinationCardNumber = 2131887471;
        public static int enterNationalCode = 2131887472;
        public static int enterPassword = 2131887473;
        public static int enter_card_title = 2131887476;
        public static int enter_contact_number_hint = 2131887478;
        public static int enter_cvv2 = 2131887479;
        public static int enter_desired_payment_amount_dots = 2131887480;
        public static int enter_enquiry_otp_code = 2131887481;
        public static int enter_guarantees_terminal = 2131887482;
        public static int enter_home_screen = 2131887483;
        public static int enter_otp_code = 2131887487;
        public static int enter_pasargad_video_banking = 2131887488;
        public static int enter_payment_amount = 2131887489;
        public static int enter_payment_amount_dots = 2131887490;
        public static int enter_pin2 = 2131887491;
        public static int enter_postal_code = 2131887492;
        public static int enter_resent_enquiry_otp_code = 2131887493;
        public static int enter_source_card_number = 2131887494;
        public static int enter_validation_code = 2131887495;
        public static int enter_virtual_banking = 2131887496;
        public static int enter_your_card_delivery_code = 2131887498;
        public static int enter_your_card_delivery_code_description = 2131887499;
        public static int enter_your_card_request_otp_code = 2131887500;
        public static int entered_value_is_not_valid = 2131887502;
        public static int equal = 2131887503;
        public static int equalSplit = 2131887504;
        /**
         * error holds 2131887505. The camelCase error names run to errorTransferZero (2131887552)
         * before error_barcode_scan_failed (2131887555).
         */
        public static int error = 2131887505;
        public static int errorActivationCodeLength = 2131887506;
        public static int errorAmount = 2131887507;
        public static int errorAuthFailure = 2131887508;
        public static int errorBorrowReason = 2131887509;
        public static int errorCardName = 2131887510;
        public static int errorCardNumberLength = 2131887511;
        public static int errorEmptyFields = 2131887512;
        public static int errorEmptyGroupRequestTitle = 2131887513;
        public static int errorEmptyMobileNumber = 2131887514;
        public static int errorEmptyName = 2131887515;
        public static int errorEmptyNameOrFamily = 2131887516;
        public static int errorEmptyQRCodeAmount = 2131887517;
        public static int errorEmptyUserName = 2131887518;
        public static int errorGenerateQRCode = 2131887519;
        public static int errorGetBlocks = 2131887520;
        public static int errorGetCardBook = 2131887521;
        public static int errorGetDialog = 2131887522;
        public static int errorGetLoanList = 2131887523;
        public static int errorGetRequests = 2131887524;
        public static int errorGetShebaBook = 2131887525;
        public static int errorGetTransactionList = 2131887526;
        public static int errorInUpload = 2131887527;
        public static int errorInsertCostAmount = 2131887528;
        public static int errorInsertCostKey = 2131887529;
        public static int errorInsertCostPayer = 2131887530;
        public static int errorInsertCostTitle = 2131887531;
        public static int errorInsertInformation = 2131887532;
        public static int errorInvalidCardNumber = 2131887533;
        public static int errorInvalidMobileNumber = 2131887534;
        public static int errorInvalidShebaNumber = 2131887535;
        public static int errorMonthIsInvalid = 2131887536;
        public static int errorNationalCode = 2131887537;
        public static int errorNoContactSelected = 2131887538;
        public static int errorPasswordsNotSame = 2131887539;
        public static int errorPasswordsOld = 2131887540;
        public static int errorQRCodeDecode = 2131887541;
        public static int errorReceiveResponse = 2131887542;
        public static int errorRequestMoneyReason = 2131887543;
        public static int errorReturnDate = 2131887544;

        /**
         * errorSelectCard (2131887545) directly follows errorReturnDate (2131887544). The blank
         * line before it does not affect the numbering or the class it belongs to.
         */
        public static int errorSelectCard = 2131887545;
        public static int errorSelectMore2Contact = 2131887546;
        public static int errorSelectedContactGreaterThan1 = 2131887547;
        public static int errorServer = 2131887548;
        public static int errorShebaName = 2131887549;
        public static int errorShebaNumberLength = 2131887550;
        public static int errorTransferFields = 2131887551;
        public static int errorTransferZero = 2131887552;
        public static int error_barcode_scan_failed = 2131887555;
        public static int error_contact_number = 2131887556;
        public static int error_download = 2131887557;
        public static int error_exceeds_max_months = 2131887558;
        public static int error_from_after_to = 2131887559;
        public static int error_from_after_today = 2131887560;
        public static int error_from_invalid = 2131887561;
        public static int error_happened = 2131887562;
        public static int error_happened_try_again = 2131887563;
        public static int error_image_process_failed = 2131887565;
        public static int error_processing_transaction = 2131887566;
        public static int error_share_qrcode = 2131887567;
        public static int error_to_after_today = 2131887568;
        public static int error_to_invalid = 2131887569;
        public static int error_upload = 2131887570;
        public static int exactAmountTitle = 2131887572;
        public static int exceedMaxAmountTitle = 2131887573;
        public static int exchangeEquivalent = 2131887574;
        public static int exchangeName = 2131887575;
        public static int exchange_score = 2131887576;
        public static int exchange_score_amount = 2131887577;
        public static int exchange_score_description = 2131887578;
        public static int exchange_score_empty_warning = 2131887579;
        public static int exchange_score_fee_hint = 2131887580;
        public static int exchange_score_fee_hint_free = 2131887581;
        public static int exchange_score_fee_title = 2131887582;
        public static int exchange_score_invalid_warning = 2131887583;
        public static int exchange_score_title = 2131887584;
        public static int exit = 2131887585;
        public static int exit_flow = 2131887586;
        public static int exit_process = 2131887587;
        /**
         * expireDate jumps to 2131887640 from exit_process's 2131887587, a gap of 53.
         */
        public static int expireDate = 2131887640;
        public static int expire_date = 2131887641;
        public static int expire_date_dots = 2131887642;
        public static int expired = 2131887643;
        public static int expired_campaigns = 2131887644;
        public static int expired_club_title = 2131887645;
        public static int expired_tag_title = 2131887646;
        public static int expired_title = 2131887647;
        public static int expiry_date_to_dots = 2131887648;
        public static int expiry_month_is_empty = 2131887649;
        public static int expiry_month_is_invalid = 2131887650;
        public static int expiry_year_is_empty = 2131887651;
        public static int expiry_year_is_invalid = 2131887652;
        public static int extend_installment_receipt = 2131887654;
        public static int extension_btn = 2131887655;
        public static int extension_confirmation_title = 2131887656;
        public static int extension_credit_description_part1 = 2131887657;
        public static int extension_credit_description_part2 = 2131887658;
        public static int extension_credit_description_part3 = 2131887659;
        public static int face_detection = 2131887664;
        public static int face_detection_camera_description = 2131887665;
        public static int face_detection_camera_title = 2131887666;
        public static int face_detection_description = 2131887667;
        public static int face_detection_details = 2131887668;
        public static int face_detection_orientation_hint = 2131887670;
        public static int facility_amount = 2131887673;
        public static int facility_amount_hint = 2131887674;
        public static int facility_amount_hint_less = 2131887675;
        public static int facility_amount_hint_more = 2131887676;
        public static int facility_amount_prefix = 2131887677;
        public static int facility_amount_suffix = 2131887678;
        public static int facility_amount_title = 2131887679;
        public static int facility_calculation_page_title = 2131887680;
        public static int facility_calculation_sample_title = 2131887681;
        public static int facility_rate = 2131887682;
        public static int facility_request = 2131887683;
        public static int facility_result = 2131887684;
        public static int failed_inquiry_description = 2131887685;
        public static int failed_inquiry_title = 2131887686;
        public static int failure = 2131887689;
        public static int faq = 2131887693;
        public static int fees_description = 2131887696;
        public static int ferbruary = 2131887697;
        public static int fetching_data = 2131887698;
        public static int field_is_not_valid = 2131887699;
        public static int field_is_required = 2131887700;
        public static int file = 2131887701;
        public static int file_is_downloading = 2131887703;
        public static int file_saved_to_downloads = 2131887704;
        public static int file_type = 2131887705;
        public static int files_uploading = 2131887706;
        public static int fillFields = 2131887707;
        public static int fill_destination_info = 2131887708;
        public static int fill_info_error = 2131887709;
        public static int fill_information = 2131887710;
        public static int fill_profile_description = 2131887711;
        public static int fill_profile_dialog_description = 2131887712;
        public static int fill_profile_fragment_title = 2131887713;
        public static int fill_profile_hint_suffix = 2131887714;
        public static int fill_profile_info = 2131887715;
        public static int filter = 2131887717;
        public static int filter_all = 2131887718;
        public static int filter_by_count = 2131887719;
        public static int filter_by_date = 2131887720;
        public static int filter_cartAndSheba = 2131887721;
        public static int filter_cartOrSheba = 2131887722;
        public static int filter_carts = 2131887723;
        public static int filter_charge = 2131887724;
        public static int filter_cyber_card = 2131887725;
        public static int filter_dest_type = 2131887726;
        public static int filter_gift_active = 2131887727;
        public static int filter_gift_all = 2131887728;
        public static int filter_gift_not_active = 2131887729;
        public static int filter_gift_not_sent = 2131887730;
        public static int filter_gift_sent = 2131887731;
        public static int filter_myWallet = 2131887732;
        public static int filter_payBill = 2131887733;
        public static int filter_request = 2131887734;
        public static int filter_select = 2131887735;
        public static int filter_selectAllContact = 2131887736;
        public static int filter_selectAllGroups = 2131887737;
        public static int filter_select_transfer = 2131887738;
        public static int filter_settle = 2131887739;
        public static int filter_sheba = 2131887740;
        public static int filter_transfer_pol = 2131887741;
        public static int filter_transfer_to_contact = 2131887742;
        public static int filter_type = 2131887743;
        public static int filter_wepod_credit = 2131887744;
        public static int finalAmount = 2131887745;
        public static int finalTimeToSettlement = 2131887746;
        public static int finalTimeToSettlementFullMessage = 2131887747;
        public static int final_repayment_amount = 2131887748;
        public static int finance_balance_text = 2131887749;
        public static int finance_cost_remain_negative = 2131887750;
        public static int finance_reportCosts = 2131887751;
        public static int finance_status_balance = 2131887752;
        public static int financialInstitution = 2131887753;
        public static int financialState = 2131887754;
        public static int financial_cost_remain = 2131887755;
        public static int financial_info_loading_problem = 2131887756;
        public static int fine_amount = 2131887758;
        /**
         * This is a place where value order differs from listed order. fingerPrintDescription
         * holds 2131887770, but the finger_ fields listed after it hold 2131887759 to 2131887766.
         * Code must not assume values rise down the list in StringIds.
         */
        public static int fingerPrintDescription = 2131887770;
        /**
         * Within finger_alert_, names sort as text: 0, 1, 14, 20, 22. Their values, 2131887759 to
         * 2131887763, rise in that text order, so _14 is only the third value, not the fourteenth.
         */
        public static int finger_alert_0 = 2131887759;
        public static int finger_alert_1 = 2131887760;
        public static int finger_alert_14 = 2131887761;
        public static int finger_alert_20 = 2131887762;
        public static int finger_alert_22 = 2131887763;
        public static int finger_cancel = 2131887764;
        public static int finger_fingerprint = 2131887765;
        public static int finger_not_now = 2131887766;
        public static int finger_pritnt_widget_title = 2131887771;
        /**
         * finger_title_0 holds 2131887767, lower than the 2131887771 listed just before it.
         * finger_title_1 follows at 2131887768, and fingerprint_hint jumps to 2131887779.
         */
        public static int finger_title_0 = 2131887767;
        public static int finger_title_1 = 2131887768;
        public static int fingerprint_hint = 2131887779;
        public static int finish_and_save = 2131887783;
        public static int finnace_cost_remain_positive = 2131887784;
        public static int firebase_database_url = 2131887788;
        public static int firstNameTitle = 2131887790;
        public static int first_contact_number = 2131887791;
        public static int first_date_installment = 2131887792;
        public static int first_name_last_name = 2131887793;
        public static int first_reminder_title = 2131887794;
        public static int fix = 2131887795;
        public static int font_size = 2131887797;
        public static int font_size_dots = 2131887798;
        public static int font_weight = 2131887799;
        public static int foodGroup = 2131887800;
        public static int for_card_number = 2131887801;
        public static int forgot_pass_successful_message = 2131887802;
        public static int forward_error_title = 2131887803;
        public static int forward_message_question_prefix = 2131887804;
        public static int forward_message_question_suffix = 2131887805;
        public static int forward_to = 2131887806;
        public static int forwarded_from = 2131887807;
        public static int free = 2131887808;
        public static int frequent_transactions = 2131887809;
        public static int friends = 2131887811;
        public static int friendsList = 2131887812;
        public static int from = 2131887813;
        public static int fromBank = 2131887814;
        public static int fromMe = 2131887815;
        public static int fromSourceBank = 2131887816;
        public static int fromSourceCard = 2131887817;
        public static int fromWepodCard = 2131887818;
        public static int from_amount = 2131887819;
        public static int from_bank_card = 2131887820;
        public static int from_date = 2131887821;
        public static int from_date_filter_error_title = 2131887822;
        public static int from_date_title = 2131887823;
        public static int from_me = 2131887824;
        public static int from_name = 2131887825;
        public static int from_source = 2131887826;
        public static int fullPayAmount = 2131887827;
        public static int full_credit_amount = 2131887828;
        public static int full_payable_fee_dots = 2131887829;
        public static int future_interest = 2131887831;
        public static int gallery = 2131887832;
        public static int gateway = 2131887833;
        public static int gcm_defaultSenderId = 2131887834;
        public static int gender = 2131887835;
        public static int general_confirm_button = 2131887836;
        public static int general_confirm_title = 2131887837;
        public static int general_receipt = 2131887838;
        public static int generateNewQRCode = 2131887839;
        public static int generateRequest = 2131887840;
        public static int get_account_credit_error = 2131887844;
        public static int get_bill_report = 2131887845;
        public static int get_card = 2131887846;
        public static int get_card_dynamic_password = 2131887847;
        public static int get_change_mobile_activation_sms = 2131887848;
        public static int get_facilities = 2131887849;
        public static int get_facility = 2131887850;
        public static int get_full_report = 2131887851;
        public static int get_loan_pregress = 2131887852;
        public static int get_media_data_source_failed = 2131887853;
        public static int get_otp_center = 2131887854;
        public static int get_password_otp_suffix = 2131887855;
        public static int get_score_guide = 2131887857;
        public static int get_text = 2131887858;
        public static int get_thread_details_failed = 2131887859;
        public static int gif = 2131887860;
        public static int giftCard = 2131887861;
        public static int giftCardMain_filter = 2131887862;
        public static int giftCard_activateCard = 2131887863;
        public static int giftCard_activate_text = 2131887864;
        public static int giftCard_activated = 2131887865;
        public static int giftCard_activatedCode = 2131887866;
        public static int giftCard_activatedLink = 2131887867;
        public static int giftCard_activatedSuccessfully = 2131887868;
        public static int giftCard_activated_12num = 2131887869;
        public static int giftCard_activation = 2131887870;
        public static int giftCard_activation_confirm = 2131887871;
        public static int giftCard_add = 2131887872;
        public static int giftCard_close = 2131887873;
        public static int giftCard_confirm = 2131887874;
        public static int giftCard_cost = 2131887875;
        public static int giftCard_create = 2131887876;
        public static int giftCard_createdDate = 2131887877;
        public static int giftCard_creator = 2131887878;
        public static int giftCard_dateActivate = 2131887879;
        public static int giftCard_defaultDate = 2131887880;
        public static int giftCard_edit = 2131887881;
        public static int giftCard_editCard = 2131887882;
        public static int giftCard_filter = 2131887883;
        public static int giftCard_for = 2131887884;
        public static int giftCard_management = 2131887885;
        public static int giftCard_msg_nonwepod = 2131887886;
        public static int giftCard_observe = 2131887887;
        public static int giftCard_owner = 2131887888;
        public static int giftCard_pattern_empty = 2131887889;
        public static int giftCard_recieved = 2131887890;
        public static int giftCard_select = 2131887891;
        public static int giftCard_selectPattern = 2131887892;
        public static int giftCard_select_contatc = 2131887893;
        public static int giftCard_sender_name = 2131887894;
        public static int giftCard_sent = 2131887895;
        public static int giftCard_share_msg_link = 2131887896;
        public static int giftCard_status = 2131887897;
        public static int giftCard_status_received = 2131887898;
        public static int giftCard_status_sent = 2131887899;
        public static int giftCard_text = 2131887900;
        public static int giftCard_text_limit = 2131887901;
        public static int giftCard_text_limitation = 2131887902;
        public static int giftCard_type = 2131887903;
        public static int giftCard_warn_msg = 2131887904;
        public static int giftCard_warn_no = 2131887905;
        public static int giftCards = 2131887907;
        public static int gift_Card_close = 2131887908;
        public static int gift_Card_text_title = 2131887909;
        public static int gift_card_activate_item = 2131887910;
        public static int gift_card_activation_item = 2131887911;
        public static int gift_card_categories_title = 2131887912;
        public static int gift_card_empty_creator = 2131887913;
        public static int gift_card_empty_receiver = 2131887914;
        public static int gift_card_list = 2131887915;
        public static int gift_card_msg_dialog = 2131887916;
        public static int gift_card_receiver_name = 2131887917;
        public static int gift_card_receiver_number = 2131887918;
        public static int gift_card_title = 2131887919;
        public static int gift_card_type = 2131887920;
        public static int gift_card_your_text = 2131887921;
        public static int gift_code = 2131887922;
        public static int gift_contact_title = 2131887923;
        public static int gift_credit_sent_successfully = 2131887924;
        public static int gift_credit_type = 2131887925;
        public static int gift_profit = 2131887926;
        public static int gift_recipt_msg = 2131887927;
        public static int gift_sendCard = 2131887928;
        public static int gift_sendCardLater = 2131887929;
        public static int gift_share = 2131887930;
        public static int gift_success_msg = 2131887931;
        public static int gift_success_price = 2131887932;
        public static int gift_success_wallet = 2131887933;
        public static int giftcardsent = 2131887934;
        public static int go_to_setting = 2131887935;
        public static int going_to_thread_description = 2131887936;
        public static int goodPaymentSense = 2131887937;
        public static int google_api_key = 2131887938;
        public static int google_app_id = 2131887939;
        public static int google_crash_reporting_api_key = 2131887940;
        public static int google_storage_bucket = 2131887941;
        public static int goto_wepod_gift_card = 2131887942;
        public static int grade_description = 2131887943;
        public static int groupCostList = 2131887944;
        public static int groupDescription = 2131887945;
        public static int groupDetail = 2131887946;
        public static int groupHow = 2131887947;
        public static int groupInformation = 2131887948;
        public static int groupIsAlreadyClosed = 2131887949;
        public static int groupIsDeleted = 2131887950;
        public static int groupMember = 2131887951;
        public static int groupMemberInfo = 2131887952;
        public static int groupName = 2131887953;
        public static int groupRequest = 2131887954;
        public static int groupRequestDetails = 2131887955;
        public static int groupRequestSuccess = 2131887956;
        public static int groupSelection1 = 2131887957;
        public static int groupSelection2 = 2131887958;
        public static int groupSetting = 2131887959;
        public static int groupType = 2131887960;
        public static int group_credit_detail_title = 2131887961;
        public static int group_credit_filter_title = 2131887962;
        public static int group_credit_successful_payment = 2131887963;
        public static int group_credits_list_title = 2131887964;
        public static int group_debt_detail_title = 2131887965;
        public static int group_debts_filter_title = 2131887966;
        public static int group_debts_list_title = 2131887967;
        public static int group_gray_closed = 2131887968;
        public static int group_gray_created = 2131887969;
        public static int group_gray_generated = 2131887970;
        public static int group_gray_member_added = 2131887971;
        public static int group_gray_member_canceled = 2131887972;
        public static int group_gray_member_kicked = 2131887973;
        public static int group_gray_member_left = 2131887974;
        public static int group_gray_member_paid = 2131887975;
        public static int group_gray_member_rejected = 2131887976;
        public static int group_gray_updated = 2131887977;
        public static int group_long_desc_building = 2131887978;
        public static int group_long_desc_cohabitant = 2131887979;
        public static int group_long_desc_default = 2131887980;
        public static int group_long_desc_educational = 2131887981;
        public static int group_long_desc_food = 2131887982;
        public static int group_long_desc_resturant = 2131887983;
        public static int group_long_desc_trip = 2131887984;
        public static int group_repay = 2131887985;
        public static int group_short_desc_building = 2131887986;
        public static int group_short_desc_cohabitant = 2131887987;
        public static int group_short_desc_default = 2131887988;
        public static int group_short_desc_educational = 2131887989;
        public static int group_short_desc_food = 2131887990;
        public static int group_short_desc_resturant = 2131887991;
        public static int group_short_desc_trip = 2131887992;
        public static int group_title_building = 2131887993;
        public static int group_title_default = 2131887994;
        public static int group_title_edible = 2131887995;
        public static int group_title_education = 2131887996;
        public static int group_title_gift = 2131887997;
        public static int group_title_member_building = 2131887998;
        public static int group_title_member_default = 2131887999;
        public static int group_title_member_edible = 2131888000;
        public static int group_title_member_roommate = 2131888001;
        public static int group_title_member_travel = 2131888002;
        public static int group_title_resturant = 2131888003;
        public static int group_title_roommate = 2131888004;
        public static int group_title_travel = 2131888005;
        public static int guarantee_cheque = 2131888006;
        public static int guide_table = 2131888007;
        public static int hasApproved = 2131888009;
        public static int hasCancelled = 2131888010;
        public static int hasClosed = 2131888011;
        public static int hasPartialPaid = 2131888012;
        public static int hasPayed = 2131888013;
        public static int hasRejected = 2131888014;
        public static int hasRejectedOrCanceled = 2131888015;
        public static int has_ended = 2131888016;
        public static int hashIcon = 2131888018;
        public static int have_read = 2131888020;
        public static int hello_blank_fragment = 2131888022;
        public static int helper_of = 2131888023;
        public static int helper_text = 2131888024;
        public static int history = 2131888027;
        public static int hold_touch_to_record = 2131888028;
        public static int home_debtor_title = 2131888029;
        public static int house_deposit_btn = 2131888030;
        public static int house_deposit_description = 2131888031;
        public static int house_deposit_title = 2131888032;
        public static int how_can_i_help_you = 2131888033;
        public static int how_delete_message = 2131888034;
        public static int how_do_you_want_to_delete_messages = 2131888035;
        public static int how_increase_score = 2131888036;
        public static int how_much_amount_with_score = 2131888037;
        public static int how_to_gain_score = 2131888038;
        public static int how_to_pass_level = 2131888039;
        public static int how_to_use_my_credit_desc_prefix = 2131888040;
        public static int how_to_use_my_credit_desc_suffix = 2131888041;
        public static int how_to_use_my_credit_title_prefix = 2131888042;
        public static int how_to_use_my_credit_title_suffix = 2131888043;
        public static int https_www_ssllabs_com_ssltest = 2131888044;
        public static int i_agree = 2131888045;
        public static int identification_number = 2131888047;
        public static int image = 2131888048;
        public static int imageDescription = 2131888049;
        public static int image_edit_alert_crop = 2131888050;
        public static int image_file = 2131888051;
        public static int import_story_from_clipboard = 2131888052;
        public static int impossibleApproveCanceledRequest = 2131888053;
        public static int impossibleApproveRejectedRequest = 2131888054;
        public static int impossibleRejectApprovedRequest = 2131888055;
        public static int impossibleRejectCanceledRequest = 2131888056;
        public static int impossibleRejectRejectedRequest = 2131888057;
        public static int in_app_message_notification = 2131888058;
        public static int in_app_rating_comment_hint = 2131888059;
        public static int in_app_rating_dialog_title = 2131888060;
        public static int in_this_level_title = 2131888062;
        public static int inbox_Other = 2131888064;
        public static int inbox_deposit = 2131888065;
        public static int inbox_with_drawl = 2131888068;
        public static int incompatible_fingerprint_device_title = 2131888069;
        public static int incorrectBill = 2131888070;
        public static int incorrect_postal_code = 2131888071;
        public static int increaseCredit = 2131888072;
        public static int increaseCreditDoneSuccessful = 2131888073;
        public static int increase_chips = 2131888074;
        public static int increase_chips_prefix = 2131888075;
        public static int information = 2131888077;
        public static int inner_app_talk_notifications = 2131888078;
        public static int inquiry_checked = 2131888080;
        public static int inquiry_debt_to_pod_description = 2131888081;
        public static int inquiry_debt_to_pod_title = 2131888082;
        public static int inquiry_iranian_description = 2131888083;
        public static int inquiry_iranian_title = 2131888084;
        public static int inquiry_items_debt_amount = 2131888085;
        public static int inquiry_items_due_date = 2131888086;
        public static int inquiry_items_issue_date = 2131888087;
        public static int inquiry_items_list = 2131888088;
        public static int inquiry_items_loan_amount_title = 2131888089;
        public static int inquiry_items_loan_count_title = 2131888090;
        public static int inquiry_items_loan_name_title = 2131888091;
        public static int inquiry_items_loan_payment_id_title = 2131888092;
        public static int inquiry_items_name = 2131888093;
        public static int inquiry_items_return_cheques = 2131888094;
        public static int inquiry_items_title = 2131888095;
        public static int inquiry_macna_description = 2131888096;

        public static int inquiry_macna_title = 2131888097;
        public static int inquiry_receipt = 2131888098;
        public static int inquiry_rejected_prefix = 2131888099;
        public static int inquiry_rejected_suffix = 2131888100;
        public static int inquiry_report_list_title = 2131888101;
        public static int inquiry_reports = 2131888102;
        public static int inquiry_result_detail_title = 2131888103;
        public static int inquiry_samat_description = 2131888104;
        public static int inquiry_samat_title = 2131888105;
        public static int inquiry_sayad_description = 2131888106;
        public static int inquiry_sayad_title = 2131888107;
        public static int inquiry_score = 2131888108;
        public static int inquiry_share_limit_message = 2131888109;
        public static int inquiry_share_limit_title = 2131888110;
        public static int insertActivationCode = 2131888111;
        public static int insertUserDestinationCard = 2131888113;
        public static int insertedAmountIsZero = 2131888115;
        public static int instagramNotExist = 2131888116;
        public static int instagram_address = 2131888118;
        public static int installment = 2131888119;
        public static int installmentCountLabel = 2131888120;
        public static int installment_amount = 2131888121;
        public static int installment_amount_prefix = 2131888122;
        public static int installment_amount_result_title = 2131888123;
        public static int installment_amount_title = 2131888124;
        public static int installment_count = 2131888125;
        public static int installment_creation_date = 2131888126;
        public static int installment_detail = 2131888127;
        public static int installment_filter_title = 2131888128;
        public static int installment_id = 2131888129;
        public static int installment_list_title = 2131888130;
        public static int installment_number = 2131888131;
        public static int installment_pay_amount = 2131888132;
        public static int installment_payment_btn = 2131888133;
        public static int installment_penalty_suffix = 2131888134;
        public static int installment_range_amount = 2131888135;
        public static int installment_remaining_amount = 2131888136;
        public static int installment_remaining_days_suffix = 2131888137;
        public static int installment_repay = 2131888138;
        public static int installment_text = 2131888139;
        public static int installments = 2131888140;
        public static int installments_amount = 2131888141;
        public static int installments_count = 2131888142;
        public static int installments_list = 2131888143;
        public static int installments_repayment_count = 2131888144;
        public static int installments_title = 2131888145;
        public static int interest_prefix = 2131888153;
        public static int interest_rate = 2131888154;
        public static int internal_storage = 2131888155;
        public static int internet_connection_not_available = 2131888156;
        public static int invalidBill = 2131888157;
        public static int invalidPassword = 2131888158;
        public static int invalid_amount = 2131888161;
        public static int invalid_amount_borrow_filter = 2131888162;
        public static int invalid_card_to_card_filter_date_details = 2131888163;
        public static int invalid_date = 2131888164;
        public static int invalid_date_borrow_filter = 2131888165;
        public static int invalid_date_create_borrow = 2131888166;
        public static int invalid_date_create_borrow_2 = 2131888167;
        public static int invalid_date_create_borrow_3 = 2131888168;
        public static int invalid_dest_card_number = 2131888169;
        public static int invalid_destination_desc_length = 2131888170;
        public static int invalid_filter_date_from_range_date = 2131888172;
        public static int invalid_from_amount = 2131888173;
        public static int invalid_from_and_to_amount = 2131888174;
        public static int invalid_from_date = 2131888175;
        public static int invalid_from_placeholder = 2131888176;
        public static int invalid_from_to_date = 2131888177;
        public static int invalid_max_date = 2131888180;
        public static int invalid_min_date = 2131888181;
        public static int invalid_pin = 2131888182;
        public static int invalid_self_declaration = 2131888185;
        public static int invalid_sheba_message = 2131888186;
        public static int invalid_source_card_number = 2131888187;
        public static int invalid_source_desc_length = 2131888188;
        public static int invalid_to_amount = 2131888189;
        public static int invalid_to_date = 2131888190;
        public static int invalid_transaction_amount = 2131888191;
        public static int investigate = 2131888192;
        public static int investigate_rate_title = 2131888193;
        public static int invitationSubject = 2131888194;
        public static int invite = 2131888195;
        public static int inviteFriends = 2131888196;
        public static int inviteNewFriend = 2131888197;
        public static int inviteYourFriend = 2131888198;
        public static int invite_friend_desc1 = 2131888199;
        public static int invite_friend_desc2 = 2131888200;
        public static int invite_friends = 2131888201;
        public static int invite_new_friend_title = 2131888202;
        public static int invite_new_friend_title2 = 2131888203;
        public static int invite_non_wepod_user_desc_1 = 2131888204;
        public static int invite_non_wepod_user_desc_2 = 2131888205;
        public static int invited_contacts = 2131888206;
        public static int invoice_cancelled = 2131888207;
        public static int invoice_closed = 2131888208;
        public static int invoice_contract_id_error = 2131888209;
        public static int invoice_contract_status_error = 2131888210;
        public static int invoice_paid = 2131888211;
        public static int iosLink = 2131888212;
        public static int iosLinkTitle = 2131888213;
        public static int ip_address = 2131888214;
        public static int isParticipantInCost = 2131888215;
        public static int isTyping = 2131888216;
        public static int is_copied = 2131888217;
        public static int is_recorded_video_approved = 2131888218;
        public static int is_recording = 2131888219;
        public static int is_typing_message = 2131888220;
        /**
         * january holds 2131888223, july 2131888228 and june 2131888229. july precedes june
         * because "jul" sorts before "jun".
         */
        public static int january = 2131888223;
        public static int join_campaign = 2131888225;
        public static int join_service_problem = 2131888226;
        public static int jome = 2131888227;
        public static int july = 2131888228;
        public static int june = 2131888229;
        public static int just6Char = 2131888230;
        public static int just_my_deposits = 2131888231;
        public static int kick_question = 2131888234;
        /**
         * language, language_english and language_persian are consecutive, 2131888236 to
         * 2131888238.
         */
        public static int language = 2131888236;
        public static int language_english = 2131888237;
        public static int language_persian = 2131888238;
        public static int lastMessages = 2131888239;
        public static int lastNameTitle = 2131888240;
        public static int last_activity = 2131888241;
        public static int last_order_tracking_id = 2131888243;
        public static int last_transactions = 2131888244;
        public static int last_transactions_of = 2131888245;
        public static int last_visit = 2131888246;
        public static int later = 2131888247;
        public static int lavel_natinalCode_msg = 2131888248;
        public static int leaveChannelMessageByUser = 2131888249;
        public static int leaveGroup = 2131888250;
        public static int leaveGroupMessageByUser = 2131888251;
        public static int leave_group_failed = 2131888252;
        public static int lender = 2131888253;
        public static int lessButton = 2131888254;
        public static int lessInsertedTotalAmount = 2131888255;
        public static int less_than_one_month = 2131888256;
        public static int level1_fail = 2131888257;
        public static int level1_mobile = 2131888258;
        public static int level2_birth_msg = 2131888259;
        public static int level2_fail = 2131888260;
        public static int level2_nationalCode_error = 2131888261;
        public static int level2_yourNationalCode = 2131888262;
        public static int level3_fail = 2131888263;
        public static int level3_yourBirthDate = 2131888264;
        public static int level4_error_frame = 2131888265;
        public static int level4_error_noFace = 2131888266;
        public static int level4_fail = 2131888267;
        public static int level4_success = 2131888268;
        public static int level_birth = 2131888269;
        public static int level_birth_date_day = 2131888270;
        public static int level_birth_date_month = 2131888271;
        public static int level_birth_date_year = 2131888272;
        public static int level_birth_optional = 2131888273;
        public static int level_birthdate_day_error = 2131888274;
        public static int level_birthdate_day_error_empty = 2131888275;
        public static int level_birthdate_month_error = 2131888276;
        public static int level_birthdate_month_error_empty = 2131888277;
        public static int level_birthdate_msg = 2131888278;
        public static int level_birthdate_year_error = 2131888279;
        public static int level_birthdate_year_error_empty = 2131888280;
        public static int level_desc_1 = 2131888281;
        public static int level_desc_2 = 2131888282;
        public static int level_desc_3 = 2131888283;
        public static int level_desc_4 = 2131888284;
        public static int level_doYouWant = 2131888285;
        public static int level_facilities = 2131888286;
        public static int level_facilities_title = 2131888287;
        public static int level_history_amount = 2131888288;
        public static int level_history_title = 2131888289;
        public static int level_isAccepted = 2131888290;
        public static int level_nationalCode = 2131888291;
        public static int level_national_new = 2131888292;
        public static int level_national_old = 2131888293;
        public static int level_notAuth = 2131888294;
        public static int level_play_upload = 2131888295;
        public static int level_preRequirements = 2131888296;
        public static int level_properties = 2131888297;
        public static int level_see_next = 2131888298;
        public static int level_sendVideo = 2131888299;
        public static int level_serailNumber_msg = 2131888300;
        public static int level_serailNumber_msg_count = 2131888301;
        public static int level_serialNumHelp = 2131888302;
        public static int level_serialNumber = 2131888303;
        public static int level_serialNumber_msg = 2131888305;
        public static int level_serialNumber_rejected = 2131888306;
        public static int level_success_fourth = 2131888307;
        public static int level_success_second = 2131888308;
        public static int level_success_third = 2131888309;
        /**
         * level_title_1 to level_title_4 hold the consecutive values 2131888310 to 2131888313. The
         * me_level_title_1 to me_level_title_5 fields are a separate run, 2131888536 to
         * 2131888540.
         */
        public static int level_title_1 = 2131888310;
        public static int level_title_2 = 2131888311;
        public static int level_title_3 = 2131888312;
        public static int level_title_4 = 2131888313;
        public static int level_up_to_4_desc = 2131888314;
        public static int level_up_to_5_desc = 2131888315;
        public static int level_upgrade2 = 2131888316;
        public static int level_upgrade3 = 2131888317;
        public static int level_upgrade4 = 2131888318;
        public static int level_upgradeTo = 2131888319;
        public static int level_upload_duration = 2131888320;
        public static int level_upload_duration_min = 2131888321;
        public static int level_upload_error = 2131888322;
        public static int level_upload_fail = 2131888323;
        public static int level_videoHelp = 2131888324;
        public static int level_video_rejected = 2131888325;
        public static int level_wait_req = 2131888326;
        public static int level_waiting_request = 2131888327;
        public static int limitationBirthDate = 2131888330;
        public static int link = 2131888331;
        public static int link_copied = 2131888332;
        public static int load_more = 2131888333;
        public static int loading_invoice = 2131888334;
        public static int loan = 2131888335;
        public static int loan_amount = 2131888336;
        public static int loan_amount_hint = 2131888337;
        public static int loan_detail = 2131888338;
        public static int loan_details_text = 2131888339;
        public static int loan_installment = 2131888340;
        public static int loan_number = 2131888341;
        public static int loan_pay_fee_description = 2131888342;
        public static int loan_processing_payment = 2131888343;
        public static int loan_props = 2131888344;
        public static int loan_props_1 = 2131888345;
        public static int loan_request = 2131888346;
        public static int loan_requirement_date = 2131888347;
        public static int loan_settlement_receipt = 2131888348;
        public static int loan_table = 2131888349;
        public static int loan_transaction_list = 2131888350;
        public static int loan_transaction_list_empty = 2131888351;
        public static int loan_transaction_list_empty_description = 2131888352;
        public static int loan_transaction_status = 2131888353;
        public static int loaned_credit = 2131888354;
        public static int location = 2131888355;
        public static int lockScreenDescription = 2131888356;
        public static int lockScreenTimeout = 2131888357;
        public static int lock_screen = 2131888358;
        public static int logging_out_description = 2131888359;
        public static int login_invalidMobile = 2131888361;
        public static int login_to_other_account = 2131888363;
        public static int login_to_wepod = 2131888364;
        public static int logout_confirm_description = 2131888368;
        public static int low_android_auth_video_hint = 2131888369;
        public static int macna_bank_credit = 2131888455;
        public static int macna_code = 2131888456;
        public static int macna_service = 2131888457;
        public static int main_sha256_base_64 = 2131888459;
        public static int manageWepodPassword = 2131888460;
        public static int managementWepodPasswordWay = 2131888461;
        public static int mandatory_mobile = 2131888462;
        public static int manual_paid_content = 2131888463;
        public static int manual_paid_debt_content = 2131888464;
        public static int manual_repaid_borrow = 2131888465;
        /**
         * march holds 2131888466. max, the next field, jumps to 2131888494, leaving twenty-seven
         * values unused.
         */
        public static int march = 2131888466;
        public static int max = 2131888494;
        public static int max_cancel_description = 2131888496;
        public static int max_cancel_description_suffix = 2131888497;
        public static int max_count_transaction_error = 2131888498;
        public static int max_count_unit_title = 2131888499;
        public static int max_credit_score = 2131888500;
        public static int max_daily_score = 2131888501;
        public static int max_file_size = 2131888502;
        public static int max_loan_amount = 2131888503;
        public static int max_offering_credit_amount = 2131888504;
        public static int max_receive_amount = 2131888505;
        public static int max_selection_selected = 2131888506;
        public static int max_transfer_fee = 2131888507;
        public static int maximum = 2131888508;
        public static int maximum_amount_title = 2131888509;
        public static int maximum_credit = 2131888510;
        public static int maximum_payable_amount = 2131888511;
        public static int maximum_payable_amount_with_value = 2131888512;
        public static int maximum_transfer_score = 2131888513;
        public static int may = 2131888514;
        /**
         * The eighteen mdtp_ fields take consecutive values 2131888516 to 2131888533. mdtp_ok
         * (2131888524) is separate from ok (2131888844).
         */
        public static int mdtp_cancel = 2131888516;
        public static int mdtp_day_of_week_label_typeface = 2131888517;
        public static int mdtp_day_picker_description = 2131888518;
        public static int mdtp_deleted_key = 2131888519;
        public static int mdtp_done_label = 2131888520;
        public static int mdtp_hour_picker_description = 2131888521;
        public static int mdtp_item_is_selected = 2131888522;
        public static int mdtp_minute_picker_description = 2131888523;
        public static int mdtp_ok = 2131888524;
        public static int mdtp_radial_numbers_typeface = 2131888525;
        public static int mdtp_sans_serif = 2131888526;
        public static int mdtp_select_day = 2131888527;
        public static int mdtp_select_hours = 2131888528;
        public static int mdtp_select_minutes = 2131888529;
        public static int mdtp_select_year = 2131888530;
        public static int mdtp_time_placeholder = 2131888531;
        public static int mdtp_time_separator = 2131888532;
        public static int mdtp_year_picker_description = 2131888533;
        public static int me = 2131888534;
        public static int meCards = 2131888535;
        public static int me_level_title_1 = 2131888536;
        public static int me_level_title_2 = 2131888537;
        public static int me_level_title_3 = 2131888538;
        public static int me_level_title_4 = 2131888539;
        public static int me_level_title_5 = 2131888540;
        public static int me_setting = 2131888541;
        public static int me_update = 2131888542;
        public static int media_recorder_max_file_size_reached = 2131888543;
        public static int member = 2131888545;
        public static int memberAmountIsRequired = 2131888546;
        public static int memberCount = 2131888547;
        public static int memberCountStr = 2131888548;
        public static int memberNum = 2131888549;
        public static int memberNumber = 2131888550;
        public static int members = 2131888551;
        public static int messageCopy = 2131888552;
        public static int messageDelete = 2131888553;
        public static int messageDeletionAlert = 2131888554;
        public static int messageDeletionForAll = 2131888555;
        public static int messageEdit = 2131888556;
        public static int messageReply = 2131888557;
        public static int message_deleted = 2131888558;
        public static int message_edited = 2131888559;
        public static int message_info = 2131888560;
        public static int message_seen_list = 2131888561;
        public static int messages_selected = 2131888562;
        public static int micro_loan = 2131888563;
        public static int micro_loan_after_three_months_status_suffix = 2131888564;
        public static int micro_loan_before_three_months_status_suffix = 2131888565;
        public static int micro_loan_bill_detail = 2131888566;
        public static int micro_loan_bill_detail_title = 2131888567;
        public static int micro_loan_repayment_bill_confirmation = 2131888568;
        public static int micro_loan_repayment_bill_dialog = 2131888569;
        public static int micro_loan_rules = 2131888570;
        public static int micro_loan_transaction_empty_list = 2131888571;
        public static int micro_settlement_amount = 2131888572;
        public static int million_toman = 2131888573;
        public static int min_count_transaction_error = 2131888574;
        public static int min_loan_amount = 2131888575;
        public static int min_score_required = 2131888576;
        public static int minimum_amount = 2131888577;
        public static int minimum_amount_title = 2131888578;
        public static int minimum_credit = 2131888579;
        public static int minimum_daily_amount_title = 2131888580;
        public static int minimum_daily_deposit_prefix = 2131888581;
        public static int minimum_payable_amount = 2131888582;
        public static int minimum_payable_amount_with_value = 2131888583;
        public static int minimum_required_balance_no_result_message = 2131888584;
        public static int minimum_transfer_score = 2131888585;
        public static int mobileNumber = 2131888586;
        public static int mobileNumberSandbox = 2131888587;
        public static int mobilePhoneNumber = 2131888588;
        public static int mobile_internet = 2131888590;
        public static int mobile_is_mandatory = 2131888591;
        public static int mobile_is_not_valid = 2131888592;
        public static int mobile_phone_title = 2131888593;
        public static int mobile_str = 2131888594;
        public static int mobile_str_fa = 2131888595;
        public static int mobile_validation_error = 2131888596;
        public static int moneyGroupRequest = 2131888598;
        public static int moneyRequest = 2131888599;
        public static int moneyTitle = 2131888600;
        public static int moneyToGet = 2131888601;
        public static int moneyToPay = 2131888602;
        public static int moneyTransfer = 2131888603;
        public static int money_settlement = 2131888604;
        public static int money_withdrawal = 2131888605;
        public static int month = 2131888606;
        public static int month_year = 2131888607;
        public static int monthly = 2131888608;
        public static int monthly_profit = 2131888609;
        public static int months_duration_title = 2131888610;
        public static int months_title = 2131888611;
        public static int moravede_calculator_response_default_content = 2131888612;
        public static int moravede_landing_default_description = 2131888613;
        public static int moreButton = 2131888615;
        public static int moreInsertedTotalAmount = 2131888616;
        public static int more_help = 2131888617;
        public static int more_income_more_score = 2131888618;
        public static int more_information = 2131888619;
        public static int more_items = 2131888620;
        public static int more_level = 2131888621;
        public static int more_offers_conditions = 2131888622;
        public static int more_than_two_participants_in_direct_thread = 2131888623;
        public static int most_repeated_items = 2131888624;
        public static int msg_closeGroup = 2131888626;
        public static int msg_leaveGroup = 2131888627;
        /**
         * multi_step_credit_repayment jumps to 2131888700 from msg_leaveGroup's 2131888627, a gap
         * of 73.
         */
        public static int multi_step_credit_repayment = 2131888700;
        public static int multi_step_repayment = 2131888701;
        public static int multi_step_repayment_count = 2131888702;
        public static int multi_step_repayment_range_warning = 2131888703;
        public static int multi_step_repayment_receipt = 2131888704;
        public static int music = 2131888705;
        public static int mute = 2131888706;
        public static int mutual_groups = 2131888707;
        public static int myAccount = 2131888708;
        public static int myBank = 2131888709;
        public static int myCards = 2131888710;
        public static int myCost = 2131888711;
        public static int myFriends = 2131888712;
        public static int myRequests = 2131888713;
        public static int mySelf = 2131888714;
        public static int myWepodCard = 2131888715;
        public static int my_address_title = 2131888716;
        public static int my_addresses = 2131888717;
        public static int my_deposit_list = 2131888718;
        public static int my_loan = 2131888719;
        public static int my_mobile_number = 2131888720;
        public static int my_profits = 2131888722;
        public static int my_purchase = 2131888723;
        public static int my_qr = 2131888724;
        public static int mybank_level_short_desc = 2131888726;
        public static int mybank_short_desc_account_turnover = 2131888727;
        public static int mybank_short_desc_bill = 2131888728;
        public static int mybank_short_desc_transfer_money = 2131888729;
        public static int mybank_short_desc_two_factor_password = 2131888730;
        public static int mycosts = 2131888731;
        public static int name = 2131888732;
        public static int nationalCode = 2131888733;
        public static int national_card_back_help = 2131888734;
        public static int national_code_and_birth_date = 2131888737;
        public static int national_code_is_not_valid = 2131888738;
        public static int national_code_sms_sent_description = 2131888739;
        public static int national_code_sms_sent_title = 2131888740;
        public static int national_code_verification_failed_no_message = 2131888741;
        public static int navigate_promote = 2131888744;
        public static int navigate_promote_msg = 2131888745;
        public static int needToRefresh = 2131888747;
        public static int needToRemove = 2131888748;
        public static int nevermind = 2131888751;
        public static int newMmber = 2131888752;
        public static int newMobilePhoneNumber = 2131888753;
        public static int newQRCode = 2131888754;
        public static int newWepodPassword = 2131888755;
        public static int new_borrow = 2131888756;
        public static int new_card_second_pin = 2131888757;
        public static int new_card_second_pin_repeat = 2131888758;
        public static int new_cheque_receipt_title = 2131888759;
        public static int new_contact_added = 2131888760;
        public static int new_message = 2131888761;
        public static int new_physical_card_pin = 2131888762;
        public static int new_physical_card_pin_repeat = 2131888763;
        public static int new_version_name = 2131888765;
        public static int news = 2131888766;
        public static int next = 2131888767;
        public static int next_level = 2131888768;
        public static int next_level_hint = 2131888769;
        public static int next_step_amount_condition = 2131888770;
        /**
         * The number words are ordered by spelling, not by magnitude: nine 2131888771, one
         * 2131888848, three 2131889949, zero 2131890436.
         */
        public static int nine = 2131888771;
        public static int no = 2131888772;
        public static int noAccessMobileNumber = 2131888773;
        public static int noBlockExist = 2131888774;
        public static int noCardBookExist = 2131888775;
        public static int noConnection = 2131888776;
        public static int noContactsFound = 2131888777;
        public static int noEventItem = 2131888778;
        public static int noRequestsExist = 2131888779;

        public static int noShebaBookExist = 2131888780;
        public static int no_camera_problem = 2131888782;
        public static int no_chips_error = 2131888784;
        public static int no_chips_search_result_error = 2131888785;
        public static int no_club_chips = 2131888786;
        public static int no_club_chips_yet = 2131888787;
        public static int no_contact_saved = 2131888788;
        public static int no_credit_spend_found = 2131888790;
        public static int no_deposit_book_exist = 2131888791;
        public static int no_idea = 2131888792;
        public static int no_info_available = 2131888793;
        public static int no_item_exist = 2131888794;
        public static int no_member_found = 2131888795;
        public static int no_message_sent = 2131888796;
        public static int no_mutual_groups_found = 2131888797;
        public static int no_one_seen = 2131888798;
        public static int no_paid_installment = 2131888799;
        public static int no_paid_installment_decs = 2131888800;
        public static int no_payment_within_settlement_deadline = 2131888801;
        public static int no_reaction_exist = 2131888802;
        public static int no_received_cheque_found = 2131888803;
        public static int no_result = 2131888804;
        public static int no_service_found = 2131888805;
        public static int no_text = 2131888806;
        public static int no_text_message = 2131888807;
        public static int no_transfer_score = 2131888808;
        public static int notEditable = 2131888809;
        public static int notRequired = 2131888810;
        public static int not_activated_card = 2131888811;
        public static int not_enough_coin_message = 2131888813;
        public static int not_getting_required_scored = 2131888814;
        public static int not_now = 2131888815;
        public static int not_received_coin = 2131888816;
        public static int not_received_coin_package = 2131888817;
        public static int not_selected_anything = 2131888819;
        public static int not_settled_amount = 2131888820;
        public static int not_used_credit_description = 2131888821;
        public static int not_used_credit_title = 2131888822;
        public static int note = 2131888823;
        public static int note_dash = 2131888824;
        public static int note_desc = 2131888825;
        public static int notebook_empty_destination_card_list = 2131888826;
        public static int notification = 2131888829;
        public static int notification_permission = 2131888832;
        public static int notification_permission_desc = 2131888833;
        public static int notification_permission_description = 2131888834;
        public static int notification_permission_title = 2131888835;
        /**
         * notification (2131888829) and notifications (2131888836) are both in this class, with
         * six fields between them. Drawable2.notifications (2131231831) is a third variable.
         */
        public static int notifications = 2131888836;
        public static int notifications_settings = 2131888837;
        /**
         * november holds 2131888838 and october holds 2131888840. Calendar order happens to match
         * here only because "n" sorts before "o".
         */
        public static int november = 2131888838;
        public static int number = 2131888839;
        public static int october = 2131888840;
        public static int oepning_link = 2131888841;
        public static int offers_available_for_you = 2131888842;
        public static int offers_available_for_you_with = 2131888843;
        public static int ok = 2131888844;
        public static int old_card_second_pin = 2131888845;
        public static int old_physical_card_pin = 2131888846;
        public static int on_boarding_test_server = 2131888847;
        public static int one = 2131888848;
        public static int one_million_per_unit = 2131888849;
        public static int one_million_unit = 2131888850;
        public static int one_payment = 2131888851;
        public static int one_person = 2131888852;
        public static int online_support = 2131888853;
        public static int only = 2131888854;
        public static int operating_system = 2131888857;
        public static int operation_error = 2131888858;
        public static int operation_failed_description = 2131888859;
        public static int operation_successful = 2131888860;
        public static int optional = 2131888861;
        public static int optionalAmount = 2131888862;
        public static int or = 2131888863;
        public static int or_text = 2131888864;
        public static int original_current_debit = 2131888866;
        public static int original_debit = 2131888867;
        public static int original_past_debit = 2131888868;
        public static int otherDevice = 2131888869;
        public static int other_addresses = 2131888870;
        public static int other_contacts = 2131888871;
        public static int other_installments = 2131888873;
        public static int other_loan = 2131888874;
        public static int othersCards = 2131888875;
        public static int othersRequests = 2131888876;
        public static int otp_retry_notDelivered = 2131888878;
        public static int out_of_app_message_notification = 2131888879;
        public static int outer_app_talk_notifications = 2131888880;
        public static int overdue = 2131888881;
        public static int p2p = 2131888882;
        public static int p2p_long_desc_borrowing = 2131888883;
        public static int p2p_short_desc_borrowing = 2131888884;
        public static int p2p_short_desc_gift = 2131888885;
        public static int p2p_short_desc_request = 2131888886;
        public static int paid = 2131888887;
        public static int paidBy = 2131888888;
        public static int paidByMe = 2131888889;
        public static int paid_borrow = 2131888890;
        public static int paid_borrow_details = 2131888891;
        public static int paid_installments_list = 2131888892;
        public static int panjShanbe = 2131888893;
        public static int partial_access_add_photo = 2131888894;
        public static int partial_access_gallery = 2131888895;
        public static int partial_payment = 2131888896;
        public static int participantInCost = 2131888897;
        public static int pasargadBank = 2131888898;
        public static int pasargadBankName = 2131888899;
        public static int pasargadCustomerAuthentication = 2131888900;
        public static int pasargadCustomerNumber = 2131888901;
        public static int pasargad_bank = 2131888902;
        public static int pasargad_bank_name_with_prefix = 2131888903;
        public static int pasargad_customers_only = 2131888904;
        public static int pasargad_customers_only_description = 2131888905;
        public static int pasargad_digital_bank = 2131888906;
        public static int pasargad_micro_loan = 2131888907;
        public static int pasargad_payment = 2131888908;
        public static int pasargad_pod_branch = 2131888909;
        public static int pasargad_tara_bank = 2131888910;
        public static int pasargad_video_bank = 2131888911;
        public static int password = 2131888913;
        public static int passwordMinNumberCharacter = 2131888914;
        public static int password_removed = 2131888915;
        public static int past_fee = 2131888917;
        public static int past_interest = 2131888918;
        public static int pay = 2131888923;
        public static int payAgain = 2131888924;
        public static int payAll = 2131888925;
        public static int payAll_failure = 2131888926;
        public static int payAll_pending = 2131888927;
        public static int payAll_success = 2131888928;
        public static int payDoneSuccessful = 2131888929;
        public static int payInstallment = 2131888930;
        public static int pay_borrow_request = 2131888931;
        public static int pay_borrow_request_content = 2131888932;
        public static int pay_date = 2131888936;
        public static int pay_date_dots = 2131888937;
        public static int pay_dead_line_date_dots = 2131888938;
        public static int pay_fee = 2131888939;
        public static int pay_investigate_rate_title = 2131888940;
        public static int pay_invoice_details = 2131888941;
        public static int pay_invoice_time_finished_notif_first_section = 2131888942;
        public static int pay_invoice_time_finished_notif_second_section = 2131888943;
        public static int pay_invoice_time_finished_notif_third_section = 2131888944;
        public static int pay_request = 2131888945;
        public static int pay_with_coin_count = 2131888947;
        public static int paya = 2131888948;
        public static int paya_confirm_title = 2131888949;
        public static int paya_in_progress_status = 2131888950;
        public static int paya_transfer = 2131888951;
        public static int payableAmountInSplitGroup = 2131888952;
        public static int payable_debt = 2131888953;
        public static int payed_amount = 2131888954;
        public static int payerTitle = 2131888955;
        public static int paying = 2131888956;
        public static int payingGiftCard = 2131888957;
        public static int payingSplit = 2131888958;
        public static int payment = 2131888959;
        public static int paymentAmount = 2131888960;
        public static int paymentAmount2 = 2131888961;
        public static int paymentId = 2131888962;
        public static int payment_done = 2131888963;
        public static int payment_done_1 = 2131888964;
        public static int payment_done_out_of_wepod = 2131888965;
        public static int payment_id = 2131888966;
        public static int payments_list = 2131888967;
        public static int penalty_amount = 2131888968;
        public static int penalty_amount_dots = 2131888969;
        public static int penalty_dots = 2131888970;
        public static int penalty_text = 2131888971;
        public static int pending_request_content = 2131888973;
        public static int percent = 2131888976;
        public static int percentText = 2131888977;
        public static int period_time = 2131888978;
        public static int permission_audio_record_needed = 2131888979;
        public static int permission_camera_and_storage_needed = 2131888980;
        public static int permission_camera_needed = 2131888981;
        public static int permission_contacts_needed = 2131888982;
        public static int permission_denied_title = 2131888983;
        public static int permission_external_storage_needed = 2131888984;
        public static int permission_fine_location_needed = 2131888985;
        public static int permission_needed_error = 2131888986;
        public static int permission_notification_needed = 2131888987;
        public static int permission_record_audio_needed = 2131888988;
        public static int permission_storage_needed = 2131888989;
        public static int person = 2131888990;
        public static int photo = 2131888992;
        public static int physical_card_activated_description = 2131888993;
        public static int physical_card_activated_title = 2131888994;
        public static int physical_card_issue_price = 2131888995;
        public static int physical_card_re_print = 2131888996;
        public static int physical_card_re_print_description = 2131888997;
        public static int physical_card_re_print_with_new_number = 2131888998;
        public static int physical_card_re_print_with_new_number_description = 2131888999;
        public static int physical_card_re_print_with_old_number = 2131889000;
        public static int physical_card_re_print_with_old_number_description = 2131889001;
        public static int physical_card_request_description = 2131889002;
        public static int physical_card_request_title = 2131889003;
        public static int physical_card_required_dialog_description = 2131889004;
        public static int physical_card_required_title = 2131889005;
        public static int physical_card_reset_pin_cancel = 2131889006;
        public static int physical_card_reset_pin_retry = 2131889007;
        public static int physical_card_reset_pin_submit = 2131889008;
        public static int physical_card_reset_pin_title = 2131889009;
        public static int physical_card_sent_description = 2131889010;
        public static int physical_card_sent_title = 2131889011;
        public static int physical_card_tracking_id = 2131889012;
        public static int physical_card_tracking_id_copy_message = 2131889013;
        public static int physical_card_tracking_id_description = 2131889014;
        public static int physical_card_tracking_id_title = 2131889015;
        public static int pick_branch = 2131889016;
        public static int pick_branch_hint = 2131889017;
        public static int pick_date = 2131889018;
        /**
         * StringIds.pin holds 2131889019 and Drawable2.pin holds 2131231842. pin2Title follows at
         * 2131889020.
         */
        public static int pin = 2131889019;
        public static int pin2Title = 2131889020;
        public static int pinLimitReached = 2131889021;
        public static int pinned_message = 2131889022;
        public static int play_voice = 2131889033;
        public static int please_check_internet_connection = 2131889034;
        public static int please_enter_amount = 2131889035;
        public static int please_select_from_one_to_five_stars = 2131889037;
        public static int please_wait = 2131889038;
        public static int please_wait_few_minutes = 2131889040;
        public static int please_wait_for_long_loading = 2131889041;
        /**
         * StringIds.plus is 2131889042. pm_label is next at 2131889043.
         */
        public static int plus = 2131889042;
        public static int pm_label = 2131889043;
        public static int pod_contact_title = 2131889044;
        public static int pod_contacts = 2131889045;
        public static int pod_debit = 2131889046;
        public static int pod_reference_number = 2131889048;
        public static int pol = 2131889053;
        public static int pol_confirm_title = 2131889054;
        public static int pol_request_otp_title = 2131889055;
        public static int pol_transaction = 2131889056;
        public static int pol_transfer = 2131889057;
        public static int pol_transfer_two_step_verification_message = 2131889058;
        public static int poshtvaneh_bank_debtor_description = 2131889059;
        public static int poshtvaneh_successful_repayment = 2131889060;
        public static int poshtvaneh_total_amount = 2131889061;
        public static int poshtvaneh_total_debit = 2131889062;
        public static int position = 2131889063;
        public static int postal_code = 2131889065;
        public static int postal_code_time_out_error = 2131889068;
        public static int pre_settlement = 2131889069;
        public static int prefix = 2131889070;
        public static int preview = 2131889071;
        public static int preview_text = 2131889072;
        public static int previews_reports = 2131889073;
        public static int processing = 2131889074;
        public static int production_server = 2131889075;
        public static int profilePhotoSuccess = 2131889077;
        public static int profile_finished_description = 2131889078;
        public static int profile_info_confirmed = 2131889081;
        public static int profile_info_pending = 2131889082;
        public static int profile_not_loaded = 2131889083;
        public static int profile_rejected_description = 2131889084;
        public static int profile_review_description = 2131889085;
        public static int profile_wizard_movie_center = 2131889088;
        public static int profile_wizard_movie_left = 2131889089;
        public static int profile_wizard_movie_right = 2131889090;
        public static int profile_wizard_permission_camera_and_storage_needed = 2131889091;
        public static int profile_wizard_permission_storage_needed = 2131889093;
        public static int profit = 2131889094;
        public static int profit_balance = 2131889096;
        public static int profit_based_by_coin = 2131889097;
        public static int profit_percent_label = 2131889100;
        public static int profit_period_amount = 2131889101;
        public static int profit_type = 2131889102;
        public static int project_id = 2131889104;
        public static int promotion = 2131889105;
        public static int pullToRefresh = 2131889106;
        public static int purchase_cycle_interest = 2131889107;
        public static int purchase_date = 2131889108;
        public static int purchase_time = 2131889109;
        public static int qrHint = 2131889111;
        public static int qr_pay = 2131889112;
        public static int qrcode_amount_transfer = 2131889113;
        public static int qrcode_amount_validation = 2131889114;
        public static int qrcode_scanned_completely_msg = 2131889115;
        public static int question_mark = 2131889116;
        public static int quick_pay_with_qr = 2131889117;
        public static int quit_app_description = 2131889118;
        public static int quit_app_title = 2131889119;
        public static int reactions = 2131889124;
        public static int reactivation_card_unsuccessful_message = 2131889125;
        public static int read_qr_from_gallery = 2131889126;
        public static int readmore = 2131889127;
        public static int ready_to_pay_installment = 2131889128;
        public static int ready_to_pay_installment_dots = 2131889129;
        public static int reason = 2131889130;
        /**
         * StringIds.receipt holds 2131889132. The receipt_type_ fields then run consecutively from
         * 2131889133 to 2131889143.
         */
        public static int receipt = 2131889132;
        public static int receipt_type_bill = 2131889133;
        public static int receipt_type_card_to_card = 2131889134;
        public static int receipt_type_credit = 2131889135;
        public static int receipt_type_gift_card_invoice = 2131889136;
        public static int receipt_type_invoice = 2131889137;
        public static int receipt_type_pol = 2131889138;
        public static int receipt_type_pol_transfer = 2131889139;
        public static int receipt_type_reduction_credit = 2131889140;
        public static int receipt_type_transfer_from_user = 2131889141;
        public static int receipt_type_transfer_to_user = 2131889142;
        public static int receipt_type_withdrawal = 2131889143;
        public static int receipted = 2131889144;
        public static int receive_amount = 2131889145;
        public static int received_card = 2131889146;
        public static int received_coin_prefix = 2131889147;
        public static int received_coin_suffix = 2131889148;
        public static int received_digital_gift_card = 2131889149;
        public static int received_digital_gift_credit = 2131889150;
        public static int received_gift_cards = 2131889151;
        public static int received_income_by_score = 2131889152;
        public static int received_otp = 2131889153;
        public static int received_score = 2131889154;
        public static int received_text = 2131889155;
        public static int receiver = 2131889156;
        public static int receiver_digital_gift = 2131889157;
        public static int receiver_digital_gift_filter = 2131889158;
        public static int receiver_name = 2131889159;
        public static int recent_days = 2131889160;
        public static int recent_transaction = 2131889161;
        public static int recent_transaction_count = 2131889162;
        /**
         * recent_transaction_count_10, _25 and _50 are consecutive, 2131889163 to 2131889165. Here
         * the numeric and text orders agree because all three suffixes have two digits.
         */
        public static int recent_transaction_count_10 = 2131889163;
        public static int recent_transaction_count_25 = 2131889164;
        public static int recent_transaction_count_50 = 2131889165;
        public static int recent_transaction_with_number = 2131889166;
        public static int recommended_service = 2131889168;
        public static int record_voice_message = 2131889170;
        public static int recording_voice = 2131889171;
        public static int reduction_credit = 2131889172;
        public static int reference_number = 2131889174;
        public static int reference_to_branch = 2131889175;
        public static int referral_bottom_description = 2131889176;
        public static int referral_code = 2131889177;
        public static int referral_code_copied = 2131889178;
        public static int referral_share_text_prefix = 2131889179;
        public static int referral_share_text_suffix = 2131889180;
        public static int referral_share_title = 2131889181;
        public static int referralcode_submitted_successfully = 2131889182;
        public static int refrenceId = 2131889183;
        public static int refresh = 2131889184;
        public static int refresh_contacts = 2131889185;
        public static int refresh_contacts_request = 2131889186;
        public static int refresh_token_loading_problem = 2131889187;
        public static int register = 2131889188;
        public static int registerCard = 2131889189;
        public static int registered_content = 2131889191;
        public static int reimbursed_borrow = 2131889192;
        public static int reject = 2131889193;
        public static int rejectEvent = 2131889194;
        public static int rejectRequest = 2131889195;
        public static int reject_borrow_request = 2131889196;
        public static int reject_borrow_request_content = 2131889197;
        public static int reject_request = 2131889198;
        public static int rejectd_borrow_request = 2131889199;
        public static int rejected_borrow = 2131889200;
        public static int rejected_request = 2131889201;
        public static int reload_again = 2131889202;
        public static int remained_cheque_number_value = 2131889203;
        public static int remaining = 2131889206;
        public static int remaining_amount = 2131889207;
        public static int remaining_cheque_number = 2131889208;
        public static int remaining_credit = 2131889209;
        public static int remaining_credit_amount = 2131889210;
        public static int remaining_credit_dots = 2131889211;
        public static int remaining_daily_amount = 2131889212;
        public static int remaining_days_club = 2131889213;
        public static int remaining_debt = 2131889214;
        public static int remaining_score = 2131889215;
        public static int remaining_to_start_club = 2131889216;
        public static int reminder_note = 2131889217;
        public static int reminder_time_title = 2131889218;
        public static int reminder_title = 2131889219;
        public static int remove = 2131889220;
        public static int removeMember = 2131889221;
        public static int removePassword = 2131889222;
        public static int removeSession = 2131889223;
        public static int remove_user_from_contract_description = 2131889226;
        public static int remove_user_from_contract_description2 = 2131889227;
        public static int removedFromGroup = 2131889228;
        public static int repaid_borrow = 2131889229;
        public static int repay = 2131889230;
        public static int repay_borrow_request = 2131889231;
        public static int repay_borrow_request_content = 2131889232;
        public static int repay_facility_duration_based_on_facility_title = 2131889233;
        public static int repay_facility_duration_title = 2131889234;
        public static int repay_request = 2131889235;
        public static int repayment = 2131889236;
        public static int repayment_all = 2131889237;
        public static int repayment_amount = 2131889238;
        public static int repayment_borrow_request = 2131889239;
        public static int repayment_borrow_request_content = 2131889240;
        public static int repayment_confirmation = 2131889241;
        public static int repayment_confirmation_title = 2131889242;
        public static int repayment_date = 2131889243;
        public static int repayment_details = 2131889244;
        public static int repayment_duration = 2131889245;
        public static int repayment_duration_time = 2131889246;
        public static int repayment_extension = 2131889247;
        public static int repayment_extension_dots = 2131889248;
        public static int repayment_extension_time = 2131889249;
        public static int repayment_period_month = 2131889250;
        public static int repayment_prefix = 2131889251;
        public static int repayment_range = 2131889252;
        public static int repayment_receipt = 2131889253;
        public static int repayment_time = 2131889254;
        public static int repayment_time_over = 2131889255;
        public static int repayment_type = 2131889256;
        public static int repayment_warning = 2131889257;
        public static int repeatWepodPassword = 2131889258;
        public static int replaceInsertedValueWithTotalAmount = 2131889259;
        public static int report_contacts = 2131889260;
        public static int report_date = 2131889261;
        public static int report_days = 2131889262;
        public static int report_detail = 2131889263;
        public static int report_id_is_null = 2131889264;
        public static int report_link_preparing_title = 2131889265;
        public static int request = 2131889266;
        public static int requestAmountTitle = 2131889268;
        public static int requestAmounts = 2131889269;
        public static int requestApplicant = 2131889270;
        public static int requestCharityType = 2131889271;
        public static int requestCustomType = 2131889272;
        public static int requestFrom = 2131889273;
        public static int requestFundType = 2131889274;
        public static int requestMoney = 2131889275;
        public static int requestMoneyMoreClose = 2131889276;
        public static int requestMoneyMoreOpen = 2131889277;
        public static int requestOtherType = 2131889278;
        public static int requestSharedType = 2131889279;
        public static int requestSplitType = 2131889280;
        public static int requestSuccess = 2131889281;
        public static int requestTitle = 2131889282;
        public static int request_again = 2131889283;
        public static int request_amount = 2131889284;
        public static int request_and_debt_list = 2131889285;
        public static int request_borrow_ok_dialog = 2131889286;
        public static int request_card_otp_description = 2131889287;
        public static int request_card_success = 2131889288;
        public static int request_card_with_new_number_fee_title = 2131889289;
        public static int request_card_with_old_number_fee_title = 2131889290;
        public static int request_credit_again = 2131889291;
        public static int request_date = 2131889292;
        public static int request_details = 2131889293;
        public static int request_digital_card_old_pin = 2131889294;
        public static int request_failed = 2131889295;
        public static int request_loan = 2131889296;
        public static int request_microloan_dialog_desc = 2131889297;
        public static int request_money_detail = 2131889298;
        public static int request_money_text = 2131889299;
        public static int request_new_validation_inquiry = 2131889300;
        public static int request_next_contract_success_description = 2131889301;
        public static int request_next_contract_success_title = 2131889302;
        public static int request_next_level = 2131889303;
        public static int request_password_button = 2131889304;
        public static int request_password_header = 2131889305;


        /**
         * request_physical_card (2131889306) continues directly from request_password_header
         * (2131889305) despite the blank lines in between.
         */
        public static int request_physical_card = 2131889306;

        public static int request_physical_card_old_pin = 2131889307;

        public static int request_re_print_card_success_details = 2131889308;

        public static int request_re_print_card_success_message = 2131889309;

        public static int request_secondary_card = 2131889310;

        public static int request_secondary_card_Reason_title = 2131889311;

        public static int request_secondary_card_cost = 2131889312;

        public static int request_secondary_card_success_description = 2131889313;

        public static int request_secondary_card_success_title = 2131889314;

        public static int request_send = 2131889315;

        public static int request_status_canceled = 2131889316;

        public static int request_status_deleted = 2131889317;

        public static int request_status_manual_paid = 2131889318;

        public static int request_status_new = 2131889319;

        public static int request_status_paid = 2131889320;

        public static int request_status_rejected = 2131889321;

        public static int request_status_unspecified = 2131889322;

        public static int request_validation_inquiry = 2131889324;

        public static int requested_loan = 2131889325;

        public static int requests = 2131889326;

        public static int requestsDescription = 2131889327;

        public static int requestsList = 2131889328;

        public static int requests_title = 2131889329;

        public static int required_cheque_number = 2131889331;

        public static int required_club_score = 2131889332;

        public static int required_club_score_dots = 2131889333;

        public static int required_coin = 2131889334;

        public static int required_coin_desc_postfix = 2131889335;

        public static int required_coin_desc_prefix = 2131889336;

        public static int required_score = 2131889338;

        public static int required_score_condition_info = 2131889339;

        public static int requirements = 2131889340;

        public static int reset_app = 2131889341;

        public static int reset_digital_card_pin_request = 2131889342;

        public static int reset_old_physical_card_pin_success_title = 2131889343;

        public static int reset_password_serial_status_description = 2131889344;

        public static int reset_password_status_description = 2131889345;

        public static int reset_physical_card_pin = 2131889346;

        public static int reset_physical_card_pin_error_message = 2131889347;

        public static int reset_physical_card_pin_request = 2131889348;

        public static int resource_sync_failed_exception = 2131889349;

        public static int resturantGroup = 2131889350;

        public static int retry = 2131889351;

        public static int retry_cyber_giftCard_activation = 2131889352;

        public static int retry_transfer = 2131889353;

        public static int retry_upload = 2131889354;

        public static int retry_validation_inquiry = 2131889355;

        public static int return_date = 2131889356;

        public static int return_date_desc = 2131889357;

        public static int return_previous_step = 2131889358;

        public static int return_to_app = 2131889359;

        public static int return_to_bot = 2131889360;

        public static int return_to_loan_page = 2131889361;

        public static int return_to_search_list = 2131889362;

        public static int returned_cheque = 2131889363;

        public static int review_user_info = 2131889364;

        public static int review_user_info_desc = 2131889365;

        public static int reviewing = 2131889366;

        public static int reviewing_information = 2131889367;

        public static int revoke_btn = 2131889368;

        public static int revoke_dialog_description = 2131889369;

        public static int revoke_loan = 2131889370;

        public static int revoke_loan_description = 2131889371;

        public static int revoke_micro_loan_description = 2131889372;

        public static int revoke_microloan_dialog_description = 2131889373;

        public static int rial = 2131889374;

        public static int rootOk = 2131889375;

        public static int root_security_error = 2131889376;

        public static int samat_service = 2131889377;

        public static int sandbox_server = 2131889381;

        public static int satna = 2131889386;

        public static int satna_confirm_title = 2131889387;

        public static int satna_transfer = 2131889388;

        public static int save = 2131889390;

        public static int saveChanges = 2131889391;

        public static int save_address = 2131889392;

        public static int save_and_continue = 2131889393;

        public static int save_and_preview = 2131889394;

        public static int save_card = 2131889395;

        public static int save_destination_card = 2131889396;

        public static int save_destination_depsoit = 2131889397;

        public static int save_destination_sheba = 2131889398;

        public static int save_expiration_date = 2131889399;

        public static int save_expire_date = 2131889400;

        public static int save_word = 2131889401;

        public static int saved_cheques_list_title = 2131889404;

        public static int saved_initial_amount_dot = 2131889405;

        public static int saving_block_time_description = 2131889408;

        public static int saving_block_timing_description_prefix = 2131889409;

        public static int saving_block_timing_description_suffix = 2131889410;

        public static int saving_plan = 2131889411;

        public static int saving_plan_activated_suffix = 2131889412;

        public static int saving_plan_not_found = 2131889417;

        public static int saving_plan_profit_history_title = 2131889418;

        public static int sayad_service = 2131889425;

        public static int sayadi_cheque_amount_dots = 2131889427;

        public static int sayadi_cheque_documented = 2131889436;

        public static int sayadi_cheque_give_over = 2131889440;

        public static int sayadi_cheque_receipt_submitted = 2131889455;

        public static int sayadi_cheque_received_title = 2131889457;

        public static int sayadi_cheque_saved_list = 2131889463;

        public static int sayadi_cheque_submitted_information = 2131889475;

        public static int sayadi_number = 2131889481;

        public static int scale_dots = 2131889484;

        public static int scanQRCode = 2131889485;

        public static int scan_qrcode = 2131889486;

        public static int scan_sayad_id = 2131889487;

        public static int score = 2131889488;

        public static int score_exchange_list = 2131889489;

        public static int score_history = 2131889490;

        public static int score_max_limit = 2131889491;

        public static int score_min_limit = 2131889492;

        public static int score_reasons = 2131889493;

        public static int score_to_amount = 2131889494;

        public static int score_transfer_operation_type_show = 2131889495;

        public static int scoring_in_progress_message = 2131889496;

        public static int scoring_in_progress_prefix = 2131889497;

        public static int scoring_in_progress_prefix2 = 2131889498;

        public static int scoring_in_progress_suffix = 2131889499;

        public static int scoring_in_sufficient_score_prefix = 2131889500;

        public static int scoring_in_sufficient_score_prefix2 = 2131889501;

        public static int scoring_in_sufficient_score_suffix = 2131889502;

        public static int scoring_maximum_time = 2131889503;

        public static int scoring_minimum_time = 2131889504;

        public static int scoring_not_started_prefix1 = 2131889505;

        public static int scoring_not_started_prefix2 = 2131889506;

        public static int scoring_not_started_prefix3 = 2131889507;

        public static int scoring_not_started_suffix = 2131889508;

        public static int scoring_time = 2131889509;

        public static int seShanbe = 2131889511;

        public static int search = 2131889512;

        public static int search_result = 2131889514;

        public static int search_result_text = 2131889515;

        public static int search_text = 2131889516;

        public static int second_contact_number = 2131889520;

        public static int second_reminder_desc = 2131889521;

        public static int second_reminder_title = 2131889522;

        public static int secondary_card_request = 2131889523;

        public static int secret = 2131889524;

        public static int security = 2131889525;

        public static int security_factors_management = 2131889527;

        public static int security_fingerprint_management = 2131889528;

        public static int security_password_management = 2131889529;

        public static int security_update = 2131889530;

        public static int see_all = 2131889531;

        public static int see_all_accounts = 2131889532;

        public static int see_all_history = 2131889533;

        public static int see_amount = 2131889534;

        public static int see_report = 2131889535;

        public static int see_reward = 2131889536;

        public static int selectAccount = 2131889537;

        public static int selectAddTypeBooklet = 2131889538;

        public static int selectCard = 2131889539;

        public static int selectCardAsDestination = 2131889540;

        public static int selectCardAsNotDestination = 2131889541;

        public static int selectContact = 2131889542;

        public static int selectContactFromList = 2131889543;

        public static int selectDestinationBank = 2131889544;

        public static int selectGroupMember = 2131889545;

        public static int selectGroupType = 2131889546;

        public static int selectMembers = 2131889547;

        public static int selectMembersFromList = 2131889548;

        public static int selectPayer = 2131889549;

        public static int select_again = 2131889550;

        public static int select_amount = 2131889551;

        public static int select_an_item_dots = 2131889552;

        public static int select_bank = 2131889553;

        public static int select_branch_description_prefix = 2131889554;

        public static int select_branch_description_suffix = 2131889555;

        public static int select_contact = 2131889556;

        public static int select_contact_for_transfer_description = 2131889557;

        public static int select_contact_for_transfer_score = 2131889558;

        public static int select_contact_from_list = 2131889559;

        public static int select_contact_msg = 2131889560;

        public static int select_contact_title = 2131889561;

        public static int select_credit = 2131889562;

        public static int select_destination_card = 2131889565;

        public static int select_education_title = 2131889566;

        public static int select_gift_card_sub_title = 2131889567;

        public static int select_gift_card_title = 2131889568;

        public static int select_group = 2131889569;

        public static int select_one_item = 2131889571;

        public static int select_repayment_month = 2131889572;

        public static int select_smart_transfer_reason = 2131889573;

        public static int select_source_card = 2131889574;

        public static int select_transaction_type = 2131889575;

        public static int selected_credit_detail_dots = 2131889577;

        public static int selected_credit_details = 2131889578;

        public static int selected_credit_requirements = 2131889579;

        public static int selected_date = 2131889580;

        public static int self_declaration_checking = 2131889581;

        public static int self_declaration_form = 2131889582;

        public static int self_declaration_form_title = 2131889583;

        public static int self_declaration_modal_desc = 2131889584;

        public static int self_declaration_preview_description = 2131889585;

        public static int send = 2131889586;

        public static int sendActivationCode = 2131889587;

        public static int sendBirthDate = 2131889588;

        public static int sendInvitation = 2131889589;

        public static int sendInvitationWith = 2131889590;

        public static int sendNationalCode = 2131889591;

        public static int send_again = 2131889592;

        public static int send_date = 2131889593;

        public static int send_device_info = 2131889594;

        public static int send_device_info_confirm_desc = 2131889595;

        public static int send_gift_credit_with_sms = 2131889596;

        public static int send_information = 2131889597;

        public static int send_invitation = 2131889598;

        public static int send_later = 2131889599;

        public static int send_message = 2131889600;

        public static int send_referral_code = 2131889602;

        public static int send_referral_code_sample = 2131889603;

        public static int send_to = 2131889605;

        public static int send_to_your_friends_via_sms = 2131889606;

        public static int send_via_notification = 2131889607;

        public static int send_via_sms = 2131889608;

        public static int send_via_sms2 = 2131889609;

        public static int sender = 2131889612;

        public static int sent_card = 2131889613;

        public static int sent_digital_gift = 2131889614;

        public static int sent_digital_gift_card = 2131889615;

        public static int sent_digital_gift_credit = 2131889616;

        public static int sent_gift_cards = 2131889617;

        public static int sent_text = 2131889618;

        /**
         * september holds 2131889620. Across all twelve month fields, values range from april's
         * 2131886323 up to september.
         */
        public static int september = 2131889620;

        public static int seqNumber = 2131889621;

        public static int server_switch_wait = 2131889624;

        public static int service_account_turnover = 2131889625;

        public static int service_business_partners = 2131889626;

        public static int service_button_group = 2131889627;

        public static int service_button_request = 2131889628;

        public static int service_giftCard = 2131889629;

        public static int service_giftCard_cyber = 2131889630;

        public static int service_group = 2131889631;

        public static int service_housing_deposit = 2131889633;

        public static int service_info_load_problem = 2131889634;

        public static int service_thread_id_problem = 2131889635;

        public static int service_transfer_money = 2131889636;

        public static int services = 2131889638;

        public static int services_category_title = 2131889639;

        public static int sessions = 2131889640;

        public static int setAsDestination = 2131889641;

        public static int setPassword = 2131889642;

        public static int set_as_default_address = 2131889643;

        public static int set_default_address_successfull = 2131889644;

        public static int set_rate_error_message = 2131889646;

        public static int setting = 2131889647;

        public static int setting_camera_access_title = 2131889648;

        public static int setting_file_access_title = 2131889650;

        public static int setting_gallery_access_title = 2131889651;

        public static int setting_saved_message = 2131889652;

        public static int settings_inviteFriends = 2131889653;

        public static int settle = 2131889655;

        public static int settle_creditor = 2131889656;

        public static int settle_debtor = 2131889657;

        public static int settled_amount = 2131889658;

        public static int settlement_duration_suffix = 2131889659;

        public static int settlement_id = 2131889660;

        public static int settlement_type = 2131889661;

        public static int setup_media_player_failed = 2131889662;

        public static int setup_media_recorder_failed = 2131889663;

        public static int shanbe = 2131889665;

        public static int shaparak_authentication_description = 2131889666;

        public static int shaparak_authentication_title = 2131889667;

        public static int shaparak_contracted_banks = 2131889668;

        public static int shaparak_contracted_banks_details = 2131889669;

        public static int shaparak_contracted_banks_sync_failed = 2131889670;

        public static int shaparak_corrupt_source_card_error_description = 2131889671;

        public static int shaparak_digital_card = 2131889672;

        public static int shaparak_filter_by_count_title = 2131889673;

        public static int shaparak_filter_by_date_title = 2131889674;

        public static int shaparak_hub = 2131889675;

        public static int shaparak_need_to_activate = 2131889676;

        public static int shaparak_need_to_enroll = 2131889677;

        public static int share = 2131889678;

        public static int shareQRCode = 2131889679;

        public static int shareReceipt = 2131889680;

        public static int share_app_text = 2131889681;

        public static int share_app_text_with_referral_Code = 2131889682;

        public static int share_content = 2131889683;

        public static int share_file = 2131889684;

        public static int share_gift_card_via_sms = 2131889685;

        public static int share_gift_credit_via_sms = 2131889686;

        public static int share_inquiry_fee_payment = 2131889687;

        public static int share_inquiry_result_page_title = 2131889688;

        public static int share_inquiry_result_title = 2131889689;

        public static int share_photo = 2131889690;

        public static int share_qrcode = 2131889691;

        public static int share_qrcode_to_pay = 2131889692;

        public static int share_receipt = 2131889693;

        public static int share_receipt_amount_title = 2131889694;

        public static int share_receipt_bill_id_title = 2131889695;

        public static int share_receipt_date_title = 2131889696;

        public static int share_receipt_description = 2131889697;

        public static int share_receipt_description_title = 2131889698;

        public static int share_receipt_dest_account_name_title = 2131889699;

        public static int share_receipt_dest_card_title = 2131889700;

        public static int share_receipt_dest_description_title = 2131889701;

        public static int share_receipt_dest_sheba_number_title = 2131889702;

        public static int share_receipt_error = 2131889703;

        public static int share_receipt_failure_message = 2131889704;

        public static int share_receipt_full_name_title = 2131889705;

        public static int share_receipt_in_progress_message = 2131889706;

        public static int share_receipt_invoice_id_title = 2131889707;

        public static int share_receipt_orginization_name_title = 2131889708;

        public static int share_receipt_payment_id_title = 2131889709;

        public static int share_receipt_reason_title = 2131889710;

        public static int share_receipt_reference_number_title = 2131889711;

        public static int share_receipt_sequence_number_title = 2131889712;

        public static int share_receipt_source_account_name_title = 2131889713;

        public static int share_receipt_source_card_title = 2131889714;

        public static int share_receipt_source_description_title = 2131889715;

        public static int share_receipt_source_name_title = 2131889716;

        public static int share_receipt_status_title = 2131889717;

        public static int share_receipt_success_message = 2131889718;

        public static int share_receipt_transaction_type_title = 2131889719;

        public static int share_receipt_unknown_message = 2131889720;

        public static int share_text = 2131889721;

        public static int sharing = 2131889722;

        /**
         * StringIds.sheba holds 2131889723 and Drawable2.sheba holds 2131231882. shebaNumber
         * follows at 2131889724.
         */
        public static int sheba = 2131889723;

        public static int shebaNumber = 2131889724;

        public static int shebaOwnerPlaceHolder = 2131889725;

        public static int shebaTitle = 2131889726;

        public static int sheba_copied = 2131889727;

        public static int sheba_ir = 2131889728;

        public static int sheba_name_validation_error = 2131889729;

        public static int short_term_deposit = 2131889730;

        public static int showDetail = 2131889731;

        public static int showMembersCountTitle = 2131889732;

        public static int showOtherMembersTitle = 2131889733;

        public static int showPaymentAmountTitle = 2131889734;

        public static int showPaymentDescriptionTitle = 2131889735;

        public static int showRequestAmountTitle = 2131889736;

        public static int showRequestDescriptionTitle = 2131889737;

        public static int show_all_items = 2131889738;

        public static int show_debt = 2131889739;

        public static int show_debt_details = 2131889740;

        public static int show_debtor_creditor = 2131889741;

        public static int show_deposit_list = 2131889742;

        public static int show_events_as_toast = 2131889743;

        public static int show_events_as_toast_description = 2131889744;

        public static int show_members = 2131889745;

        public static int show_more = 2131889746;

        public static int show_notifications = 2131889747;

        public static int signUp = 2131889751;

        public static int sign_text = 2131889752;

        public static int signature_hint = 2131889753;

        public static int slash = 2131889756;

        public static int smart_assistant_max_length_message = 2131889759;

        public static int smart_chat = 2131889760;

        public static int smart_money_transfer = 2131889761;

        public static int smart_transfer_account_amount = 2131889762;

        public static int smart_transfer_account_source = 2131889763;

        public static int smart_transfer_amount = 2131889764;

        public static int smart_transfer_amount_error_cancel = 2131889765;

        public static int smart_transfer_amount_error_description = 2131889766;

        public static int smart_transfer_amount_error_title = 2131889767;

        public static int smart_transfer_change_dest_warning_msg = 2131889768;

        public static int smart_transfer_check_transaction_report = 2131889769;

        public static int smart_transfer_dest_account = 2131889770;

        public static int smart_transfer_dest_from_digital_account = 2131889771;

        public static int smart_transfer_dest_sheba = 2131889772;

        public static int smart_transfer_destination_hint = 2131889773;

        public static int smart_transfer_input_error = 2131889774;

        public static int smart_transfer_reason = 2131889775;

        public static int smart_transfer_save_destination_success_message = 2131889776;

        public static int smart_transfer_select = 2131889777;

        public static int smart_transfer_select_transfer_type = 2131889778;

        public static int smart_transfer_select_type = 2131889779;

        public static int smart_transfer_shaparak_digital_card = 2131889780;

        public static int smart_transfer_src_from_digital_account = 2131889781;

        public static int smart_transfer_wage_title = 2131889782;

        public static int sms_general_message = 2131889783;

        public static int sms_settings = 2131889784;

        public static int sms_settings_title = 2131889785;

        public static int sms_toggle_title = 2131889786;

        public static int soon = 2131889789;

        public static int sort_bottom_sheet_amount_btn = 2131889790;

        public static int sort_bottom_sheet_default_btn = 2131889791;

        public static int sort_bottom_sheet_time_btn = 2131889792;

        public static int sort_bottom_sheet_title = 2131889793;

        public static int sourceCard = 2131889794;

        public static int source_account = 2131889795;

        public static int source_account_type = 2131889796;

        public static int source_bank_dialog_header = 2131889797;

        public static int source_bank_list_desc = 2131889798;

        public static int source_card = 2131889799;

        public static int source_card_date_not_required = 2131889800;

        public static int source_card_number = 2131889801;

        public static int source_card_owner_name = 2131889802;

        public static int source_cards_text = 2131889803;

        public static int source_description = 2131889804;

        public static int source_name = 2131889805;

        public static int source_sheba = 2131889806;

        public static int split_memberCosts_debt = 2131889807;

        public static int split_memberCosts_debtMsg = 2131889808;

        public static int split_memberCosts_get = 2131889809;

        public static int split_memberCosts_paid = 2131889810;

        public static int split_memberCosts_title = 2131889811;

        public static int split_myAccount = 2131889812;

        public static int spring = 2131889813;

        public static int src_from_digital_account = 2131889814;

        public static int ssl_pinning_status = 2131889815;

        public static int ssl_pinning_successful = 2131889816;

        public static int ssl_pinning_tip1 = 2131889817;

        public static int ssl_pinning_tip2 = 2131889818;

        public static int ssl_pinning_tip3 = 2131889819;

        public static int start = 2131889821;

        public static int start_chat = 2131889822;

        public static int start_chat_prefix = 2131889823;

        public static int start_chat_suffix = 2131889824;

        public static int start_conversation = 2131889825;

        public static int start_credit_btn = 2131889826;

        public static int start_over = 2131889828;

        public static int start_record = 2131889829;

        public static int start_scoring = 2131889830;

        public static int status_description = 2131889836;

        public static int stop_validation = 2131889839;

        public static int stores_title = 2131889840;

        public static int story_cache_reset = 2131889841;

        public static int story_caches_reset = 2131889842;

        public static int story_copied = 2131889843;

        public static int story_copied_from_clipboard = 2131889844;

        public static int story_output_string = 2131889845;

        public static int submit = 2131889846;

        public static int submit_in_app_rating = 2131889847;

        public static int submit_rate_successful_message = 2131889848;

        public static int submit_referral_code = 2131889849;

        public static int submit_referral_code_description = 2131889850;

        /**
         * StringIds.success holds 2131889851. successFullyDelete (2131889852) follows before
         * success_change_password_message (2131889856).
         */
        public static int success = 2131889851;

        public static int successFullyDelete = 2131889852;

        public static int successPasswordsEdited = 2131889853;

        public static int success_change_password_message = 2131889856;

        public static int success_coin_convert_prefix = 2131889857;

        public static int success_coin_convert_suffix = 2131889858;

        public static int success_inquiry = 2131889859;

        public static int success_pay = 2131889860;

        public static int success_purchase_suffix = 2131889861;

        public static int success_repay = 2131889862;
        public static int successful_invitation = 2131889866;
        public static int successful_payment = 2131889867;
        public static int successful_postal_code_inquiry = 2131889868;
        public static int successful_transfer_score = 2131889872;
        public static int successfully_settled = 2131889873;
        public static int sufficient_score = 2131889874;
        public static int sumOfMembersPercentIsNotHundred = 2131889875;
        public static int sum_of_commission = 2131889876;
        public static int sum_of_commission_dots = 2131889877;
        public static int summer = 2131889878;
        /**
         * StringIds.support holds 2131889880, while Drawable2.support holds 2131231889.
         */
        public static int support = 2131889880;
        public static int support_answer = 2131889881;
        public static int support_call = 2131889882;
        public static int support_chat = 2131889883;
        public static int support_loading = 2131889884;
        public static int support_service_type = 2131889885;
        public static int support_ticket = 2131889886;
        public static int sure_delete = 2131889889;
        public static int swipe_right_to_cancel = 2131889890;
        public static int sync_contacts = 2131889892;
        public static int sync_contacts_request = 2131889893;
        public static int syncing_contacts = 2131889894;
        public static int tab_chat = 2131889896;
        public static int tab_finance = 2131889897;
        /**
         * The tab fields are ordered by spelling: thirty_six 2131889898, twelve 2131889899,
         * twenty_four 2131889900. The duration that a name suggests plays no part in the value.
         */
        public static int tab_thirty_six_months = 2131889898;
        public static int tab_twelve_months = 2131889899;
        public static int tab_twenty_four_months = 2131889900;
        public static int tagTitle = 2131889901;
        public static int tagsReport = 2131889902;
        public static int tax = 2131889907;
        public static int tax_extra = 2131889908;
        public static int tejarat = 2131889909;
        public static int telegramChannel = 2131889910;
        public static int telegramNotExist = 2131889911;
        public static int terminateCurrentSessionMessage = 2131889913;
        public static int terminateOtherDevices = 2131889914;
        public static int terms_and_condition_title = 2131889916;
        public static int terms_and_conditions = 2131889917;
        public static int text_color = 2131889925;
        public static int text_message_is_required = 2131889926;
        public static int text_paya_transfer = 2131889927;
        public static int text_result = 2131889928;
        public static int the_day = 2131889929;
        public static int the_month = 2131889930;
        public static int the_year = 2131889931;
        public static int third_contact_number = 2131889932;
        public static int this_is_not_your_contact = 2131889933;
        public static int this_is_your_contact = 2131889934;
        public static int thousand_toman = 2131889935;
        public static int thread_bot = 2131889936;
        public static int thread_channel = 2131889937;
        public static int thread_group = 2131889938;
        public static int thread_id = 2131889939;
        public static int thread_id_is_null = 2131889940;
        public static int thread_members = 2131889941;
        public static int thread_support = 2131889942;
        public static int thread_type = 2131889943;
        public static int thread_type_bot = 2131889944;
        public static int thread_type_direct = 2131889945;
        public static int thread_type_group = 2131889946;
        public static int thread_type_wepod_channel = 2131889947;
        public static int thread_type_wepod_support = 2131889948;
        public static int three = 2131889949;
        public static int three_dashes = 2131889950;
        /**
         * three_months holds 2131889951 and twelve_months holds 2131890138, far apart because "th"
         * and "tw" are separated by many other names.
         */
        public static int three_months = 2131889951;
        public static int ticket_upload_limit_error = 2131889962;
        public static int time_out_back = 2131889965;
        public static int time_out_front = 2131889966;
        public static int time_preiod = 2131889967;
        public static int tips = 2131889968;
        public static int title = 2131889970;
        public static int title3 = 2131889971;
        public static int title4 = 2131889972;
        public static int title5 = 2131889973;
        public static int title6 = 2131889974;
        public static int title_activity_maps = 2131889975;
        public static int to = 2131889976;
        public static int toDate = 2131889977;
        public static int toDestinationAccount = 2131889978;
        public static int toDestinationBank = 2131889979;
        public static int toMe = 2131889980;
        public static int toPerson = 2131889981;
        public static int toWepodCard = 2131889982;
        public static int to_amount = 2131889983;
        public static int to_bank_card = 2131889984;
        public static int to_date_filter_error_title = 2131889985;
        public static int to_date_title = 2131889986;
        public static int to_name = 2131889987;
        public static int to_wepod = 2131889988;
        public static int toman = 2131889992;
        public static int tomani = 2131889993;
        public static int totalAmountIsRequired = 2131889997;
        public static int totalAmountTitle = 2131889998;
        public static int totalGroupRequestAmount = 2131889999;
        public static int totalPayment = 2131890000;
        public static int total_amount_dots = 2131890001;
        public static int total_balance = 2131890002;
        public static int total_count = 2131890003;
        public static int total_credit = 2131890004;
        public static int total_credit_amount = 2131890005;
        public static int total_credit_item = 2131890006;
        public static int total_debit = 2131890007;
        public static int total_debit_count = 2131890008;
        public static int total_debit_ed = 2131890009;
        public static int total_debit_item = 2131890010;
        public static int total_debitor_item = 2131890011;
        public static int total_debt = 2131890012;
        public static int total_debt_mount_dots = 2131890013;
        public static int total_interest_rate = 2131890014;
        public static int total_loan_amount = 2131890015;
        public static int total_paid_amount = 2131890016;
        public static int touch_image_to_enter_biometric = 2131890032;
        public static int tracking_code = 2131890033;
        public static int tranferDescription = 2131890035;
        public static int transaction = 2131890036;
        public static int transactionAmount = 2131890037;
        public static int transactionCommission = 2131890038;
        public static int transactionDestinationBank = 2131890039;
        public static int transactionRial = 2131890040;
        public static int transactionSourceBank = 2131890041;
        public static int transactionState = 2131890042;
        public static int transactionToman = 2131890043;
        public static int transaction_amount = 2131890044;
        public static int transaction_bank_receipt = 2131890045;
        public static int transaction_biilPay = 2131890046;
        public static int transaction_bill_id = 2131890047;
        public static int transaction_count = 2131890048;
        public static int transaction_date = 2131890049;
        public static int transaction_delete_report = 2131890050;
        public static int transaction_desLabel = 2131890051;
        public static int transaction_description = 2131890052;
        public static int transaction_destionatioCard = 2131890053;
        public static int transaction_destionatioSheba = 2131890054;
        public static int transaction_destionation_account = 2131890055;
        public static int transaction_destionation_wallet = 2131890056;
        public static int transaction_empty = 2131890057;
        public static int transaction_filter = 2131890058;
        public static int transaction_filter_middle = 2131890059;
        public static int transaction_filter_prefix = 2131890060;
        public static int transaction_filter_suffix = 2131890061;
        public static int transaction_filter_type = 2131890062;
        public static int transaction_id = 2131890063;
        public static int transaction_inquiry = 2131890064;
        public static int transaction_invoice_number = 2131890065;
        public static int transaction_notification = 2131890066;
        public static int transaction_organization_name = 2131890067;
        public static int transaction_receipt_type = 2131890068;
        public static int transaction_recipt = 2131890069;
        public static int transaction_report = 2131890070;
        public static int transaction_report_account_title = 2131890071;
        public static int transaction_report_amount = 2131890072;
        public static int transaction_report_amountFrom = 2131890073;
        public static int transaction_report_amountTo = 2131890074;
        public static int transaction_report_code = 2131890075;
        public static int transaction_report_confirm = 2131890076;
        public static int transaction_report_cost = 2131890077;
        public static int transaction_report_dest = 2131890078;
        public static int transaction_report_destination = 2131890079;
        public static int transaction_report_detail = 2131890080;
        public static int transaction_report_error = 2131890081;
        public static int transaction_report_filter = 2131890082;
        public static int transaction_report_filter_account_title = 2131890083;
        public static int transaction_report_filter_get = 2131890084;
        public static int transaction_report_filter_transfer = 2131890085;
        public static int transaction_report_organize = 2131890086;
        public static int transaction_report_remaining_amount = 2131890087;
        public static int transaction_report_setDate = 2131890088;
        public static int transaction_report_start = 2131890089;
        public static int transaction_report_status = 2131890090;
        public static int transaction_report_success = 2131890091;
        public static int transaction_report_unkown = 2131890092;
        public static int transaction_search_hint = 2131890093;
        public static int transaction_source = 2131890094;
        public static int transaction_status = 2131890095;
        public static int transaction_type = 2131890096;
        public static int transaction_typeTitle = 2131890097;
        public static int transaction_type_charge_wallet = 2131890098;
        public static int transaction_type_settelment = 2131890099;
        public static int transactions_report_title = 2131890101;
        /**
         * StringIds.transfer holds 2131890102. The camelCase transferX fields follow from
         * 2131890103 up to transferSuccess (2131890111), and the transfer_ names start at
         * 2131890112.
         */
        public static int transfer = 2131890102;
        public static int transferBetweenMyCardsTitle = 2131890103;
        public static int transferCardAlert = 2131890104;
        public static int transferDescription = 2131890105;
        public static int transferFailed = 2131890106;
        public static int transferLevel2Title = 2131890107;
        public static int transferPartiallyFailed = 2131890108;
        public static int transferQRCode = 2131890109;
        public static int transferSucceeded = 2131890110;
        public static int transferSuccess = 2131890111;
        public static int transfer_amount = 2131890112;
        public static int transfer_description = 2131890114;
        public static int transfer_fee = 2131890115;
        public static int transfer_from_contact = 2131890116;
        public static int transfer_message_notification = 2131890117;
        public static int transfer_money_description = 2131890118;
        public static int transfer_paya_receipt_type = 2131890119;
        public static int transfer_pol_receipt_type = 2131890120;
        public static int transfer_receipt = 2131890121;
        public static int transfer_stana_receipt_type = 2131890122;
        public static int transfer_time_out_error = 2131890123;
        public static int transfer_to_card = 2131890124;
        public static int transfer_to_contact_receipt_type = 2131890125;
        public static int transfer_type = 2131890126;
        public static int transfer_wage_title = 2131890127;
        public static int transfered = 2131890128;
        public static int transfering = 2131890129;
        public static int transferred_score = 2131890130;
        public static int tripGroup = 2131890131;
        public static int tsm_unsuccessful_message = 2131890132;
        public static int tsm_unsuccessful_title = 2131890133;
        public static int turn_off = 2131890135;
        public static int turn_on = 2131890136;
        public static int tutorial_video = 2131890137;
        public static int twelve_months = 2131890138;
        public static int two_factor_button_information_text = 2131890140;
        public static int two_factor_caption = 2131890141;
        public static int two_factor_conditions = 2131890143;
        public static int two_factor_conditions_description = 2131890144;
        public static int two_factor_conditions_description_secondary = 2131890145;
        public static int two_factor_password = 2131890147;
        public static int two_factor_short_description = 2131890148;
        public static int two_factor_status_desc = 2131890150;
        public static int two_factor_widget_title = 2131890151;
        public static int unMute = 2131890152;
        public static int unPaidRequests = 2131890153;
        public static int unPin = 2131890154;
        public static int unSuccess = 2131890155;
        public static int unSuccess_message = 2131890156;
        public static int unable_open_link = 2131890157;
        public static int unblock = 2131890158;
        public static int unblockContactMessage = 2131890159;
        public static int under_develop = 2131890162;
        public static int under_progress = 2131890163;
        public static int undrestood = 2131890164;
        public static int unit = 2131890165;
        public static int unit_count_is_invalid = 2131890166;
        public static int unit_per_million = 2131890168;
        public static int unknown_contact = 2131890170;
        public static int unknown_file = 2131890171;
        public static int unknown_message = 2131890172;
        public static int unknown_transaction_default_message = 2131890173;
        public static int unknown_transfer = 2131890174;
        public static int unknown_transfer_receipt = 2131890175;
        public static int unknown_user = 2131890176;
        public static int unpaid = 2131890177;
        public static int unread_message_title = 2131890178;
        public static int unsaved_data_warning_dialog_content = 2131890179;
        public static int unspecified_borrow = 2131890180;
        public static int until_end_of = 2131890181;
        public static int until_from_date = 2131890182;
        public static int update = 2131890183;
        public static int updateWePod = 2131890184;
        public static int updateWepodNow = 2131890185;
        public static int update_link_copied_to_clipboard = 2131890186;
        public static int updating = 2131890187;
        public static int upgrade_to_pasargad_digital_account = 2131890188;
        /**
         * uploadImage (2131890189) and upload_image (2131890211) are separate fields.
         * upload_file_request, the first upload_ name, jumps to 2131890209 from
         * uploadReceiptLabel's 2131890191.
         */
        public static int uploadImage = 2131890189;
        public static int uploadReceipt = 2131890190;
        public static int uploadReceiptLabel = 2131890191;
        public static int upload_file_request = 2131890209;
        public static int upload_finish_success = 2131890210;
        public static int upload_image = 2131890211;
        public static int upload_image_error = 2131890212;
        public static int upload_problem = 2131890213;
        public static int upload_text = 2131890214;
        public static int upload_ticket_voice_file_error = 2131890215;
        /**
         * The upload_video_error_code_ suffixes sort as text, so _0 (2131890216) is followed by
         * _12000 through _12404 (2131890217 to 2131890224) before the four-digit codes.
         */
        public static int upload_video_error_code_0 = 2131890216;
        public static int upload_video_error_code_12000 = 2131890217;
        public static int upload_video_error_code_12001 = 2131890218;
        public static int upload_video_error_code_12002 = 2131890219;
        public static int upload_video_error_code_12003 = 2131890220;
        public static int upload_video_error_code_12004 = 2131890221;
        public static int upload_video_error_code_12005 = 2131890222;
        public static int upload_video_error_code_12067 = 2131890223;
        public static int upload_video_error_code_12404 = 2131890224;
        /**
         * upload_video_error_code_6001 holds 2131890225, which is larger than _12404's 2131890224.
         * Mapping a numeric code to one of these fields cannot rely on numeric order; it has to
         * name each field.
         */
        public static int upload_video_error_code_6001 = 2131890225;
        public static int upload_video_error_code_6005 = 2131890226;
        public static int upload_video_error_code_6007 = 2131890227;
        public static int upload_video_error_code_6008 = 2131890228;
        public static int upload_video_error_code_6009 = 2131890229;
        public static int upload_video_error_code_6300 = 2131890230;
        public static int upload_video_error_code_6301 = 2131890231;
        public static int upload_video_error_code_6500 = 2131890232;
        public static int upload_video_error_code_6501 = 2131890233;
        public static int upload_video_error_code_6502 = 2131890234;
        public static int upload_video_error_code_6700 = 2131890235;
        public static int uri_error_description = 2131890239;
        public static int uri_error_title = 2131890240;
        public static int use_all_loan_amount_title = 2131890241;
        public static int use_credit = 2131890244;
        public static int use_discount_code = 2131890245;
        public static int used = 2131890251;
        public static int used_amount_dots = 2131890252;
        public static int used_credit = 2131890253;
        public static int used_credit_amount = 2131890254;
        public static int used_credit_amount_detail = 2131890255;
        public static int used_credit_amount_dots = 2131890256;
        public static int used_credit_fee = 2131890257;
        public static int used_credit_fee_dots = 2131890258;
        public static int used_credit_services_fee_dots = 2131890259;
        public static int used_filters = 2131890260;
        public static int used_loan_amount = 2131890261;
        public static int used_loan_amount_dots = 2131890262;
        public static int used_loan_level = 2131890263;
        public static int used_score = 2131890264;
        public static int userAdmin = 2131890265;
        public static int userHasNotDestinationCard = 2131890266;
        public static int user_access_failed = 2131890267;
        public static int user_financial_level = 2131890268;
        public static int user_id = 2131890269;
        public static int user_id_null = 2131890270;
        public static int user_inquiry = 2131890272;
        public static int user_inquiry_amount_suffix = 2131890273;
        public static int user_inquiry_description = 2131890274;
        public static int user_inquiry_failed = 2131890275;
        public static int user_inquiry_rules = 2131890276;
        public static int user_is_blocked = 2131890277;
        public static int user_is_not_in_contact_list = 2131890278;
        public static int user_not_selected = 2131890279;
        public static int user_validation_in_progress = 2131890280;
        public static int user_validation_notice = 2131890281;
        public static int username = 2131890282;
        public static int users_added_to_group = 2131890284;
        public static int users_removed_from_group = 2131890285;
        public static int utility_type = 2131890286;
        /**
         * StringIds.validation_code holds 2131890288 and Drawable2.validation_code holds
         * 2131231909.
         */
        public static int validation_code = 2131890288;
        public static int validation_history_filter_title = 2131890289;
        public static int validation_inquiry_commission = 2131890290;
        public static int validation_inquiry_expired = 2131890291;
        public static int validation_inquiry_stopped_title = 2131890292;
        public static int validation_inquiry_un_successful = 2131890293;
        public static int validation_not_available = 2131890294;
        public static int validation_report = 2131890295;
        public static int validation_report_list = 2131890296;
        public static int validation_required = 2131890297;
        public static int value_with_percent = 2131890298;
        public static int verify_otp_code_not_delivered = 2131890299;
        public static int version = 2131890301;
        public static int video = 2131890304;
        public static int video_banking = 2131890306;
        public static int video_banking_description_part_1 = 2131890307;
        public static int video_banking_description_part_2 = 2131890308;
        public static int video_banking_description_part_3 = 2131890309;
        public static int video_banking_description_title = 2131890310;
        public static int video_banking_main_description = 2131890311;
        public static int video_file = 2131890312;
        public static int video_is_longer_than_ten_seconds = 2131890313;
        public static int video_is_not_landscape = 2131890314;
        public static int viewDetail = 2131890315;
        public static int vitrin = 2131890316;
        public static int voice = 2131890317;
        public static int voiceMessage = 2131890318;
        public static int voice_message = 2131890319;
        public static int wage_free = 2131890320;
        public static int waitForChatServer = 2131890321;
        public static int waitForChatServerNoDots = 2131890322;
        public static int waitMessage = 2131890323;
        public static int waitUntilServerConnection = 2131890324;
        public static int wait_for_inquiry_message = 2131890325;
        public static int wait_for_inquiry_title = 2131890326;
        public static int wait_some_minutes = 2131890327;
        public static int waiting = 2131890328;
        public static int waitingForPay = 2131890329;
        public static int waitingPay = 2131890330;
        public static int waiting_for_confirm_data = 2131890331;
        public static int waiting_for_confirm_data_description = 2131890332;
        public static int waiting_for_install = 2131890333;
        public static int waiting_for_user_inquiry = 2131890334;
        public static int waiting_for_user_inquiry_description = 2131890335;
        public static int wallet = 2131890336;
        public static int walletTransfer = 2131890337;
        public static int wallet_balance = 2131890338;
        public static int wallet_charge = 2131890339;
        public static int wallet_charge_fail = 2131890340;
        public static int wallet_charge_success = 2131890341;
        public static int wallet_destination = 2131890342;
        public static int wallet_notEnough = 2131890343;
        public static int wallet_notEnough_msg = 2131890344;
        public static int wallet_source = 2131890345;
        public static int warning_contact_number = 2131890347;
        public static int watch_now = 2131890348;
        public static int wePod = 2131890350;
        public static int wePodError = 2131890351;
        public static int wePodFriendsList = 2131890352;
        public static int wePodNewFriendsList = 2131890353;
        public static int wePodSocial = 2131890354;
        public static int wePod_beta = 2131890355;
        public static int we_club_coin = 2131890356;
        public static int wepodPassword = 2131890359;
        public static int wepodSupporter = 2131890360;
        public static int wepodWallet = 2131890361;
        public static int wepod_card = 2131890362;
        public static int wepod_confirm_title = 2131890363;
        public static int wepod_contact = 2131890364;
        public static int wepod_credit = 2131890365;
        public static int wepod_credit_amount = 2131890366;
        public static int wepod_credit_grade = 2131890367;
        public static int wepod_credit_invite_friend_share_text_prefix = 2131890368;
        public static int wepod_credit_remaining_days_prefix = 2131890369;
        public static int wepod_credit_remaining_days_suffix = 2131890370;
        public static int wepod_credit_score = 2131890371;
        public static int wepod_credit_score_suffix = 2131890372;
        public static int wepod_credit_score_title = 2131890373;
        public static int wepod_credit_title = 2131890374;
        public static int wepod_inquiry_report = 2131890375;
        public static int wepod_micro_loan_calculator_desc = 2131890376;
        public static int wepod_micro_loan_score_desc = 2131890377;
        public static int wepod_money_transfer = 2131890378;
        public static int wepod_more_help = 2131890379;
        public static int wepod_service_provider = 2131890380;
        public static int wepod_version = 2131890382;
        public static int where_did_i_use_my_credit = 2131890383;
        public static int whichCard = 2131890384;
        public static int wifi_internet = 2131890385;
        /**
         * winter holds 2131890386, the highest of the four season fields.
         */
        public static int winter = 2131890386;
        public static int withSuccessDone = 2131890387;
        public static int with_drawal_check_box_transaction_error = 2131890388;
        public static int withdraw_score = 2131890395;
        public static int withdrawable_amount = 2131890400;
        public static int withoutCommission = 2131890401;
        public static int without_text = 2131890402;
        public static int write = 2131890403;
        public static int write_here = 2131890404;
        public static int write_your_message = 2131890405;
        public static int wrong_activation_code = 2131890406;
        public static int x_month = 2131890407;
        public static int year = 2131890408;
        public static int yekShanbe = 2131890409;
        public static int yes = 2131890410;
        public static int you_are_redirecting_to_link = 2131890412;
        public static int you_can_settle_after_time_passed = 2131890413;
        public static int you_have_new_message = 2131890414;
        public static int you_will_receive_coin_package = 2131890415;
        public static int yourLevel = 2131890416;
        public static int your_chance_codes = 2131890417;
        public static int your_credit_rating = 2131890418;
        public static int your_discount_codes = 2131890420;
        public static int your_fingerprint_detected = 2131890421;
        public static int your_loan_list = 2131890423;
        public static int your_required_score = 2131890428;
        public static int your_score = 2131890429;
        public static int your_score_with_prefix = 2131890430;
        public static int your_total_score = 2131890432;
        public static int your_validation_inquiry_failed = 2131890433;
        public static int your_validation_inquiry_success = 2131890434;
        public static int your_we_club_coin = 2131890435;
        /**
         * zero (2131890436), zero_amount (2131890437) and zero_toman (2131890438) close the class
         * with consecutive values.
         */
        public static int zero = 2131890436;
        public static int zero_amount = 2131890437;
        /**
         * This is the highest value in StringIds, 2131890438. The ranges of the two holders
         * together run from 2131230887 to here, with nothing between 2131231918 and 2131886081.
         */
        public static int zero_toman = 2131890438;
    }
}
