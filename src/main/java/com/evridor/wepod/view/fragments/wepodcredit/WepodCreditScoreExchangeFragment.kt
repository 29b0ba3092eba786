/*
 * Screen where the user enters a score to exchange for a receiver, checks it against contract
 * limits, requests the commission, and then opens a confirmation screen. Contract limits come from
 * an activity-scoped view model, and the commission request goes through a fragment-scoped one. A
 * valid submit stores the score and starts the fetch. The commission observer then navigates with
 * that stored score and the returned pay amount. A separate status observer toggles the loading
 * flag.
 */
package com.evridor.wepod.view.fragments.wepodcredit

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import binding.FragmentWepodCreditScoreExchangeBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.LayoutUtils
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.GetWepodCreditTransferCommissionRateInfoViewModel
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodCreditContractInfoViewModel
import kotlinx.coroutines.delay
import res.ColorRes
import res.IdRes
import res.LayoutRes
import res.StringRes

class WepodCreditScoreExchangeFragment : WepodCreditBaseFragment() {

    private lateinit var binding: FragmentWepodCreditScoreExchangeBinding
    private lateinit var args: WepodCreditScoreExchangeFragmentArgs
    private lateinit var exchangeFeeViewModel: GetWepodCreditTransferCommissionRateInfoViewModel
    private lateinit var wepodContractInfo: WepodCreditContractInfoViewModel
    /**
     * Holds the score that passed validation when submit was tapped. It is saved to the instance
     * state, so a commission result that arrives after the fragment is recreated still navigates
     * with that score rather than whatever the field shows now.
     */
    private var submittedScore: Long = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = WepodCreditScoreExchangeFragmentArgs.fromBundle(requireArguments())
        // Falls back to 0 when there is no saved state, as on first creation.
        submittedScore = savedInstanceState?.getLong("submitted_score") ?: 0L
        exchangeFeeViewModel =
            ViewModelProvider(this).get(GetWepodCreditTransferCommissionRateInfoViewModel::class.java)
        // Scoped to the activity so the contract info is shared with other screens in the same
        // activity. The commission view model above is tied to this fragment alone.
        wepodContractInfo = ViewModelProvider(requireActivity()).get(
            WepodCreditContractInfoViewModel::
            class.java
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("submitted_score", submittedScore)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_wepod_credit_score_exchange,
            container,
            false
        )

        // Both calls attach observers to viewLifecycleOwner, so they must run after the binding is
        // inflated and during onCreateView.
        bindViews()
        configNetworkStatus()

        showDots()
        return binding.root
    }

    private fun bindViews() {
        // image
        binding.image = UserSession.getUserProfile().profileImage

        // receiver name
        binding.receiverId = args.receiverId
        binding.receiverName = args.receiverName

        // submit
        binding.btnSubmit.setOnClickListener { onSubmitClick(it) }

        // The score is the one checked and sent when submit was tapped, not the current field
        // text.
        exchangeFeeViewModel.getCommissionRateInfo().observe(viewLifecycleOwner) {
            if (it != null) {
                Navigation.findNavController(
                    requireActivity(), IdRes.nav_host_fragment
                ).navigate(
                    WepodCreditScoreExchangeFragmentDirections.actionToScoreExchangeConfirm(
                        submittedScore,
                        args.receiverName,
                        args.receiverId,
                        args.transferId,
                        it.payAmount!!
                            .toFloat(),
                        args.contractId
                    )
                )
                // Clears the result once it has been acted on, so a value kept by the view model
                // does not trigger navigation again when the view is recreated and the observer
                // re-attaches.
                exchangeFeeViewModel.clearCommissionRateInfo()
            }
        }
        wepodContractInfo.getContractInfo().observe(viewLifecycleOwner) {
            if (it != null) {
                binding.totalScore = it.totalScore
                binding.minScore = it.minScoreToTransfer

                // Only an exact zero commission shows the free hint. Any other value is rounded,
                // converted to Long and formatted into the fee hint.
                if (it.transferScoreCommission == 0.0) {
                    binding.tvFeeHint.text = getString(StringRes.exchange_score_fee_hint_free)
                } else {
                    binding.tvFeeHint.text = getString(
                        StringRes.exchange_score_fee_hint,
                        com.evridor.wepod.system.util.AmountFormatter.format(
                            AmountFormatter.roundAmount(it.transferScoreCommission!!)
                                .toLong(), false
                        )
                    )
                }
            }
        }

        binding.btnMinScore.setOnClickListener { fillMinScore(it) }
        binding.btnTotalScore.setOnClickListener { fillTotalScore(it) }
    }

    private fun onSubmitClick(view: View) {
        if (binding.etScore.textWithoutSuffix.isEmpty()) {
            SnackbarUtil.showMessage(
                getString(StringRes.exchange_score_empty_warning), ColorRes.circle_orange
            )
            return
        }

        // isDigitsOnly is checked first, and && short-circuits, so toLong only runs on digit-only
        // text. Both bounds are inclusive. For example, with a minimum of 100 and a total of 500,
        // "50" and "600" show the invalid warning, while "100", "250" and "500" are submitted.
        if (TextUtils.isDigitsOnly(
                binding.etScore.textWithoutSuffix
            ) &&
            binding.etScore.textWithoutSuffix.toLong() >= wepodContractInfo.getContractInfo().value!!.minScoreToTransfer!! &&
            binding.etScore.textWithoutSuffix.toLong() <= wepodContractInfo.getContractInfo().value!!.totalScore!!
        ) {
            submitExchange(
                args.transferId, binding.etScore.textWithoutSuffix.toLong(),
                args.contractId
            )


        } else {
            SnackbarUtil.showMessage(
                getString(StringRes.exchange_score_invalid_warning), ColorRes.circle_orange
            )
            return
        }
    }

    /**
     * Fills the field with the contract minimum, so the next submit sends the lowest accepted
     * score.
     */
    private fun fillMinScore(view: View) {
        binding.etScore.setText(
            wepodContractInfo.getContractInfo().value!!.minScoreToTransfer.toString()
        )
    }

    /**
     * Fills the field with the full available score, which is the upper bound accepted on submit.
     */
    private fun fillTotalScore(view: View) {
        binding.etScore.setText(
            wepodContractInfo.getContractInfo().value!!.totalScore.toString()
        )
    }

    private fun submitExchange(transferId: Long, score: Long, contractId: Long) {
        // Set before the fetch starts, so the commission observer reads this score when the result
        // arrives.
        submittedScore = score
        exchangeFeeViewModel.fetchCommissionRateInfo(transferId, score, contractId)
    }

    /**
     * configure screen base on network status update
     */
    private fun configNetworkStatus() {
        // Only the loading, success and failure statuses are handled. Any other value leaves the
        // loading flag as it was.
        exchangeFeeViewModel.getStatus().observe(viewLifecycleOwner) {
            if (it != null) {
                when (it) {
                    RequestStatus.LOADING.get() ->
                        binding.loading = true

                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.loading = false
                    }

                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.loading = false
                    }
                }
            }
        }
    }


    private fun showDots() {
        // Runs only once the fragment is started. The 200 ms delay lets the dots container be laid
        // out before its width is read and passed to addDots.
        lifecycleScope.launchWhenStarted {
            delay(200)
            LayoutUtils.addDots(
                requireActivity(), binding.layoutDots.dotsContainer.width,
                binding.layoutDots.dotsContainer, 128, 211
            )
        }
    }
}
