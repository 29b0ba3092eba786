/*
 * Shows a confirmation screen for a score transfer and submits it through ExchangeScoreViewModel.
 * The binding is filled from the navigation arguments and the logged-in user, and the confirm
 * button sends the sender id, score amount and score id to the view model. Two LiveData observers
 * drive the rest: exchangeState toggles the loading flag, and a non-null exchangeResult posts
 * events and navigates to either a success screen or a receipt screen. The view model is created
 * in onCreate, before onCreateView reads it. The observers use viewLifecycleOwner, so they are
 * attached again each time the view is recreated.
 */
package com.evridor.wepod.view.fragments.wepodcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.TransferScoreConfirmBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.ExchangeScoreViewModel
import org.greenrobot.eventbus.EventBus
import res.ColorRes
import res.IdRes
import res.LayoutRes
import res.StringRes

class TransferScoreConfirmFragment : BaseFragment() {

    private lateinit var binding: TransferScoreConfirmBinding
    private lateinit var viewModel: ExchangeScoreViewModel
    /**
     * Parsed in onCreateView before bindView runs, so bindView and submitExchange can read it;
     * touching it any earlier throws.
     */
    private lateinit var args: TransferScoreConfirmFragmentArgs

    private fun bindView() {
        val user = UserSession.getUser()
        binding.user = user
        binding.senderName = args.senderName()
        binding.receiverName = args.receiverName()
        binding.amount = args.amount().toDouble()
        binding.scoreAmount = args.scoreAmount()
        // True only for an exact 0f, so 0.0f marks the transfer as free while 0.01f does not.
        binding.isFree = args.amount() == 0f

        binding.confirmButton.setOnClickListener(::onConfirmClick)

        // Runs each time the view model sets a new result, but only while this fragment's view
        // exists.
        viewModel.exchangeResult.observe(viewLifecycleOwner, {

            it?.let { exchangeResult ->


                EventBus.getDefault().post(TransferSuccessEvent())


                // A zero payed amount means the transfer completed without a receipt step
                if (exchangeResult.payedAmount == 0.0) {
                    Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
                        TransferScoreConfirmDirections.actionToSuccess()
                    )
                    SnackbarUtil.show(
                        getString(
                            StringRes.successful_transfer_score,
                        ), ColorRes.circle_green
                    )
                    // Posted only in the zero-paid branch, so a receipt-bound transfer gets
                    // TransferSuccessEvent alone.
                    EventBus.getDefault().post(PaymentSuccessEvent())
                } else {
                    // The paid amount is truncated to Int, so 1500.75 becomes 1500. payedDate must
                    // be non-null on this path, or the !! throws.
                    Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
                        TransferScoreConfirmDirections.actionToReceipt(
                            true,
                            exchangeResult.payedAmount.toInt(),
                            exchangeResult.payedDate!!
                        )
                    )
                }
                // LiveData hands its last value to each new observer, so clearing it after
                // navigating stops a return to this screen from navigating again.
                viewModel.exchangeResult.value = null

            }
        })
    }

    private fun onConfirmClick(view: View) {
        submitExchange()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment rather than its view, so the exchange state outlives view
        // recreation.
        viewModel = ViewModelProvider(this).get(ExchangeScoreViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_transfer_score_confirm,
            container,
            false
        )

        args = TransferScoreConfirmFragmentArgs.fromBundle(requireArguments())
        bindView()
        observeNetworkStatus()

        return binding.root
    }

    private fun submitExchange() {
        viewModel.submitExchange(
            args.senderId(),
            args.scoreAmount(),
            args.scoreId()
        )
    }

    private fun observeNetworkStatus() {
        viewModel.exchangeState.observe(viewLifecycleOwner, {
            // Statuses other than the three below leave the loading flag unchanged. Failure only
            // clears the spinner and shows no message here.
            it?.let { state ->
                when (state) {
                    RequestStatus.LOADING.get() -> {
                        binding.isLoading = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.isLoading = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.isLoading = false
                    }
                }
            }
        })
    }
}
