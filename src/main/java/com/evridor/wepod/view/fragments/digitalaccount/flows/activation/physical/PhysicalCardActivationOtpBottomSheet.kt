/*
 * Shows a bottom sheet dialog whose Compose body receives a code, an enabled flag, a count and an
 * SMS handler view model. onCreate sets the theme, reads the navigation arguments into args, and
 * gets a fragment-scoped view model that it attaches to this fragment. onCreateView configures the
 * dialog window and hosts the screen in a single compose view. onCreateDialog arranges for the
 * sheet to open fully expanded once shown. All three argument values are passed to the screen
 * unchanged.
 */
package com.evridor.wepod.view.fragments.digitalaccount.flows.activation.physical

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.digitalaccount.flows.activation.physical.PhysicalCardActivationOtpBottomSheetScreen
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import resources.IdResources

@AndroidEntryPoint
class PhysicalCardActivationOtpBottomSheet : BottomSheetDialogFragment() {
    private lateinit var smsHandlerViewModel: SmsHandlerViewModel
    /**
     * Filled once in onCreate, so reading it from the composition is only valid after that call.
     */
    lateinit var args: PhysicalCardActivationOtpBottomSheetArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)
        // Throws IllegalStateException if no arguments bundle was supplied when the sheet was
        // opened.
        args = PhysicalCardActivationOtpBottomSheetArgs.fromBundle(requireArguments())
        smsHandlerViewModel = ViewModelProvider(this)[SmsHandlerViewModel::class.java]
        // attach receives the fragment itself, and it runs again whenever the fragment is
        // recreated, even though the view model instance is kept.
        smsHandlerViewModel.attach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureDialogWindow()

        return DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutResources.fragment_empty_compose,
            container,
            false
        ).apply {
            // Disposal follows the fragment's view lifecycle, so the composition ends when the
            // view is destroyed, not when it detaches from the window.
            this.cvEmptyComposable.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            this.cvEmptyComposable.setContent {
                AppTheme {
                    PhysicalCardActivationOtpBottomSheetScreen(
                        code = args.code,
                        isEnabled = args.isEnabled,
                        count = args.count,
                        viewModel = smsHandlerViewModel
                    )
                }
            }
        }.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs after the dialog is shown, when the container that expandBottomSheet
        // looks up exists.
        dialog.setOnShowListener { expandBottomSheet(dialog) }
        return dialog
    }

    private fun configureDialogWindow() {
        isCancelable = true
        // requestFeature is only accepted before the window's content is set, and here the
        // fragment's view has not yet been added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    // Shows the sheet fully expanded and skips the collapsed state.
    private fun expandBottomSheet(dialog: BottomSheetDialog) {
        dialog.findViewById<FrameLayout>(IdResources.design_bottom_sheet)
            ?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).apply {
                    // With skipCollapsed set, a hideable sheet dragged down from expanded goes
                    // straight to hidden without stopping at the peek height.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
    }
}
