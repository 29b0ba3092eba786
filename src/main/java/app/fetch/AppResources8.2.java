package app.fetch;

/**
 * Generated integer resource identifiers, grouped by resource type.
 */
public final class AppResources8 {
    /**
     * Drawable identifiers. Fields are declared in ASCII order of their names, and their values
     * rise strictly in that same order. New entries should keep both orders so the list stays
     * searchable by eye and by value.
     */
    public static final class Drawable2 {
        /**
         * Every field here is public static but not final, so any code can reassign it at runtime.
         * Because the field is not a constant expression, it cannot be used as a case label in a
         * switch, and callers read the current value instead of a copy fixed when they were
         * compiled.
         */
        public static int ic_user_color = 2131231626;
        public static int ic_user_inquiry_status_header = 2131231627;
        /**
         * Values are not contiguous: 2131231627 is followed by 2131231629, skipping 2131231628.
         * Never derive one identifier from another by adding an offset. Always refer to the named
         * field.
         */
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
        /**
         * The gap widens here, from 2131231643 to 2131231646. Spacing between neighbours carries
         * no meaning for callers.
         */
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
        public static int icon_cop_solid = 2131231669;
        public static int icon_fingerprint = 2131231670;
        public static int icon_home_deposit = 2131231671;
        public static int icon_home_deposit_dark = 2131231672;
        public static int icon_home_money_transfer = 2131231673;
        public static int icon_home_money_transfer_dark = 2131231674;
        public static int icon_home_transaction_report = 2131231675;
        public static int icon_home_transaction_report_dark = 2131231676;
        public static int info = 2131231679;
        public static int info_circle = 2131231680;
        public static int info_circle_green = 2131231681;
        public static int info_circle_red = 2131231682;
        public static int instagram = 2131231683;
        public static int location_outline = 2131231686;
        public static int logo_circle = 2131231687;
        public static int logo_rounded = 2131231688;
        /**
         * This is a jump of 36, from 2131231688 to 2131231724. Any range check written against
         * this group must use its first and last values, not a count of fields.
         */
        public static int main_color_cursor = 2131231724;
        public static int maximize_circle = 2131231770;
        public static int member = 2131231771;
        public static int mute_sign = 2131231812;
        public static int my_cards = 2131231813;
        public static int new_splash_icon = 2131231816;
        public static int new_splash_screen_logo_layer = 2131231817;
        public static int notifications = 2131231831;
        public static int pasargad_about_us = 2131231835;
        public static int pasargad_logo = 2131231836;
        public static int pasargad_logo_padding = 2131231837;
        public static int pasargad_transparent = 2131231838;
        public static int pause_circle = 2131231840;
        public static int phone_call = 2131231841;
        public static int pin = 2131231842;
        public static int plus = 2131231845;
        public static int qr_scanner = 2131231860;
        public static int qr_scanner_dark = 2131231861;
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
        public static int sheba = 2131231882;
        public static int slider_placeholder = 2131231883;
        public static int splash_icon = 2131231884;
        public static int splash_top_white_back_ground = 2131231885;
        public static int splash_top_white_back_ground_dark = 2131231886;
        public static int square_white = 2131231887;
        public static int success = 2131231888;
        public static int support = 2131231889;
        public static int switch_green_background = 2131231890;
        public static int switch_green_thumb = 2131231891;
        public static int tag_shopping_food = 2131231892;
        public static int tick_round_green = 2131231895;
        public static int tick_round_green_dark = 2131231896;
        public static int top_flat_rectangle_white = 2131231900;
        public static int top_round_rectangle_white = 2131231901;
        public static int transfer = 2131231904;
        public static int transparent = 2131231905;
        public static int triangle_left_white = 2131231906;
        public static int triangle_right_white = 2131231907;
        public static int un_pin = 2131231908;
        public static int validation_code = 2131231909;
        public static int validation_landing_vector = 2131231910;
        public static int vitrin_card_to_card = 2131231913;
        public static int vitrin_icon_selector = 2131231914;
        public static int wepod_wallet_1 = 2131231915;
        public static int white_circle2 = 2131231916;
        public static int white_smoke_half_round_corner = 2131231917;
        /**
         * This is the highest drawable value, 2131231918, and the lowest is 2131231626. The whole
         * group spans 292 values but declares far fewer fields, so an index-based lookup over this
         * range would hit holes.
         */
        public static int white_top_round_rectangle_with_transparency = 2131231918;
    }

    /**
     * String identifiers. Names are sorted in ASCII order, so every name starting with an
     * uppercase letter comes before every lowercase one. Values rise strictly with that order.
     * This group runs from 2131886081 to 2131886546, which does not overlap the drawable range, so
     * no value here can equal a drawable value.
     */
    public static final class StringIds {
        /**
         * Java names are case-sensitive, so Borrower and borrower are two separate fields with
         * separate values: 2131886081 here, 2131886479 below. Pick the one you mean by its exact
         * spelling; an IDE completion can easily land on the other.
         */
        public static int Borrower = 2131886081;
        public static int ContactHasNoDestinationCard = 2131886082;
        public static int DestinationBooklet = 2131886083;
        public static int GenerateQRCode = 2131886085;
        public static int GiftCardAmount = 2131886086;
        public static int GiftCard_addAndConfirm = 2131886087;
        public static int GroupTripTitle = 2131886088;
        public static int Link = 2131886090;
        public static int MerchantHasNoDestinationCard = 2131886093;
        public static int QRCodeError = 2131886096;
        public static int SimpleAdjustment = 2131886098;
        public static int SmartAdjustment = 2131886099;
        /**
         * This is the last uppercase-initial name. The next value jumps from 2131886101 to
         * 2131886132 because aboutApp sorts after every uppercase initial.
         */
        public static int WalletTitle = 2131886101;
        /**
         * This is the first lowercase-initial name. In ASCII, 'W' (0x57) sorts before 'a' (0x61),
         * which is why the block above precedes it.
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
        public static int addCard = 2131886189;
        /**
         * addCard2 sits between addCard and addCardAndClose because '2' (0x32) sorts before 'A'
         * (0x41). Its value, 2131886190, falls between theirs, 2131886189 and 2131886191.
         */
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
        /**
         * Underscore names follow camel-case names with the same prefix. addYourFriend ends the
         * camel-case run because 'Y' (0x59) sorts before '_' (0x5F). '_' in turn sorts before
         * every lowercase letter, so add_amount_to_qrcode comes next at 2131886204.
         */
        public static int add_amount_to_qrcode = 2131886204;
        public static int add_card_successful = 2131886205;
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
        public static int am_label = 2131886289;
        public static int amount = 2131886290;
        /**
         * amountStr precedes amount_max_limit because 'S' (0x53) sorts before '_' (0x5F). The
         * values follow: 2131886291, then 2131886292.
         */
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
        /**
         * bankReceipt and bank_receipt below are distinct fields with different values: 2131886400
         * and 2131886405. Code that switches between the two spellings gets a different
         * identifier.
         */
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
         * bill_BillInfo follows billPayment because 'P' sorts before '_'. The uppercase letters
         * after the underscore keep these bill_ entries in ASCII order among themselves:
         * bill_BillInfo through bill_Water precede bill_alert.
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
        /**
         * birthDate (2131886440) and birth_date (2131886441) are adjacent but separate
         * identifiers. Neither is an alias of the other.
         */
        public static int birthDate = 2131886440;
        public static int birth_date = 2131886441;
        public static int birth_date_is_not_valid = 2131886442;
        public static int birth_date_verification_failed_no_message = 2131886443;
        public static int birth_day_is_not_valid = 2131886444;
        public static int birth_month_not_selected = 2131886445;
        public static int birth_year_is_not_valid = 2131886446;
        /**
         * The names from here to blocked_amount_desc share the "block" prefix. block alone sorts
         * first because a shorter prefix precedes any longer name that extends it.
         */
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
         * Lowercase counterpart of Borrower at the top of this group. Because of the case-first
         * ordering, the two are nearly 400 values apart.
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
        /**
         * This is the highest string value, 2131886546. An int tops out at 2147483647, which
         * leaves 15597101 of headroom, so every value here is positive and arithmetic that adds
         * small offsets to these values does not overflow.
         */
        public static int campaign_joined_success_message = 2131886546;
    }
}
