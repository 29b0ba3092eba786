/*
 * Shows a bottom sheet that cannot be cancelled and opens fully expanded, with a Compose screen as
 * its content that is fed three ids from the navigation arguments. onCreate applies the rounded
 * sheet style and parses the arguments. onCreateDialog registers a show listener that expands the
 * sheet, onViewCreated expands it as well, and onCreateView hosts the screen. The screen reports
 * back through two callbacks: one dismisses the sheet, the other navigates onward from this
 * sheet's destination with ids the screen supplies.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.incomereceived

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.presentation.screens.contracts.flows.incomereceived.ContractIncomeReceivedApplyNotificationBottomSheetScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.FragmentEmptyComposeBinding

class ContractIncomeReceivedApplyNotificationBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreate; because it is lateinit, reading it before onCreate has run throws.
     */
    lateinit var args: ApplyNotificationBottomSheetArgs

    /**
     * Finds the Material sheet container inside the dialog and sets its behavior to the expanded
     * state; if the container is not found, nothing happens.
     */
    private fun expandBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).apply {
                X0(true)
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside the sheet do not dismiss it, so closing is left to the
        // screen's closeBottomSheet callback.
        setCancelable(false)
        val dialog = dialog
        // The non-null cast requires the dialog to exist and to hold the sheet container at this
        // point, otherwise it throws.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expand the sheet fully once the dialog is shown
        dialog.setOnShowListener {
            expandBottomSheet(
                dialog,
                it
            )
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            com.evridor.wepod.R.style.BottomSheetDialogThemeTopRounded
        )
        // Parsed here so that args is ready before onCreateView builds the screen that reads it.
        args = ApplyNotificationBottomSheetArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                com.evridor.wepod.R.layout.fragment_empty_compose,
                container,
                false
            )

        // The ids are renamed on the way in: firstId becomes serviceId, secondId becomes
        // webServiceId and contractId becomes incomeContractId. The detail callback passes its
        // inputs to navHomeElements in a different order (serviceId, nextRoute, incomeContractId)
        // and navigates from this sheet's own destination id.
        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so
            // disposal follows the view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    ContractIncomeReceivedApplyNotificationBottomSheetScreen(
                        serviceId = args.firstId,
                        webServiceId = args.secondId,
                        incomeContractId = args.contractId,
                        closeBottomSheet = { dismiss() },
                        navigateToRegistrarToDetail = { serviceId, incomeContractId, nextRoute ->
                            NavigationHelper.navigator.navigate(
                                requireContext(),
                                com.evridor.wepod.R.id.contractIncomeReceivedApplyNotificationBottomSheet,
                                ContractIncomeReceivedApplyNotificationBottomSheetDirections.navHomeElements(
                                    serviceId,
                                    nextRoute,
                                    incomeContractId
                                )
                            )
                        }
                    )
                }
            }
        }
        return binding.root
    }
}
