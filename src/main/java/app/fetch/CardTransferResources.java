/*
 * Exposes the card transfer feature's string ids and some app drawable ids as static int fields in
 * two nested holders. Every String entry is copied from the card transfer payment package and
 * every Drawable2 entry from the app package imported above. Each nested class takes its values
 * when it first initializes.
 */
package app.fetch;

import com.evridor.wepod.R;

public final class CardTransferResources {
    /**
     * Named String, this class shadows java.lang.String within CardTransferResources, so write
     * java.lang.String explicitly for any text field added here.
     */
    public static final class String {
        /**
         * Fields are static but not final, so any caller can overwrite the copy made at
         * initialization while the source value stays unchanged.
         */
        public static int card_to_card_title = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.card_to_card_title;
        public static int card_to_card_failed_transfer = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.card_to_card_failed_transfer;
        public static int card_to_card_unknown_transfer = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.card_to_card_unknown_transfer;
        public static int card_to_deposit = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.card_to_deposit;
        public static int card_to_deposit_confirm_title = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.card_to_deposit_confirm_title;
        public static int card_to_deposit_receipt = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.card_to_deposit_receipt;
        public static int destinationCard = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.destinationCard;
        public static int cardToCardTransferSuccess = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.cardToCardTransferSuccess;
        public static int filter_charge = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.filter_charge;
        public static int wallet_charge = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.wallet_charge;
        public static int smart_transfer_select_type = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.smart_transfer_select_type;
        /**
         * confirm_and_transfer, amount, transaction_type and reference_number also exist in
         * BankResources.String, read from a different package there; callers pick the source by
         * naming the holder class.
         */
        public static int confirm_and_transfer = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.confirm_and_transfer;
        public static int amount = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.amount;
        public static int transaction_type = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.transaction_type;
        public static int receipt_type_card_to_card = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.receipt_type_card_to_card;
        public static int receipt_type_credit = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.receipt_type_credit;
        public static int reference_number = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.reference_number;
        public static int shaparak_digital_card = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.shaparak_digital_card;
        /**
         * please_wait appears in AddressResources2 and BankResources as well, each time from its
         * own source package, so the three fields need not agree.
         */
        public static int please_wait = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.please_wait;
        public static int dateAndTime = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.dateAndTime;
        /**
         * Adding an entry needs a field of the same name in the source package, or compilation
         * fails.
         */
        public static int transfer = com.evridor.feature.payment.card_transfer.card_to_card_transfer.card_transfer.payment.card_transfer.R.string.transfer;


    }

    /**
     * Drawable2 initializes on its own first use, independently of String.
     */
    public static final class Drawable2 {
        public static int credit_card = R.drawable.credit_card;
        public static int default_contact_dark = R.drawable.default_contact_dark;
        public static int default_contact = R.drawable.default_contact;
        public static int ic_charge_wallet_card_type = R.drawable.ic_charge_wallet_card_type;
        public static int ic_charge_wallet_deposit_type = R.drawable.ic_charge_wallet_deposit_type;
        /**
         * Every drawable here comes from the app package, so a drawable defined only in a feature
         * package would need a different qualifier.
         */
        public static int ic_wepod_new = R.drawable.ic_wepod_new;


    }
}
