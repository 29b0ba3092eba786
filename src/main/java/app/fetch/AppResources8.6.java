package app.fetch;

/**
 * Holder class for resource identifier tables. It is final and has no instance members, so it is
 * only reached through its static nested class.
 */
public final class AppResources8 {

    /**
     * Each field holds an int key, not the text itself. The text has to be resolved through
     * whatever lookup accepts these keys. Names sort in plain character order, with uppercase
     * letters before lowercase ones, and values rise in that same order. Numbers are sometimes
     * skipped: insertActivationCode is 2131888111 and insertUserDestinationCard is 2131888113.
     * Every value must stay distinct, because two names sharing one int would be indistinguishable
     * to any lookup keyed by that int.
     */
    public static final class StringIds {
        /**
         * None of these fields is final, so any code can reassign them at run time. They are also
         * not compile-time constants, so they cannot serve as switch case labels. Callers must
         * read them through the field rather than copying the number.
         */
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
        /**
         * Names that differ only in style are separate keys with separate values. For example,
         * insertActivationCode (2131888111) and insertedAmountIsZero (2131888115) are not the same
         * entry.
         */
        public static int insertActivationCode = 2131888111;
        /**
         * Only this field holds 2131888113, and 2131888112 between it and the previous field
         * belongs to no name here. A skipped number must not be treated as a slot that can be
         * filled by arithmetic.
         */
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
        /**
         * Suffix and prefix entries such as this one are separate keys from the base entry.
         * Changing installment_penalty_suffix does not change any installment text key.
         */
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
        /**
         * The value jumps here from 2131888145 (installments_title) to 2131888153, which skips
         * seven numbers. Nothing should iterate from one key to the next by adding one.
         */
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
        /**
         * The invalid_date_create_borrow series runs 2131888166, 2131888167, 2131888168. Adding 1
         * to the base key reaches _2 only because the sorted names happen to sit side by side, and
         * the table does not enforce that.
         */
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
        /**
         * invite (2131888195), inviteFriends (2131888196) and invite_friends (2131888201) are
         * three distinct keys. Picking one of them by its spelling selects a different entry.
         */
        public static int invite = 2131888195;
        public static int inviteFriends = 2131888196;
        public static int inviteNewFriend = 2131888197;
        public static int inviteYourFriend = 2131888198;
        public static int invite_friend_desc1 = 2131888199;
        public static int invite_friend_desc2 = 2131888200;
        /**
         * This is a separate key from inviteFriends, even though the two read alike: 2131888201
         * versus 2131888196.
         */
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
        /**
         * isTyping (2131888216) and is_typing_message (2131888220) are different keys. Swapping
         * one for the other selects a different entry.
         */
        public static int isTyping = 2131888216;
        public static int is_copied = 2131888217;
        public static int is_recorded_video_approved = 2131888218;
        public static int is_recording = 2131888219;
        public static int is_typing_message = 2131888220;
        /**
         * Month keys follow name order, not calendar order. january is 2131888223 and june is
         * 2131888229, which is lower than may at 2131888514. Month numbers cannot be derived from
         * these values.
         */
        public static int january = 2131888223;
        public static int join_campaign = 2131888225;
        public static int join_service_problem = 2131888226;
        public static int jome = 2131888227;
        /**
         * july (2131888228) sorts before june (2131888229) by name. Any code that maps a month
         * index to a key needs an explicit table.
         */
        public static int july = 2131888228;
        public static int june = 2131888229;
        public static int just6Char = 2131888230;
        public static int just_my_deposits = 2131888231;
        public static int kick_question = 2131888234;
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
        /**
         * The name is used exactly as spelled. It is a distinct key from level_nationalCode
         * (2131888291).
         */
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
        /**
         * level_serailNumber_msg (2131888300) and level_serialNumber_msg (2131888305) are two
         * different keys despite the near-identical names. Merging or renaming either one changes
         * which entry callers receive.
         */
        public static int level_serailNumber_msg = 2131888300;
        /**
         * This belongs to the level_serailNumber spelling, not level_serialNumber. Renaming it
         * would break every reference that uses it.
         */
        public static int level_serailNumber_msg_count = 2131888301;
        public static int level_serialNumHelp = 2131888302;
        public static int level_serialNumber = 2131888303;
        /**
         * This has a different value from the level_serailNumber_msg field above. The two must not
         * be treated as aliases.
         */
        public static int level_serialNumber_msg = 2131888305;
        public static int level_serialNumber_rejected = 2131888306;
        public static int level_success_fourth = 2131888307;
        public static int level_success_second = 2131888308;
        public static int level_success_third = 2131888309;
        /**
         * level_title_1 to level_title_4 are consecutive (2131888310 to 2131888313). A numbered
         * step can therefore be reached as level_title_1 plus step minus 1 only while the
         * adjacency lasts.
         */
        public static int level_title_1 = 2131888310;
        public static int level_title_2 = 2131888311;
        public static int level_title_3 = 2131888312;
        public static int level_title_4 = 2131888313;
        public static int level_up_to_4_desc = 2131888314;
        public static int level_up_to_5_desc = 2131888315;
        /**
         * level_upgrade2 to level_upgrade4 are 2131888316 to 2131888318. There is no
         * level_upgrade1, so offset arithmetic from this field starts at step 2.
         */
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
        /**
         * The value jumps from 2131888327 (level_waiting_request) to 2131888330 here. Neighbouring
         * fields are not always one apart.
         */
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
        /**
         * The next value is 2131888455, a gap of 85 after 2131888369. Do not iterate across this
         * range.
         */
        public static int low_android_auth_video_hint = 2131888369;
        public static int macna_bank_credit = 2131888455;
        public static int macna_code = 2131888456;
        public static int macna_service = 2131888457;
        /**
         * This field is an int key like its neighbours. It does not hold a digest or any encoded
         * data.
         */
        public static int main_sha256_base_64 = 2131888459;
        public static int manageWepodPassword = 2131888460;
        public static int managementWepodPasswordWay = 2131888461;
        public static int mandatory_mobile = 2131888462;
        public static int manual_paid_content = 2131888463;
        public static int manual_paid_debt_content = 2131888464;
        public static int manual_repaid_borrow = 2131888465;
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
         * The mdtp entries form a run from 2131888516 to 2131888533 with no gaps. Adding a name
         * that sorts inside the run would still require new distinct values.
         */
        public static int mdtp_cancel = 2131888516;
        /**
         * Although the name mentions a typeface, the field holds only an int key like every other
         * field here.
         */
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
        /**
         * me_level_title_1 to me_level_title_5 are consecutive (2131888536 to 2131888540), with
         * five steps. The level_title series has only four, so an index that is valid for one
         * series can run past the end of the other.
         */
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
        /**
         * mobileNumber, mobilePhoneNumber, mobile_str and mobile_str_fa are all separate keys.
         * Choose one by its name, not by its meaning.
         */
        public static int mobileNumber = 2131888586;
        public static int mobileNumberSandbox = 2131888587;
        public static int mobilePhoneNumber = 2131888588;
        public static int mobile_internet = 2131888590;
        /**
         * mobile_is_mandatory (2131888591) and mandatory_mobile (2131888462) are distinct keys,
         * even though the words are the same.
         */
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
        /**
         * The next value is 2131888700, which skips 72 numbers after 2131888627.
         */
        public static int msg_closeGroup = 2131888626;
        public static int msg_leaveGroup = 2131888627;
        /**
         * This starts a multi_step series from 2131888700 to 2131888704 in name order. The order
         * is alphabetical, not the order of steps.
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
        /**
         * This is a single-word key with value 2131888732. It holds no name text.
         */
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
        /**
         * The name is used exactly as spelled. It is a different key from new_contact_added.
         */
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
         * The field holds the key 2131888771, not the number nine. Arithmetic on it yields no
         * digit.
         */
        public static int nine = 2131888771;
        /**
         * This is an int key like the rest. The no entry sits between next-related and
         * noAccess-prefixed names only because of the name sort.
         */
        public static int no = 2131888772;
        public static int noAccessMobileNumber = 2131888773;
        public static int noBlockExist = 2131888774;
        public static int noCardBookExist = 2131888775;
        public static int noConnection = 2131888776;
        public static int noContactsFound = 2131888777;
        public static int noEventItem = 2131888778;
        /**
         * This is the highest value in this table, 2131888779. The ordering rule means a new name
         * that sorts after noRequestsExist would take a value above it.
         */
        public static int noRequestsExist = 2131888779;
    }
}
