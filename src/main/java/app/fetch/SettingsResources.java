/*
 * Holds 58 drawable and 213 string int values in two nested classes, each listed in strictly
 * rising numeric order. The fields are public static but not final, so they are not compile-time
 * constants: code elsewhere reads the current value at run time, and any assignment changes it for
 * every reader. ic_info equals CommonResources.DrawableIds.ic_info, and several gaps in these
 * sequences are filled by values in AppResources7, AccountStrings or CommonResources.
 */
package app.fetch;

public final class SettingsResources {
  /**
   * Values run from 2131230951 to 2131231866, all below every StringIds value; each _dark entry
   * listed here directly follows its base name and is exactly one higher.
   */
  public static final class DrawableIds {
    public static int default_contact                      = 2131230951;
    public static int default_contact_dark                 = 2131230952;
    public static int ic_add_green                         = 2131231060;
    public static int ic_change_sms_setting                = 2131231165;
    public static int ic_change_sms_setting_dark           = 2131231166;
    public static int ic_content_copy                      = 2131231200;
    public static int ic_cross                             = 2131231218;
    public static int ic_currency_change                   = 2131231223;
    public static int ic_currency_change_dark              = 2131231224;
    public static int ic_dark_setting                      = 2131231229;
    public static int ic_dark_setting_dark                 = 2131231230;
    /**
     * ic_dark_setting, ic_dark_setting_dark and ic_dark_theme form a run of three values,
     * 2131231229 to 2131231231.
     */
    public static int ic_dark_theme                        = 2131231231;
    public static int ic_device_theme                      = 2131231246;
    public static int ic_edit_full                         = 2131231269;
    public static int ic_green_tick                        = 2131231317;
    /**
     * Same value, 2131231330, as CommonResources.DrawableIds.ic_info; the fields are separate, so
     * reassigning one leaves the other unchanged.
     */
    public static int ic_info                              = 2131231330;
    public static int ic_light_theme                       = 2131231347;
    /**
     * ic_location and its _dark and _green entries take 2131231350 to 2131231352; AppResources7
     * ic_logout at 2131231354 falls just after them.
     */
    public static int ic_location                          = 2131231350;
    public static int ic_location_dark                     = 2131231351;
    public static int ic_location_green                    = 2131231352;
    /**
     * ic_mobile_tick and its _dark entry, 2131231379 and 2131231380, are followed directly by
     * AppResources7 ic_mobile_verify_otp at 2131231381.
     */
    public static int ic_mobile_tick                       = 2131231379;
    public static int ic_mobile_tick_dark                  = 2131231380;
    /**
     * The two reset entries and their _dark partners take four consecutive values, 2131231488 to
     * 2131231491.
     */
    public static int ic_reset_password_logout             = 2131231488;
    public static int ic_reset_password_logout_dark        = 2131231489;
    public static int ic_reset_physical_card_pin           = 2131231490;
    public static int ic_reset_physical_card_pin_dark      = 2131231491;
    /**
     * ic_secure_lock with its _dark and _red entries takes three consecutive values, 2131231524 to
     * 2131231526.
     */
    public static int ic_secure_lock                       = 2131231524;
    public static int ic_secure_lock_dark                  = 2131231525;
    public static int ic_secure_lock_red                   = 2131231526;
    /**
     * The ic_setting entries form an unbroken run of nineteen values, 2131231533 to 2131231551;
     * ic_setting_security_factors has no _dark partner, so ic_setting_support follows it directly
     * at 2131231550.
     */
    public static int ic_setting_about                     = 2131231533;
    public static int ic_setting_about_dark                = 2131231534;
    public static int ic_setting_blocked_people            = 2131231535;
    public static int ic_setting_blocked_people_dark       = 2131231536;
    public static int ic_setting_change_mobile             = 2131231537;
    public static int ic_setting_change_mobile_dark        = 2131231538;
    public static int ic_setting_destination_book          = 2131231539;
    public static int ic_setting_destination_book_dark     = 2131231540;
    public static int ic_setting_more_help                 = 2131231541;
    public static int ic_setting_more_help_dark            = 2131231542;
    public static int ic_setting_my_cards                  = 2131231543;
    public static int ic_setting_my_cards_dark             = 2131231544;
    public static int ic_setting_notification              = 2131231545;
    public static int ic_setting_notification_dark         = 2131231546;
    public static int ic_setting_referal                   = 2131231547;
    public static int ic_setting_referal_dark              = 2131231548;
    public static int ic_setting_security_factors          = 2131231549;
    public static int ic_setting_support                   = 2131231550;
    public static int ic_setting_support_dark              = 2131231551;
    /**
     * ic_sms_settings at 2131231574 comes after AppResources7 ic_smart_support_new at 2131231565.
     */
    public static int ic_sms_settings                      = 2131231574;
    public static int ic_sms_settings_dark                 = 2131231575;
    public static int ic_success_solid                     = 2131231579;
    public static int ic_tick_green_border                 = 2131231592;
    public static int ic_warning_orange                    = 2131231646;
    /**
     * info_circle_red at 2131231682 sits two above AppResources7 info_circle at 2131231680.
     */
    public static int info_circle_red                      = 2131231682;
    public static int location_outline                     = 2131231686;
    public static int qr_scanner                           = 2131231860;
    public static int qr_scanner_dark                      = 2131231861;
    /**
     * red_trash at 2131231866 is the highest drawable value here; the AppResources7 splash
     * entries, 2131231885 and 2131231886, lie above it.
     */
    public static int red_trash                            = 2131231866;
  }

  /**
   * Values run from 2131886083 to 2131890421 and rise strictly down the list, so
   * DestinationBooklet holds the lowest and your_fingerprint_detected the highest.
   */
  public static final class StringIds {
    public static int DestinationBooklet = 2131886083;
    public static int aboutWepod = 2131886134;
    public static int accept = 2131886138;
    public static int activate_auto_physical_card_request = 2131886154;
    public static int activate_auto_physical_card_request_description = 2131886155;
    public static int activate_fingerprint = 2131886162;
    public static int activate_later = 2131886164;
    /**
     * AppResources7 activate_sayyah_test_flow and its description, 2131886169 and 2131886170, fill
     * the gap between activate_notification at 2131886165 and activate_smart_transfer_time_out at
     * 2131886171.
     */
    public static int activate_notification = 2131886165;
    public static int activate_smart_transfer_time_out = 2131886171;
    public static int activate_smart_transfer_time_out_details = 2131886172;
    public static int activate_two_factor = 2131886176;
    public static int active = 2131886182;
    public static int activeSessions = 2131886183;
    public static int active_in_app_notifications = 2131886187;
    public static int active_sms = 2131886188;
    public static int address_add_new = 2131886232;
    public static int address_add_successful = 2131886233;
    public static int address_confirmation = 2131886239;
    public static int address_delete_message = 2131886241;
    public static int address_delete_successful = 2131886242;
    public static int address_edit_successful = 2131886247;
    public static int appPassword = 2131886311;
    public static int app_notifications = 2131886315;
    public static int app_will_close_and_re_open = 2131886316;
    public static int apply_changes = 2131886319;
    public static int apply_filters = 2131886320;
    /**
     * The six auto_logout entries form an unbroken run, 2131886365 to 2131886370.
     */
    public static int auto_logout = 2131886365;
    public static int auto_logout_description = 2131886366;
    public static int auto_logout_disabled = 2131886367;
    public static int auto_logout_enabled = 2131886368;
    public static int auto_logout_enabled_description = 2131886369;
    public static int auto_logout_setting = 2131886370;
    public static int backup_additional_sha256_base_64 = 2131886395;
    public static int base_data = 2131886412;
    public static int block = 2131886447;
    public static int blockList = 2131886449;
    public static int call_support_second = 2131886537;
    public static int cardDestDesc = 2131886591;
    public static int cardName = 2131886592;
    public static int center_align = 2131886634;
    public static int change_analytics_alert = 2131886638;
    /**
     * change_mobile_desc_1 to change_mobile_desc_3 and change_mobile_number take four consecutive
     * values, 2131886645 to 2131886648.
     */
    public static int change_mobile_desc_1 = 2131886645;
    public static int change_mobile_desc_2 = 2131886646;
    public static int change_mobile_desc_3 = 2131886647;
    public static int change_mobile_number = 2131886648;
    public static int change_mobile_success_title = 2131886652;
    public static int change_password_failed = 2131886653;
    /**
     * chat_notifcations and chat_notifications are distinct fields with adjacent values,
     * 2131886671 and 2131886672.
     */
    public static int chat_notifcations = 2131886671;
    public static int chat_notifications = 2131886672;
    public static int check_user_financial_level = 2131886684;
    public static int check_user_financial_level_description = 2131886685;
    /**
     * AccountStrings confirm at 2131886775 lies between close at 2131886718 and confirm_biometric
     * at 2131886790.
     */
    public static int close = 2131886718;
    public static int confirm_biometric = 2131886790;
    public static int conversation = 2131886885;
    public static int conversations = 2131886886;
    public static int currentDevice = 2131886984;
    public static int dark_mode = 2131887033;
    public static int de_activate_notification_info = 2131887046;
    public static int deactivate_fingerprint = 2131887047;
    public static int deactivate_two_factor = 2131887049;
    public static int deactive_in_app_notifications = 2131887055;
    public static int deactive_sms = 2131887056;
    public static int default_address = 2131887070;
    public static int default_address_not_deletable = 2131887071;
    public static int default_currency = 2131887072;
    public static int delete = 2131887087;
    public static int delete_address = 2131887097;
    public static int delete_fingerprint = 2131887109;
    /**
     * From developer_tools through device_app_theme the values cover 2131887168 to 2131887195
     * without a gap once AppResources7 developer_tools_sayyah_test_flow_setting at 2131887185 is
     * counted between satna_setting and select_server.
     */
    public static int developer_tools = 2131887168;
    public static int developer_tools_auto_physical_card_request_setting = 2131887169;
    public static int developer_tools_auto_update = 2131887170;
    public static int developer_tools_change_user = 2131887171;
    public static int developer_tools_chat_sdk_log = 2131887172;
    public static int developer_tools_config_title = 2131887173;
    public static int developer_tools_dark_theme = 2131887174;
    public static int developer_tools_device_info = 2131887175;
    public static int developer_tools_editor_title = 2131887176;
    public static int developer_tools_event_log = 2131887177;
    public static int developer_tools_in_app_rate = 2131887178;
    public static int developer_tools_log = 2131887179;
    public static int developer_tools_main_feature = 2131887180;
    public static int developer_tools_on_boarding = 2131887181;
    public static int developer_tools_on_boarding_select_server = 2131887182;
    public static int developer_tools_referral = 2131887183;
    public static int developer_tools_satna_setting = 2131887184;
    public static int developer_tools_select_server = 2131887186;
    public static int developer_tools_show_screen_names = 2131887187;
    public static int developer_tools_show_screen_names_description = 2131887188;
    public static int developer_tools_ssl_pinning = 2131887189;
    public static int developer_tools_story_creator = 2131887190;
    public static int developer_tools_time_out_setting = 2131887191;
    public static int developer_tools_ui_test_title = 2131887192;
    public static int developer_tools_voice_recorder = 2131887193;
    public static int developer_tools_webservice_log = 2131887194;
    public static int device_app_theme = 2131887195;
    /**
     * digital_account, 2131887206 in both AccountStrings and AppResources7, falls between
     * device_info_en at 2131887197 and disable_fingerprint_description at 2131887337.
     */
    public static int device_info_en = 2131887197;
    /**
     * The disable_fingerprint entries take 2131887337 to 2131887339, and the matching
     * enable_fingerprint entries below take 2131887456 to 2131887458.
     */
    public static int disable_fingerprint_description = 2131887337;
    public static int disable_fingerprint_message = 2131887338;
    public static int disable_fingerprint_title = 2131887339;
    public static int dismiss = 2131887347;
    public static int do_you_want_to_change_auto_logout_time = 2131887352;
    public static int do_you_want_to_disable_auto_login = 2131887355;
    public static int editMyCards = 2131887389;
    public static int edit_address = 2131887393;
    public static int edit_fingerprint = 2131887400;
    public static int enable_fingerprint_description = 2131887456;
    public static int enable_fingerprint_message = 2131887457;
    public static int enable_fingerprint_title = 2131887458;
    public static int exit = 2131887585;
    public static int failure = 2131887689;
    public static int firebase_token_title = 2131887789;
    public static int flavor_title = 2131887796;
    public static int forwarded_from = 2131887807;
    public static int friends = 2131887811;
    public static int from_date_title = 2131887823;
    public static int get_change_mobile_activation_sms = 2131887848;
    public static int goodPaymentSense = 2131887937;
    public static int https_www_ssllabs_com_ssltest = 2131888044;
    public static int incompatible_fingerprint_device_title = 2131888069;
    public static int inner_app_talk_notifications = 2131888078;
    public static int instagramNotExist = 2131888116;
    public static int key_id_title = 2131888232;
    public static int light_dark_selection = 2131888328;
    public static int light_mode = 2131888329;
    public static int logout_confirm_description = 2131888368;
    public static int main_sha256_base_64 = 2131888459;
    public static int me_setting = 2131888541;
    public static int messageCopy = 2131888552;
    public static int more_information = 2131888619;
    public static int myCards = 2131888710;
    public static int my_addresses = 2131888717;
    public static int newMobilePhoneNumber = 2131888753;
    public static int no = 2131888772;
    public static int noBlockExist = 2131888774;
    public static int no_active_sessions = 2131888781;
    public static int notification = 2131888829;
    public static int notification_permission = 2131888832;
    public static int notification_permission_desc = 2131888833;
    public static int notifications_settings = 2131888837;
    public static int on_boarding_test_server = 2131888847;
    /**
     * open_account, 2131888855 in AccountStrings and AppResources7, falls between online_support
     * at 2131888853 and operation_failed_description at 2131888859.
     */
    public static int online_support = 2131888853;
    public static int operation_failed_description = 2131888859;
    public static int otherDevice = 2131888869;
    public static int other_addresses = 2131888870;
    public static int outer_app_talk_notifications = 2131888880;
    public static int password = 2131888913;
    public static int please_wait = 2131889038;
    /**
     * AppResources7 postal_code_time_out_error at 2131889068 sits three above postal_code; its
     * quit_app entries, 2131889118 and 2131889119, follow production_server at 2131889075.
     */
    public static int postal_code = 2131889065;
    public static int production_server = 2131889075;
    public static int remove_fingerprint_description = 2131889224;
    public static int remove_fingerprint_title = 2131889225;
    public static int requested_loan = 2131889325;
    /**
     * AppResources7 reviewing at 2131889366 falls between reset_app at 2131889341 and rial at
     * 2131889374.
     */
    public static int reset_app = 2131889341;
    public static int rial = 2131889374;
    public static int save_address = 2131889392;
    public static int save_word = 2131889401;
    /**
     * The four security entries run 2131889526 to 2131889529; CommonResources see_all at
     * 2131889531 follows them before select_currency at 2131889563.
     */
    public static int security_factors = 2131889526;
    public static int security_factors_management = 2131889527;
    public static int security_fingerprint_management = 2131889528;
    public static int security_password_management = 2131889529;
    public static int select_currency = 2131889563;
    public static int select_currency_desc = 2131889564;
    public static int selected_date = 2131889580;
    public static int send_via_notification = 2131889607;
    public static int send_via_sms = 2131889608;
    /**
     * CommonResources services at 2131889638 lies between send_via_sms at 2131889608 and sessions
     * at 2131889640.
     */
    public static int sessions = 2131889640;
    public static int set_as_default_address = 2131889643;
    public static int set_default_address_successfull = 2131889644;
    public static int set_finger_print = 2131889645;
    public static int setting_currency_saved_message = 2131889649;
    public static int setting_saved_message = 2131889652;
    public static int settings_inviteFriends = 2131889653;
    public static int settings_my_qr = 2131889654;
    /**
     * show_deposit_list and the two show_events_as_toast entries take three consecutive values,
     * 2131889742 to 2131889744.
     */
    public static int show_deposit_list = 2131889742;
    public static int show_events_as_toast = 2131889743;
    public static int show_events_as_toast_description = 2131889744;
    public static int sms_general_message = 2131889783;
    public static int source_cards_text = 2131889803;
    /**
     * The five ssl_pinning entries run unbroken, 2131889815 to 2131889819.
     */
    public static int ssl_pinning_status = 2131889815;
    public static int ssl_pinning_successful = 2131889816;
    public static int ssl_pinning_tip1 = 2131889817;
    public static int ssl_pinning_tip2 = 2131889818;
    public static int ssl_pinning_tip3 = 2131889819;
    public static int story_cache_reset = 2131889841;
    public static int story_caches_reset = 2131889842;
    /**
     * AppResources7 success_block_saving at 2131889854 and successful_postal_code_inquiry at
     * 2131889868 follow success at 2131889851.
     */
    public static int success = 2131889851;
    public static int support_ticket = 2131889886;
    public static int telegramNotExist = 2131889911;
    /**
     * The three terminate entries take consecutive values, 2131889913 to 2131889915.
     */
    public static int terminateCurrentSessionMessage = 2131889913;
    public static int terminateOtherDevices = 2131889914;
    public static int terminateOtherDevicesMessage = 2131889915;
    public static int time_out_back = 2131889965;
    public static int time_out_front = 2131889966;
    public static int tips = 2131889968;
    public static int to_date_title = 2131889986;
    public static int token_title = 2131889989;
    public static int toman = 2131889992;
    public static int transaction_notification = 2131890066;
    public static int turn_off = 2131890135;
    public static int turn_on = 2131890136;
    public static int two_factor_caption = 2131890141;
    public static int unblock = 2131890158;
    public static int unblock_confirm_prefix = 2131890160;
    public static int unblock_confirm_suffix = 2131890161;
    public static int unknown = 2131890169;
    public static int unknown_transfer = 2131890174;
    public static int updateWePod = 2131890184;
    public static int user_id_title = 2131890271;
    /**
     * version_code_title and version_name_title take the adjacent values 2131890302 and
     * 2131890303.
     */
    public static int version_code_title = 2131890302;
    public static int version_name_title = 2131890303;
    public static int wepod_more_help = 2131890379;
    public static int yes = 2131890410;
    /**
     * No string value in AccountStrings, AppResources7 or CommonResources exceeds this one.
     */
    public static int your_fingerprint_detected = 2131890421;
  }

}
