/*
 * Holds integer identifiers for drawable and string resources used by card, account and gift-card
 * screens, grouped into two nested holder classes. Callers read a field and pass the int to
 * whatever loads the resource; nothing here loads or checks it. The fields are public static but
 * not final, so they are not compile-time constants. Their values are read at run time, any code
 * can reassign them, and they cannot be used as case labels in a switch.
 */
package app.fetch;

/**
 * Has no instance state of its own. Its members are reached as AppResources5.DrawableRes and
 * AppResources5.StringRes.
 */
public final class AppResources5 {

    /**
     * Drawable identifiers, listed in name order with values rising in that same order. Every
     * light/dark pair in this class holds two adjacent numbers, for example ic_block_card and
     * ic_block_card_dark at 2131231109 and 2131231110. Choosing between a base field and its _dark
     * partner is left to the caller.
     */
    public static final class DrawableRes {
        public static int bg_card_tracking_id = 2131230899;
        public static int bg_card_tracking_id_dark = 2131230900;
        /**
         * Unlike most pairs here, both variants carry a suffix (_dark and _light), so no bare
         * ic_activate_card field exists. The two re-print pairs below follow the same pattern.
         */
        public static int ic_activate_card_dark = 2131231052;
        public static int ic_activate_card_light = 2131231053;
        public static int ic_block_card = 2131231109;
        public static int ic_block_card_dark = 2131231110;
        public static int ic_block_card_ph = 2131231111;
        public static int ic_block_card_ph_dark = 2131231112;
        /**
         * This icon has no _dark partner, unlike ic_block_card and ic_block_card_ph above it.
         */
        public static int ic_block_physical_card = 2131231114;
        public static int ic_calendar = 2131231125;
        public static int ic_card_flower = 2131231148;
        public static int ic_card_pasargard_bank_title = 2131231153;
        public static int ic_card_pin_setting = 2131231154;
        public static int ic_card_pin_setting_dark = 2131231155;
        public static int ic_card_second_pin = 2131231156;
        public static int ic_card_second_pin_dark = 2131231157;
        public static int ic_card_tracking_id = 2131231160;
        public static int ic_card_tracking_id_dark = 2131231161;
        public static int ic_change_physical_card_pin = 2131231163;
        public static int ic_change_physical_card_pin_dark = 2131231164;
        public static int ic_chip = 2131231177;
        public static int ic_contract_info_faq = 2131231203;
        public static int ic_copy_background_curve = 2131231211;
        public static int ic_copy_background_curve_dark = 2131231212;
        public static int ic_down = 2131231261;
        public static int ic_error_circle = 2131231280;
        public static int ic_error_explanation_mark = 2131231281;
        public static int ic_general_destination_confirm = 2131231308;
        public static int ic_locked = 2131231353;
        public static int ic_map = 2131231363;
        public static int ic_pasargad_card = 2131231420;
        public static int ic_physical_card_activation = 2131231435;
        public static int ic_physical_card_activation_dark = 2131231436;
        public static int ic_physical_card_delivery_code = 2131231437;
        public static int ic_physical_card_delivery_code_dark = 2131231438;
        public static int ic_physical_card_reset_pin = 2131231439;
        public static int ic_physical_card_reset_pin_dark = 2131231440;
        /**
         * In both re-print pairs the _dark field is listed first and holds the lower of the two
         * numbers.
         */
        public static int ic_re_print_with_new_number_dark = 2131231456;
        public static int ic_re_print_with_new_number_light = 2131231457;
        public static int ic_re_print_with_old_number_dark = 2131231458;
        public static int ic_re_print_with_old_number_light = 2131231459;
        public static int ic_request_card = 2131231486;
        public static int ic_reset_physical_card_pin = 2131231490;
        public static int ic_reset_physical_card_pin_dark = 2131231491;
        public static int ic_secondary_card = 2131231522;
        public static int ic_secondary_card_dark = 2131231523;
        public static int ic_success_solid = 2131231579;
        public static int ic_tick = 2131231590;
        public static int ic_tick_green_border = 2131231592;
        public static int ic_up = 2131231623;
        public static int ic_warning = 2131231641;
        public static int ic_warning_circle = 2131231642;
        public static int ic_warning_orange = 2131231646;
        public static int ic_wepod = 2131231652;
        public static int icon_cop_solid = 2131231669;

    }

    /**
     * String identifiers, again listed by name with values rising in that order. Field names mix
     * camelCase, such as accountDate, cardNumber and shebaNumber, with snake_case, so references
     * must use the exact spelling shown.
     */
    public static final class StringRes {

        public static int accountDate = 2131886142;
        public static int accountOwner = 2131886143;
        public static int account_detail_title = 2131886144;
        public static int account_number = 2131886146;
        public static int account_number_copied = 2131886147;
        public static int account_status = 2131886149;
        public static int activate_card = 2131886157;
        public static int activate_card_confirm_title = 2131886158;
        public static int activate_physical_card_description = 2131886167;
        public static int activate_physical_card_title = 2131886168;
        public static int address = 2131886230;
        public static int address_add_toolbar = 2131886234;
        public static int address_delivery_hint = 2131886244;
        public static int bank_branch = 2131886401;
        public static int block_card_confirm_title = 2131886450;
        public static int block_card_error_title = 2131886451;
        public static int block_card_success_description = 2131886452;
        public static int block_card_success_title = 2131886453;
        public static int block_physical_card = 2131886454;
        public static int cardNumber = 2131886593;
        public static int card_activation = 2131886597;
        public static int card_change_second_pin = 2131886602;
        public static int card_issued = 2131886604;
        public static int card_latest_status = 2131886605;
        public static int card_number_copied = 2131886606;
        public static int card_pin_setting = 2131886610;
        public static int card_pin_setting_description = 2131886611;
        public static int card_request_again = 2131886612;
        public static int card_sent = 2131886613;
        public static int card_tracking_id_link = 2131886629;
        /**
         * The change-PIN check titles come in parallel sets. The physical card PIN has
         * correctness, length and number titles. On the second-PIN side, correctness and length
         * are named for the card second pin, while the number check title is named for the digital
         * card pin.
         */
        public static int change_card_second_pin_correctness_check_title = 2131886640;
        public static int change_card_second_pin_length_check_title = 2131886641;
        public static int change_digital_card_pin_information = 2131886642;
        public static int change_digital_card_pin_number_check_title = 2131886643;
        public static int change_physical_card_pin = 2131886654;
        public static int change_physical_card_pin_correctness_check_title = 2131886655;
        public static int change_physical_card_pin_description = 2131886656;
        public static int change_physical_card_pin_length_check_title = 2131886657;
        public static int change_physical_card_pin_number_check_title = 2131886658;
        public static int change_second_card_pin_description = 2131886659;
        public static int close = 2131886718;
        public static int code = 2131886742;
        public static int commission_receipt = 2131886751;
        public static int confirm = 2131886775;
        public static int confirm_digital_card_request = 2131886799;
        public static int confirm_digital_card_request_description = 2131886800;
        public static int confirm_request_physical_card = 2131886807;
        public static int continueStr = 2131886831;
        public static int contract_loading_error = 2131886856;
        public static int cvv2_capital = 2131886999;
        public static int cyber_giftCard_status = 2131887014;
        public static int dateAndTime = 2131887037;
        public static int deactive = 2131887053;
        public static int digital_account = 2131887206;
        public static int digital_account_detail_title = 2131887211;
        public static int digital_card_activated_description = 2131887214;
        public static int digital_card_activation_description = 2131887216;
        public static int digital_card_request = 2131887218;
        public static int digital_card_request_activation = 2131887219;
        public static int digital_card_request_description = 2131887220;
        public static int digital_card_reset_pin_success_title = 2131887225;
        public static int digital_card_reset_pin_title = 2131887226;
        public static int digital_gift_card_activation = 2131887271;
        public static int edit_address = 2131887393;
        public static int enter_your_card_delivery_code = 2131887498;
        public static int enter_your_card_delivery_code_description = 2131887499;
        public static int enter_your_card_request_otp_code = 2131887500;
        public static int expire_date = 2131887641;
        public static int for_card_number = 2131887801;
        public static int from_source = 2131887826;
        public static int general_confirm_button = 2131887836;
        public static int general_confirm_title = 2131887837;
        public static int get_otp_center = 2131887854;
        public static int get_password_otp_suffix = 2131887855;
        public static int giftCard_close = 2131887873;
        /**
         * Both the card second PIN and the physical card PIN have a new label, a new-repeat label
         * and an old label. Only the new PIN has a repeat entry in each set.
         */
        public static int new_card_second_pin = 2131888757;
        public static int new_card_second_pin_repeat = 2131888758;
        public static int new_physical_card_pin = 2131888762;
        public static int new_physical_card_pin_repeat = 2131888763;
        public static int old_card_second_pin = 2131888845;
        public static int old_physical_card_pin = 2131888846;
        public static int operation_error = 2131888858;
        public static int otp_retry_notDelivered = 2131888878;
        public static int physical_card_activated_description = 2131888993;
        public static int physical_card_activated_title = 2131888994;
        public static int physical_card_re_print = 2131888996;
        public static int physical_card_re_print_description = 2131888997;
        public static int physical_card_re_print_with_new_number = 2131888998;
        public static int physical_card_re_print_with_new_number_description = 2131888999;
        public static int physical_card_re_print_with_old_number = 2131889000;
        public static int physical_card_re_print_with_old_number_description = 2131889001;
        public static int physical_card_request_description = 2131889002;
        public static int physical_card_request_title = 2131889003;
        public static int physical_card_reset_pin_title = 2131889009;
        public static int physical_card_sent_description = 2131889010;
        public static int physical_card_sent_title = 2131889011;
        public static int physical_card_tracking_id = 2131889012;
        public static int physical_card_tracking_id_copy_message = 2131889013;
        public static int physical_card_tracking_id_description = 2131889014;
        public static int physical_card_tracking_id_title = 2131889015;
        public static int please_wait = 2131889038;
        public static int postal_code = 2131889065;
        public static int prefix = 2131889070;
        public static int reference_number = 2131889174;
        public static int request_card_otp_description = 2131889287;
        /**
         * The two fee titles split re-print requests into new-number and old-number cases,
         * matching the re-print drawables above.
         */
        public static int request_card_with_new_number_fee_title = 2131889289;
        public static int request_card_with_old_number_fee_title = 2131889290;
        public static int request_send = 2131889315;
        public static int reset_digital_card_pin_request = 2131889342;
        public static int reset_physical_card_pin = 2131889346;
        public static int reset_physical_card_pin_request = 2131889348;
        public static int secondary_card_request = 2131889523;
        public static int send_again = 2131889592;
        public static int send_date = 2131889593;
        public static int shebaNumber = 2131889724;
        public static int sheba_copied = 2131889727;
        public static int submit = 2131889846;
        public static int total_balance = 2131890002;
        public static int undrestood = 2131890164;
        public static int withdrawable_amount = 2131890400;
        public static int wrong_activation_code = 2131890406;
    }
}
