/*
 * Collects drawable and string resource ids used on the home screen in two nested holders. The
 * fields are public and not final, so javac does not inline them and each read returns the current
 * value. Reassigning one therefore affects every later lookup. Several values also appear in other
 * holders; those fields are noted below.
 */
package app.fetch;

public final class HomeResourceIds {
    public static final class HomeDrawableIds {
        public static int ic_arrow_back_general = 2131231071;
        public static int ic_bell_rotate = 2131231104;
        public static int ic_bell_vertical = 2131231105;
        /**
         * Light and dark variants of the card pattern use adjacent values, and the icon_home_*
         * entries below pair each base id with its _dark twin the same way.
         */
        public static int ic_card_logo_pattern_dark = 2131231151;
        public static int ic_card_logo_pattern_light = 2131231152;
        public static int ic_chat_rocket = 2131231169;
        /**
         * Same value as ResourceIds3.CoreDrawableIds.ic_content_copy, so both names load one
         * drawable; keep them equal when changing either.
         */
        public static int ic_content_copy = 2131231200;
        public static int ic_cross_circle = 2131231219;
        public static int ic_lab = 2131231340;
        /**
         * Shares its value with the like-named field in ResourceIds3.CoreDrawableIds.
         */
        public static int ic_pasargad = 2131231417;
        public static int ic_secure_lock_red = 2131231526;
        public static int ic_smart_support_new = 2131231565;
        public static int icon_fingerprint = 2131231670;
        public static int icon_home_deposit = 2131231671;
        public static int icon_home_deposit_dark = 2131231672;
        public static int icon_home_money_transfer = 2131231673;
        public static int icon_home_money_transfer_dark = 2131231674;
        public static int icon_home_transaction_report = 2131231675;
        public static int icon_home_transaction_report_dark = 2131231676;
        public static int info_circle = 2131231680;
    }

    public static final class HomeStringIds {
        public static int activate_from_here = 2131886163;
        public static int beta_alert_description = 2131886416;
        public static int cancel_activation = 2131886559;
        public static int change_mobile_debt = 2131886644;
        public static int clickBackAgain = 2131886711;
        public static int currentAccountTitle = 2131886983;
        /**
         * Same value as ResourceIds3.CoreStringIds.danger.
         */
        public static int danger = 2131887031;
        public static int digitalAccountTitle = 2131887205;
        public static int dismiss_finger_print_hint = 2131887348;
        public static int finger_pritnt_widget_title = 2131887771;
        public static int get_account_credit_error = 2131887844;
        public static int last_order_tracking_id = 2131888243;
        public static int moneyTransfer = 2131888603;
        public static int physical_card_tracking_id_copy_message = 2131889013;
        public static int see_all_accounts = 2131889532;
        /**
         * Same value as DebitStringIds.total_debitor_item, so the home and debit holders resolve
         * to one string.
         */
        public static int total_debitor_item = 2131890011;
        public static int transaction_report = 2131890070;
        public static int two_factor_widget_title = 2131890151;
        public static int undrestood = 2131890164;
        public static int wallet_charge = 2131890339;
        public static int wePod = 2131890350;
        public static int withdrawable_amount = 2131890400;
    }
}
