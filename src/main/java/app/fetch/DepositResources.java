/*
 * Holds the deposit feature's string ids, all copied from the deposit fetchable feature package,
 * and app drawable ids in nested String and Drawable2 classes; each nested class copies its values
 * into non-final static fields when first used.
 */
package app.fetch;

import com.evridor.wepod.R;

public final class DepositResources {
    /**
     * This String class shadows java.lang.String inside DepositResources, so any text-typed member
     * here must use the qualified name.
     */
    public static final class String {
        /**
         * Any caller can reassign these values because the fields are not final, and doing so
         * leaves the source field unaffected.
         */
        public static int customer_deposits_list = com.evridor.feature.deposit.deposit.fetchablefeature.R.string.customer_deposits_list;
        public static int is_copied = com.evridor.feature.deposit.deposit.fetchablefeature.R.string.is_copied;
        public static int accountOwner = com.evridor.feature.deposit.deposit.fetchablefeature.R.string.accountOwner;
        public static int accountDate = com.evridor.feature.deposit.deposit.fetchablefeature.R.string.accountDate;
        public static int shebaNumber = com.evridor.feature.deposit.deposit.fetchablefeature.R.string.shebaNumber;
        public static int account_details = com.evridor.feature.deposit.deposit.fetchablefeature.R.string.account_details;
        public static int deposit_balance = com.evridor.feature.deposit.deposit.fetchablefeature.R.string.deposit_balance;
        public static int available_amount = com.evridor.feature.deposit.deposit.fetchablefeature.R.string.available_amount;
        public static int bank_branch = com.evridor.feature.deposit.deposit.fetchablefeature.R.string.bank_branch;
        public static int deposit_state = com.evridor.feature.deposit.deposit.fetchablefeature.R.string.deposit_state;
        public static int deposit_type = com.evridor.feature.deposit.deposit.fetchablefeature.R.string.deposit_type;
        public static int account_number = com.evridor.feature.deposit.deposit.fetchablefeature.R.string.account_number;
        /**
         * transaction_report also exists in BankResources.String with another source package, so
         * the two fields need not be equal.
         */
        public static int transaction_report = com.evridor.feature.deposit.deposit.fetchablefeature.R.string.transaction_report;
        public static int customer_deposits_empty = com.evridor.feature.deposit.deposit.fetchablefeature.R.string.customer_deposits_empty;
        public static int moneyTransfer = com.evridor.feature.deposit.deposit.fetchablefeature.R.string.moneyTransfer;



    }

    /**
     * Drawable ids come from the app package imported above, not from the deposit package that
     * String uses, and initializing this class does not initialize String.
     */
    public static final class Drawable2 {
        public static int ic_eye_hide = R.drawable.ic_eye_hide;
        public static int ic_eye_show = R.drawable.ic_eye_show;
        public static int ic_arrow_back_general = R.drawable.ic_arrow_back_general;
        public static int ic_deposit_background_pattern = R.drawable.ic_deposit_background_pattern;
        public static int ic_deposit_reports_dark = R.drawable.ic_deposit_reports_dark;
        public static int ic_deposit_reports_light = R.drawable.ic_deposit_reports_light;
        public static int ic_deposit_transfer_dark = R.drawable.ic_deposit_transfer_dark;
        public static int ic_deposit_transfer_light = R.drawable.ic_deposit_transfer_light;
        public static int ic_transaction_empty = R.drawable.ic_transaction_empty;
        /**
         * Adding an entry requires a drawable of the same name in the app package, otherwise the
         * file does not compile.
         */
        public static int icon_cop_solid = R.drawable.icon_cop_solid;


    }
}
