/*
 * Shows a bottom sheet dialog whose body is a Compose screen given the text argument and an SMS
 * handler view model. onCreate sets the theme, reads the navigation arguments, then creates and
 * attaches the view model. onCreateDialog builds the dialog and defers expansion to its show
 * event. onCreateView then configures the dialog window and inflates a layout holding one compose
 * view. Both fields are filled in onCreate and read later inside the composition, so that order
 * must hold.
 */
package com.evridor.wepod.view.fragments.digitalaccount.flows.activation.digital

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
import com.evridor.wepod.presentation.screens.digitalaccount.flows.activation.digital.DigitalCardActivationOtpBottomSheetScreen
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import resources.IdResources

@AndroidEntryPoint
class DigitalCardActivationOtpBottomSheet : BottomSheetDialogFragment() {

    private lateinit var smsHandlerViewModel: SmsHandlerViewModel
    lateinit var args: DigitalCardActivationOtpBottomSheetArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate ahead of onCreateDialog.
        setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)
        // requireArguments throws IllegalStateException if the fragment was opened without an
        // arguments bundle.
        args = DigitalCardActivationOtpBottomSheetArgs.fromBundle(requireArguments())
        // Scoped to this fragment, so the same instance comes back after a configuration change
        // and is cleared only when the fragment is finally destroyed, while attach runs again on
        // every recreation.
        smsHandlerViewModel = ViewModelProvider(this)[SmsHandlerViewModel::class.java]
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
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach, so the screen is torn down together with the view.
            this.cvEmptyComposable.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            this.cvEmptyComposable.setContent {
                AppTheme {
                    DigitalCardActivationOtpBottomSheetScreen(
                        text = args.text,
                        viewModel = smsHandlerViewModel
                    )
                }
            }
        }.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container exists only once the dialog is shown, so expansion waits for the
        // show event.
        dialog.setOnShowListener { expandBottomSheet(dialog) }
        return dialog
    }

    private fun configureDialogWindow() {
        isCancelable = true
        // Window features are accepted only before the window's content is set, and this runs
        // before the fragment's view is added to the dialog.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    // Shows the sheet fully expanded and skips the collapsed state.
    private fun expandBottomSheet(dialog: BottomSheetDialog) {
        // If no container with this id is found, nothing changes and the sheet keeps its default
        // behavior.
        dialog.findViewById<FrameLayout>(IdResources.design_bottom_sheet)
            ?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).apply {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
    }
}
