/*
 * Shows the contract details in the top container of the credit screen. It gets the same
 * activity-scoped contract info view model as its parent, so it shows what the parent loaded
 * without fetching anything itself. Each non-null result is handed to the layout as its contract
 * model.
 */
package com.evridor.wepod.view.fragments.wepodcredit

import com.evridor.wepod.view.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.databinding.FragmentWepodCreditInfoBinding
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodContractInfoViewModel
import com.evridor.wepod.R

class WepodCreditInfoFragment : BaseFragment() {

    private lateinit var contractInfoViewModel: WepodContractInfoViewModel
    private lateinit var binding: FragmentWepodCreditInfoBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity scope is what makes this the parent's instance rather than a new, empty one.
        contractInfoViewModel =
            ViewModelProvider(requireActivity()).get(WepodContractInfoViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_wepod_credit_info, container, false
        )

        bindView()
        setupListeners()

        return binding.root
    }

    /**
     * Null emissions are skipped, so the layout keeps the last model it was given.
     */
    private fun bindView() {
        contractInfoViewModel.getContractInfo().observe(viewLifecycleOwner,
            Observer { data ->

                if (data != null) {
                    binding.contractModel = data
                }

            })
    }

    private fun setupListeners() {

    }


}
