package app.fetch;

/**
 * Holder for the nested StringIds table. The class is final and declares no members of its own
 * beyond the nested class, so it only groups the ids under one name.
 */
public final class AppResources8 {

    /** String resource identifiers. */
    public static final class StringIds {
        /**
         * Every field here is public static but not final. Any code can reassign an id at run
         * time, and readers get whatever value is current. Because they are not constant
         * variables, these ids cannot be used as switch case labels. The compiler also does not
         * fold them into other classes, so each use reads the field.
         */
        public static int danger = 2131887031;
        public static int danger_dots = 2131887032;
        /**
         * This is the first jump in the sequence. danger_dots is 2131887032 and dash is
         * 2131887034, so 2131887033 belongs to no field here. Code that steps through ids
         * numerically would hit values with no name in this class.
         */
        public static int dash = 2131887034;
        public static int data_range_error_msg = 2131887035;
        public static int date = 2131887036;
        public static int dateAndTime = 2131887037;
        /**
         * dateFrom (2131887038) and date_from (2131887040) are separate fields with different
         * values. The same holds for dateTo and date_to. Swapping one spelling for the other
         * changes which entry is looked up, not just the name.
         */
        public static int dateFrom = 2131887038;
        public static int dateTo = 2131887039;
        public static int date_from = 2131887040;
        public static int date_picker = 2131887042;
        public static int date_to = 2131887043;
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
        /**
         * deleteCard (2131887088) and delete_card (2131887100) are distinct ids 12 apart. Pick the
         * field by its exact name rather than treating the two spellings as aliases.
         */
        public static int deleteCard = 2131887088;
        public static int deleteContactMessage = 2131887089;
        public static int deleteConversation = 2131887090;
        public static int deleteConversationMessage = 2131887091;
        /**
         * deleteDeposit (2131887092) and delete_deposit (2131887106) are also two different ids.
         * The same pattern appears with deleteSheba and the delete_sheba_* entries.
         */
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
        /**
         * delete_reminder_tiltle (2131887115) and delete_reminder_title (2131887116) are adjacent
         * but different values. Renaming either field to match the other would collide with an
         * existing name.
         */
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
        /**
         * destinationCard (2131887156) and destination_card (2131887160) differ by 4.
         * destinationAccount (2131887153) and destination_account (2131887158) likewise resolve to
         * different entries.
         */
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
        /**
         * This is the widest jump in the table. details is 2131887167 and device_info is
         * 2131887196, a step of 29. Any loop or range check over these ids has to allow for such
         * gaps.
         */
        public static int device_info = 2131887196;
        public static int device_model = 2131887198;
        public static int dialog_close = 2131887202;
        public static int did_you_received_enquiry_otp_code = 2131887203;
        public static int did_you_received_otp = 2131887204;
        public static int digitalAccountTitle = 2131887205;
        /**
         * digitalAccountTitle (2131887205) sorts ahead of digital_account (2131887206) because 'A'
         * has a lower character code than '_'. That is why the camelCase name sits first.
         */
        public static int digital_account = 2131887206;
        public static int digital_account_create_date_from_title = 2131887207;
        public static int digital_account_create_date_max_error = 2131887208;
        public static int digital_account_create_date_min_error = 2131887209;
        public static int digital_account_create_date_to_title = 2131887210;
        public static int digital_account_detail_title = 2131887211;
        public static int digital_account_usage_gift = 2131887212;
        /**
         * digital_card_* ids run consecutively from 2131887213 to 2131887229. digital_credit_*
         * then continues directly at 2131887230, so no free slot separates the two groups.
         */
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
        /**
         * digital_gift_Card_status_received (2131887263) precedes digital_gift_activated
         * (2131887265) because uppercase 'C' sorts before lowercase 'a'. The mixed-case name is
         * placed by character code, not alphabetically ignoring case.
         */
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
        /**
         * digital_gift_confrim_transfer and digital_gift_confirm_title are unrelated fields
         * (2131887279 and 2131887278). Neither aliases the other.
         */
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
        /**
         * The id value is the only fact this field carries: 2131887350, one above doRemove.
         */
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
        /**
         * empty (2131887419) is an id like any other, not a sentinel. A field value of 0 would
         * only arise if a field were reassigned, since every entry is initialised to a nonzero
         * number when the class loads.
         */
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
         * There is a gap of 7 here. empty_source_card_list is 2131887446 and
         * emulator_security_error is 2131887453.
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
         * error (2131887505) precedes the errorXxx block. That block runs without a break from
         * 2131887506 up to errorReturnDate at 2131887544, the highest id in this class.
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
        /**
         * This is the last and highest id in the class. A new entry whose name sorts after
         * errorReturnDate would need a value above 2131887544 to keep the ascending order.
         */
        public static int errorReturnDate = 2131887544;
    }
}
