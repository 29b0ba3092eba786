package app.fetch;

/**
 * Holds only the nested StringIds table and no methods. It declares no constructor, so Java
 * supplies a default public one; instances can be created but carry no state.
 */
public final class AppResources8 {

    //region Fields ----------------------------------------------------------------------------
    public static final class StringIds {
        /**
         * Every field in StringIds is static but not final, so any code in the program can
         * reassign it, and a read sees whatever value is current at that moment. Because these are
         * not constant expressions, javac does not copy the numbers into other classes, and they
         * cannot be used as case labels in a switch. A changed value here reaches callers without
         * recompiling them. Field names run in ASCII order, with uppercase before underscore and
         * underscore before lowercase, and the values rise strictly with that order. For example,
         * noShebaBookExist sorts before no_camera_problem because 'S' (83) comes before '_' (95).
         * Every value in the table is distinct. Put a new entry where both orders place it, so
         * that a repeated or misplaced number is easy to see.
         */
        public static int noShebaBookExist = 2131888780;
        /**
         * Values are not always consecutive. Here 2131888782 - 2131888780 = 2, so 2131888781
         * belongs to no field in this table. Do not assume the next number is free without
         * checking both neighbours.
         */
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
        /**
         * This is a separate entry from no_paid_installment: 2131888800 against 2131888799. Both
         * names stay as written, since each maps to its own number.
         */
        public static int no_paid_installment_decs = 2131888800;
        public static int no_payment_within_settlement_deadline = 2131888801;
        public static int no_reaction_exist = 2131888802;
        public static int no_received_cheque_found = 2131888803;
        public static int no_result = 2131888804;
        public static int no_service_found = 2131888805;
        public static int no_text = 2131888806;
        public static int no_text_message = 2131888807;
        public static int no_transfer_score = 2131888808;
        /**
         * Camel-case names such as notEditable sort before not_activated_card because 'E' (69)
         * comes before '_' (95). They also sort after every no_ entry, because '_' comes before
         * 't'.
         */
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
        /**
         * notification_permission_desc (2131888833) and notification_permission_description
         * (2131888834) are two entries with two values. Changing one does not affect the other.
         */
        public static int notification_permission_description = 2131888834;
        public static int notification_permission_title = 2131888835;
        public static int notifications = 2131888836;
        public static int notifications_settings = 2131888837;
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
        /**
         * or and or_text are distinct entries, 2131888863 and 2131888864.
         */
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
        /**
         * This name follows the same ASCII ordering as the rest: "pan" comes after "paid" because
         * 'n' comes after 'i'.
         */
        public static int panjShanbe = 2131888893;
        public static int partial_access_add_photo = 2131888894;
        public static int partial_access_gallery = 2131888895;
        public static int partial_payment = 2131888896;
        public static int participantInCost = 2131888897;
        /**
         * pasargadBank (2131888898) and pasargad_bank (2131888902) are different fields with
         * different values. The same holds for pasargadBankName against
         * pasargad_bank_name_with_prefix.
         */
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
        /**
         * These three section entries take consecutive values, 2131888942 to 2131888944, and sit
         * next to each other because of name order. That adjacency is the only link between them
         * here.
         */
        public static int pay_invoice_time_finished_notif_first_section = 2131888942;
        public static int pay_invoice_time_finished_notif_second_section = 2131888943;
        public static int pay_invoice_time_finished_notif_third_section = 2131888944;
        public static int pay_request = 2131888945;
        /**
         * pay_with_coin_count sorts before paya because '_' (95) comes before 'a' (97), even
         * though both start with "pay".
         */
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
        /**
         * paymentAmount2 is an entry of its own. Its value, 2131888961, is one above
         * paymentAmount's 2131888960, and the trailing digit is part of the name only.
         */
        public static int paymentAmount2 = 2131888961;
        public static int paymentId = 2131888962;
        public static int payment_done = 2131888963;
        public static int payment_done_1 = 2131888964;
        public static int payment_done_out_of_wepod = 2131888965;
        /**
         * payment_id (2131888966) is a different field from paymentId (2131888962). Both spellings
         * exist side by side.
         */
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
        /**
         * permission_audio_record_needed (2131888979) and permission_record_audio_needed
         * (2131888988) are separate entries nine apart. Swapping the word order in a name selects
         * the other number.
         */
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
        public static int pin = 2131889019;
        public static int pin2Title = 2131889020;
        public static int pinLimitReached = 2131889021;
        public static int pinned_message = 2131889022;
        /**
         * The gap after pinned_message is 2131889033 - 2131889022 = 11, the widest jump between
         * neighbours in this table.
         */
        public static int play_voice = 2131889033;
        public static int please_check_internet_connection = 2131889034;
        public static int please_enter_amount = 2131889035;
        public static int please_select_from_one_to_five_stars = 2131889037;
        public static int please_wait = 2131889038;
        public static int please_wait_few_minutes = 2131889040;
        public static int please_wait_for_long_loading = 2131889041;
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
        /**
         * The prefix and suffix entries are adjacent, 2131889147 and 2131889148. Each is looked up
         * by its own field.
         */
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
         * The trailing 10, 25 and 50 belong to the names. The values are the consecutive
         * 2131889163, 2131889164 and 2131889165 and do not encode those digits.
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
        /**
         * This prefix and suffix pair takes adjacent values, 2131889179 and 2131889180, with
         * referral_share_title directly after at 2131889181.
         */
        public static int referral_share_text_prefix = 2131889179;
        public static int referral_share_text_suffix = 2131889180;
        public static int referral_share_title = 2131889181;
        public static int referralcode_submitted_successfully = 2131889182;
        /**
         * This name sorts after referralcode_submitted_successfully because "refe" comes before
         * "refr".
         */
        public static int refrenceId = 2131889183;
        public static int refresh = 2131889184;
        public static int refresh_contacts = 2131889185;
        public static int refresh_contacts_request = 2131889186;
        public static int refresh_token_loading_problem = 2131889187;
        public static int register = 2131889188;
        public static int registerCard = 2131889189;
        public static int registered_content = 2131889191;
        public static int reimbursed_borrow = 2131889192;
        /**
         * reject, rejectRequest and reject_request are three distinct fields: 2131889193,
         * 2131889195 and 2131889198.
         */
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
        /**
         * removedFromGroup sorts after remove_user_from_contract_description2 because '_' (95)
         * comes before 'd' (100).
         */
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
        /**
         * This name sorts after every repayment entry because "repa" comes before "repe".
         */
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
        /**
         * request_again follows requestTitle because 'T' (84) comes before '_' (95), so all
         * camel-case request names precede the underscore ones.
         */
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
    }
    //endregion
}
