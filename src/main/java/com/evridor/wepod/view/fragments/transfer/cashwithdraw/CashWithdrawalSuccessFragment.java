/*
 * Shows the result of a cash withdrawal and lets the user share it as a receipt. onCreate takes
 * the CashWithdrawalDataHolder instance and copies the source name and responses into fields.
 * onLoadData then calls setTransferInfo, which reads those fields to fill the inherited views,
 * picks icons by settlement status and calls applyStatusColors. The share action builds a
 * ShareReceiptModel that maps the same status groups to a report status. setTransferInfo depends
 * on loadData having already filled the fields.
 */
package com.evridor.wepod.view.fragments.transfer.cashwithdraw;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evridor.wepod.R;
import com.evridor.wepod.model.CashWithdrawalResponseModel;
import com.evridor.wepod.model.ConfirmTransferResponseModel;
import com.evridor.wepod.model.ShareReceiptModel;
import com.evridor.wepod.model.SuperTransferResponseModel;
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus;
import com.evridor.wepod.system.enums.TransactionStatus;
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler;
import com.evridor.wepod.system.util.CurrencyUtils;
import com.evridor.wepod.system.util.DateTimeUtils;
import com.evridor.wepod.system.util.ErrorLogger;
import com.evridor.wepod.system.util.NumberFormatUtils;
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils;

public class CashWithdrawalSuccessFragment extends BaseTransactionFragment {

    private CashWithdrawalDataHolder dataHolder;
    private CashWithdrawalResponseModel cashWithdrawalResponse;
    protected SuperTransferResponseModel superTransferResponse;
    protected ConfirmTransferResponseModel confirmTransferResponse;
    /**
     * Source account name from the data holder; stays "" until loadData runs, and feeds both the
     * view and the receipt.
     */
    String sourceName = "";

    /**
     * Groups settlement statuses as in setTransferInfo. Done returns early so no colour is
     * changed. In-progress statuses colour the status texts with danger, and error statuses with
     * failed_transaction. A status in neither group leaves the status texts alone but still gets
     * the rest of this styling.
     */
    private void applyStatusColors(int status) {

        // Successful transfers keep the default styling
        if (status == TransactionStatus.SettlementDone.get()) {
            return;
        }

        if (status == TransactionStatus.SettlementRequested.get()
                || status == TransactionStatus.SettlementConfirming.get()
                || status == TransactionStatus.SettlementSent.get()
                || status == TransactionStatus.SettlementWaitingCardToCardPool.get()
                || status == TransactionStatus.SettlementWaitForSending.get()
                || status == TransactionStatus.SettlementWaitingForAutoConfirm.get()) {
            // In progress
            statusDescriptionText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.danger));
            statusNameText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.danger));
        } else if (status == TransactionStatus.SettlementCanceled.get()
                || status == TransactionStatus.SettlementExceptionInSending.get()
                || status == TransactionStatus.SettlementRejected.get()) {
            // Error
            statusDescriptionText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.failed_transaction));
            statusNameText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.failed_transaction));
        }

        // From here every non-done status gets the same palette: event header, white content, grey
        // labels and icon, dark values, an outlined share button, a white receipt and light
        // dividers.
        headerLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.eventBg));
        contentLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));

        titleText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_gray2));
        subtitleText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_gray2));
        iconView.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.main_gray2), PorterDuff.Mode.SRC_IN);

        label1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_gray2));
        label2.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_gray2));
        destinationLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_gray2));
        label3.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_gray2));
        amountLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_gray2));
        label4.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_gray2));
        label5.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_gray2));

        referenceNumberText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black_2a));
        toolIdText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black_2a));
        sourceNameText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black_2a));
        amountText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black_2a));
        dateText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black_2a));

        shareButton.setBackgroundResource(R.drawable.green_border_white_background_button);
        shareButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.green_blue));

        receiptLayout.setBackgroundResource(R.drawable.receipt_background_white);
        divider1.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.lightGray6));
        divider2.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.lightGray6));
        divider3.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.lightGray6));
        divider4.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.lightGray6));
        divider5.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.lightGray6));

    }

    /**
     * Maps the settlement status to a report status, using the same groups as the screen.
     */
    private void shareReceipt(CashWithdrawalResponseModel response) {

        int status = response.getStatus();
        TransactionReportPaymentStatus paymentStatus;

        if (status == TransactionStatus.SettlementRequested.get()
                || status == TransactionStatus.SettlementConfirming.get()
                || status == TransactionStatus.SettlementSent.get()
                || status == TransactionStatus.SettlementWaitingCardToCardPool.get()
                || status == TransactionStatus.SettlementWaitForSending.get()
                || status == TransactionStatus.SettlementWaitingForAutoConfirm.get()) {
            paymentStatus = TransactionReportPaymentStatus.IN_PROGRESS;
        } else if (status == TransactionStatus.SettlementDone.get()) {
            paymentStatus = TransactionReportPaymentStatus.SUCCESS;
        } else if (status == TransactionStatus.SettlementCanceled.get()
                || status == TransactionStatus.SettlementExceptionInSending.get()
                || status == TransactionStatus.SettlementRejected.get()) {
            paymentStatus = TransactionReportPaymentStatus.FAILURE;
        } else {
            // Any status not listed is reported as a success.
            paymentStatus = TransactionReportPaymentStatus.SUCCESS;
        }

        // Only FAILURE counts as not successful, so an in-progress status such as SettlementSent
        // gives IN_PROGRESS with isSuccess true, while SettlementRejected gives FAILURE with
        // isSuccess false.
        boolean isSuccess = paymentStatus != TransactionReportPaymentStatus.FAILURE;

        // Positional arguments: the nulls are receipt fields that a withdrawal does not fill. The
        // amount is the raw response amount, not the value from CurrencyUtils.convertAmount shown
        // on screen.
        ShareReceiptModel shareReceiptModel = new ShareReceiptModel(
                isSuccess,
                paymentStatus,
                getString(R.string.receipt_type_withdrawal),
                response.getStatusDescription(),
                response.getReferenceNumber(),
                null,
                null,
                sourceName,
                Double.valueOf(response.getAmount()),
                response.getRequestDate(),
                null,
                null,
                response.getDescription(),
                null,
                null,
                null,
                response.getToolId(),
                null,
                null,
                null
        );
        ShareReceiptUtils.Companion.share(requireActivity(), shareReceiptModel);
    }

    /**
     * Copies the holder's values into fields; it only reads the holder.
     */
    private void loadData() {
        sourceName = dataHolder.getSourceName();
        superTransferResponse = dataHolder.getSuperTransferResponse();
        confirmTransferResponse = dataHolder.getConfirmTransferResponse();
        cashWithdrawalResponse = dataHolder.getCashWithdrawalResponse();
    }

    @Override
    protected void onLoadData() {
        // Hook from the base class; all view filling happens in setTransferInfo.
        setTransferInfo();
    }

    private void onShareClick(View view) {
        // Shares the response stored by loadData, the same one the screen shows.
        shareReceipt(cashWithdrawalResponse);
    }

    /**
     * The result container is shown and the loading view hidden only when a response exists.
     */
    private void setTransferInfo() {

        try {
            if (cashWithdrawalResponse != null) {
                resultContainer.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);

                // Set Header
                amountLabel.setText(R.string.paymentAmount);
                toolIdText.setText(cashWithdrawalResponse.getToolId());
                statusDescriptionText.setText(cashWithdrawalResponse.getStatusDescription());

                // A null status name leaves the status name container's visibility as it was.
                if (cashWithdrawalResponse.getStatusName() != null) {
                    statusNameContainer.setVisibility(View.VISIBLE);
                    statusNameText.setText(cashWithdrawalResponse.getStatusName());
                }

                // Determine status type
                int status = cashWithdrawalResponse.getStatus();
                // Colours are applied before the icons; the two steps touch different views.
                applyStatusColors(status);

                if (status == TransactionStatus.SettlementRequested.get()
                        || status == TransactionStatus.SettlementConfirming.get()
                        || status == TransactionStatus.SettlementSent.get()
                        || status == TransactionStatus.SettlementWaitingCardToCardPool.get()
                        || status == TransactionStatus.SettlementWaitForSending.get()
                        || status == TransactionStatus.SettlementWaitingForAutoConfirm.get()) {
                    // In progress state
                    statusIcon.setImageResource(R.drawable.ic_warning);
                    statusIconSecondary.setImageResource(R.drawable.ic_warning);

                } else if (status == TransactionStatus.SettlementDone.get()) {
                    // Done state
                    statusIcon.setImageResource(R.drawable.success);
                    statusIconSecondary.setImageResource(R.drawable.ic_checked);

                } else if (status == TransactionStatus.SettlementCanceled.get()
                        || status == TransactionStatus.SettlementExceptionInSending.get()
                        || status == TransactionStatus.SettlementRejected.get()) {
                    // Any error state
                    statusIcon.setImageResource(R.drawable.ic_error_circle);
                    statusIconSecondary.setImageResource(R.drawable.ic_cross);

                } else {
                    // A status outside all groups gets the success icon, and the secondary icon is
                    // left as it was.
                    statusIcon.setImageResource(R.drawable.success);
                }

                // The generic card-or-sheba label is set first and then replaced below.
                if (destinationLabel != null)
                    destinationLabel.setText(R.string.destCardSheba);
                // Only the exact code "SETTLEMENT_TOOL_CARD" is treated as a card; every other
                // value is shown as a sheba with its logo. A null tool code throws here and is
                // logged by the catch.
                if (cashWithdrawalResponse.getToolCode().equals("SETTLEMENT_TOOL_CARD")) {
                    BankInfoHandler.Companion.showCardLogo(cashWithdrawalResponse.getToolId(), bankInfoView, false);
                    if (destinationLabel != null)
                        destinationLabel.setText(R.string.destCard);
                } else {
                    if (destinationLabel != null)
                        destinationLabel.setText(R.string.destSheba);
                    BankInfoHandler.Companion.showShebaLogo(cashWithdrawalResponse.getToolId(), bankInfoView, false);
                }
                sourceNameText.setText(sourceName);


                // Payment Information
                feeRow.setVisibility(View.GONE);

                // A null reference id hides its row; otherwise the id is shown as text and the
                // row's visibility is not changed.
                if (cashWithdrawalResponse.getReferenceId() == null) {
                    referenceIdRow.setVisibility(View.GONE);
                } else {
                    referenceIdText.setText(String.valueOf(cashWithdrawalResponse.getReferenceId()));
                }

                // The main amount is the raw amount passed through CurrencyUtils.convertAmount,
                // formatted, and followed by the currency label. The secondary amount below shows
                // the raw amount with the currency unit.
                String finalAmount = NumberFormatUtils.formatNumber(
                        String.valueOf(CurrencyUtils.convertAmount(cashWithdrawalResponse.getAmount()))
                ) + " " + CurrencyUtils.getCurrencyLabel();
                amountText.setText(finalAmount);

                String secAmount = NumberFormatUtils.formatNumber(
                        String.valueOf(cashWithdrawalResponse.getAmount())
                ) + " " + CurrencyUtils.getCurrencyUnit();
                secondaryAmountText.setText(secAmount);

                // Share button
                shareView.setOnClickListener(this::onShareClick);

            }
            // These lines run even when the response is null; the call then throws, the catch logs
            // it, and the loading view stays visible.
            String dateTime = DateTimeUtils.Companion.format(cashWithdrawalResponse.getRequestDate(), " ");
            dateText.setText(dateTime);
            // The reference number row appears only for a non-null, non-empty value.
            if (cashWithdrawalResponse.getReferenceNumber() != null && !cashWithdrawalResponse.getReferenceNumber().isEmpty()) {
                referenceNumberRow.setVisibility(View.VISIBLE);
                referenceNumberText.setText(cashWithdrawalResponse.getReferenceNumber());
            } else {
                referenceNumberRow.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            // The log tag is the class's simple name joined directly to "setTransferInfo", with no
            // separator.
            ErrorLogger.logError(this.getClass().getSimpleName() + "setTransferInfo", ex.getClass().getName() + ": " + ex.getMessage());
        }

    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Only reads the holder and copies its values; no views are touched here.
        dataHolder = CashWithdrawalDataHolder.getInstance(requireContext());
        loadData();
    }

}
