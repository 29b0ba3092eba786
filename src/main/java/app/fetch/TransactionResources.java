/*
 * Collects the transaction report feature's string and drawable ids, all copied from the
 * transaction domain package, into nested Drawable2 and String holders. Unlike AddressResources2,
 * BankResources, CardTransferResources and DepositResources, nothing here comes from the app
 * package and there is no import. Each nested class copies its values into non-final static fields
 * on first use.
 */
package app.fetch;

public final class TransactionResources {
    /**
     * Drawable2 is declared before String here, but declaration order has no effect, because each
     * nested class initializes independently on first access.
     */
    public static final class Drawable2 {

        /**
         * The full path is written on every line because this file imports nothing; a shorter
         * reference would need an import of that package's class.
         */
        public static int ic_report_calender_dark = com.evridor.feature.transaction.domain.R.drawable.ic_report_calender_dark;
        public static int ic_report_calender = com.evridor.feature.transaction.domain.R.drawable.ic_report_calender;
        /**
         * ic_pasargad also exists in BankResources.Drawable2, read from the app package there, so
         * the two need not hold the same id.
         */
        public static int ic_pasargad = com.evridor.feature.transaction.domain.R.drawable.ic_pasargad;
        public static int ic_filter = com.evridor.feature.transaction.domain.R.drawable.ic_filter;


    }

    /**
     * This class is named String and so hides java.lang.String inside TransactionResources, which
     * means text-typed members need the qualified name.
     */
    public static final class String {
        /**
         * Fields are static and not final: each holds the source value taken at initialization,
         * and callers can reassign it.
         */
        public static int transaction_report_account_title = com.evridor.feature.transaction.domain.R.string.transaction_report_account_title;
        public static int transaction_report_status = com.evridor.feature.transaction.domain.R.string.transaction_report_status;
        /**
         * Many entries from here through source_name share names with BankResources.String, which
         * reads them from a different common package, so the holder a caller names decides the
         * value.
         */
        public static int transaction_type = com.evridor.feature.transaction.domain.R.string.transaction_type;
        public static int money_settlement = com.evridor.feature.transaction.domain.R.string.money_settlement;
        public static int money_withdrawal = com.evridor.feature.transaction.domain.R.string.money_withdrawal;
        public static int transaction_date = com.evridor.feature.transaction.domain.R.string.transaction_date;
        public static int source_account_type = com.evridor.feature.transaction.domain.R.string.source_account_type;
        public static int destination_account_type = com.evridor.feature.transaction.domain.R.string.destination_account_type;
        public static int transfer_receipt = com.evridor.feature.transaction.domain.R.string.transfer_receipt;
        public static int source_account = com.evridor.feature.transaction.domain.R.string.source_account;
        public static int destination_account = com.evridor.feature.transaction.domain.R.string.destination_account;
        public static int status_description = com.evridor.feature.transaction.domain.R.string.status_description;
        public static int description_note = com.evridor.feature.transaction.domain.R.string.description_note;
        public static int reference_number = com.evridor.feature.transaction.domain.R.string.reference_number;
        public static int payment_id = com.evridor.feature.transaction.domain.R.string.payment_id;
        public static int destination_name = com.evridor.feature.transaction.domain.R.string.destination_name;
        public static int destination_shaba = com.evridor.feature.transaction.domain.R.string.destination_shaba;
        public static int smart_transfer_reason = com.evridor.feature.transaction.domain.R.string.smart_transfer_reason;
        public static int destination_description = com.evridor.feature.transaction.domain.R.string.destination_description;
        public static int source_description = com.evridor.feature.transaction.domain.R.string.source_description;
        public static int paya = com.evridor.feature.transaction.domain.R.string.paya;
        public static int satna = com.evridor.feature.transaction.domain.R.string.satna;
        public static int pol = com.evridor.feature.transaction.domain.R.string.pol;
        public static int contact_transfer_description = com.evridor.feature.transaction.domain.R.string.contact_transfer_description;
        public static int amount = com.evridor.feature.transaction.domain.R.string.amount;
        public static int source_name = com.evridor.feature.transaction.domain.R.string.source_name;
        /**
         * The filter entries below are ids only; no range or date check is made in this class.
         */
        public static int used_filters = com.evridor.feature.transaction.domain.R.string.used_filters;
        public static int time_preiod = com.evridor.feature.transaction.domain.R.string.time_preiod;
        public static int recent_days = com.evridor.feature.transaction.domain.R.string.recent_days;
        public static int date_from = com.evridor.feature.transaction.domain.R.string.date_from;
        public static int date_to = com.evridor.feature.transaction.domain.R.string.date_to;
        public static int from_amount = com.evridor.feature.transaction.domain.R.string.from_amount;
        public static int to_amount = com.evridor.feature.transaction.domain.R.string.to_amount;
        /**
         * Adding an entry requires a field of the same name in the transaction domain package,
         * otherwise compilation fails.
         */
        public static int invalid_from_and_to_amount = com.evridor.feature.transaction.domain.R.string.invalid_from_and_to_amount;
        public static int transaction_receipt_type = com.evridor.feature.transaction.domain.R.string.transaction_receipt_type;
        public static int apply_filters = com.evridor.feature.transaction.domain.R.string.apply_filters;
        public static int last_transactions = com.evridor.feature.transaction.domain.R.string.last_transactions;
        public static int transaction_report_filter = com.evridor.feature.transaction.domain.R.string.transaction_report_filter;
        public static int date = com.evridor.feature.transaction.domain.R.string.date;


    }
}
