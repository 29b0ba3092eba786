/*
 * Confirms a bill payment before it is sent. readArguments takes the payment info, the BillModel
 * and the transfer response, and showConfirmContent and fillBankNames fill the source, destination
 * and bank labels from them. confirmPayment passes the bill and payment ids, the contract ids and
 * the credit flag to PayBillViewModel. A non-null response is stored and triggers
 * onPaymentSuccess, which logs analytics before the base class handling; a loading status starts
 * the spinner, and a failure status calls onPaymentFailure.
 */
package com.evridor.wepod.view.fragments.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.evridor.wepod.R;
import com.evridor.wepod.model.BillModel;
import com.evridor.wepod.model.response.PayBillResponseModel;
import com.evridor.wepod.system.analytics.Events;
import com.evridor.wepod.system.analytics.params.SuccessfulBillPaymentParams;
import com.evridor.wepod.system.enums.RequestStatus;
import com.evridor.wepod.system.util.CardLogoUtils;
import com.evridor.wepod.system.util.ImageLoader;
import com.evridor.wepod.view.fragments.bill.viewmodel.PayBillViewModel;

import java.util.ArrayList;
import java.util.List;

import v4.EventHandler;

public class ConfirmBillPaymentFragment extends ConfirmBillFragmentBase {

    BillModel bill;
    private PayBillResponseModel payBillResponse;
    /**
     * Scoped to this fragment; its response and status observers are registered in setupViewModel.
     */
    private PayBillViewModel payBillViewModel;

    RelativeLayout destinationBankLayout;
    ImageView sourceBankImage;
    RelativeLayout sourceBankLayout;
    private ConfirmBillArgs args;

    /**
     * Not assigned in this class; logPaymentSuccess logs through it.
     */
    public EventHandler analytics;

    @Override
    protected void setupViewModel() {
        super.setupViewModel();
        payBillViewModel = new ViewModelProvider(this).get(PayBillViewModel.class);

        toolbar.setTitle(requireActivity().getString(R.string.confirmPayBill));
        textViewTransactionType.setText(requireActivity().getString(R.string.billPayment));
        payBillViewModel.getPayBillResponse().observe(getViewLifecycleOwner(), this::onPayBillResponse);
        payBillViewModel.getRequestStatus().observe(getViewLifecycleOwner(), this::onPayStatusChanged);
    }

    private void onPayBillResponse(PayBillResponseModel responseModel) {
        // A null response is ignored; success is driven by a non-null response, because
        // onPayStatusChanged does not handle CALL_SUCCESS.
        if (responseModel != null) {
            payBillResponse = responseModel;
            onPaymentSuccess();
        }
    }

    @Override
    protected void onPaymentSuccess() {
        // Analytics is logged before the base class's success handling runs.
        logPaymentSuccess();
        super.onPaymentSuccess();
    }

    private void onPayStatusChanged(Integer status) {
        if (status == null) {
            return;
        }

        if (status == RequestStatus.LOADING.get()) {
            startLoading();
        } else if (status == RequestStatus.CALL_FAILURE.get()) {
            onPaymentFailure();
        }
    }

    @Override
    public void readArguments() {
        args = ConfirmBillArgs.fromBundle(requireArguments());
        // paymentInfo and transferResponse are inherited fields, filled from the same arguments.
        paymentInfo = args.getPaymentInfo();
        bill = args.getBill();
        transferResponse = args.getTransferResponse();
    }

    @Override
    protected void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindViews(View view) {
        // These three views are looked up by id for showConfirmContent, which hides both bank rows
        // and sets the source bank logo.
        destinationBankLayout = view.findViewById(R.id.layoutDestinationBank);
        sourceBankImage = view.findViewById(R.id.imageViewSourceBank);
        sourceBankLayout = view.findViewById(R.id.layoutSourceBank);
    }

    @Override
    protected void confirmPayment() {
        // The bill carries the ids and contract ids set by BillPaymentFragment.
        payBill(bill.getBillId(), bill.getPaymentId(), bill.getContractIds());
    }

    private void payBill(String id, String paymentId, List<Integer> contractIds) {

        startLoading();
        // Contract ids are copied into a new ArrayList; a null or empty list is sent as null.
        ArrayList<Integer> ids = null;
        if (contractIds != null && contractIds.size() > 0) {
            ids = new ArrayList<>(contractIds);
        }
        // The bill's isFillInsufficientLoanByCredit value is passed as the credit flag.
        payBillViewModel.payBill(id, paymentId, bill.isFillInsufficientLoanByCredit(), ids);
    }

    private void logPaymentSuccess() {
        Bundle bundle = new Bundle();
        // The bill amount goes into the event bundle as an int parameter.
        bundle.putInt(SuccessfulBillPaymentParams.AMOUNT.get(), bill.getAmount());
        analytics.logEvent(Events.CONFIRM_BILL_PAYMENT_FRAGMENT_SUCCESS_PAYMENT.value(), bundle, true, false);
    }

    @Override
    protected void fillBankNames() {
        // Both labels are built from transferResponse, so it must be read from the arguments
        // first.
        sourceBankText = getString(R.string.transactionSourceBank) + ": " +
                transferResponse.getSrcBankName();

        destinationBankText = getString(R.string.transactionDestinationBank) + ": " +
                transferResponse.getDestBankName();
    }

    @Override
    protected void showConfirmContent() {
        layoutSourceInfo.setVisibility(View.VISIBLE);
        layoutDestinationInfo.setVisibility(View.VISIBLE);
        sourceBankLayout.setVisibility(View.GONE);
        layoutSourceDetails.setVisibility(View.VISIBLE);

        layoutDestinationDetails.setVisibility(View.VISIBLE);
        destinationBankLayout.setVisibility(View.GONE);
        // Without a source image, the wallet name and wallet drawable are shown.
        if (bill.getPaymentSourceImage() != null) {
            ImageLoader.load(bill.getPaymentSourceImage(), imageViewSource);
            textViewSourceName.setText(bill.getPaymentSourceName());
        } else {
            textViewSourceName.setText(R.string.wepodWallet);
            imageViewSource.setImageDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.wepod_wallet_1));
        }

        // CardLogoUtils picks the source bank logo from the source card number.
        int cardLogo = CardLogoUtils.getBankLogo(transferResponse.getSrcCardNumber());
        sourceBankImage.setImageResource(cardLogo);

        textViewSourceCardNumber.setVisibility(View.INVISIBLE);
        textViewDestinationName.setText(bill.getName());
        textViewDestinationCardNumber.setVisibility(View.GONE);
        // The destination logo is the bill's company logo resource.
        imageViewDestinationLogo.setImageDrawable(ContextCompat.getDrawable(requireActivity(), bill.getLogo()));
    }
}
