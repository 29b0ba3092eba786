/*
 * Shows a rounded bottom sheet with an expired settlement's remaining sum, amount, total, interest
 * and duration from its navigation arguments. On confirm, it navigates on with the remaining sum,
 * bank name and plan id. The arguments are stored in a field during onCreateView, before the click
 * listener is bound, because the handler reads them.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import binding.DialogExpiredSettlementBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import res.AppResourceStyles
import res.IdRes
import res.LayoutRes

class SettlementExpiredBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DialogExpiredSettlementBinding
    private lateinit var args: SettlementExpiredArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so that the top-rounded theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, AppResourceStyles.BottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.dialog_expired_settlement_bottom_sheet,
            container,
            false
        )
        args = SettlementExpiredArgs.fromBundle(requireArguments())
        // The figures are shown as Doubles. bankName is only passed on and is not bound to the
        // view here.
        binding.remaining = args.remaining.toDouble()
        binding.amount = args.amount.toDouble()
        binding.total = args.total.toDouble()
        binding.interest = args.interest.toDouble()
        binding.duration = args.duration.toDouble()

        bindListeners()
        return binding.root
    }

    private fun bindListeners() {
        binding.confirmButton.setOnClickListener(::onConfirmClick)
    }

    private fun onConfirmClick(view: View) {
        // The activity's host controller does the navigation, and the sheet then dismisses itself.
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
            SettlementExpiredDirections.action(
                args.remaining,
                args.bankName,
                args.planId
            )
        )
        this@SettlementExpiredBottomSheetFragment.dismiss()
    }
}
