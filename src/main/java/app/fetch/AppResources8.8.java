package app.fetch;

/**
 * Final, so it cannot be subclassed; it declares no members of its own and only groups the nested
 * holder below.
 */
public final class AppResources8 {

    /**
     * The fields are public static int but not final, so none is a compile-time constant. Every
     * use reads the field at run time instead of having the number copied into the calling code,
     * and no field can serve as a case label in a switch. Any code can reassign a field, and every
     * reader loaded by the same class loader then sees the new value.
     */
    public static final class StringIds {

        /**
         * Values rise strictly in declaration order, and every one is positive and fits in an int.
         * The largest, 2131889861, is 15593786 below Integer.MAX_VALUE (2147483647 - 2131889861),
         * so adding an offset larger than that to an id would overflow to a negative number.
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

        /**
         * The numbering has gaps: request_status_unspecified is 2131889322 and this one is
         * 2131889324. Deriving an id from its neighbour by adding 1 can therefore yield a number
         * no field holds.
         */
        public static int request_validation_inquiry = 2131889324;

        public static int requested_loan = 2131889325;

        public static int requests = 2131889326;

        /**
         * Declarations follow the character-code order of the names, so uppercase letters sort
         * before '_'. That puts requestsDescription and requestsList ahead of requests_title, and
         * a new entry placed by that rule keeps the values ascending.
         */
        public static int requestsDescription = 2131889327;

        public static int requestsList = 2131889328;

        public static int requests_title = 2131889329;

        public static int required_cheque_number = 2131889331;

        public static int required_club_score = 2131889332;

        public static int required_club_score_dots = 2131889333;

        public static int required_coin = 2131889334;

        /**
         * The prefix and the postfix are separate ids with nothing linking them here. Renaming or
         * removing one leaves its partner untouched, and any joining of the two happens in the
         * caller.
         */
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

        /**
         * saveChanges and save_word differ only in spelling style from their neighbours but carry
         * their own values. A lookup by name must match the exact spelling, case included.
         */
        public static int saveChanges = 2131889391;

        public static int save_address = 2131889392;

        public static int save_and_continue = 2131889393;

        public static int save_and_preview = 2131889394;

        public static int save_card = 2131889395;

        public static int save_destination_card = 2131889396;

        public static int save_destination_depsoit = 2131889397;

        public static int save_destination_sheba = 2131889398;

        /**
         * save_expiration_date (2131889399) and save_expire_date (2131889400) are two distinct
         * entries. Code comparing ids treats them as different even where the names look alike.
         */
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

        /**
         * The jump from sayadi_cheque_amount_dots (2131889427) to this field (2131889436) skips 8
         * numbers. The sayadi_cheque run also skips 2131889441 to 2131889454 and 2131889464 to
         * 2131889474, so positions in this list say nothing about the distance between values.
         */
        public static int sayadi_cheque_documented = 2131889436;

        public static int sayadi_cheque_give_over = 2131889440;

        public static int sayadi_cheque_receipt_submitted = 2131889455;

        public static int sayadi_cheque_received_title = 2131889457;

        public static int sayadi_cheque_saved_list = 2131889463;

        public static int sayadi_cheque_submitted_information = 2131889475;

        public static int sayadi_number = 2131889481;

        public static int scale_dots = 2131889484;

        /**
         * scanQRCode (2131889485) and scan_qrcode (2131889486) are separate fields with separate
         * values. Switching code from one to the other changes which entry is referenced.
         */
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

        /**
         * This group has three leading pieces (prefix, prefix2) plus a suffix, each with its own
         * id in consecutive order 2131889497 to 2131889499. The order of the values does not fix
         * the order in which callers combine them.
         */
        public static int scoring_in_progress_prefix = 2131889497;

        public static int scoring_in_progress_prefix2 = 2131889498;

        public static int scoring_in_progress_suffix = 2131889499;

        /**
         * The insufficient-score pieces mirror the in-progress group's shape (prefix, prefix2,
         * suffix) at 2131889500 to 2131889502. The two groups share no ids, so editing one does
         * not affect the other.
         */
        public static int scoring_in_sufficient_score_prefix = 2131889500;

        public static int scoring_in_sufficient_score_prefix2 = 2131889501;

        public static int scoring_in_sufficient_score_suffix = 2131889502;

        public static int scoring_maximum_time = 2131889503;

        public static int scoring_minimum_time = 2131889504;

        /**
         * Here the numbering starts at prefix1 rather than a bare prefix, unlike the scoring
         * groups above. Code building these names from a counter must start at 1 for this group
         * only.
         */
        public static int scoring_not_started_prefix1 = 2131889505;

        public static int scoring_not_started_prefix2 = 2131889506;

        public static int scoring_not_started_prefix3 = 2131889507;

        public static int scoring_not_started_suffix = 2131889508;

        public static int scoring_time = 2131889509;

        /**
         * seShanbe sorts before search because 'S' has a lower character code than 'a'. The same
         * rule as above keeps its value (2131889511) below that of search (2131889512).
         */
        public static int seShanbe = 2131889511;

        public static int search = 2131889512;

        public static int search_result = 2131889514;

        public static int search_result_text = 2131889515;

        public static int search_text = 2131889516;

        public static int second_contact_number = 2131889520;

        public static int second_reminder_desc = 2131889521;

        public static int second_reminder_title = 2131889522;

        /**
         * secondary_card_request (2131889523) and request_secondary_card (2131889310) are
         * unrelated values despite using the same words. They sit far apart because the ordering
         * follows the spelled names.
         */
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

        /**
         * send_invitation (2131889598) is a different field from sendInvitation (2131889589)
         * declared above. The camelCase and underscore forms are not aliases.
         */
        public static int send_invitation = 2131889598;

        public static int send_later = 2131889599;

        public static int send_message = 2131889600;

        public static int send_referral_code = 2131889602;

        public static int send_referral_code_sample = 2131889603;

        public static int send_to = 2131889605;

        public static int send_to_your_friends_via_sms = 2131889606;

        public static int send_via_notification = 2131889607;

        public static int send_via_sms = 2131889608;

        /**
         * send_via_sms2 is its own entry (2131889609), one above send_via_sms (2131889608). The
         * trailing digit is part of the name and carries no numeric relation beyond that position.
         */
        public static int send_via_sms2 = 2131889609;

        public static int sender = 2131889612;

        public static int sent_card = 2131889613;

        public static int sent_digital_gift = 2131889614;

        public static int sent_digital_gift_card = 2131889615;

        public static int sent_digital_gift_credit = 2131889616;

        public static int sent_gift_cards = 2131889617;

        public static int sent_text = 2131889618;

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

        /**
         * shareQRCode (2131889679) and share_qrcode (2131889691) are distinct. Because of the
         * uppercase-first ordering, twelve values lie between them.
         */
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

        /**
         * share_receipt (2131889693) is a separate field from shareReceipt (2131889680). A lookup
         * by one name never returns the other's value.
         */
        public static int share_receipt = 2131889693;

        public static int share_receipt_amount_title = 2131889694;

        public static int share_receipt_bill_id_title = 2131889695;

        public static int share_receipt_date_title = 2131889696;

        public static int share_receipt_description = 2131889697;

        public static int share_receipt_description_title = 2131889698;

        /**
         * The share_receipt_*_title fields are each independent ids. Their consecutive values
         * (2131889694 onward) come from name order, not from any grouping the code enforces.
         */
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

        /**
         * A gap of 2 precedes this value: sms_toggle_title is 2131889786 and soon is 2131889789.
         */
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

        public static int success = 2131889851;

        public static int successFullyDelete = 2131889852;

        public static int successPasswordsEdited = 2131889853;

        public static int success_change_password_message = 2131889856;

        public static int success_coin_convert_prefix = 2131889857;

        public static int success_coin_convert_suffix = 2131889858;

        public static int success_inquiry = 2131889859;

        public static int success_pay = 2131889860;

        /**
         * This is the highest value in the holder, 2131889861. Any entry added after it in name
         * order must take a larger number to keep the values ascending.
         */
        public static int success_purchase_suffix = 2131889861;
    }
}
