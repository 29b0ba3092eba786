/*
 * Shows an applied micro-loan request and lets the user submit it for validation. Contract info
 * and request data come from activity-scoped view models, which other fragments of the activity
 * share, while validation state belongs to this fragment. Incoming contract info starts a loan
 * request, and each request result fills the binding and the list adapter. Tapping submit
 * validates the contract id, then either notifies the listener or shows an error dialog.
 */
package com.evridor.wepod.view.fragments.contracts.microloan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentMicroLoanAppliedBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.ContractInfoViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.MicroLoanRequestViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.MicroloanValidationViewModel
import javax.inject.Inject
import res.LayoutRes

class MicroLoanAppliedFragment : AddressAdapter() {

    /**
     * Inflated in onCreateView, and every observer writes to it, so it must exist before bindView
     * and configNetworkStatus run.
     */
    private lateinit var binding: FragmentMicroLoanAppliedBinding

    @Inject
    lateinit var util: DialogHelper

    /**
     * Stays null until setListener is called, and the safe call drops a successful validation that
     * arrives before then.
     */
    private var listener: Listener? = null

    companion object {
        /**
         * The arguments are an empty Bundle, so the fragment reads nothing from them.
         */
        fun newInstance(): MicroLoanAppliedFragment {
            val fragment = MicroLoanAppliedFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    interface Listener {
        fun onValidated()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    private lateinit var microloanValidationViewModel: MicroloanValidationViewModel
    private lateinit var contractInfoViewModel: ContractInfoViewModel
    private lateinit var microLoanRequestViewModel: MicroLoanRequestViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the activity as owner, other fragments in this activity get these same instances,
        // so they share contract and request data.
        contractInfoViewModel = ViewModelProvider(requireActivity()).get(ContractInfoViewModel::class.java)
        microLoanRequestViewModel = ViewModelProvider(requireActivity()).get(MicroLoanRequestViewModel::class.java)
        // Scoped to this fragment, so validation state is not shared and goes away with the
        // fragment.
        microloanValidationViewModel = ViewModelProvider(this).get(MicroloanValidationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_micro_loan_applied,
            container,
            false
        )
        // Both calls register observers tied to viewLifecycleOwner, which stop delivering once the
        // view is destroyed, and both need the binding set above.
        bindView()
        configNetworkStatus()
        return binding.root
    }

    private fun bindView() {
        // A new adapter is made for each view, and the request observer below gives it the grouped
        // deposit items on each emission.
        val adapter = MicroLoanInvestigationAdapter()
        binding.rvDeposits.adapter = adapter
        binding.tvSubmitRequest.setOnClickListener { onContractClick(it) }
        // Each non-null contract starts a loan request for its contract number, and a null
        // contract is ignored.
        contractInfoViewModel.getContractInfo().observe(viewLifecycleOwner, FunctionWrapper { contract ->
            contract?.let {
                submitLoanRequest(contract.contractNo)
            }
        })
        microLoanRequestViewModel.getMicroLoanRequest().observe(viewLifecycleOwner, FunctionWrapper { request ->
            request?.let {
                // Each request emission stamps the request view model with the current contract id
                // and the APPLIED status before the view is updated.
                microLoanRequestViewModel.setContractId(
                    contractInfoViewModel.getContractId()
                )
                microLoanRequestViewModel.setContractStatus(
                    MicroLoanFragment.ContractStatus.APPLIED.get()
                )
                binding.creationDate = request.creationDate
                binding.isSubmitRequestReady = request.isReady
                // If progressbarData is null, all progress-bar fields and the title become null
                // together.
                binding.progressBarFirstMonth = request.progressbarData?.firstProgressbarMonthsRangeTitle
                binding.progressBarFirstTotalDays = request.progressbarData?.firstProgressbarTotalDays
                binding.progressBarFirstPassedDays = request.progressbarData?.firstProgressbarPassedDays
                binding.progressBarSecondMonth = request.progressbarData?.secondProgressbarMonthsRangeTitle
                binding.progressBarSecondTotalDays = request.progressbarData?.secondProgressbarTotalDays
                binding.progressBarSecondPassedDays = request.progressbarData?.secondProgressbarPassedDays
                binding.tvTafsilat = request.progressbarData?.progressbarTitle
                binding.isProgressbarVisible = request.progressbarData?.isSingleProgressbar
                binding.stateGuideTitle = request.statusDescription
                adapter.updateItems(request.groupByDepositType)
            }
        })
        microloanValidationViewModel.getValidationResult().observe(viewLifecycleOwner, FunctionWrapper { validation ->
            validation?.let {
                // A passing validation hands control to the listener, and a failing one shows a
                // dialog built from the error title and description.
                if (validation.isValidated) {
                    listener?.onValidated()
                } else {
                    util.showDialog(
                        requireActivity(),
                        AddressOptionMenu.newInstance(
                            title = validation.errorTitle,
                            description = validation.errorDescription
                        )
                    )
                }
                // Runs after either branch, so each non-null result is followed by a clear on the
                // view model.
                microloanValidationViewModel.clearResult()
            }
        })
    }

    /**
     * The clicked view is not used, and validation runs on the contract id held by the shared
     * contract view model.
     */
    private fun onContractClick(it: View?) {
        validateContract(contractInfoViewModel.getContractId())
    }

    private fun submitLoanRequest(contractNo: Long) {
        microLoanRequestViewModel.requestMicroLoan(
            reset = false, contractNo = contractNo,
            contractStatus = MicroLoanFragment.ContractStatus.APPLIED.get()
        )
    }

    private fun validateContract(contractNo: Long) {
        microloanValidationViewModel.validate(contractNo)
    }

    private fun configNetworkStatus() {
        // LOADING sets the loading flag and success or failure clears it. Any other status leaves
        // it unchanged because the when has no else branch.
        microLoanRequestViewModel.getStatus().observe(viewLifecycleOwner, FunctionWrapper { state ->
            state?.let {
                when (it) {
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
        // Same mapping for the validation call, kept on a separate flag so the two loading states
        // are tracked independently.
        microloanValidationViewModel.getStatus().observe(viewLifecycleOwner, FunctionWrapper { state ->
            state?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        binding.isValidationLoading = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.isValidationLoading = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.isValidationLoading = false
                    }
                }
            }
        })
    }
}
