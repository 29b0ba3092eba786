/*
 * Shows a bottom sheet dialog whose Compose body displays the delivery code from the navigation
 * arguments. The arguments are read once in onCreate and kept in args. The composition reads args
 * after onCreateView has configured the dialog window and inflated a layout with a single compose
 * view. onCreateDialog hooks the show event so the sheet opens fully expanded. No view model is
 * involved, so the screen receives only the code.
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
import androidx.compose.ui.platform.ViewCompositionStrategy
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.digitalaccount.flows.activation.physical.PhysicalCardActivationDeliveryCodeBottomSheetScreen
import com.evridor.wepod.presentation.theme.AppTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import resources.IdResources

@AndroidEntryPoint
class PhysicalCardActivationDeliveryCodeBottomSheet : BottomSheetDialogFragment() {
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var args: PhysicalCardActivationDeliveryCodeBottomSheetArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede onCreateDialog, or the rounded bottom sheet theme is not applied to the
        // dialog.
        setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)
        args = PhysicalCardActivationDeliveryCodeBottomSheetArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Its result is ignored, and the view returned below is the one the dialog hosts.
        super.onCreateView(inflater, container, savedInstanceState)
        configureDialogWindow()

        // attachToParent is false because the dialog fragment adds the returned root to the dialog
        // itself.
        return DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutResources.fragment_empty_compose,
            container,
            false
        ).apply {
            this.cvEmptyComposable.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            this.cvEmptyComposable.setContent {
                AppTheme {
                    PhysicalCardActivationDeliveryCodeBottomSheetScreen(
                        deliveryCode = args.deliveryCode
                    )
                }
            }
        }.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expanding here rather than in onCreateDialog matters, because the sheet container is
        // only present once the dialog is showing.
        dialog.setOnShowListener { expandBottomSheet(dialog) }
        return dialog
    }

    private fun configureDialogWindow() {
        // Lets back presses and outside touches dismiss the sheet.
        isCancelable = true
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background keeps the window from drawing its own fill behind the
        // themed sheet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    // Shows the sheet fully expanded and skips the collapsed state.
    private fun expandBottomSheet(dialog: BottomSheetDialog) {
        dialog.findViewById<FrameLayout>(IdResources.design_bottom_sheet)
            ?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).apply {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
    }
}
