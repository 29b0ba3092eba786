/*
 * Shows a rounded bottom sheet that lays out a settlement's figures from its navigation arguments
 * and, on confirm, moves on with the amount and plan id. The arguments are parsed once in
 * onCreateView and kept in a field, which the confirm handler reads later, so the listener is
 * bound only after they are set.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import binding.BottomSheetSettlementBankDebtorBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import res.AppResourceStyles
import res.IdRes
import res.LayoutRes

class SettlementBankDebtorBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetSettlementBankDebtorBinding
    private lateinit var args: SettlementBankDebtorArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is built, so that the top-rounded theme applies
        // to it.
        setStyle(STYLE_NORMAL, AppResourceStyles.BottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.dialog_bank_debtor_settlement_bottom_sheet,
            container,
            false
        )
        args = SettlementBankDebtorArgs.fromBundle(requireArguments())
        // Each figure is converted to Double because that is the type the binding variables take.
        binding.amount = args.amount.toDouble()
        binding.remaining = args.remaining.toDouble()
        binding.total = args.total.toDouble()
        binding.interest = args.interest.toDouble()
        binding.duration = args.duration.toDouble()
        binding.fee = args.fee.toDouble()
        bindListeners()
        return binding.root
    }

    private fun bindListeners() {
        binding.confirmButton.setOnClickListener(::onConfirmClick)
    }

    private fun onConfirmClick(view: View) {
        // Navigation goes through the activity's host controller, not this dialog's, and the sheet
        // then dismisses itself so it does not stay over the next screen.
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
            SettlementBankDebtorDirections.action(
                args.amount,
                args.planId
            )
        )
        this@SettlementBankDebtorBottomSheetFragment.dismiss()
    }
}
