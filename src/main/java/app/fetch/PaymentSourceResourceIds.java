package app.fetch;

/**
 * Symbolic resource identifiers for the payment source feature.
 */
final public class PaymentSourceResourceIds {

    /**
     * String resource identifiers for payment source flows.
     */
    public static final class StringIds {
        /**
         * Ids are public and non-final, so any code can reassign them. They must match the
         * generated resource table of the build.
         */
        public static int customer_deposits_empty = 2131886995;
        public static int customer_deposits_list = 2131886996;
        public static int general_confirm_button = 2131887836;
        public static int general_confirm_title = 2131887837;
        public static int pay_investigate_rate_title = 2131888940;
        public static int smart_transfer_account_amount = 2131889762;
    }

    /**
     * Drawable resource identifiers for payment source flows.
     */
    public static final class DrawableIds {
        /**
         * Drawable ids must match generated values. A resource added or removed can shift them.
         */
        public static int ic_general_destination_confirm = 2131231308;
        public static int ic_pasargad = 2131231417;
        public static int ic_transaction_empty = 2131231603;
        public static int ic_wepod_new = 2131231656;
    }
}
