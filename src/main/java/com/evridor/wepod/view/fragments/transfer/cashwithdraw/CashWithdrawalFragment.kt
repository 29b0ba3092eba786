/*
 * Collects a cash-withdrawal amount and a destination sheba, then builds a withdrawal request and
 * navigates to the confirmation screen. The destination comes in through an activity-scoped
 * SelectedDestinationShebaViewModel that is observed from the view. It is cached in
 * shebaListResponse and drawn into the destination views. Submitting checks that the amount is
 * non-zero and that a destination exists, then goToConfirmation picks a settlement tool and passes
 * the request with a zero-commission response. The view model must be fetched in onCreate before
 * onCreateView uses it, and it is cleared on every view teardown.
 */
package com.evridor.wepod.view.fragments.transfer.cashwithdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.CashWithDrawalRequestModel
import com.evridor.wepod.model.ConfirmType
import com.evridor.wepod.model.ShebaBookResponse
import com.evridor.wepod.model.ShebaListResponse
import com.evridor.wepod.model.SuperTransferResponseModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.AccountNumberType
import com.evridor.wepod.system.enums.DestinationAccountBookType
import com.evridor.wepod.system.enums.RequestSettlementToolCode
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.KeyboardUtil
import com.evridor.wepod.system.util.StringUtils
import com.evridor.wepod.system.util.ToastUtil
import com.evridor.wepod.system.viewmodel.SelectedDestinationShebaViewModel
import databinding.FragmentCashWithdrawBinding
import analytics.EventHandler as DialogHelper
import javax.inject.Inject

class CashWithdrawalFragment : BaseFragment() {
    /**
     * Assigned only in onCreateView, so any access before the view is inflated throws.
     */
    lateinit var binding: FragmentCashWithdrawBinding
    /**
     * Scoped to the activity, so every fragment asking for it from the same activity gets this one
     * instance. It is assigned in onCreate and later dereferenced with !!.
     */
    private var selectedDestinationViewModel: SelectedDestinationShebaViewModel? = null
    /**
     * Null until the observer delivers a destination. A null value makes validateAndSubmit show
     * errorTransferFields.
     */
    private var shebaListResponse: ShebaListResponse? = null
    /**
     * Kept on the fragment rather than the view, so the details panel's open or closed state
     * outlives view recreation and is reapplied in setupListeners.
     */
    private var detailsVisibility = View.GONE

    /**
     * Used inside onCreate, so it has to be injected before that callback runs.
     */
    @Inject
    lateinit var eventHandler: DialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedDestinationViewModel = ViewModelProvider(requireActivity()).get(
            SelectedDestinationShebaViewModel::class.java
        )
        // Logged in onCreate, so it fires once per fragment instance and not on each view
        // recreation.
        eventHandler.logEvent(Events.CASH_WITH_DRAWL_FRAGMENT_VISIT.value(), null, true, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cach_withdraw,
            container,
            false
        )
        // Must run after inflation because every listener and observer here goes through binding.
        setupListeners()
        return binding.root
    }

    /**
     * Observe selected sheba data, toggle details, handle navigation & submission
     */
    private fun setupListeners() {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // rebuilding the view does not stack observers. LiveData also redelivers the current value
        // to the new observer.
        selectedDestinationViewModel!!.shebaList.observe(viewLifecycleOwner) { sheba ->
            onShebaLoaded(sheba)
        }
        // Initial visibility
        binding.moreDetailsContainer.visibility = detailsVisibility
        // Toggle details on button click
        binding.moreButton.setOnClickListener { toggleDetails() }
        // Open destination account selection
        binding.selectAccountButton.setOnClickListener { openAccountSelection() }
        // Submit transfer
        binding.submitButton.setOnClickListener { validateAndSubmit() }
        // Set initial text
        if (detailsVisibility == View.VISIBLE) {
            binding.moreButtonText.text = getString(R.string.close)
        } else {
            binding.moreButtonText.text = getString(R.string.moreButton)
        }

    }

    private fun onShebaLoaded(response: ShebaListResponse?) {
        // A null response clears the cached destination but leaves the views showing whatever they
        // showed before.
        shebaListResponse = response
        response?.let {
            binding.shebaNumberText.text = getString(R.string.sheba_ir, response.shebaNumber)
            BankInfoHandler.setBankLogo(response.shebaNumber, binding.imageViewBankLogo)
            BankInfoHandler.setBankLogo(response.shebaNumber, binding.imageViewDestinationBank)
            // Builds a header such as "to" plus a space plus the bank name that BankInfoHandler
            // derives from the sheba number.
            val headerTitle = requireActivity().getString(R.string.to) + " " + response.shebaNumber.let { BankInfoHandler.getBankName(it) }
            binding.destinationTitle.text = headerTitle
            binding.destinationInfoLayout.visibility = View.VISIBLE
        }
    }

    /**
     * amount must parse as a Long. validateAndSubmit only calls this with a non-empty, non-zero
     * value.
     */
    private fun goToConfirmation(amount: String, destination: ShebaBookResponse) {
        KeyboardUtil.hideKeyboard(requireActivity())
        val transferInfo = CashWithDrawalRequestModel().apply {
            currencyCode = "IRR"
            this.amount = amount.toLong()
            description = ""

            // For a Sheba destination, 15000000 selects PAYA and 15000001 selects SATNA. A Card
            // destination always gets CARD, and any other type leaves toolCode untouched.
            if (destination.accountNumberType == AccountNumberType.Sheba) {
                if (amount.toLong() <= 15000000L) {
                    toolCode = RequestSettlementToolCode.SETTLEMENT_TOOL_PAYA.requestSettlementToolCode
                } else {
                    toolCode = RequestSettlementToolCode.SETTLEMENT_TOOL_SATNA.requestSettlementToolCode
                }
            }else if (destination.accountNumberType == AccountNumberType.Card) {
                toolCode = RequestSettlementToolCode.SETTLEMENT_TOOL_CARD.requestSettlementToolCode
            }

            toolId = destination.number
            // Null when the input's text is null. Otherwise the typed payment id is passed as-is,
            // even when empty.
            paymentId = binding.paymentIdInput.text?.toString()
        }


        // The response carries zero for both commissions and takes its amount from
        // transferInfo.getAmountInRial().
        val transferResponse = SuperTransferResponseModel().apply {
            commission = 0
            dotinCommission= 0
            this.amount = transferInfo.getAmountInRial()
        }

        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(
            CashWithdrawalFragmentDirections.toConfirmation(
                transferResponse,
                ConfirmType.CASH_WITH_DRAWAL,
                transferInfo,
                destination,
                CashWithdrawalFragment::class.java.simpleName
            )
        )
    }

    /**
     * Copies only id, default, name and number. accountNumberType, which goConfirmation reads,
     * keeps whatever ShebaBookResponse sets by default.
     */
    private fun toShebaBookResponse(response: ShebaListResponse): ShebaBookResponse =
        ShebaBookResponse().apply {
            id = response.id
            default = response.default
            name = response.name
            number = response.shebaNumber
        }

    /**
     * Opens the account book with the SHEBAS type. This fragment reads the chosen destination only
     * from selectedDestinationViewModel's shebaList.
     */
    private fun openAccountSelection() {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(
            CashWithdrawalFragmentDirections.toAccountSelection(
                getString(R.string.selectAccount),
                DestinationAccountBookType.SHEBAS.get(),
                true
            )
        )
    }

    /**
     * Flips the stored state first and then applies it, so the field and the view never disagree.
     */
    private fun toggleDetails() {
        if (detailsVisibility == View.VISIBLE) {
            detailsVisibility = View.GONE
            binding.moreDetailsContainer.visibility = detailsVisibility
            binding.moreButtonText.text = getString(R.string.moreButton)
        } else {
            detailsVisibility = View.VISIBLE
            binding.moreDetailsContainer.visibility = detailsVisibility
            binding.moreButtonText.text = getString(R.string.close)
        }
    }

    /**
     * An empty amount or "0" shows errorTransferZero. An amount such as "500" with no destination,
     * or with a blank sheba number, shows errorTransferFields. Otherwise the flow moves on to
     * confirmation.
     */
    private fun validateAndSubmit() {
        val amount = binding.amountInput.getTextWithoutComma()
        if (!StringUtils.isEmpty(amount)) {
            if (amount.toLong() != 0L) {
                shebaListResponse?.let {
                    if (!StringUtils.isEmpty(it.shebaNumber)) {
                        goToConfirmation(amount, toShebaBookResponse(it))
                        // Returning here skips the error toast below.
                        return
                    }
                }
                ToastUtil.show(
                    requireActivity().getString(R.string.errorTransferFields),
                    R.drawable.circle_orange
                )
                return
            }
        }
        ToastUtil.show(
            requireActivity().getString(R.string.errorTransferZero),
            R.drawable.circle_orange
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear the view model when the view destroyed
        selectedDestinationViewModel!!.clear()
    }

    override fun onDestroy() {
        // requireActivity throws once the fragment is detached. The exception is swallowed so that
        // super.onDestroy still runs.
        try {
            KeyboardUtil.hideKeyboard(requireActivity())
        } catch (e: Exception) {
        }

        super.onDestroy()
    }
}
