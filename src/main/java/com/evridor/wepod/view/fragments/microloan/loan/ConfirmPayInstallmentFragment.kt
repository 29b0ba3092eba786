/*
 * Confirms payment of one loan installment, the one picked by the position argument from a list
 * held in an activity-scoped view model. loadContent, a hook of the base class, fills the views
 * and starts the status observer. startPayment looks up the installment id at that position and
 * asks a fragment-scoped view model to pay it. The first non-null pay result resets both shared
 * list view models and posts PayResultEvent on the default EventBus. It then opens the result
 * screen, but only if the result has both an amount and a date. Loading and error display go
 * through helpers from the base class.
 */
package com.evridor.wepod.view.fragments.microloan.loan

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AmountFormatUtil
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.microloan.loan.viewmodel.LoanInstallmentsListViewModel
import com.evridor.wepod.view.fragments.microloan.loan.viewmodel.LoanListViewModel
import com.evridor.wepod.view.fragments.microloan.loan.viewmodel.PayLoanInstallmentViewModel
import org.greenrobot.eventbus.EventBus
import loans.BaseConfirmFragment
import loans.ConfirmPayInstallmentFragmentArgs
import loans.ConfirmPayInstallmentFragmentDirections
import loans.PayResultEvent

class ConfirmPayInstallmentFragment : BaseConfirmFragment() {
    private lateinit var args: ConfirmPayInstallmentFragmentArgs
    /**
     * Scoped to this fragment, so only this screen sees its result and status.
     */
    private lateinit var payInstallmentViewModel: PayLoanInstallmentViewModel
    private lateinit var loanInstallmentsListViewModel: LoanInstallmentsListViewModel
    private lateinit var loanListViewMode: LoanListViewModel
    /**
     * Cleared each time startPayment sends a request and set by the first non-null result. A
     * repeated delivery of that result therefore does nothing.
     */
    private var payResultHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ConfirmPayInstallmentFragmentArgs.fromBundle(requireArguments())
        payInstallmentViewModel = ViewModelProvider(this)
            .get(PayLoanInstallmentViewModel::class.java)
        // Both list view models are scoped to the activity, so this screen reads the same list as
        // the other loan screens and can reset it for them.
        loanInstallmentsListViewModel = ViewModelProvider(requireActivity())
            .get(LoanInstallmentsListViewModel::class.java)
        loanListViewMode = ViewModelProvider(requireActivity())
            .get(LoanListViewModel::class.java)
    }

    override fun startPayment() {
        loanInstallmentsListViewModel.let {
            // If the installments list has not loaded yet, no request is sent.
            it.installments.value?.let { installments ->
                payResultHandled = false
                // position must be a valid index into the list, or an IndexOutOfBoundsException is
                // thrown.
                payInstallmentViewModel.payInstallment(
                    installments[position].id
                )
            }
        }
    }

    override fun loadContent() {
        setupViews()
        observePayStatus()
    }

    private fun setupViews() {

        val user = UserSession.getUser()
        user?.let {
            ImageLoader.load(it.profileImage, profileImage)
            fullNameText.text = it.fullName
        }
        logoImage.setImageResource(R.drawable.pasargad_logo_padding)
        toolbar.title = resources.getString(R.string.confirmPayInstallment)
        confirmButton.setText(R.string.confirm)
        fromText.text = String.format(
            "%s %s",
            resources.getString(R.string.confirm_from),
            getString(R.string.wallet)
        )
        // Unlike the other amount texts, the button label shows args.amount as passed, with no
        // formatting.
        payButton.text = "${resources.getString(R.string.installment_payment_btn)} ${args.amount}"

        loanInstallmentsListViewModel.installments.observe(viewLifecycleOwner, {
            // Each amount is truncated to Int and then divided by 10 with integer division before
            // formatting. For example, a remainAmount of 150000 plus a penaltyAmount of 5000 gives
            // 155000, which is shown as 15500. A total of 12345.7 becomes 12345 and then 1234.
            it?.let { installments ->
                fullAmountText.text = String.format(
                    "%s %s %s",
                    resources.getString(R.string.fullPayAmount) + ": ",
                    AmountFormatUtil.format(
                        (installments[position].remainAmount + installments[position].penaltyAmount).toInt() / 10,
                        false
                    ),
                    AmountFormatUtil.getCurrencyUnit()
                )
                installmentAmountText.text = String.format(
                    "%s %s %s",
                    resources.getString(R.string.installment_amount_result_title) + ": ",
                    AmountFormatUtil.format(installments[position].amount.toInt() / 10, false),
                    AmountFormatUtil.getCurrencyUnit()
                )

                installments[position].let { currentInstallment ->
                    if (currentInstallment.penaltyAmount.toInt() != 0) {
                        penaltyText.visibility = View.VISIBLE
                        penaltyText.text = String.format(
                            "%s %s %s",
                            resources.getString(R.string.penalty_amount) + ": ",
                            AmountFormatUtil.format(
                                currentInstallment.penaltyAmount.toInt() / 10,
                                false
                            ),
                            AmountFormatUtil.getCurrencyUnit()
                        )
                    } else {
                        penaltyText.visibility = View.GONE
                    }
                    // The paid line appears only when something has been paid. For example, an
                    // amount of 100000 with 40000 remaining gives 60000 paid, shown as 6000.
                    if (currentInstallment.remainAmount != currentInstallment.amount) {
                        payedAmountText.visibility = View.VISIBLE
                        payedAmountText.text = String.format(
                            "%s %s %s",
                            resources.getString(R.string.payed_amount) + ": ",
                            AmountFormatUtil.format(
                                (currentInstallment.amount - currentInstallment.remainAmount).toInt() / 10,
                                false
                            ),
                            AmountFormatUtil.getCurrencyUnit()
                        )
                    } else {
                        payedAmountText.visibility = View.GONE
                    }
                }
            }
        })

        payInstallmentViewModel.payResult.observe(viewLifecycleOwner, {
            // This stops a result that was already handled from being reset, posted or navigated a
            // second time.
            if (payResultHandled) return@observe
            it?.let {
                payResultHandled = true
                // The resets and the event happen before the amount and date check. They therefore
                // also run for results that do not lead to navigation.
                loanInstallmentsListViewModel.reset()
                loanListViewMode.reset()
                EventBus.getDefault().post(PayResultEvent())
                // Without an amount or a date, the result screen is not opened and this screen
                // stays visible.
                if (it.payAmount == null || it.payDate == null)
                    return@let

                navigateToResult(
                    it.isPayed,
                    it.payAmount!!,
                    it.payDate!!
                )
            }
        })
    }

    private fun observePayStatus() {
        payInstallmentViewModel.status.observe(viewLifecycleOwner, {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    showLoading()
                }
                // Nothing is done on success. The follow-up work is handled by the payResult
                // observer.
                RequestStatus.CALL_SUCCESS.get() -> Unit
                RequestStatus.CALL_FAILURE.get() -> {
                    showError()
                }
            }
        })
    }

    private fun navigateToResult(isSuccess: Boolean, amount: Double, date: String) {

        // The navigation controller is taken from the activity's nav host. The amount is narrowed
        // to Float for the navigation argument.
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
            ConfirmPayInstallmentFragmentDirections.actionPayResult(
                isSuccess,
                amount.toFloat(),
                date
            )
        )
    }

    /**
     * Read from the navigation arguments on every access. The value is the index used into the
     * shared installments list.
     */
    private val position
        get() = args.position
}
