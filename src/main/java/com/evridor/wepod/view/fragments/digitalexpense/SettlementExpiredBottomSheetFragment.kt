/*
 * Shows a bottom sheet for an expired settlement, listing the pay, total, penalty and remaining
 * amounts taken from the navigation arguments. Its settle button navigates to the settlement
 * screen with the item id and pay amount, then closes the sheet. The arguments must be parsed
 * before the amounts are bound and before the click listener can read them.
 */
package com.evridor.wepod.view.fragments.digitalexpense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation

import com.evridor.wepod.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import m4.SettlementExpiredBottomSheetBinding

class SettlementExpiredBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: SettlementExpiredBottomSheetBinding
    private lateinit var args: SettlementExpiredArgs

    private fun bindClickListeners() {
        binding.settleButton.setOnClickListener {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(SettlementExpiredDirections.toSettlement(args.itemId, args.payAmount))
            // Runs after navigate, so the sheet closes once the new destination has been
            // requested.
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the rounded-top theme applies before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_expired_settlement_bottom_sheet,
            container,
            false
        )

        args = SettlementExpiredArgs.fromBundle(requireArguments())

        // Each argument is converted to Double before it reaches the layout's amount bindings.
        binding.setPayAmount(args.payAmount.toDouble())
        binding.setTotalAmount(args.totalAmount.toDouble())
        binding.setPenalty(args.penalty.toDouble())
        binding.setRemainingAmount(args.remainingAmount.toDouble())

        bindClickListeners()
        return binding.root
    }

}
