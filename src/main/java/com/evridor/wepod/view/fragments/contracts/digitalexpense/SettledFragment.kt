/*
 * Shows the end state of a settled digital expense contract and lets the user request the next
 * one. Contract id, name, debt flag and first-level amount arrive as fragment arguments built by
 * newInstance. setupViews fills the binding from them and substitutes the formatted amount into a
 * localized warning. Pressing the request button logs an analytics event and asks
 * RequestNextContractViewModel for a new contract. Its requestStatus drives the loading flag,
 * while a non-null contractResponse posts refresh events and navigates to the new contract's
 * details.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import a5.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.ResourceProvider
import com.evridor.wepod.system.resource.categories.UsageCreditResource
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.RefreshEvent
import com.evridor.wepod.system.util.TextViewUtils
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.RequestNextContractViewModel
import h6.ContractResponseEvent
import javax.inject.Inject
import r4.FragmentDigitalExpenseSettledBinding
import org.greenrobot.eventbus.EventBus

/**
 * A simple [Fragment] subclass.
 * Use the [SettledFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class SettledFragment : BaseFragment() {

    /**
     * Arguments:
     *
     * 1. [contract_id] id of the contract (Long)
     * 2. [contract_NAME] name of the Contract (String)
     * 3. [settled_with_debt] (Optional) indicating settlement with debt (Boolean)
     * 4. [interest_rate] interest rate of the contract (Double)
     * 5. [first_level_amount] amount of the first level of contract (Double)
     */

    private lateinit var requestNextContractViewModel: RequestNextContractViewModel
    private lateinit var binding: FragmentDigitalExpenseSettledBinding
    /**
     * Read from the arguments in onCreate and 0 until then; a missing contract_id also yields 0,
     * since getLong defaults to 0.
     */
    private var contractId: Long = 0

    @Inject
    lateinit var helper: DialogHelper

    @Inject
    lateinit var eventHandler: EventHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, unlike the activity-scoped view model of the credit sheet.
        requestNextContractViewModel =
            ViewModelProvider(this).get(RequestNextContractViewModel::class.java)

        contractId = requireArguments().getLong("contract_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_digital_expense_settled,
            container, false
        )

        setupViews()
        observeNetworkStatus()
        return binding.root
    }

    private fun setupViews() {
        binding.contractName = requireArguments().getString("contract_NAME")
        // newInstance leaves settled_with_debt out when given null, so the false default covers
        // that case.
        binding.settledWithDebt = requireArguments().getBoolean("settled_with_debt", false)
        // A null firstLevelAmount likewise leaves the key out, and both reads of it here give 0.0.
        binding.firstLevelAmount = requireArguments().getDouble("first_level_amount",0.0)

        //replace {FirstAmount} keyword in translations with formatted amount
        val newFirstAmount = AmountFormatter.format(
            AmountFormatter.round(requireArguments().getDouble("first_level_amount",0.0)).toLong(), false)
        // A null template stays null through the safe-call replace below and reaches setTextOrHide
        // as null. Otherwise every {FirstAmount} in it is swapped for the formatted amount.
        val oldFirstAmountString: String? =
            ResourceProvider.getString(
                ResourceCategories.USAGE_CREDIT.get(),
                UsageCreditResource.USER_DEBITED_FIRST_LEVEL.get()
            )
        val newFirstAmountString = oldFirstAmountString?.replace(
            "{FirstAmount}",
            newFirstAmount)

        TextViewUtils.setTextOrHide(binding.backToFirstStepWarning, newFirstAmountString)

        // The analytics event is logged before the request starts, so it is recorded whatever the
        // call's outcome.
        binding.requestAgainButton.setOnClickListener {
            trackRequestAgain()
            requestNextContract()
        }
        // Registered in onCreateView against viewLifecycleOwner, so it is re-added for each new
        // view and stops when that view is destroyed.
        requestNextContractViewModel.contractResponse.observe(
            viewLifecycleOwner,
            SettledFunctionObserver({ res ->
                if (res != null) {
                    //new contract created successfully
                    //get new contract details
                    EventBus.getDefault().post(ContractResponseEvent())
                    EventBus.getDefault().post(RefreshEvent())
                    // A non-null response without a contractId still posts both bus events but
                    // leaves the user on this screen.
                    if (res.contractId != null)
                        // contractId is read again after the null check, so the !! relies on it
                        // not changing in between.
                        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                            .navigate(
                                SettledFragmentDirections
                                    .settledToDetailsWithContractId(res.contractId!!)
                            )
                }
            })
        )
    }

    /**
     * Records the request-again tap with the settled contract's id as a string parameter.
     */
    private fun trackRequestAgain() {
        val params = Bundle()
        params.putString(DigitalExpenseParams.ID.get(), contractId.toString())
        eventHandler.logEvent(Events.POSHTVANE_PLAN_REQUEST_AGAIN.value(), params, true, false)
    }

    /**
     * The outcome comes back through contractResponse and requestStatus, observed in setupViews
     * and observeNetworkStatus.
     */
    private fun requestNextContract() {
        requestNextContractViewModel.requestNextContract(contractId)
    }

    private fun observeNetworkStatus() {
        requestNextContractViewModel.requestStatus.observe(
            viewLifecycleOwner,
            SettledFunctionObserver({
                // A null status returns early and leaves the loading flag unchanged.
                val status = it ?: return@SettledFunctionObserver

                // Any status other than these three also leaves loading as it is.
                when (status) {
                    RequestStatus.LOADING.get() -> {
                        binding.loading = true
                    }

                    // Success and failure both just clear loading, and this observer does not tell
                    // them apart.
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.loading = false
                    }

                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.loading = false
                    }
                }
            }))
    }

    /**
     * newInstance packs its parameters into the argument Bundle that onCreate and setupViews read
     * back by the same keys.
     */
    companion object {

        /**
         * @param contractId the contract ID of settled contract
         * @param interestRate interest rate of the contract
         * @param contractName name of the Contract (String)
         * @param settledWithDebt settlement with debt (boolean)
         * @param firstLevelAmount amount of the first level of contract (Double)

         * @return a new instance of SettledFragment.
         */
        fun newInstance(
            contractId: Long,
            interestRate: Double,
            contractName: String,
            settledWithDebt: Boolean?,
            firstLevelAmount: Double?
        ) =
            SettledFragment().apply {
                arguments = Bundle().apply {
                    putLong("contract_id", contractId)
                    putDouble("interest_rate", interestRate)
                    putString("contract_NAME", contractName)
                    // Nullable values are written only when present, so the readers fall back to
                    // their defaults of false and 0.0.
                    settledWithDebt?.let {
                        putBoolean(
                            "settled_with_debt",
                            it
                        )
                    }
                    firstLevelAmount?.let {
                        putDouble(
                            "first_level_amount",
                            it
                        )
                    }
                }
            }
    }
}
