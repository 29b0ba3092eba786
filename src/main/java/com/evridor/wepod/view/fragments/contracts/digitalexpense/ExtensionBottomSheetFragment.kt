/*
 * Shows the figures of a credit extension from its navigation arguments in a rounded bottom sheet,
 * and lets the user continue to the next destination. The arguments are read in onCreateView
 * before setupViews runs, because setupViews uses them for the description and for the continue
 * action.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import binding.DialogCreditExtensionBinding
import com.evridor.wepod.system.util.ViewBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import res.AppResourceStyles
import res.IdRes
import res.LayoutRes

class ExtensionBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: DialogCreditExtensionBinding
    private lateinit var args: ExtensionBottomSheetArgs

    private fun setupViews() {
        binding.btnContinue.setOnClickListener { onContinueClicked() }
        ViewBindingUtil.setDescription(
            binding.description,
            args.descriptionRes,
            args.descriptionText
        )
    }

    /**
     * Navigates through the activity's host controller before dismissing, so the navigation still
     * resolves while the sheet is attached.
     */
    private fun onContinueClicked() {
        Navigation.findNavController(
            requireActivity(),
            IdRes.nav_host_fragment
        ).navigate(ExtensionBottomSheetDirections.actionContinue(args.creditAmount, args.id))
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResourceStyles.BottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base call is discarded in favour of the inflated binding.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater, LayoutRes.dialog_credit_extension_bottom_sheet,
            container, false
        )
        args = ExtensionBottomSheetArgs.fromBundle(requireArguments())
        // Each argument is converted to Double to match the types of the binding variables.
        binding.creditAmount = args.creditAmount.toDouble()
        binding.usedAmount = args.usedAmount.toDouble()
        binding.payAmount = args.payAmount.toDouble()
        binding.interestRate = args.interestRate.toDouble()
        binding.payableAmount = args.payableAmount.toDouble()
        setupViews()
        return binding.root
    }
}
