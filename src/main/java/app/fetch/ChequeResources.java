/*
 * Groups names used by the cheque screens into two nested tables of int values, one for icons and
 * one for strings. Every field is public static and not final. Readers always see the current
 * value, and any code may reassign it. None of these fields can serve as a switch case label,
 * since case labels need constant expressions. Within each table the values rise strictly from top
 * to bottom, so no two names in one table share a value.
 */
package app.fetch;

/**
 * Holds no members of its own; the values live only in the two nested classes.
 */
public final class ChequeResources {

    /**
     * Icon names; several come as a light name and a _dark name whose values differ by one, such
     * as ic_cheque_drafted 2131231172 and ic_cheque_drafted_dark 2131231173.
     */
    public static final class ChequeIcons {
        public static int ic_bank_inquiry = 2131231100;
        public static int ic_cheque_drafted = 2131231172;
        public static int ic_cheque_drafted_dark = 2131231173;
        public static int ic_cheque_request_success = 2131231174;
        public static int ic_cheque_requsted = 2131231175;
        public static int ic_cheque_requsted_dark = 2131231176;
        public static int ic_down_arrow_gray = 2131231262;
        /**
         * Another light and dark pair, again one apart: 2131231460 and 2131231461.
         */
        public static int ic_receipt_check_complete = 2131231460;
        public static int ic_receipt_check_complete_dark = 2131231461;
        public static int ic_scan_cheque = 2131231512;
        public static int ic_trash_red = 2131231608;
        public static int ic_upload_chequek_front_image = 2131231624;
        public static int ic_upload_file = 2131231625;
        public static int ic_warning_dark = 2131231645;
    }

    /**
     * String names for the cheque screens; some values are shared with other tables in this
     * package, but each field is separate, so changing one here does not change its twin.
     */
    public static final class ChequeStrings {
        /**
         * The string values run from 2131886398 here up to 2131890237 at uploading_failed.
         */
        public static int bank = 2131886398;
        public static int bank_branch = 2131886401;
        public static int canBounceCheque = 2131886549;
        public static int cancel = 2131886556;
        public static int cheque_assignment_enter_cheque_info = 2131886687;
        public static int cheque_details = 2131886689;
        public static int cheque_has_stamp = 2131886690;
        public static int cheque_national_code = 2131886691;
        public static int continueStr = 2131886831;
        /**
         * Same value as ContactStrings.delete in ContactResourceIds, 2131887087; reassigning one
         * of the two fields leaves the other as it was.
         */
        public static int delete = 2131887087;
        public static int destination_Account_required = 2131887157;
        public static int enter_cheque_specs_desc = 2131887477;
        public static int giftCard_warn_ok = 2131887906;
        public static int has = 2131888008;
        public static int has_not = 2131888017;
        public static int inquiry = 2131888079;
        public static int invalid_sayad_id = 2131888183;
        public static int invalid_sayad_id_barcode = 2131888184;
        public static int nothing_found = 2131888827;
        public static int notice = 2131888828;
        /**
         * Same value, 2131889038, as ContactStrings.please_wait.
         */
        public static int please_wait = 2131889038;
        public static int reason_borrow = 2131889131;
        public static int required = 2131889330;
        public static int retry = 2131889351;
        public static int sayad_id_required = 2131889424;
        public static int sayadi_cheque_amount = 2131889426;
        public static int sayadi_cheque_amount_warning = 2131889428;
        public static int sayadi_cheque_back_image_title = 2131889429;
        public static int sayadi_cheque_bank_Name_title = 2131889430;
        public static int sayadi_cheque_bank_code_title = 2131889431;
        public static int sayadi_cheque_date = 2131889432;
        public static int sayadi_cheque_deposit_number = 2131889433;
        public static int sayadi_cheque_description = 2131889434;
        public static int sayadi_cheque_destination_account = 2131889435;
        public static int sayadi_cheque_drafted = 2131889437;
        public static int sayadi_cheque_drafted_cheques = 2131889438;
        public static int sayadi_cheque_front_image_title = 2131889439;
        public static int sayadi_cheque_inquiry = 2131889441;
        public static int sayadi_cheque_inquiry_result_submit = 2131889442;
        public static int sayadi_cheque_inquiry_result_title = 2131889443;
        public static int sayadi_cheque_inquiry_title = 2131889444;
        public static int sayadi_cheque_last_request_time_title = 2131889445;
        public static int sayadi_cheque_last_status_title = 2131889446;
        public static int sayadi_cheque_lists_title = 2131889447;
        public static int sayadi_cheque_number = 2131889448;
        public static int sayadi_cheque_pichak_status = 2131889449;
        public static int sayadi_cheque_receipt = 2131889450;
        public static int sayadi_cheque_receipt_agreement = 2131889451;
        public static int sayadi_cheque_receipt_status = 2131889452;
        public static int sayadi_cheque_receipt_status_deleted = 2131889453;
        public static int sayadi_cheque_receipt_status_deleted_reason = 2131889454;
        public static int sayadi_cheque_received_list_title = 2131889456;
        public static int sayadi_cheque_reference_number = 2131889458;
        public static int sayadi_cheque_request_date_title = 2131889459;
        public static int sayadi_cheque_request_id_title = 2131889460;
        public static int sayadi_cheque_requested_list_title = 2131889461;
        public static int sayadi_cheque_requested_title = 2131889462;
        public static int sayadi_cheque_sayad_id = 2131889464;
        public static int sayadi_cheque_select_list_title = 2131889465;
        public static int sayadi_cheque_serial_number = 2131889466;
        public static int sayadi_cheque_stamp_info_title = 2131889467;
        public static int sayadi_cheque_status = 2131889468;
        /**
         * These six status names repeat, value for value, the fields of
         * ChequeResourceIds.SayadStatusIds, for example sayadi_cheque_status_draft is 2131889470
         * in both; an edit to one table is not carried to the other.
         */
        public static int sayadi_cheque_status_already_transfrred = 2131889469;
        public static int sayadi_cheque_status_draft = 2131889470;
        public static int sayadi_cheque_status_failed = 2131889471;
        public static int sayadi_cheque_status_transferred = 2131889472;
        public static int sayadi_cheque_status_transferring = 2131889473;
        public static int sayadi_cheque_status_unspecified = 2131889474;
        public static int sayadi_cheque_upload_back_image = 2131889476;
        public static int sayadi_cheque_upload_front_image = 2131889477;
        public static int sayadi_deposit_list = 2131889478;
        public static int sayadi_destination_account_sheba = 2131889479;
        public static int sayadi_destination_owner_account_sheba = 2131889480;
        public static int sayadi_number_required = 2131889482;
        public static int sayadi_submit_receipt_cheque_request = 2131889483;
        public static int smart_transfer_reason = 2131889775;
        public static int status = 2131889834;
        public static int unknown = 2131890169;
        public static int upload_description = 2131890192;
        public static int upload_file_error = 2131890193;
        public static int upload_file_error_code_6300 = 2131890202;
        public static int uploading = 2131890236;
        public static int uploading_failed = 2131890237;
    }

}
