/*
 * Confirms and pays one loan installment, chosen by its position in an installments list that the
 * whole activity shares. setupViews shows the user, the fixed labels and the selected
 * installment's full, installment, penalty and already-paid amounts, and it attaches the
 * observers. The overridden payInstallment sends the pay request for that installment's id. When a
 * pay result arrives, the fragment asks both list view models to load again, posts a refresh event
 * on EventBus and navigates to the result screen. payResultHandled is cleared before each request
 * and set by the first result, so each request is acted on once.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.loan

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.PayInstallmentResponseModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.contracts.microloan.loan.viewmodel.LoanInstallmentsListViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.loan.viewmodel.LoanListViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.loan.viewmodel.PayLoanInstallmentViewModel
import org.greenrobot.eventbus.EventBus

class ConfirmPayInstallmentFragment : BaseConfirmFragment() {

    private lateinit var args: ConfirmPayInstallmentArgs
    private lateinit var payInstallmentViewModel: PayLoanInstallmentViewModel
    private lateinit var loanInstallmentsListViewModel: LoanInstallmentsListViewModel
    private lateinit var loanListViewMode: LoanListViewModel
    /**
     * Stops a pay result from being acted on again when the observer is re-attached and LiveData
     * redelivers its last value.
     */
    private var payResultHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ConfirmPayInstallmentArgs.fromBundle(requireArguments())
        payInstallmentViewModel =
            ViewModelProvider(this)[PayLoanInstallmentViewModel::class.java]
        // Scoped to the activity, so this is the same list instance the earlier screen filled, and
        // position() indexes into it.
        loanInstallmentsListViewModel = ViewModelProvider(
            requireActivity()
        )[LoanInstallmentsListViewModel::class.java]
        // Also scoped to the activity, so calling loadMore on it reaches the instance that other
        // screens in the activity observe.
        loanListViewMode =
            ViewModelProvider(requireActivity())[LoanListViewModel::class.java]
    }

    override fun setupViews() {
        bindView()
        observePayStatus()
    }

    private fun bindView() {
        UserSession.getUser()?.also { user ->
            ImageLoader.load(user.profileImage, profileImage)
            fullNameText.text = user.fullName
        }
        logoImage.setImageResource(R.drawable.pasargad_logo_padding)
        toolbar.setTitle(resources.getString(R.string.confirmPayInstallment))
        confirmText.setText(R.string.confirm)
        fromText.text =
            String.format("%s %s", resources.getString(R.string.confirm_from), getString(R.string.wallet))
        payButton.text =
            resources.getString(R.string.installment_payment_btn) + ' ' + args.installmentTitle

        // Each time the list changes, the entry at args.position is read again. Each amount is cut
        // to an Int and then divided by 10 before formatting. For example, remainAmount 125000
        // plus penaltyAmount 5000 gives 130000 / 10 = 13000 as the full pay amount.
        loanInstallmentsListViewModel.getResult().observe(
            viewLifecycleOwner,
            { loanInstallmentModel ->
                loanInstallmentModel?.also { installmentsResponse ->
                    installmentsResponse[position()].also { loanInstallmentModel ->
                        fullPayAmountView.text = String.format(
                            "%s %s %s",
                            resources.getString(R.string.fullPayAmount) + ": ",
                            AmountFormatter.formatAmount(
                                (loanInstallmentModel.remainAmount + loanInstallmentModel.penaltyAmount).toInt() / 10,
                                false
                            ),
                            AmountFormatter.currencyUnit()
                        )
                        // Shows the installment amount alone, so 100000 is shown as 10000.
                        installmentAmountView.text = String.format(
                            "%s %s %s",
                            resources.getString(R.string.installment_amount_result_title) + ": ",
                            AmountFormatter.formatAmount(
                                loanInstallmentModel.amount.toInt() / 10,
                                false
                            ),
                            AmountFormatter.currencyUnit()
                        )

                        // The penalty line appears only when the penalty, cut to an Int, is
                        // nonzero. A penalty of 0.5 becomes 0, so the line stays hidden.
                        if (loanInstallmentModel.penaltyAmount.toInt() != 0) {
                            penaltyAmountView.visibility = View.VISIBLE
                            penaltyAmountView.text = String.format(
                                "%s %s %s",
                                resources.getString(R.string.penalty_amount) + ": ",
                                AmountFormatter.formatAmount(
                                    loanInstallmentModel.penaltyAmount.toInt() / 10,
                                    false
                                ),
                                AmountFormatter.currencyUnit()
                            )
                        } else {
                            penaltyAmountView.visibility = View.GONE
                        }

                        // A partly paid installment has remainAmount different from amount, and
                        // the difference is shown as paid. For example, amount 100000 and
                        // remainAmount 60000 show (40000) / 10 = 4000.
                        if (loanInstallmentModel.remainAmount != loanInstallmentModel.amount) {
                            payedAmountView.visibility =
                                View.VISIBLE
                            payedAmountView.text = String.format(
                                "%s %s %s",
                                resources.getString(R.string.payed_amount) + ": ",
                                AmountFormatter.formatAmount(
                                    (loanInstallmentModel.amount - loanInstallmentModel.remainAmount).toInt() / 10,
                                    false
                                ),
                                AmountFormatter.currencyUnit()
                            )
                        } else {
                            payedAmountView.visibility =
                                View.GONE
                        }
                    }
                }
            }
        )


        payInstallmentViewModel.result.observe(
            viewLifecycleOwner,
            {
                // Once a result has been handled, any further delivery is ignored until
                // payInstallment sends a new request.
                if (payResultHandled) return@observe
                it?.also { payResponse: PayInstallmentResponseModel ->
                    payResultHandled = true
                    // Both shared lists and any EventBus subscribers are told to refresh before
                    // this screen is left.
                    loanInstallmentsListViewModel.loadMore()
                    loanListViewMode.loadMore()
                    EventBus.getDefault().post(LoanInstallmentsRefreshEvent())

                    // The fragment navigates only when both payAmount and payDate are present.
                    // Otherwise the lists are still refreshed, but the user stays on this screen.
                    payResponse.payAmount?.also { payAmount ->
                        payResponse.payDate?.also { payDate ->
                            goToResult(payResponse.isPayed, payAmount, payDate)
                        }
                    }
                }
            }
        )
    }

    /**
     * Converts the Double amount to Float for the result destination's arguments.
     */
    private fun goToResult(jobPayResult: Boolean, payAmount: Double, date: String) =
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(
                PayInstallmentResultDirection.action(
                    jobPayResult,
                    payAmount.toFloat(),
                    date
                )
            )

    override fun payInstallment() {
        // Does nothing while the shared list has no value yet. The flag is reset only when a
        // request is actually sent.
        loanInstallmentsListViewModel.getResult().value?.also {
            payResultHandled = false
            payInstallmentViewModel.pay(it[position()]!!.id)
        }
    }

    /**
     * Loading shows the spinner and failure shows the error. Any other status, success included,
     * changes nothing here, because navigation comes from the result observer.
     */
    private fun observePayStatus() = payInstallmentViewModel.status.observe(viewLifecycleOwner, {
        it?.also { requestStatus ->
            when (requestStatus) {
                RequestStatus.LOADING.get() -> showLoading()
                // no status change on success
                RequestStatus.CALL_SUCCESS.get() -> {}
                RequestStatus.CALL_FAILURE.get() -> showError()
            }
        }
    })

    /**
     * The same index is used to display the installment and to pick its id for payment.
     */
    private fun position(): Int = args.position
}
