/*
 * Enumerates analytics event identifiers. Each constant is paired with the string given in its
 * declaration, and value() returns that string. Constants are loosely grouped by screen or
 * feature. For many, the string is the constant name in lowercase, but some map to a shorter or
 * unrelated string, so callers must use value() rather than name(). getEntries() returns every
 * constant in declaration order through a kotlin.enums EnumEntries list that is built once when
 * the class initializes.
 */
package com.evridor.wepod.system.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Events {
    /**
     * Strings in this group are the constant names in lowercase, keeping the sec_ prefix; for
     * example, SEC_FINISH_VISIT_CODE sends sec_finish_visit_code.
     */
    SEC_FINISH_NO_CODE_OR_ERROR("sec_finish_no_code_or_error"),
    SEC_FINISH_VISIT_CODE("sec_finish_visit_code"),
    SEC_FINISH_VISIT_SSO_ERROR("sec_finish_visit_sso_error"),
    SEC_FINISH_SUCCESS_GET_TOKEN("sec_finish_success_get_token"),
    SEC_FINISH_FAILED_GET_TOKEN("sec_finish_failed_get_token"),
    SEC_RES_PASS_VIDEO_VISIT("sec_res_pass_video_visit"),
    SEC_RES_PASS_VIDEO_CLICK_SEND("sec_res_pass_video_click_send"),
    SEC_RES_PASS_SERIAL_VISIT_NO_ENTER("sec_res_pass_serial_visit_no_enter"),
    SEC_RES_PASS_SERIAL_VISIT_ERROR("sec_res_pass_serial_visit_error"),
    SEC_RES_PASS_SERIAL_CLICK_SEND("sec_res_pass_serial_click_send"),
    SEC_RES_PASS_STATUS_SUCCESS("sec_res_pass_status_success"),
    SEC_RES_PASS_STATUS_SERIAL_FAILED("sec_res_pass_status_serial_failed"),
    SEC_RES_PASS_STATUS_SERIAL_NO_ENTER("sec_res_pass_status_serial_no_enter"),
    SEC_RES_PASS_STATUS_VIDEO_FAILED("sec_res_pass_status_video_failed"),
    SEC_RES_PASS_FINISH_VISIT_SSO_ERROR("sec_res_pass_finish_visit_sso_error"),


    /**
     * These constants do not just lowercase their names: the PROFILE_WIZARD prefix becomes prf_v2_
     * and some words are dropped, so PROFILE_WIZARD_NATIONAL_CODE_AND_BIRTH_CLICK_SEND sends
     * prf_v2_national_birth_click_send.
     */
    PROFILE_WIZARD_INQUIRY_NOT_FINISHED("prf_v2_inquiry_not_finished"),
    PROFILE_WIZARD_INQUIRY_FINISHED("prf_v2_inquiry_finished"),
    PROFILE_WIZARD_GET_PROFILE_WITH_LEVEL("prf_v2_get_profile_with_level"),
    PROFILE_WIZARD_VISIT("prf_v2_wizard_visit"),
    PROFILE_WIZARD_NATIONAL_CODE_AND_BIRTH_CLICK_SEND("prf_v2_national_birth_click_send"),
    PROFILE_WIZARD_CARD_SERIAL_CLICK_SEND("prf_v2_card_serial_click_send"),
    PROFILE_WIZARD_VIDEO_RECORDER_VISIT("prf_v2_video_recorder_visit"),
    PROFILE_WIZARD_VIDEO_RECORDER_START_RECORD("prf_v2_video_recorder_start_record"),
    PROFILE_WIZARD_VIDEO_RECORDER_RECORD_AGAIN("prf_v2_video_recorder_record_again"),
    PROFILE_WIZARD_VIDEO_RECORDER_SUCCESS("prf_v2_video_recorder_success"),
    PROFILE_WIZARD_VIDEO_RECORDER_ERROR("prf_v2_video_recorder_error"),
    PROFILE_WIZARD_FACE_DETECTION_UPLOAD_SUCCESS("prf_v2_face_detection_upload_success"),
    PROFILE_WIZARD_FACE_DETECTION_UPLOAD_ERROR("prf_v2_face_detection_upload_error"),
    PROFILE_WIZARD_FACE_DETECTION_CLICK_SEND("prf_v2_face_detection_click_send"),
    PROFILE_WIZARD_CALENDAR_CLICK("prf_v2_calender_click"),

    /**
     * Upload events come in SDK and POD pairs for start, progress, end, error and cancel; only the
     * POD side has a space error, and PRF_UPLOAD_SWITCHED belongs to neither side.
     */
    PRF_UPLOAD_SDK_START("prf_upload_sdk_start"),
    PRF_UPLOAD_POD_START("prf_upload_pod_start"),
    PRF_UPLOAD_PROGRESS_SDK_REACHED("prf_upload_progress_sdk_reached"),
    PRF_UPLOAD_PROGRESS_POD_REACHED("prf_upload_progress_pod_reached"),
    PRF_UPLOAD_SDK_END("prf_upload_sdk_end"),
    PRF_UPLOAD_POD_END("prf_upload_pod_end"),
    PRF_UPLOAD_SDK_ERROR("prf_upload_sdk_error"),
    PRF_UPLOAD_POD_ERROR("prf_upload_pod_error"),
    PRF_UPLOAD_POD_SPACE_ERROR("prf_upload_pod_space_error"),
    PRF_UPLOAD_SDK_CANCEL("prf_upload_sdk_cancel"),
    PRF_UPLOAD_POD_CANCEL("prf_upload_pod_cancel"),
    PRF_UPLOAD_SWITCHED("prf_upload_switched"),

    /**
     * These strings equal the lowercased constant names, with poshtvane kept as it stands.
     */
    POSHTVANE_PLAN_CANCEL("poshtvane_plan_cancel"),
    POSHTVANE_PLAN_CANCEL_OK("poshtvane_plan_cancel_ok"),
    POSHTVANE_PLAN_REQUEST_AGAIN("poshtvane_plan_request_again"),
    POSHTVANE_PLAN_SETTLEMENT("poshtvane_plan_settlement"),
    POSHTVANE_PLAN_EXTENSION("poshtvane_plan_extension"),
    POSHTVANE_PLAN_EXTENSION_OK("poshtvane_plan_extension_ok"),
    POSHTVANE_PLAN_SETTLEMENT_VISIT("poshtvane_plan_settlement_visit"),
    POSHTVANE_PLAN_SETTLEMENT_OK("poshtvane_plan_settlement_ok"),
    POSHTVANE_PLAN_TRX_VISIT("poshtvane_plan_trx_visit"),
    POSHTVANE_PLAN_TRX_CANCEL("poshtvane_plan_trx_cancel"),
    POSHTVANE_PLAN_TRX_CANCEL_OK("poshtvane_plan_trx_cancel_ok"),
    POSHTVANE_CREDIT_SELECT("poshtvane_credit_select"),
    POSHTVANE_TERMS_AGREE("poshtvane_terms_agree"),
    POSHTVANE_TERMS_DISAGREE("poshtvane_terms_disagree"),
    POSHTVANE_CREDIT_SCORING_SUBMIT("poshtvane_credit_scoring_submit"),
    POSHTVANE_IS_ACTIVE("poshtvane_is_active"),
    POSHTVANE_CREDIT_VISIT("poshtvane_credit_visit"),
    POSHTVANE_CREDIT_REQUEST_VISIT("poshtvane_credit_request_visit"),
    POSHTVANE_CREDIT_FEE_VISIT("poshtvane_credit_fee_visit"),
    POSHTVANE_PLAN_PHASIC_SETTLEMENT_VISIT("poshtvane_plan_phasic_settlement_visit"),
    POSHTVANE_PLAN_PHASIC_SETTLEMENT("poshtvane_plan_phasic_settlement"),
    POSHTVANE_PLAN_STATE("poshtvane_plan_state"),
    /**
     * PHYSICAL_CARD_DUE_DATE_SUBMIT sends physical_card_duedate_submit, with due and date joined,
     * so the string in this group is not always a plain lowercase of the name.
     */
    PHYSICAL_CARD_REQUEST("physical_card_request"),
    PHYSICAL_CARD_ADDRESS_SUBMIT("physical_card_address_submit"),
    PHYSICAL_CARD_DUE_DATE_SUBMIT("physical_card_duedate_submit"),
    PHYSICAL_CARD_DELIVERY_SUBMIT("physical_card_delivery_submit"),
    PHYSICAL_CARD_OK("physical_card_ok"),
    PHYSICAL_CARD_ADDRESS_VIEW("physical_card_address_view"),

    //credit_scoring events
    CREDIT_SCORING("credit_scoring"),
    CREDIT_SCORING_TERMS_VISIT("credit_scoring_terms_visit"),
    CREDIT_SCORING_TERMS_OK("credit_scoring_terms_ok"),
    CREDIT_SCORING_TERMS_NOK("credit_scoring_terms_nok"),
    CREDIT_SCORING_FEE_VISIT("credit_scoring_fee_visit"),
    CREDIT_SCORING_FEE_OK("credit_scoring_fee_ok"),
    CREDIT_SCORING_STATE_VISIT("credit_scoring_state_visit"),
    CREDIT_SCORING_OTP("credit_scoring_otp"),
    CREDIT_SCORING_OTP_SUBMIT("credit_scoring_otp_submit"),
    CREDIT_SCORING_POST_OTP_CHECK("credit_scoring_post_otp_check"),
    CREDIT_SCORING_SUMMARY_REPORT("credit_scoring_summary_report"),
    CREDIT_SCORING_SHARE("credit_scoring_SHARE"),
    CREDIT_SCORING_FULL_REPORT("credit_scoring_full_report"),
    CREDIT_SCORING_SHARE_SUBMIT("credit_scoring_share_submit"),
    CREDIT_SCORING_REPORT_LIST("credit_scoring_report_list"),

    REFERRAL_CODE_SHEET_VISIT("referral_code_sheet_visit"),
    REFERRAL_CODE_SUBMIT("referral_code_submit"),
    REFERRAL_CODE_CANCEL("referral_code_cancel"),
    REFERRAL_CODE_VISIT("referral_code_visit"),

    /**
     * The micro loan strings use the short prefixes mlf_ and mlsbf_ instead of the constant name;
     * for example, MICRO_LOAN_FRAGMENT_CLICK_APPLY sends mlf_click_apply.
     */
    MICRO_LOAN_FRAGMENT_VISIT("mlf_visit"),
    MICRO_LOAN_FRAGMENT_CLICK_APPLY("mlf_click_apply"),
    MICRO_LOAN_FRAGMENT_CLICK_REQUEST_LOAN("mlf_click_request_loan"),
    MICRO_LOAN_FRAGMENT_CLICK_CONFIRM_BRANCH("mlf_click_confirm_branch"),
    MICRO_LOAN_SEARCH_BRANCHES_FRAGMENT_SEARCH_BRANCH("mlsbf_search_branch"),

    CLUB_VISIT("club_visit"),
    CLUB_CURRENCY_VISIT("club_currency_visit"),
    CLUB_CAMPAIGN_VISIT("club_campaign_visit"),
    CLUB_CURRENCY_EXCHANGE_OK("club_currency_exchange_ok"),
    CLUB_PRODUCT_VISIT("club_product_visit"),
    CLUB_POLICY_VISIT("club_policy_visit"),

    CHEQUE_CLEARING("cheque_clearing"),
    CHEQUE_LIST("cheque_list"),
    CHEQUE_CLEARING_CHECK("cheque_clearing_check"),

    /**
     * From here on, strings often differ from the constant names: these two send tutorial_begin
     * and tutorial_complete, so the constant cannot be found again from the sent string by name
     * alone.
     */
    ON_BOARDING_FIRST_SCREEN("tutorial_begin"),
    ON_BOARDING_LAST_SCREEN("tutorial_complete"),

    /**
     * Both payment confirmation constants send gift_card strings: the click sends
     * gift_card_pay_req and the success sends gift_card_pay.
     */
    PAYMENT_CONFIRMATION_FRAGMENT_CLICK_PAY("gift_card_pay_req"),
    PAYMENT_CONFIRMATION_FRAGMENT_SUCCESSFUL("gift_card_pay"),

    SAVING_ACCOUNT_PLAN_SELECT("saving_account_plan_select"),
    SAVING_ACCOUNT_PLAN_SUBMIT("saving_account_plan_submit"),
    SAVING_ACCOUNT_OK("saving_account_ok"),

    VITRIN_FRAGMENT_CLICK_DIGITAL_WALLET("vf_click_digital_wallet"),

    /**
     * The pairing is reversed from what the names suggest: the constant without a suffix sends
     * gift_card_activation_ok, while the _VISIT constant sends gift_card_activation.
     */
    RECEIVED_GIFT_CARD_DETAIL_FRAGMENT("gift_card_activation_ok"),
    RECEIVED_GIFT_CARD_DETAIL_FRAGMENT_VISIT("gift_card_activation"),

    GIFT_CARD_HOME_FRAGMENT_VISIT_PAGE("gift_card"),

    CONFIRM_CYBER_GIFT_CARD_DATA_FRAGMENT("gift_card_check"),

    ADD_DEST_CARD_FRAGMENT_SUCCESSFUL_ADD("bank_card_submit"),
    /**
     * ADD_DEST_SHEBA_FRAGMENT_SUCCESSFUL_ADD sends shaba_submit, spelled differently from the
     * constant, so matching must use the string as written.
     */
    ADD_DEST_SHEBA_FRAGMENT_SUCCESSFUL_ADD("shaba_submit"),
    CONFIRM_CASH_WITH_DRAWL_FRAGMENT_SUCCESSFUL_CASH_OUT("cash_out_ok"),

    /**
     * Submitting the phone number sends the plain string login, while SIGN_UP sends sign_up as its
     * own event.
     */
    AUTHENTICATION_MOBILE_FRAGMENT_SUBMIT_PHONE_NUMBER("login"),
    SIGN_UP("sign_up"),

    /**
     * Successful and unsuccessful OTP submission send user_verification and
     * user_verification_not_ok, so a failure is the success string with _not_ok appended.
     */
    AUTHENTICATION_OTP_CODE_FRAGMENT_SUCCESSFUL_OTP_SUBMISSION("user_verification"),
    AUTHENTICATION_OTP_CODE_FRAGMENT_UNSUCCESSFUL_OTP_SUBMISSION("user_verification_not_ok"),

    /**
     * These wepod_gift_card strings differ from the gift_card strings above, so the two gift card
     * families never share a sent name.
     */
    GIFT_CARD_FRAGMENT_VISIT_PAGE("wepod_gift_card"),

    CONFIRM_GIFT_FRAGMENT_SUCCESSFUL_PAYMENT("wepod_gift_card_payment"),

    GIFT_CARD_ACTIVATION("wepod_gift_card_activation_ok"),

    EW_CHARGE("ew_charge"),

    /**
     * MAIN_ACTIVITY_CHARGE_WALLET sends ew_charge_ok, which pairs with EW_CHARGE above even though
     * the constant names do not match.
     */
    MAIN_ACTIVITY_CHARGE_WALLET("ew_charge_ok"),

    /**
     * Both digital credit steps send poshtvane_plan strings, so they share a prefix with the
     * POSHTVANE_PLAN group and not with their own constant names.
     */
    DIGITAL_CREDIT_FRAGMENT_STEP_ONE("poshtvane_plan"),
    DIGITAL_CREDIT_FRAGMENT_STEP_TWO("poshtvane_plan_active"),

    HELLO("hello"),

    /**
     * GET_USER_MOBILE_NUMBER sends entrance.
     */
    GET_USER_MOBILE_NUMBER("entrance"),

    SSL_EXCEPTION_EVENT("ssl_exception"),
    CHAT_VISIT("chat_visit"),
    SUPPORT_USER_VISIT("support_user_visit"),
    VISIT_BOT("visit_bot"),
    VISIT_AUTOLOGIN("visit_autologin"),
    AUTOLOGIN_BUTTON_CLICK("autologin_button_click"),
    CARD_MONEY_TRANSFER_VISIT("card_money_transfer_visit"),
    OTP_SUBMIT("otp_submit"),
    USER_SUPPORT("user_support"),
    CARD_PASSWORD_RESET_OK("card_password_reset_ok"),
    GET_NEW_CARD_OK("get_new_card_ok"),
    RATING_SUBMIT("rating_submit"),
    CYBER_CARD_REQUEST("cyber_card_request"),
    CYBER_CARD_OK("cyber_card_ok"),
    MONEY_TRANSFER_SUBMIT("money_transfer_submit"),
    MAIN_VISIT("main_visit"),
    // Exceptions
    ERROR_EVENT("error_event"),
    ON_BOARDING_ANIM_EXCEPTION("on_boarding_anim_exception"),
    WELCOME_VISIT("welcome_visit"),
    WELCOME("welcome"),
    CYBER_CARD_ACTIVATION_OK("cyber_card_activation_ok"),
    CHANGE_PHONE_NUMBER_REQUEST("change_phone_number_request"),
    RESET_PASSWORD("reset_password"),
    MONEY_TRANSFER_VISIT("money_transfer_visit"),
    WHITE_LIST_FAILED("white_list_failed"),
    /**
     * Later constants extend groups declared earlier, such as credit scoring, poshtvane, club,
     * physical card and money transfer. Their place in the list affects ordinal() and the order of
     * getEntries(), but not the string they send.
     */
    CREDIT_SCORING_SHARE_OK("credit_scoring_share_ok"),
    POSHTVANE_DETAILS_VISIT("poshtvane_details_visit"),
    FACILITY_LIST_VISIT("facility_list_visit"),
    BARAYAND_CALCULATOR_VISIT("barayand_calculator_visit"),
    DEBT_VISIT("debt_visit"),
    INVEST_PLAN_VISIT("invest_plan_visit"),
    INVEST_VISIT("invest_visit"),
    INVEST_PROFIT_VISIT("invest_profit_visit"),
    INVEST_TERMS_AGREE("invest_terms_agree"),
    CLUB_OFF_CODE_VISIT("club_offcode_visit"),
    CLUB_OFF_CODE_REQUEST("club_offcode_request"),
    CLUB_OFF_CODE_OK("club_offcode_ok"),
    CLUB_CAMPAIGN_WINNERS_CLICK("club_campaign_winners_click"),
    BOT_START("bot_start"),
    UPDATE_CLICK("update_click"),
    UPDATE_SUBMIT("update_submit"),
    SETTING_VISIT("setting_visit"),
    PHONE_NUMBER_CHANGE_VISIT("phone_number_change_visit"),
    PROFILE_INFO_VISIT("profile_info_visit"),
    PROFILE_INFO_SUBMIT("profile_info_submit"),
    SUPPORT_TICKET_VISIT("support_ticket_visit"),
    SUPPORT_TICKET_CREATE("support_ticket_create"),
    SUPPORT_TICKET_SUBMIT("support_ticket_submit"),
    SUPPORT_LIST_VISIT("support_list_visit"),
    SERVICE_CLICK("service_click"),
    PHYSICAL_CARD_POSTAL_CODE_SUBMIT("physical_card_postal_code_submit"),
    PHYSICAL_CARD_ADDRESS_EDIT("physical_card_address_edit"),
    POSHTVANE_PLAN_TRX_LIST_VISIT("poshtvane_plan_trx_list_visit"),
    TURNOVER_CARD_CLICK("turnover_card_click"),
    TURNOVER_CARD_VISIT("turnover_card_visit"),
    TURNOVER_CARD_DETAILS("turnover_card_details"),
    TURNOVER_CARD_SHARE("turnover_card_share"),
    TURNOVER_ACCOUNT_CLICK("turnover_account_click"),
    TURNOVER_ACCOUNT_VISIT("turnover_account_visit"),
    TURNOVER_ACCOUNT_DETAILS("turnover_account_details"),
    TURNOVER_ACCOUNT_SHARE("turnover_account_share"),
    TURNOVER_FILTER_VISIT("turnover_filter_visit"),
    TURNOVER_FILTER_OK("turnover_filter_ok"),
    MONEY_TRANSFER_TRX_VISIT("money_transfer_trx_visit"),
    MONEY_TRANSFER_ORIGIN_EDIT_CLICK("money_transfer_origin_edit_click"),
    TRANSFER_ORIGIN_VISIT("transfer_origin_visit"),
    MONEY_TRANSFER_TRX_SUBMIT("money_transfer_trx_submit"),
    MONEY_TRANSFER_REQUEST("money_transfer_request"),
    MONEY_TRANSFER_OK("money_transfer_ok"),
    MONEY_TRANSFER_SHARE("money_transfer_share"),
    CARD_PASSWORD_VISIT("card_password_visit"),
    CARD_PASSWORD_SET_VISIT("card_password_set_visit"),
    CARD_PASSWORD_SET_OK("card_password_set_ok"),
    CARD_COPY_VISIT("card_copy_visit"),
    CARD_BLOCK_OK("card_block_ok"),
    /**
     * The semicolon ends the constant list. A new constant goes before it and must pass a string,
     * because the only constructor takes one.
     */
    DIRECT_DEBIT_VISIT("direct_debit_visit");

    /**
     * Built once during class initialization from values(). getEntries() can then return the same
     * list on each call instead of the fresh array that values() creates every time.
     */
    private static final EnumEntries<Events> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The string sent for this constant; it is final and set only by the constructor, so it stays
     * fixed after class initialization.
     */
    private final String stringValue;

    /**
     * Runs once per constant during class initialization, receiving the literal from that
     * constant's declaration.
     */
    Events(String stringValue) {
        this.stringValue = stringValue;
    }

    /**
     * Returns the declared string, not name(): for ON_BOARDING_FIRST_SCREEN it returns
     * tutorial_begin, while name() gives ON_BOARDING_FIRST_SCREEN.
     */
    public final String value() {
        return stringValue;
    }

    /**
     * Returns the list held in $ENTRIES, whose order matches values() and each constant's
     * ordinal().
     */
    public static EnumEntries<Events> getEntries() {
        return $ENTRIES;
    }
}
