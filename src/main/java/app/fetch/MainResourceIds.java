/*
 * Holds int ids in two nested groups, DrawableIds and StringIds. Every drawable value is below
 * every string value, so the two groups share no number, and within each group the values rise in
 * listed order. The fields are public static but not final. Any code can reassign them and later
 * reads see the change. They are not constant expressions, so they cannot serve as switch case
 * labels and are not folded into other classes at compile time.
 */
package app.fetch;

public final class MainResourceIds {
    public static final class DrawableIds {
        /**
         * default_contact and default_contact_dark hold 2131230951 and 2131230952, the same two
         * values as in TicketResourceIds. They are separate fields, so reassigning one copy leaves
         * the other unchanged.
         */
        public static int default_contact = 2131230951;
        public static int default_contact_dark = 2131230952;
        /**
         * The dark variant sits one above the plain id, 2131231100 and 2131231101. The same
         * one-step pairing holds for ic_two_factor_password and its dark form, 2131231613 and
         * 2131231614.
         */
        public static int ic_bank_inquiry = 2131231100;
        public static int ic_bank_inquiry_dark = 2131231101;
        /**
         * Same value, 2131231144, as ic_cancel_white in StoryResourceIds.
         */
        public static int ic_cancel_white = 2131231144;
        public static int ic_down_fill = 2131231263;
        public static int ic_edit_source = 2131231271;
        public static int ic_error_new_version = 2131231282;
        public static int ic_eye_off = 2131231289;
        public static int ic_eye_on = 2131231290;
        public static int ic_more = 2131231385;
        public static int ic_search = 2131231517;
        public static int ic_two_factor_password = 2131231613;
        public static int ic_two_factor_password_dark = 2131231614;
        public static int ic_wallet = 2131231639;
        public static int ic_warning_circle = 2131231642;
        public static int ic_wepod = 2131231652;
        public static int ic_wepod_new = 2131231656;
        /**
         * Shares 2131231680 with info_circle in TicketResourceIds.
         */
        public static int info_circle = 2131231680;
    }

    public static final class StringIds {
        /**
         * amount and amountStr are separate ids one apart, 2131886290 and 2131886291.
         */
        public static int amount = 2131886290;
        public static int amountStr = 2131886291;
        public static int cardToCardTransferSuccess = 2131886596;
        public static int card_to_Card_confirm_title = 2131886616;
        public static int card_to_card_inquiry = 2131886619;
        public static int card_to_card_title = 2131886620;
        public static int card_to_card_transfer_not_possible = 2131886622;
        public static int card_to_card_unknown_transfer = 2131886623;
        public static int card_to_card_unknown_transfer_description = 2131886624;
        public static int card_transfer_repay_maximum_amount_error = 2131886630;
        public static int change_source = 2131886660;
        /**
         * close is 2131886718 here and also in SmartChatResourceIds and TicketResourceIds, so an
         * equality test on this value cannot tell which holder it came from.
         */
        public static int close = 2131886718;
        public static int confirm_and_transfer = 2131886787;
        public static int confirm_from = 2131886802;
        public static int contact_transfer_description = 2131886829;
        public static int continueStr = 2131886831;
        public static int cvv2_capital = 2131886999;
        public static int delete_card_confirmation = 2131887101;
        public static int description_note = 2131887146;
        public static int destination = 2131887152;
        public static int destinationCard = 2131887156;
        public static int destination_account_type = 2131887159;
        public static int destination_description = 2131887164;
        public static int destination_name = 2131887165;
        public static int destination_shaba = 2131887166;
        public static int digitalAccountTitle = 2131887205;
        /**
         * dismiss shares 2131887347 with TicketResourceIds.
         */
        public static int dismiss = 2131887347;
        public static int doneSuccessful = 2131887359;
        public static int enterPassword = 2131887473;
        public static int enter_cvv2 = 2131887479;
        public static int enter_pin2 = 2131887491;
        public static int enter_source_card_number = 2131887494;
        public static int errorGetDialog = 2131887522;
        public static int expire_date = 2131887641;
        public static int expiry_month_is_empty = 2131887649;
        public static int expiry_month_is_invalid = 2131887650;
        public static int expiry_year_is_empty = 2131887651;
        public static int expiry_year_is_invalid = 2131887652;
        public static int from_name = 2131887825;
        public static int get_card_dynamic_password = 2131887847;
        public static int giftCard_warn_ok = 2131887906;
        public static int invalid_pin = 2131888182;
        public static int moneyTransfer = 2131888603;
        public static int moreButton = 2131888615;
        public static int no = 2131888772;
        /**
         * nothing_found shares 2131888827 with TicketResourceIds.
         */
        public static int nothing_found = 2131888827;
        public static int pay = 2131888923;
        public static int paya_confirm_title = 2131888949;
        public static int payment_id = 2131888966;
        public static int physical_card_reset_pin_retry = 2131889007;
        public static int pin2Title = 2131889020;
        /**
         * please_wait is 2131889038 in this class, in ExitResourceIds and in TicketResourceIds.
         */
        public static int please_wait = 2131889038;
        public static int pol_confirm_title = 2131889054;
        public static int pol_request_otp_title = 2131889055;
        public static int pol_transfer_two_step_verification_message = 2131889058;
        public static int receipt_type_card_to_card = 2131889134;
        public static int receipt_type_transfer_to_user = 2131889142;
        public static int receipt_type_withdrawal = 2131889143;
        public static int reference_number = 2131889174;
        public static int registerCard = 2131889189;
        public static int request_password_button = 2131889304;
        public static int reset_physical_card_pin_error_message = 2131889347;
        public static int retry_transfer = 2131889353;
        public static int satna_confirm_title = 2131889387;
        /**
         * save_card and the three save_destination ids run consecutively from 2131889395 to
         * 2131889398. save_expire_date follows at 2131889400, leaving one value unused between
         * them.
         */
        public static int save_card = 2131889395;
        public static int save_destination_card = 2131889396;
        public static int save_destination_depsoit = 2131889397;
        public static int save_destination_sheba = 2131889398;
        public static int save_expire_date = 2131889400;
        public static int seqNumber = 2131889621;
        /**
         * The shaparak ids climb from 2131889666 to 2131889677 but skip the values 2131889673 to
         * 2131889675. They cannot be walked by stepping one at a time from the first id.
         */
        public static int shaparak_authentication_description = 2131889666;
        public static int shaparak_authentication_title = 2131889667;
        public static int shaparak_contracted_banks = 2131889668;
        public static int shaparak_contracted_banks_details = 2131889669;
        public static int shaparak_contracted_banks_sync_failed = 2131889670;
        public static int shaparak_corrupt_source_card_error_description = 2131889671;
        public static int shaparak_digital_card = 2131889672;
        public static int shaparak_need_to_activate = 2131889676;
        public static int shaparak_need_to_enroll = 2131889677;
        public static int share_receipt_in_progress_message = 2131889706;
        public static int share_receipt_success_message = 2131889718;
        public static int slash = 2131889756;
        public static int smart_transfer_account_amount = 2131889762;
        public static int smart_transfer_amount = 2131889764;
        public static int smart_transfer_dest_sheba = 2131889772;
        public static int smart_transfer_reason = 2131889775;
        public static int smart_transfer_select = 2131889777;
        public static int smart_transfer_shaparak_digital_card = 2131889780;
        public static int sourceCard = 2131889794;
        public static int source_account = 2131889795;
        public static int source_account_type = 2131889796;
        public static int source_description = 2131889804;
        public static int status_description = 2131889836;
        public static int to_name = 2131889987;
        public static int transactionState = 2131890042;
        public static int transaction_date = 2131890049;
        public static int transaction_id = 2131890063;
        public static int transaction_report = 2131890070;
        public static int transaction_type = 2131890096;
        public static int transferFailed = 2131890106;
        public static int transfer_amount_exceeded_maximum_error = 2131890113;
        public static int transfer_receipt = 2131890121;
        public static int transfer_to_contact_receipt_type = 2131890125;
        public static int tsm_unsuccessful_message = 2131890132;
        public static int tsm_unsuccessful_title = 2131890133;
        public static int two_factor_password = 2131890147;
        public static int unknown_transfer = 2131890174;
        /**
         * wePod is 2131890350 here and in WepodResourceIds.
         */
        public static int wePod = 2131890350;
        public static int wepodWallet = 2131890361;
        public static int wepod_confirm_title = 2131890363;
        public static int write = 2131890403;
        public static int yes = 2131890410;
    }
}
