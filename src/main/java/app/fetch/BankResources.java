/*
 * Gathers string ids for the bank-transfer screens from three separate feature packages, and a few
 * drawable ids from the app package, under one outer class with nested String and Drawable2
 * holders. Values are copied into non-final static fields when each nested class is first used,
 * and nothing is computed here.
 */
package app.fetch;

import com.evridor.wepod.R;

public final class BankResources {
    /**
     * The nested class named String hides java.lang.String inside BankResources, so text-typed
     * members added here need the fully qualified name.
     */
    public static final class String {
        /**
         * These first entries come from the card transfer domain package; blank lines separate
         * entries by source package, but it is the right-hand path, not the position, that decides
         * where a value comes from.
         */
        public static int card_to_card_inquiry = com.evridor.feature.bank_transfer.card_transfer.card_transfer.card_transfer_domain.R.string.card_to_card_inquiry;
        public static int save_destination_card = com.evridor.feature.bank_transfer.card_transfer.card_transfer.card_transfer_domain.R.string.save_destination_card;
        public static int card_to_card_unknown_transfer_description = com.evridor.feature.bank_transfer.card_transfer.card_transfer.card_transfer_domain.R.string.card_to_card_unknown_transfer_description;

        /**
         * Entries from the deposit transfer domain package; transaction_report here is a separate
         * field from DepositResources.String.transaction_report, whose source package differs, so
         * the two need not hold the same id.
         */
        public static int save_destination_sheba = com.evridor.feature.bank_transfer.deposit_transfer.deposit_transfer_domain.R.string.save_destination_sheba;
        public static int save_destination_depsoit = com.evridor.feature.bank_transfer.deposit_transfer.deposit_transfer_domain.R.string.save_destination_depsoit;
        public static int satna_confirm_title = com.evridor.feature.bank_transfer.deposit_transfer.deposit_transfer_domain.R.string.satna_confirm_title;
        public static int paya_confirm_title = com.evridor.feature.bank_transfer.deposit_transfer.deposit_transfer_domain.R.string.paya_confirm_title;
        public static int pol_confirm_title = com.evridor.feature.bank_transfer.deposit_transfer.deposit_transfer_domain.R.string.pol_confirm_title;
        public static int write = com.evridor.feature.bank_transfer.deposit_transfer.deposit_transfer_domain.R.string.write;
        public static int transaction_report = com.evridor.feature.bank_transfer.deposit_transfer.deposit_transfer_domain.R.string.transaction_report;

        /**
         * The remaining entries come from the common package of another feature. Many of these
         * names also appear in TransactionResources.String but are read from the transaction
         * domain package there, so the holder a caller names decides the value.
         */
        public static int please_wait = com.evridor.feature.sejam.common.R.string.please_wait;
        public static int money_settlement = com.evridor.feature.sejam.common.R.string.money_settlement;
        public static int money_withdrawal = com.evridor.feature.sejam.common.R.string.money_withdrawal;
        public static int transaction_date = com.evridor.feature.sejam.common.R.string.transaction_date;
        public static int source_account_type = com.evridor.feature.sejam.common.R.string.source_account_type;
        public static int destination_account_type = com.evridor.feature.sejam.common.R.string.destination_account_type;
        public static int transfer_receipt = com.evridor.feature.sejam.common.R.string.transfer_receipt;
        public static int source_account = com.evridor.feature.sejam.common.R.string.source_account;
        public static int destination_account = com.evridor.feature.sejam.common.R.string.destination_account;
        public static int status_description = com.evridor.feature.sejam.common.R.string.status_description;
        public static int description_note = com.evridor.feature.sejam.common.R.string.description_note;
        public static int reference_number = com.evridor.feature.sejam.common.R.string.reference_number;
        public static int payment_id = com.evridor.feature.sejam.common.R.string.payment_id;
        public static int destination_name = com.evridor.feature.sejam.common.R.string.destination_name;
        public static int destination_shaba = com.evridor.feature.sejam.common.R.string.destination_shaba;
        public static int smart_transfer_reason = com.evridor.feature.sejam.common.R.string.smart_transfer_reason;
        public static int destination_description = com.evridor.feature.sejam.common.R.string.destination_description;
        public static int source_description = com.evridor.feature.sejam.common.R.string.source_description;
        public static int paya = com.evridor.feature.sejam.common.R.string.paya;
        public static int satna = com.evridor.feature.sejam.common.R.string.satna;
        public static int pol = com.evridor.feature.sejam.common.R.string.pol;
        public static int transaction_type = com.evridor.feature.sejam.common.R.string.transaction_type;
        public static int confirm_and_transfer = com.evridor.feature.sejam.common.R.string.confirm_and_transfer;
        public static int contact_transfer_description = com.evridor.feature.sejam.common.R.string.contact_transfer_description;
        public static int smart_transfer_select = com.evridor.feature.sejam.common.R.string.smart_transfer_select;
        public static int transaction_receipt_type = com.evridor.feature.sejam.common.R.string.transaction_receipt_type;
        /**
         * amount and please_wait also exist in CardTransferResources.String, each read from yet
         * another source package.
         */
        public static int amount = com.evridor.feature.sejam.common.R.string.amount;
        public static int close = com.evridor.feature.sejam.common.R.string.close;
        public static int source_name = com.evridor.feature.sejam.common.R.string.source_name;
        /**
         * Last string entry; adding one requires a field of the same name in the chosen source
         * package, otherwise the file does not compile.
         */
        public static int transaction_report_status = com.evridor.feature.sejam.common.R.string.transaction_report_status;



    }

    /**
     * Drawable ids here come from the app package imported at the top, not from any of the three
     * feature packages that String uses.
     */
    public static final class Drawable2 {
        /**
         * Like the string fields, these are mutable statics captured when Drawable2 initializes,
         * and that happens independently of String's initialization.
         */
        public static int ic_pasargad = R.drawable.ic_pasargad;
        public static int ic_bank_inquiry = R.drawable.ic_bank_inquiry;
        public static int ic_bank_inquiry_dark = R.drawable.ic_bank_inquiry_dark;
        public static int ic_down_fill = R.drawable.ic_down_fill;
        public static int info_circle = R.drawable.info_circle;


    }
}
