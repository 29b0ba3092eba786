/*
 * Lists a fixed set of constants, each tied to a lowercase string key that value() returns. A
 * caller picks a constant and reads value() to get the string. name() returns the constant
 * identifier instead, and the two often differ: ON_BOARDING_FIRST_SCREEN has the name
 * "ON_BOARDING_FIRST_SCREEN" but the value "tutorial_begin". Each string is stored once when the
 * class initializes and never changes. getEntries() exposes all constants in declaration order
 * through a list built once from values().
 */
package com.evridor.wepod.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order sets each constant's ordinal() and the order of values() and getEntries().
 * Inserting a constant in the middle shifts the ordinal of every constant after it, while the
 * strings returned by value() stay the same.
 */
public enum Events {

    /**
     * This group uses the SEC_ prefix in its names and sec_ in its strings, and each string is the
     * constant name in lowercase. For example, SEC_FINISH_VISIT_CODE gives
     * "sec_finish_visit_code".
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
    SEC_RES_PASS_FINISH_VISIT_SSO_ERROR("sec_res_pass_finish_visit_sso_error"),

    /**
     * Here the name prefix PROFILE_WIZARD_ becomes prf_v2_ in the string, so lowercasing the name
     * does not give the value. PROFILE_WIZARD_VISIT maps to "prf_v2_wizard_visit", and
     * NATIONAL_CODE_AND_BIRTH shortens to "national_birth" in the string.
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
     * Upload constants come in SDK and POD pairs for start, progress, end, error and cancel. Only
     * the POD side has a separate space error, and PRF_UPLOAD_SWITCHED names neither side in its
     * string.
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
     * Each string in this group is the constant name in lowercase. POSHTVANE_PLAN_STATE at the end
     * carries the same string as UserProperty.POSHTVANE_PLAN_STATE, so both enums produce that one
     * key.
     */
    POSHTVANE_PLAN_CANCEL("poshtvane_plan_cancel"),
    POSHTVANE_PLAN_CANCEL_OK("poshtvane_plan_cancel_ok"),
    POSHTVANE_PLAN_REQUEST_AGAIN("poshtvane_plan_request_again"),
    POSHTVANE_PLAN_SETTLEMENT("poshtvane_plan_settlement"),
    POSHTVANE_PLAN_EXTENSION("poshtvane_plan_extension"),
    POSHTVANE_PLAN_EXTENSION_OK("poshtvane_plan_extension_ok"),
    POSHTVANE_PLAN_SETTLEMENT_VISIT("poshtvane_plan_settlement_visit"),
    POSHTVANE_PLAN_SETTLEMENT_OK("poshtvane_plan_settlement_ok"),
    POSHTVANE_PLAN_PHASIC_SETTLEMENT_OK("poshtvane_plan_phasic_settlement_ok"),
    POSHTVANE_PLAN_TRX_VISIT("poshtvane_plan_trx_visit"),
    POSHTVANE_PLAN_TRX_CANCEL("poshtvane_plan_trx_cancel"),
    POSHTVANE_PLAN_TRX_CANCEL_OK("poshtvane_plan_trx_cancel_ok"),
    POSHTVANE_CREDIT_SELECT("poshtvane_credit_select"),
    POSHTVANE_CREDIT_SCORING_SUBMIT("poshtvane_credit_scoring_submit"),
    POSHTVANE_IS_ACTIVE("poshtvane_is_active"),
    POSHTVANE_CREDIT_VISIT("poshtvane_credit_visit"),
    POSHTVANE_CREDIT_REQUEST_VISIT("poshtvane_credit_request_visit"),
    POSHTVANE_CREDIT_FEE_VISIT("poshtvane_credit_fee_visit"),
    POSHTVANE_PLAN_PHASIC_SETTLEMENT_VISIT("poshtvane_plan_phasic_settlement_visit"),
    POSHTVANE_PLAN_PHASIC_SETTLEMENT("poshtvane_plan_phasic_settlement"),
    POSHTVANE_PLAN_STATE("poshtvane_plan_state"),

    /**
     * Each physical card string is the constant name in lowercase. More PHYSICAL_CARD_ constants,
     * for the postal code and address edit, are declared further down the list.
     */
    PHYSICAL_CARD_REQUEST("physical_card_request"),
    PHYSICAL_CARD_ADDRESS_SUBMIT("physical_card_address_submit"),
    PHYSICAL_CARD_DELIVERY_SUBMIT("physical_card_delivery_submit"),
    PHYSICAL_CARD_OK("physical_card_ok"),
    PHYSICAL_CARD_ADDRESS_VIEW("physical_card_address_view"),
    PHYSICAL_CARD_REQUEST_SKIP("physical_card_request_skip"),
    PHYSICAL_CARD_ACTIVATION_OK("physical_card_activation_ok"),

    /**
     * Credit scoring constants cover the terms, fee, OTP, report and share steps. The terms step
     * has separate OK and NOK constants for its two outcomes.
     */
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

    /**
     * Referral constants give a visit, submit and cancel for the sheet. REFERRAL_CODE_SUBMIT_REQ,
     * declared much later, is a separate key from REFERRAL_CODE_SUBMIT.
     */
    REFERRAL_CODE_SHEET_VISIT("referral_code_sheet_visit"),
    REFERRAL_CODE_SUBMIT("referral_code_submit"),
    REFERRAL_CODE_CANCEL("referral_code_cancel"),
    REFERRAL_CODE_VISIT("referral_code_visit"),

    BARAYAND_VISIT("barayand_visit"),
    BARAYAND_CALCULATOR_VISIT("barayand_calculator_visit"),
    BARAYAND_CREDIT_REQUEST_CLICK("barayand_credit_request_click"),
    BARAYAND_CREDIT_LIST_VISIT("barayand_credit_list_visit"),
    BARAYAND_CREDIT_SELECT("barayand_credit_select"),
    BARAYAND_CREDIT_REQUEST("barayand_credit_request"),

    /**
     * These club constants are not the full set. The CLUB_OFF_CODE_ constants and
     * CLUB_CAMPAIGN_WINNERS_CLICK appear later in the list.
     */
    CLUB_VISIT("club_visit"),
    CLUB_CURRENCY_VISIT("club_currency_visit"),
    CLUB_CAMPAIGN_VISIT("club_campaign_visit"),
    CLUB_CURRENCY_EXCHANGE_OK("club_currency_exchange_ok"),
    CLUB_PRODUCT_VISIT("club_product_visit"),
    CLUB_POLICY_VISIT("club_policy_visit"),
    CLUB_OFF_CAMPAIGN_VISIT("club_off_campaign_visit"),
    CLUB_OFF_ITEM_VISIT("club_off_item_visit"),
    CLUB_OFF_ITEM_PURCHASE_OK("club_off_item_purchase_ok"),
    CLUB_LOTTERY_FINISHED_LIST_VISIT("club_lottory_finished_list_visit"),
    CLUB_OFF_CAMPAIGN_LIST_VISIT("club_off_campaign_list_visit"),
    CLUB_ITEM_LIST_VISIT("club_item_list_visit"),

    CHEQUE_CLEARING("cheque_clearing"),
    CHEQUE_LIST("cheque_list"),
    CHEQUE_CLEARING_CHECK("cheque_clearing_check"),

    /**
     * From here on the constant name does not always predict the string. These two onboarding
     * constants map to "tutorial_begin" and "tutorial_complete".
     */
    ON_BOARDING_FIRST_SCREEN("tutorial_begin"),
    ON_BOARDING_LAST_SCREEN("tutorial_complete"),

    /**
     * PAYMENT_CONFIRMATION_FRAGMENT_SUCCESSFUL reports as "gift_card_pay". Anything matching on
     * the sent string must use that value, not the constant name.
     */
    PAYMENT_CONFIRMATION_FRAGMENT_SUCCESSFUL("gift_card_pay"),
    INVEST_PLAN_SELECT("invest_plan_select"),
    INVEST_PLAN_SUBMIT("invest_plan_submit"),
    INVEST_OK("invest_ok"),
    PISHDARAMAD_VISIT("pishdaramad_visit"),
    PISHDARAMAD_SCORE_VISIT("pishdaramad_score_visit"),
    PISHDARAMAD_SCORE_GUIDE_VISIT("pishdaramad_score_guide_visit"),
    PISHDARAMAD_REQUEST_CLICK("pishdaramad_request_click"),
    PISHDARAMAD_PLAN_SELECT("pishdaramad_plan_select"),
    PISHDARAMAD_PLAN_CLICK("pishdaramad_plan_click"),
    PISHDARAMAD_PLAN_REQUEST_CLICK("pishdaramad_plan_request_click"),
    FACILITY_INSTALLMENT_LIST_VISIT("facility_installment_list_visit"),
    FACILITY_INSTALLMENT_VISIT("facility_installment_visit"),
    FACILITY_INSTALLMENT_TRX_REQUEST("facility_installment_trx_request"),
    FACILITY_CREDIT_OK("facility_credit_ok"),
    FACILITY_TERMS_VISIT("facility_terms_visit"),
    FACILITY_TERMS_OK("facility_terms_ok"),
    FACILITY_TERMS_NOK("facility_terms_nok"),
    TRANSACTION_SHARE("transaction_share"),
    DIGITAL_ACCOUNT_VISIT("digital_account_visit"),
    /**
     * The two add-destination constants report as "bank_card_submit" and "shaba_submit", which
     * bear no relation to their names.
     */
    ADD_DEST_CARD_FRAGMENT_SUCCESSFUL_ADD("bank_card_submit"),
    ADD_DEST_SHEBA_FRAGMENT_SUCCESSFUL_ADD("shaba_submit"),
    MONEY_TRANSFER_OK_PAYA("money_transfe_ok_paya"),
    /**
     * Authentication constants map to short strings: "login", "user_verification" and
     * "user_verification_not_ok". SIGN_UP sits between them with its own value.
     */
    AUTHENTICATION_MOBILE_FRAGMENT_SUBMIT_PHONE_NUMBER("login"),
    SIGN_UP("sign_up"),
    AUTHENTICATION_OTP_CODE_FRAGMENT_SUCCESSFUL_OTP_SUBMISSION("user_verification"),
    AUTHENTICATION_OTP_CODE_FRAGMENT_UNSUCCESSFUL_OTP_SUBMISSION("user_verification_not_ok"),
    DIGITAL_ACCOUNT_CHARGE("digital_account_charge"),
    DIGITAL_ACCOUNT_CHARGE_OK("digital_account_charge_ok"),
    /**
     * The two step constants report as "poshtvane_plan" and "poshtvane_plan_active". These strings
     * begin like those of the POSHTVANE_PLAN_ group, though the constants are declared apart from
     * it.
     */
    DIGITAL_CREDIT_FRAGMENT_STEP_ONE("poshtvane_plan"),
    DIGITAL_CREDIT_FRAGMENT_STEP_TWO("poshtvane_plan_active"),
    HELLO("hello"),
    /**
     * GET_USER_MOBILE_NUMBER sends "entrance", and SSL_EXCEPTION_EVENT below drops the EVENT
     * suffix in its string.
     */
    GET_USER_MOBILE_NUMBER("entrance"),
    SSL_EXCEPTION_EVENT("ssl_exception"),
    CHAT_VISIT("chat_visit"),
    SUPPORT_USER_VISIT("support_user_visit"),
    BOT_VISIT("bot_visit"),
    OTP_SUBMIT("otp_submit"),
    USER_SUPPORT("user_support"),
    CARD_PASSWORD_RESET("card_password_reset"),
    CARD_PASSWORD_RESET_OK("card_password_reset_ok"),
    GET_NEW_CARD_OK("get_new_card_ok"),
    RATING_SUBMIT("rating_submit"),
    CYBER_CARD_REQUEST("cyber_card_request"),
    MONEY_TRANSFER_SUBMIT("money_transfer_submit"),
    MAIN_VISIT("main_visit"),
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
     * Constants from here on extend groups declared earlier, such as CREDIT_SCORING_, POSHTVANE_,
     * INVEST_, CLUB_ and PHYSICAL_CARD_. A search for a group's members must cover the whole list,
     * not just its first block.
     */
    CREDIT_SCORING_SHARE_OK("credit_scoring_share_ok"),
    POSHTVANE_DETAILS_VISIT("poshtvane_details_visit"),
    FACILITY_LIST_VISIT("facility_list_visit"),
    DEBT_VISIT("debt_visit"),
    EMPTY_WALLET("empty_wallet"),
    INVEST_CANCEL_OK("invest_cancel_ok"),
    INVEST_PLAN_VISIT("invest_plan_visit"),
    INVEST_PROFIT_VISIT("invest_profit_visit"),
    INVEST_TERMS_AGREE("invest_terms_agree"),
    INVEST_DETAILS_VISIT("invest_details_visit"),
    /**
     * These constants join "offcode" into one word in their strings, so CLUB_OFF_CODE_VISIT gives
     * "club_offcode_visit" rather than "club_off_code_visit".
     */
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
    DIRECT_DEBIT_VISIT("direct_debit_visit"),
    STORY_SEEN("story_seen"),
    REFERRAL_CODE_SUBMIT_REQ("referral_code_submit_req"),
    TRANSACTION_OK("transaction_ok"),
    SERVICE_STORE_LIST_VISIT("service_store_list_visit"),
    SF_CLICK_MONEY_TRANSFER("sf_click_money_transfer"),
    /**
     * The semicolon after the last constant ends the constant list and is required before the
     * fields and methods that follow.
     */
    ROOT_BEER_DETECTED("root_beer_detected");


    /**
     * Set once per constant by the constructor and never reassigned. It is the only per-constant
     * state this enum holds.
     */
    private final String stringValue;

    /**
     * Built once during class initialization, after all constants exist, from a values() array.
     * values() returns a fresh array copy on each call, so caching the entries here spares callers
     * of getEntries() that copy.
     */
    private static final EnumEntries<Events> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the same list instance on every call, in declaration order. For example, index 0 is
     * SEC_FINISH_NO_CODE_OR_ERROR.
     */
    public static EnumEntries<Events> getEntries() {
        return entries;
    }

    /**
     * Enum constructors are implicitly private, so only the constant declarations above call this,
     * each exactly once when the class initializes. The argument is stored as given.
     */
    Events(String s) {
        stringValue = s;
    }

    /**
     * Returns the key string given at declaration, which can differ from name():
     * DIGITAL_CREDIT_FRAGMENT_STEP_TWO.value() is "poshtvane_plan_active". Being final, it cannot
     * be overridden by a constant body.
     */
    public final String value() {
        return stringValue;
    }
}
