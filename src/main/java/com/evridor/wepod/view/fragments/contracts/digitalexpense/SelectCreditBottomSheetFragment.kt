/*
 * Shows the contract's usage credits in a bottom sheet list so the user can pick one. The contract
 * comes from a view model shared at activity scope, and each emission of it rebuilds the list
 * adapter. Taps go to CreditItemClickListener, which reports the choice and dismisses this sheet.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import a5.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.DigitalExpenseContractInfoViewModel
import javax.inject.Inject
import r4.PoshtvanehCreditBottomSheetBinding

class SelectCreditBottomSheetFragment : BaseBottomSheetFragment() {

    private lateinit var viewModel: DigitalExpenseContractInfoViewModel
    private lateinit var binding: PoshtvanehCreditBottomSheetBinding

    @Inject
    lateinit var eventHandler: EventHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
        // The view model is scoped to the activity rather than this fragment, so the sheet reads
        // the same contract the host screen loaded; bindView depends on this being set first.
        viewModel = ViewModelProvider(requireActivity()).get(DigitalExpenseContractInfoViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.poshtvaneh_credit_bottom_sheet, container,
            false
        )

        bindView()
        return binding.root
    }

    private fun bindView() {
        viewModel.contractModel.observe(
            viewLifecycleOwner,
            CreditFunctionObserver({ contract ->
                val usageCreditAdapter = UsageCreditAdapter()
                // A fresh adapter and click listener are built on every contract emission,
                // replacing whatever list was shown before.
                binding.recyclerView.adapter = usageCreditAdapter
                usageCreditAdapter
                    .setOnItemClickListener(CreditItemClickListener(this))
                // A null contract passes null items to the adapter.
                usageCreditAdapter.setItems(contract?.usageCredits)
            })
        )
    }
}
