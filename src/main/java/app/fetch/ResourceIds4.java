/*
 * Holds integer resource identifiers as public static fields in two nested classes, one for
 * drawables and one for strings. The fields are not final, so they are not compile-time constants.
 * Readers fetch the current value at run time, any code in the process may reassign them without
 * synchronization, and they cannot serve as switch case labels. Within each class the values rise
 * in the same order in which the field names sort in ASCII, and every drawable id is lower than
 * every string id.
 */
package app.fetch;

public final class ResourceIds4 {
    /**
     * Light and dark variants sit next to each other: default_contact is 2131230951 and
     * default_contact_dark is 2131230952, and ic_bank_inquiry and its dark variant also differ by
     * one.
     */
    public static final class DrawableIds {
        /**
         * Values are not contiguous. credit_card is 2131230949 and the next field is 2131230951,
         * so an id cannot be computed as an offset from a neighbour.
         */
        public static int credit_card = 2131230949;
        public static int default_contact = 2131230951;
        public static int default_contact_dark = 2131230952;
        public static int ic_arrow_gray = 2131231074;
        public static int ic_arrow_top = 2131231077;
        public static int ic_bank_inquiry = 2131231100;
        public static int ic_bank_inquiry_dark = 2131231101;
        public static int ic_cancel_transaction_report = 2131231143;
        public static int ic_clear = 2131231184;
        public static int ic_content_copy = 2131231200;
        public static int ic_down_arrow_gray = 2131231262;
        public static int ic_down_fill = 2131231263;
        public static int ic_eye_hide = 2131231288;
        public static int ic_eye_off = 2131231289;
        public static int ic_eye_on = 2131231290;
        public static int ic_mode_edit_black_24dp = 2131231383;
        public static int ic_navigate_up_arrow = 2131231395;
        public static int ic_note_green = 2131231412;
        public static int ic_smart_transfer_card_to_card = 2131231566;
        public static int ic_smart_transfer_deposit_to_deposit = 2131231567;
        public static int ic_smart_transfer_dots = 2131231570;
        public static int ic_smart_transfer_frequent_transactions = 2131231571;
        public static int ic_smart_transfer_limit = 2131231572;
        public static int ic_smart_transfer_with_sheba = 2131231573;
        public static int ic_time_clock = 2131231594;
        public static int ic_transaction_empty = 2131231603;
        public static int ic_two_factor_password = 2131231613;
        public static int ic_two_factor_password_dark = 2131231614;
        public static int ic_warning_circle = 2131231642;
        public static int ic_wepod = 2131231652;
        public static int ic_wepod_new = 2131231656;
        /**
         * qr_scanner (2131231860) and qr_scanner_dark (2131231861) follow the same light-then-dark
         * adjacency.
         */
        public static int qr_scanner = 2131231860;
        public static int qr_scanner_dark = 2131231861;
        public static int red_trash = 2131231866;
    }

    /**
     * Names mix camelCase and snake_case. In ASCII, uppercase letters sort before the underscore,
     * so enterPassword (2131887473) comes before enter_cvv2 (2131887479).
     */
    public static final class StringIds {
        /**
         * amount holds the lowest string value, 2131886290, and write holds the highest,
         * 2131890403, matching the first and last names in sort order.
         */
        public static int amount = 2131886290;
        public static int close = 2131886718;
        public static int confirm = 2131886775;
        public static int confirm_and_transfer = 2131886787;
        public static int continueStr = 2131886831;
        public static int customer_deposit_transfer_destination_hint = 2131886994;
        public static int cvv2_capital = 2131886999;
        public static int delete = 2131887087;
        public static int description_note = 2131887146;
        public static int destination = 2131887152;
        public static int destination_copied = 2131887163;
        public static int destination_description = 2131887164;
        public static int destination_name = 2131887165;
        public static int destination_shaba = 2131887166;
        public static int digital_account = 2131887206;
        public static int dismiss = 2131887347;
        public static int enterPassword = 2131887473;
        public static int enter_cvv2 = 2131887479;
        public static int enter_pin2 = 2131887491;
        public static int expire_date = 2131887641;
        public static int expiry_month_is_empty = 2131887649;
        public static int expiry_month_is_invalid = 2131887650;
        public static int expiry_year_is_empty = 2131887651;
        public static int expiry_year_is_invalid = 2131887652;
        public static int frequent_transactions = 2131887809;
        public static int get_card_dynamic_password = 2131887847;
        public static int invalid_pin = 2131888182;
        public static int pay = 2131888923;
        public static int payment_id = 2131888966;
        public static int physical_card_reset_pin_cancel = 2131889006;
        public static int pin2Title = 2131889020;
        public static int please_wait = 2131889038;
        public static int pol = 2131889053;
        public static int pol_transfer_two_step_verification_message = 2131889058;
        public static int request_password_button = 2131889304;
        public static int save_expire_date = 2131889400;
        public static int select_bank = 2131889553;
        public static int select_smart_transfer_reason = 2131889573;
        public static int show_all_items = 2131889738;
        public static int slash = 2131889756;
        public static int smart_money_transfer = 2131889761;
        public static int smart_transfer_amount = 2131889764;
        public static int smart_transfer_amount_error_description = 2131889766;
        public static int smart_transfer_amount_error_title = 2131889767;
        public static int smart_transfer_change_dest_warning_msg = 2131889768;
        public static int smart_transfer_destination_hint = 2131889773;
        public static int smart_transfer_input_error = 2131889774;
        public static int smart_transfer_reason = 2131889775;
        public static int smart_transfer_select = 2131889777;
        public static int smart_transfer_select_transfer_type = 2131889778;
        public static int source_account = 2131889795;
        public static int source_account_type = 2131889796;
        public static int source_description = 2131889804;
        public static int source_name = 2131889805;
        public static int status_description = 2131889836;
        public static int submit = 2131889846;
        public static int success = 2131889851;
        public static int transactionDestinationBank = 2131890039;
        public static int transaction_date = 2131890049;
        public static int transaction_destionation_account = 2131890055;
        public static int transaction_empty = 2131890057;
        public static int transaction_receipt_type = 2131890068;
        public static int transaction_report_status = 2131890090;
        public static int transaction_type = 2131890096;
        public static int two_factor_password = 2131890147;
        /**
         * unSuccess (2131890155) is below unknown (2131890169) because uppercase S sorts before
         * lowercase k.
         */
        public static int unSuccess = 2131890155;
        public static int unknown = 2131890169;
        public static int wepod_contact = 2131890364;
        public static int write = 2131890403;
    }
}
