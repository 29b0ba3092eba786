/*
 * Shows the result screen for a settlement, filling a layout supplied by the base dialog from the
 * CashWithdrawalResponseModel carried in the navigation arguments. The arguments are parsed in
 * onCreate, and populateViews runs right after the base view is built: it copies each model field
 * into a setter and picks the status icons, while applyStatusColors picks the text colors.
 * Statuses fall into three groups (pending, done and failed), and the same grouping is repeated in
 * populateViews, applyStatusColors and shareReceipt, so a change to one must be made in all three.
 * shareReceipt reuses the model loaded by populateViews to build a shareable receipt.
 */
package com.evridor.wepod.view.fragments.smarttransfer.paya

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evridor.wepod.model.CashWithdrawalResponseModel
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.enums.TransactionStatus
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import res.ColorRes
import res.DrawableRes
import res.StringRes

class SmartTransferPayaPaymentSuccessFragment : ApproveBranchDialog() {

    private var paymentType = 0
    private lateinit var args: AddressFragmentArgs
    /**
     * Assigned in populateViews and read by shareReceipt, so sharing before the view is created
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cashWithdrawalResponseModel: CashWithdrawalResponseModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed once here so populateViews, which runs later from onCreateView, can read it;
        // requireArguments throws if the fragment was created without a bundle.
        args = AddressFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // populateViews runs only after the base onCreateView returns, because it writes into
        // binding views; the base result is returned unchanged.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            populateViews()
        }
    }

    private fun populateViews() {

        cashWithdrawalResponseModel = args.cashWithdrawalResponseModel
        paymentType = args.paymentType

        setAmountTitle(getString(StringRes.paymentAmount))
        setStatusDescription(cashWithdrawalResponseModel.statusDescription)
        setStatusName(cashWithdrawalResponseModel.statusName)
        // Runs before the icons below are set. For done statuses it puts a MULTIPLY filter on the
        // warningBg and warningIcon ImageViews themselves, so that filter also tints the images
        // chosen further down.
        applyStatusColors(cashWithdrawalResponseModel.status)
        setDestinationTitle(getString(StringRes.destSheba))
        // The tool id is shown as a Sheba number with the IR country prefix
        cashWithdrawalResponseModel.toolId?.let {
            setDestinationSheba("IR" + it)
        }
        // Gets the raw toolId, not the IR-prefixed string shown as the Sheba number.
        BankInfoHandler.loadLogo(cashWithdrawalResponseModel.toolId, binding.imageViewDestinationBank, false)
        // The two names are joined with a single space whatever their values; shareReceipt builds
        // the same string through toString().
        setFullName(cashWithdrawalResponseModel.firstName + " " + cashWithdrawalResponseModel.lastName)
        setReferenceId(cashWithdrawalResponseModel.referenceId)
        setAmount(cashWithdrawalResponseModel.amount)
        setRequestDate(cashWithdrawalResponseModel.requestDate)

        // The title and value are set together only for a non-null, non-empty reference number;
        // otherwise both views are left untouched.
        cashWithdrawalResponseModel.referenceNumber?.let {
            if (it.isNotEmpty()) {
                setReferenceNumberTitle(getString(StringRes.reference_number_title))
                setReferenceNumber(cashWithdrawalResponseModel.referenceNumber)
            }
        }

        // Same rule as the reference number: a null or empty paymentId leaves the payment id view
        // untouched.
        cashWithdrawalResponseModel.paymentId?.let {
            if (it.isNotEmpty()) {
                setPaymentId(cashWithdrawalResponseModel.paymentId)
            }
        }
        // The pending group gets the warning circle as both background and icon. Each check is a
        // plain ==, so a null status matches no group and reaches the final else.
        if (cashWithdrawalResponseModel.status == TransactionStatus.SettlementRequested.get() ||
            cashWithdrawalResponseModel.status == TransactionStatus.SettlementConfirming.get() ||
            cashWithdrawalResponseModel.status == TransactionStatus.SettlementWaitingCardToCardPool.get() ||
            cashWithdrawalResponseModel.status == TransactionStatus.SettlementWaitForSending.get() ||
            cashWithdrawalResponseModel.status == TransactionStatus.SettlementWaitingForAutoConfirm.get()) {
            binding.warningBg.setImageResource(DrawableRes.ic_warning_circle)
            binding.warningIcon.setImageResource(DrawableRes.ic_warning_circle)
        } else if (cashWithdrawalResponseModel.status == TransactionStatus.SettlementDone.get() ||
            cashWithdrawalResponseModel.status == TransactionStatus.SettlementSent.get()) {
            binding.warningBg.setImageResource(DrawableRes.success)
            binding.warningIcon.setImageResource(DrawableRes.ic_checked)
        } else if (cashWithdrawalResponseModel.status == TransactionStatus.SettlementCanceled.get() ||
            cashWithdrawalResponseModel.status == TransactionStatus.SettlementExceptionInSending.get() ||
            cashWithdrawalResponseModel.status == TransactionStatus.SettlementRejected.get()) {
            binding.warningBg.setImageResource(DrawableRes.ic_error_circle)
            binding.warningIcon.setImageResource(DrawableRes.ic_cross)
        } else {
            // A status in none of the three groups, null included, gets the success background,
            // and warningIcon keeps whatever image it already had.
            binding.warningBg.setImageResource(DrawableRes.success)
        }
    }

    /**
     * Sets the state text colors by status group, then applies a fixed receipt palette to every
     * other view regardless of status. A null status matches no group, so the state texts keep
     * their layout colors. Example: SettlementDone.get() gives success_color2 text and a MULTIPLY
     * tint on both status images, while SettlementRejected.get() gives failed_transaction text and
     * no tint.
     */
    private fun applyStatusColors(status: Int?) {
        if (status == TransactionStatus.SettlementRequested.get() ||
            status == TransactionStatus.SettlementConfirming.get() ||
            status == TransactionStatus.SettlementWaitingCardToCardPool.get() ||
            status == TransactionStatus.SettlementWaitForSending.get() ||
            status == TransactionStatus.SettlementWaitingForAutoConfirm.get()
        ) {
            binding.stateTitle.setTextColor(ContextCompat.getColor(requireActivity(),
                ColorRes.danger))
            binding.stateValue.setTextColor(ContextCompat.getColor(requireActivity(),
                ColorRes.danger))
        } else if (status == TransactionStatus.SettlementDone.get() || status == TransactionStatus.SettlementSent.get()) {
            binding.stateTitle.setTextColor(ContextCompat.getColor(requireActivity(),
                ColorRes.success_color2))
            binding.stateValue.setTextColor(ContextCompat.getColor(requireActivity(),
                ColorRes.success_color2))
            // MULTIPLY leaves dark pixels dark and tints the light ones. Only this group sets a
            // filter, so the status images of the other groups keep their own colors.
            binding.warningBg.setColorFilter(ContextCompat.getColor(requireContext(),
                ColorRes.success_color2), PorterDuff.Mode.MULTIPLY)
            binding.warningIcon.setColorFilter(ContextCompat.getColor(requireContext(),
                ColorRes.success_color2), PorterDuff.Mode.MULTIPLY)
        } else if (status == TransactionStatus.SettlementCanceled.get() ||
            status == TransactionStatus.SettlementExceptionInSending.get() ||
            status == TransactionStatus.SettlementRejected.get()) {
            binding.stateTitle.setTextColor(ContextCompat.getColor(requireActivity(),
                ColorRes.failed_transaction))
            binding.stateValue.setTextColor(ContextCompat.getColor(requireActivity(),
                ColorRes.failed_transaction))
        }

        // From here on the colors do not depend on status and are set on every call.
        binding.amountLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(),
            ColorRes.eventBg))

        binding.receipt.setBackgroundColor(ContextCompat.getColor(requireActivity(),
            ColorRes.white))
        binding.destTitle.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.main_gray2))

        binding.destValue.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.main_gray2))
        // SRC_IN replaces every visible pixel of the copy icon with main_gray2 while keeping its
        // shape.
        binding.copy.setColorFilter(ContextCompat.getColor(requireActivity(), ColorRes.main_gray2), PorterDuff.Mode.SRC_IN)

        binding.amountTitle.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.main_gray2))

        binding.userfullname.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.main_gray2))

        binding.reftitle.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.main_gray2))

        binding.refNumber.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.main_gray2))

        binding.rtitle.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.main_gray2))

        binding.trackingNumber.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.main_gray2))

        binding.paymentIdTitle.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.main_gray2))
        binding.paymentIdValue.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.main_gray2))
        binding.destName.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.main_gray2))

        binding.amountValue.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.black_2a))

        binding.userfullnameValue.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.black_2a))

        binding.refNumberValue.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.black_2a))

        binding.trackingNumberValue.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.black_2a))

        binding.dateValue.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.black_2a))

        binding.actionButton.setBackgroundResource(DrawableRes.green_border_white_background_button)

        binding.actionButton.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.green_blue))

        binding.receiptFrame.setBackgroundResource(DrawableRes.receipt_background_white)

        binding.line1.setBackgroundColor(ContextCompat.getColor(requireActivity(), ColorRes.lightGray6))
        binding.line2.setBackgroundColor(ContextCompat.getColor(requireActivity(), ColorRes.lightGray6))
        binding.line3.setBackgroundColor(ContextCompat.getColor(requireActivity(), ColorRes.lightGray6))
        binding.line4.setBackgroundColor(ContextCompat.getColor(requireActivity(), ColorRes.lightGray6))
        binding.line5.setBackgroundColor(ContextCompat.getColor(requireActivity(), ColorRes.lightGray6))
        binding.line6.setBackgroundColor(ContextCompat.getColor(requireActivity(), ColorRes.lightGray6))
    }

    /**
     * Maps the status to a report status using the same three groups as populateViews. A status in
     * no group, null included, is reported as SUCCESS, matching the success background shown on
     * screen. Relies on populateViews having run first.
     */
    override fun shareReceipt() {
        val status_ = when {
            cashWithdrawalResponseModel.status == TransactionStatus.SettlementRequested.get() ||
            cashWithdrawalResponseModel.status == TransactionStatus.SettlementConfirming.get() ||
            cashWithdrawalResponseModel.status == TransactionStatus.SettlementWaitingCardToCardPool.get() ||
            cashWithdrawalResponseModel.status == TransactionStatus.SettlementWaitForSending.get() ||
            cashWithdrawalResponseModel.status == TransactionStatus.SettlementWaitingForAutoConfirm.get() -> {
                TransactionReportPaymentStatus.IN_PROGRESS
            }
            cashWithdrawalResponseModel.status == TransactionStatus.SettlementDone.get() ||
                    cashWithdrawalResponseModel.status == TransactionStatus.SettlementSent.get() -> {
                TransactionReportPaymentStatus.SUCCESS
            }
            cashWithdrawalResponseModel.status == TransactionStatus.SettlementCanceled.get() ||
                    cashWithdrawalResponseModel.status == TransactionStatus.SettlementExceptionInSending.get() ||
                    cashWithdrawalResponseModel.status == TransactionStatus.SettlementRejected.get() -> {
                TransactionReportPaymentStatus.FAILURE
            }
            else -> {
                TransactionReportPaymentStatus.SUCCESS
            }
        }

        // trackingNumber takes referenceNumber rather than referenceId, and destination takes
        // toolId without the IR prefix shown on screen.
        ShareReceiptUtils.share(
            requireActivity(),
            ShareReceiptModel(
                status = status_,
                shareType = getString(StringRes.receipt_type_withdrawal),
                shareDescription = cashWithdrawalResponseModel.statusDescription,
                trackingNumber = cashWithdrawalResponseModel.referenceNumber,
                userFullName = cashWithdrawalResponseModel.firstName.toString() + " " +
                        cashWithdrawalResponseModel.lastName.toString(),
                amount = cashWithdrawalResponseModel.amount,
                rDate = cashWithdrawalResponseModel.requestDate,
                description = cashWithdrawalResponseModel.description,
                destination = cashWithdrawalResponseModel.toolId)
        )
    }
}
