package app.fetch;

/**
 * Container for the StringIds table below. It is final, so it cannot be subclassed. Callers reach
 * the ids statically, as AppResources8.StringIds.name.
 */
public final class AppResources8 {

    // Integer identifiers of string resources.
    public static final class StringIds {
        /**
         * The fields are public static but not final, so none of them is a compile-time constant.
         * Each read loads the current value at run time, and a field cannot be used as a case
         * label in a switch. Any code can reassign a field, and every later lookup through that
         * name then follows the new value.
         */
        public static int errorSelectCard = 2131887545;
        /**
         * Each field name maps to exactly one id. Two fields given the same value would resolve to
         * the same string, and nothing in this class prevents that. Keep every value unique when
         * editing.
         */
        public static int errorSelectMore2Contact = 2131887546;
        public static int errorSelectedContactGreaterThan1 = 2131887547;
        public static int errorServer = 2131887548;
        public static int errorShebaName = 2131887549;
        public static int errorShebaNumberLength = 2131887550;
        public static int errorTransferFields = 2131887551;
        public static int errorTransferZero = 2131887552;
        /**
         * The ids are not contiguous. errorTransferZero is 2131887552 and this entry is
         * 2131887555, so an id can never be found by adding an offset to its neighbour. Read each
         * one by its name.
         */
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
         * Another jump, from exit_process at 2131887587 to 2131887640 here. No field in this table
         * takes the values in between.
         */
        public static int expireDate = 2131887640;
        /**
         * expire_date (2131887641) and expireDate (2131887640) are two separate entries with two
         * separate ids. Switching a caller from one name to the other changes which string it
         * gets, even though the names differ only in style.
         */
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
        /**
         * Each part has its own id: 2131887657, 2131887658 and 2131887659. Nothing in this table
         * ties the three together beyond the name suffix, so a caller that shows them in sequence
         * must fetch each one separately.
         */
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
        /**
         * failure (2131887689) is followed by faq at 2131887693, skipping three values. As
         * everywhere in this table, gaps carry no meaning a caller can rely on.
         */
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
        /**
         * This is the last filter_ entry. The filter_ names form a contiguous run from 2131887717
         * to 2131887744 with no gaps, but that holds only for this group and not for the table as
         * a whole.
         */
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
         * Entries are sorted by field name, not by value, in plain character order where an
         * uppercase letter sorts before an underscore. That is why fingerPrintDescription
         * (2131887770) sits ahead of finger_alert_0 (2131887759). A lookup that assumes values
         * rise with position fails here, because the ids drop back and then rise again from the
         * next line.
         */
        public static int fingerPrintDescription = 2131887770;
        /**
         * The numeric suffixes 0, 1, 14, 20 and 22 do not follow the ids, which run consecutively
         * from 2131887759 to 2131887763. An id built from a suffix, such as base plus 14, would
         * land on an unrelated entry. Use the named field.
         */
        public static int finger_alert_0 = 2131887759;
        public static int finger_alert_1 = 2131887760;
        public static int finger_alert_14 = 2131887761;
        public static int finger_alert_20 = 2131887762;
        public static int finger_alert_22 = 2131887763;
        public static int finger_cancel = 2131887764;
        public static int finger_fingerprint = 2131887765;
        public static int finger_not_now = 2131887766;
        /**
         * finger_pritnt_widget_title is 2131887771 but still comes before finger_title_0 at
         * 2131887767. As above, name order wins over value order. New entries should go where
         * their name sorts, not where their number fits.
         */
        public static int finger_pritnt_widget_title = 2131887771;
        public static int finger_title_0 = 2131887767;
        public static int finger_title_1 = 2131887768;
        /**
         * fingerprint_hint jumps to 2131887779 from finger_title_1 at 2131887768. The same rule
         * holds: neighbouring names do not imply neighbouring ids.
         */
        public static int fingerprint_hint = 2131887779;
        public static int finish_and_save = 2131887783;
        public static int finnace_cost_remain_positive = 2131887784;
        /**
         * This field holds only the integer id, not the address text itself. The text has to be
         * fetched through the id, as with every other entry here.
         */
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
        /**
         * from_me (2131887824) and fromMe (2131887815) are likewise distinct entries, nine ids
         * apart. Neither is an alias of the other.
         */
        public static int from_me = 2131887824;
        public static int from_name = 2131887825;
        public static int from_source = 2131887826;
        public static int fullPayAmount = 2131887827;
        public static int full_credit_amount = 2131887828;
        public static int full_payable_fee_dots = 2131887829;
        public static int future_interest = 2131887831;
        public static int gallery = 2131887832;
        public static int gateway = 2131887833;
        /**
         * Only an int id is stored here. The sender value is not present in this class and is
         * obtained by resolving the id.
         */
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
        /**
         * giftCards is 2131887907 while giftCard_warn_no is 2131887905. The skipped 2131887906
         * belongs to no field shown here.
         */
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
        /**
         * As with the other entries, this holds an id and not the key text. Reading the field
         * never yields the key directly.
         */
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
        /**
         * The values cross from 2131887999 to 2131888000 here. They remain ordinary int values
         * well below Integer.MAX_VALUE (2147483647).
         */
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
        /**
         * helper_of and helper_text take consecutive ids 2131888023 and 2131888024. They are still
         * separate strings; one is never derived from the other.
         */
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
        /**
         * The field name is used exactly as it stands. It identifies a string by id and performs
         * no network access of its own.
         */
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
        /**
         * This is the highest id in the table, 2131888096. It leaves 2147483647 - 2131888096 =
         * 15595551 before an int would overflow, so any new id above it must still stay below
         * Integer.MAX_VALUE.
         */
        public static int inquiry_macna_description = 2131888096;
    }
}
