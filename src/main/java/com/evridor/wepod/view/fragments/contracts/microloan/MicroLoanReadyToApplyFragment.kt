/*
 * Shows a ready-to-apply screen whose layout binding is filled from the ContractInfoViewModel held
 * at activity scope. onCreateView inflates the binding, gets the view model, then subscribes to
 * contractModel for the view's lifecycle. Each non-null ContractModel is copied into
 * binding.model, and a null update leaves the last shown model in place.
 */
package com.evridor.wepod.view.fragments.contracts.microloan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentMicroLoanReadyToApplyBinding
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.ContractInfoViewModel
import res.LayoutRes

class MicroLoanReadyToApplyFragment : AddressFragmentDirections() {
    private lateinit var binding: FragmentMicroLoanReadyToApplyBinding
    private lateinit var contractInfoViewModel: ContractInfoViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_micro_loan_ready_to_apply,
            container,
            false
        )

        // Scoped to the activity, so this instance outlives the fragment and is shared with
        // anything else that requests it from the same activity.
        contractInfoViewModel = ViewModelProvider(requireActivity()).get(
            ContractInfoViewModel::class.java
        )

        // Must run after both lateinit fields are assigned, because the observer callback uses
        // binding and contractInfoViewModel.
        bindViewModel()

        return binding.root
    }

    private fun bindViewModel() {
        contractInfoViewModel.contractModel.observe(
            viewLifecycleOwner,
            ReadyToApplyObserver {
                if (it != null) {
                    binding.model = it
                }
            }
        )
    }

    companion object {
        fun newInstance(): MicroLoanReadyToApplyFragment {
            // The bundle stays empty; the fragment only gets a non-null arguments object.
            val args = Bundle()
            val fragment = MicroLoanReadyToApplyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
