/*
 * Shows the investigation state of a micro-loan contract: a status description, the contract
 * status and a list grouped by deposit type. Both view models are fetched from the activity's
 * ViewModelProvider, so their data is shared with other fragments of the same activity. Data flows
 * in one direction: an emitted contract triggers fetchMicroLoanRequest for its number, and the
 * resulting request fills the binding and the adapter. A separate observer on the request status
 * toggles the loading flag.
 */
package com.evridor.wepod.view.fragments.contracts.microloan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.view.fragments.contracts.microloan.MicroLoanInvestigationBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.ContractInfoViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.MicroLoanRequestViewModel
import res.LayoutRes

class MicroLoanInvestigationFragment : ContractBaseFragment() {

    private lateinit var binding: MicroLoanInvestigationBinding
    private lateinit var microLoanRequestViewModel: MicroLoanRequestViewModel
    private lateinit var contractInfoViewModel: ContractInfoViewModel

    companion object {
        /**
         * Attaches an empty Bundle so that arguments is never null for this fragment.
         */
        fun newInstance(): MicroLoanInvestigationFragment {
            return MicroLoanInvestigationFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models are obtained here rather than in onCreateView, because bindViewModels
        // and observeNetworkStatus use both fields and would throw on an uninitialized lateinit.
        contractInfoViewModel = ViewModelProvider(requireActivity()).get(ContractInfoViewModel::class.java)
        microLoanRequestViewModel = ViewModelProvider(requireActivity()).get(MicroLoanRequestViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_micro_loan_investigation,
            container,
            false
        )

        bindViewModels()
        observeNetworkStatus()

        return binding.root
    }

    private fun bindViewModels() {

        val investigationAdapter = MicroLoanInvestigationAdapter()
        binding.recyclerMicroLoanInvestigation.adapter = investigationAdapter

        // Null contracts are ignored. Each non-null contract starts a new request fetch for its
        // contractNo, so a re-emitted contract fetches again.
        contractInfoViewModel.getContract().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                updateContractStatus(it.contractNo)
                binding.contractStatus = it.contractStatus
            }
        })

        // On each non-null request, the shared request view model receives the current contract
        // data and the CONFIRMED status before the description and the grouped items reach the UI.
        microLoanRequestViewModel.getMicroLoanRequest().observe(viewLifecycleOwner, Observer {
            if (it != null) {

                microLoanRequestViewModel.setContractData(contractInfoViewModel.getContractData())
                microLoanRequestViewModel.setContractStatus(MicroLoanFragment.ContractStatus.CONFIRMED.get())

                binding.statusDescription = it.statusDescription

                investigationAdapter.setItems(it.groupByDepositType)
            }
        })
    }

    private fun updateContractStatus(contractNo: Long) {
        // Always asks for the CONFIRMED state with requestCall set to false. The result arrives
        // through getMicroLoanRequest, not as a return value.
        microLoanRequestViewModel.fetchMicroLoanRequest(
            requestCall = false,
            contractNo = contractNo,
            contractState = MicroLoanFragment.ContractStatus.CONFIRMED.get()
        )
    }

    private fun observeNetworkStatus() {
        // LOADING shows progress, and both CALL_SUCCESS and CALL_FAILURE hide it. A null status or
        // any other value leaves the loading flag unchanged.
        microLoanRequestViewModel.getRequestStatus().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it == RequestStatus.LOADING.get()) {
                    binding.loading = true

                } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                    binding.loading = false
                } else if (it == RequestStatus.CALL_FAILURE.get()) {
                    binding.loading = false
                }

            }
        })
    }
}
