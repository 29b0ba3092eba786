/*
 * Shows the receipt after a bill payment, built from navigation arguments read in onCreate.
 * readArguments always takes the source screen, transaction info and transfer response, and takes
 * the pay-bill response and BillModel only when the source is BillPaymentFragment. setupContent
 * sets the title and fills the details only when a source screen is present, and
 * showSuccessDetails does nothing without a pay-bill response.
 */
package com.evridor.wepod.view.fragments.bill;

import android.os.Bundle;
import android.view.View;

import com.evridor.wepod.R;
import com.evridor.wepod.model.BillModel;
import com.evridor.wepod.model.ConfirmTransferResponseModel;
import com.evridor.wepod.model.response.PayBillResponseModel;
import com.evridor.wepod.system.util.DateFormatUtils;
import com.evridor.wepod.system.util.ImageLoader;
import com.evridor.wepod.system.util.Amount;
import com.evridor.wepod.view.base.BaseFragment2;

public class BillPaymentSuccessFragment extends BaseFragment2 {

    /**
     * Set together with payBillResponse in readArguments, so showSuccessDetails can read it
     * whenever payBillResponse is non-null.
     */
    private BillModel bill;
    private PayBillResponseModel payBillResponse;
    /**
     * The simple class name of the screen that started the payment, compared with
     * BillPaymentFragment's name.
     */
    String sourceScreen = null;
    private PaymentSuccessArgs args;
    protected ConfirmTransferResponseModel transferResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        initReportViews();
    }

    @Override
    protected void setupContent() {
        if (sourceScreen != null) {
            textViewTitle.setText(getReportTitle());
            showSuccessDetails();
        }
    }

    /**
     * read passed bundles
     */
    private void readArguments() {
       args = PaymentSuccessArgs.fromBundle(requireArguments());
       sourceScreen = args.getSourceScreen();
       // transactionInfo is an inherited field, filled from the same arguments.
       transactionInfo = args.getTransactionInfo();
       transferResponse = args.getTransferResponse();

        // Only a payment from BillPaymentFragment supplies the pay-bill response and the bill.
        if (sourceScreen.equals(BillPaymentFragment.class.getSimpleName())) {
            payBillResponse = args.getPayBillResponse();
            bill = args.getBill();
        }
    }

    private void showSuccessDetails() {
        if (payBillResponse != null) {
            layoutPaymentDetails.setVisibility(View.VISIBLE);
            layoutTransferDetails.setVisibility(View.GONE);
            textViewReportTitle.setText(R.string.transaction_report_start);
            imageViewDestinationLogo.setImageResource(bill.getLogo());
            textViewAmountLabel.setText(R.string.paymentAmount);
            // Without a source image, the wallet name and icon are shown instead of the method's.
            if (bill.getPaymentSourceImage() != null) {
                textViewSourceName.setText(bill.getPaymentSourceName());
                ImageLoader.load(bill.getPaymentSourceImage(), imageViewSource);
            } else {
                textViewSourceName.setText(R.string.wepodWallet);
                imageViewSource.setImageResource(R.drawable.ic_wallet);
            }
            textViewDestinationName.setText(payBillResponse.getUtilityCompanyName());
            textViewReferenceNumber.setText(String.valueOf(payBillResponse.getReferenceNumber()));
            // The pod reference row is shown only when that number is non-empty.
            if (payBillResponse.getPodReferenceNumber().isEmpty()) {
                layoutPodReferenceNumber.setVisibility(View.GONE);
            } else {
                layoutPodReferenceNumber.setVisibility(View.VISIBLE);
                textViewPodReferenceNumber.setText(payBillResponse.getPodReferenceNumber());
            }
            // The price is converted to a double, so Amount supplies both the formatted number and
            // its currency unit.
            Amount price = new Amount(payBillResponse.getPrice().doubleValue());
            textViewAmount.setText(price.text);
            textViewAmountUnit.setText(price.currency);
            // The request date is formatted with a single space passed as the second argument.
            String date = DateFormatUtils.INSTANCE.formatDate(payBillResponse.getRequestDate(), " ");
            textViewDate.setText(date);
        }
    }
}
