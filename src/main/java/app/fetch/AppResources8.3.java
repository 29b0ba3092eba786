package app.fetch;

/**
 * Resource identifiers for an Android application.
 */
public final class AppResources8 {

  /** String resource identifiers. */
  public static final class StringIds {
    /**
     * Each value is the integer that identifies one string entry; the field name only gives code a
     * handle on it. Changing a number here points the field at a different entry or at none, so
     * values are kept exactly as listed rather than edited or renumbered.
     */
    public static int campaign_package_required_score=2131886547;

    /**
     * The fields are static but not final, so they are not compile-time constants. Callers read
     * the number at run time instead of having it inlined, and Java does not accept these fields
     * as switch case labels, so branching on them takes if/else chains or lookups keyed by value.
     */
    public static int campaign_package_score_count=2131886548;

    /**
     * Values rise in the same order as the names but are not contiguous.
     * campaign_package_score_count is 2131886548 and this field is 2131886550, so 2131886549
     * belongs to no field here. Code must not reach a neighbouring entry by adding or subtracting
     * one.
     */
    public static int can_not_create_thread=2131886550;

    public static int can_not_forward_to_bot_thread=2131886551;

    public static int can_not_forward_to_channel_thread=2131886552;

    public static int can_not_leave_channel_until_you_are_only_admin=2131886553;

    public static int can_not_leave_group_until_you_are_only_admin=2131886554;

    public static int cancel=2131886556;

    /**
     * Names are ordered by character code, so uppercase letters and '_' sort before lowercase
     * ones. That gives cancel 2131886556, cancelEvent 2131886557, cancelRequest 2131886558 and
     * cancel_activation 2131886559.
     */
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
     * cancel_request (2131886573) and cancelRequest (2131886558) are separate entries. Names that
     * differ only in separators or case are not aliases, and one cannot stand in for the other.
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
     * The capital C keeps this entry ahead of card_to_card_detail_page_title, at 2131886616
     * against 2131886617, because 'C' sorts before 'c'.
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

    /**
     * chat_notifcations (2131886671) and chat_notifications (2131886672) are two distinct entries.
     * Each name must be used exactly as spelled, since switching spellings selects the other
     * string.
     */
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

    /**
     * A gap of nineteen values lies between commissions_before_take_credit at 2131886753 and this
     * field at 2131886773. Because of gaps like this, the span from the first value to the last
     * gives no count of the fields.
     */
    public static int complete_loan_settlement=2131886773;

    public static int complete_settlement=2131886774;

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
  }
}
