/*
 * Shows a credit-card single-offer contract's details as a bottom sheet whose content is a Compose
 * screen inside an inflated empty-compose layout. The navigation arguments are read in onCreate
 * and passed to the screen as credit amount and repayment. The screen's two callbacks move on
 * through NavigationHelper, using ContractNavDirections built from the ids, step, amount or route
 * they report. When the dialog is shown, its sheet is sized to its content and forced to the fully
 * expanded state.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.singleoffer.creditcard

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard.CreditCardSingleOfferContractDetailBottomSheet
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class CreditCardSingleOfferContractDetailsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Filled in onCreate from the fragment arguments; because it is lateinit, reading it earlier
     * throws, so the composition set up in onCreateView relies on onCreate having run first.
     */
    private lateinit var args: CreditCardSingleOfferContractDetailsBottomSheetArgs
    private lateinit var viewModel: CreditCardContractInfoViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expansion is deferred to the show listener so it is applied each time the dialog
        // appears, after its content has been set.
        dialog.setOnShowListener { expandBottomSheet(dialog, it) }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args =
            CreditCardSingleOfferContractDetailsBottomSheetArgs.fromBundle(requireArguments())
        // setStyle has to run before the fragment builds its dialog in onCreateDialog, which comes
        // after onCreate, or the rounded-top theme would not take effect.
        setStyle(STYLE_NORMAL, StyleIds.BottomSheetDialogThemeTopRounded)
        // Scoped to the activity, so every fragment of that activity that asks for this type gets
        // the same instance.
        viewModel = ViewModelProvider(requireActivity())[CreditCardContractInfoViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed when this
            // fragment's view is destroyed rather than when the ComposeView is merely detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // The screen reports contract id, offer id, step and amount to continue,
                    // converted to a Long here, or contract id, offer id and a next route when
                    // copying; both navigate from this sheet's destination id.
                    CreditCardSingleOfferContractDetailBottomSheet(
                        creditAmount = args.amount,
                        repayment = args.repayment,
                        onNextRoute = { contractId, offerId, step, amount ->
                            NavigationHelper.navigate(
                                requireContext(),
                                NavDestinationIds.creditCardSingleOfferContractDetailsBottomSheet,
                                ContractNavDirections.actionToStep(
                                    step,
                                    contractId, offerId, amount.toLong()
                                )
                            )
                        },
                        onCopy = { contractId, offerId, nextRoute ->
                            NavigationHelper.navigate(
                                requireContext(),
                                NavDestinationIds.creditCardSingleOfferContractDetailsBottomSheet,
                                ContractNavDirections.actionToNextRoute(
                                    contractId, nextRoute, offerId
                                )
                            )
                        }
                    )
                }
            }
        }
        return binding.root
    }

    companion object {
        /**
         * Looks up Material's standard bottom sheet container; if the dialog has no such view, the
         * call does nothing.
         */
        private fun expandBottomSheet(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
            val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // With fitToContents true the expanded height equals the content height, and
                // setting STATE_EXPANDED opens the sheet fully instead of at its collapsed peek
                // height.
                behavior.setFitToContents(true)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
