/*
 * Bottom sheet that shows creditor, debtor and partial-settlement amounts passed in through
 * navigation arguments. Its continue button moves on to the credit bank info screen. The arguments
 * are read once while the view is built, and that same args field later supplies the navigation
 * parameters.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import binding.DialogBankDebtorPartialSettlementBottomSheetBinding

import res.AppResourceStyles
import res.IdRes
import res.LayoutRes

class PartialSettlementBankDebtorBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var args: PartialSettlementBankDebtorBottomSheetFragmentArgs
    private lateinit var binding: DialogBankDebtorPartialSettlementBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResourceStyles.BottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.dialog_bank_debtor_partial_settlement_bottom_sheet,
            container,
            false
        )

        // The arguments are parsed before setupClickListeners, so the continue handler can use
        // args safely.
        args = PartialSettlementBankDebtorBottomSheetFragmentArgs.fromBundle(requireArguments())
        // Each amount argument is converted to Double before it is handed to the binding. The five
        // values fill the layout's creditor, debtor and settlement fields.
        binding.setCreditorAmount(args.creditorAmount.toDouble())
        binding.setInitialCreditorAmount(args.initialCreditorAmount.toDouble())
        binding.setDebtorAmount(args.debtorAmount.toDouble())
        binding.setPartialSettlementAmount(args.partialSettlementAmount.toDouble())
        binding.setInitialDebtorAmount(args.initialDebtorAmount.toDouble())

        setupClickListeners()

        return binding.root
    }
    
    private fun setupClickListeners() {
        binding.btnContinue.setOnClickListener { view ->
            onContinueClicked(view)
        }
    }

    private fun onContinueClicked(view: View) {
        // The controller is looked up through the activity's nav host rather than through this
        // dialog's own view.
        val navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        // Only partialSettlementAmount and contractId are passed on; the displayed creditor and
        // debtor amounts are not forwarded.
        navController.navigate(PartialSettlementBankDebtorBottomSheetFragmentDirections.actionPartialSettlementBankDebtorBottomSheetFragmentToPartialSettlementCreditBankInfoFragment(args.partialSettlementAmount, args.contractId))
        // Navigation runs first and the sheet is dismissed afterwards.
        this@PartialSettlementBankDebtorBottomSheetFragment.dismiss()
    }
}
