/*
 * Shows a bottom sheet that the user can't cancel and that opens fully expanded, with a Compose
 * screen as its content, bound to a ContractViewModel shared at activity scope. onCreate reads the
 * navigation arguments and the view model and sets the rounded-top theme. onCreateDialog adds a
 * show listener that expands the sheet, and onCreateView sets up the window and hosts the screen
 * in a ComposeView. Each payment action the screen reports becomes a NavigationHelper call to one
 * destination id, with a different CalculatorResultArgs variant; the dismiss callback closes the
 * sheet.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.payment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.presentation.screens.contracts.flows.payment.ContractPaymentBottomSheetScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ContractPaymentBottomSheet : BottomSheetDialogFragment() {

    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity get
     * this same instance, and it outlives the sheet.
     */
    private lateinit var contractViewModel: ContractViewModel
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var args: ContractNavigator

    /**
     * Runs from the show listener, once the dialog's views exist; the di parameter is not used.
     */
    private fun expandBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
        // Finds Material's sheet container by its library id; if the view is absent, nothing is
        // changed.
        val bottomSheet: FrameLayout? =
            dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.also { sheet ->
            val behavior: BottomSheetBehavior<FrameLayout?> = BottomSheetBehavior.from(sheet)
            behavior.apply {
                // With fit-to-contents, the expanded height follows the content height instead of
                // adding a half-expanded stop.
                isFitToContents = true
                // Expanding at show time skips the collapsed peek height that the sheet would
                // otherwise open at.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun setupDialogWindow() {
        // Back press and outside taps no longer close the dialog, so the screen's dismiss callback
        // is the way it closes.
        isCancelable = false
        dialog?.apply {
            // Window.requestFeature must come before content is added to the window, so this step
            // depends on running early in onCreateView.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            // A transparent window lets the theme's rounded top corners show instead of a
            // rectangular fill.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { expandBottomSheet(dialog, it) }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        args = ContractNavigator.fromBundle(requireArguments())

        contractViewModel = ViewModelProvider(requireActivity())[ContractViewModel::class.java]

        // setStyle only takes effect before the dialog is built; onCreate runs before
        // onCreateDialog, so the theme applies.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            StyleIds.BottomSheetDialogThemeTopRounded
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of super is discarded; the inflated binding root is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState)
        setupDialogWindow()
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so a
            // recreated view gets a fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // Every callback passes its values to CalculatorResultArgs in the order it
                    // receives them. payOnClick receives title first, while the others receive
                    // contractId first. The trailing lambda is the screen's last parameter and
                    // builds Payment args.
                    ContractPaymentBottomSheetScreen(
                        viewModel = contractViewModel,
                        guildId = args.guildId,
                        contractId = args.contractId,
                        contractValue = args.contractValue,
                        bottomSheetDismiss = {
                            dismiss()
                        },
                        payOnClick = { title, value, contractId ->
                            NavigationHelper.navigateTo(
                                requireContext(),
                                NavDestinationIds.contractPaymentBottomSheet,
                                CalculatorResultArgs.ViewContract(
                                    title, value, contractId
                                )
                            )
                        },
                        walletOnClick = { contractId, title, amount ->
                            NavigationHelper.navigateTo(
                                requireContext(),
                                NavDestinationIds.contractPaymentBottomSheet,
                                CalculatorResultArgs.Wallet(contractId, title, amount)
                            )
                        },
                        installmentOnClick = { contractId, title, amount, installmentCount ->
                            NavigationHelper.navigateTo(
                                requireContext(),
                                NavDestinationIds.contractPaymentBottomSheet,
                                CalculatorResultArgs.Installment(
                                    contractId, title, amount, installmentCount
                                )
                            )
                        },
                        cardOnClick = { contractId, title, amount ->
                            NavigationHelper.navigateTo(
                                requireContext(),
                                NavDestinationIds.contractPaymentBottomSheet,
                                CalculatorResultArgs.Card(contractId, title, amount)
                            )
                        }
                    ) { contractId, title, contractValue ->
                        NavigationHelper.navigateTo(
                            requireContext(),
                            NavDestinationIds.contractPaymentBottomSheet,
                            CalculatorResultArgs.Payment(contractId, title, contractValue)
                        )
                    }
                }
            }
        }

        // The root returned here becomes the dialog's content view.
        return binding.root
    }


}
