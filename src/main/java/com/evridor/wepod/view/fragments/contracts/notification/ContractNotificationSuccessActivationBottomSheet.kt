/*
 * Shows a Compose screen in a bottom sheet dialog that can't be cancelled, reporting a successful
 * contract activation with the current and next amounts. newInstance packs both amounts into the
 * arguments. The Compose content reads them back and hands SuccessActivationBottomSheetContent a
 * callback that dismisses the sheet. The sheet is forced to its expanded state in two places: in
 * onViewCreated, and in the show listener set in onCreateDialog. Both find the Material
 * design_bottom_sheet container and set the state of its BottomSheetBehavior.
 */
package com.evridor.wepod.view.fragments.contracts.notification

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.ui.screens.contracts.notification.SuccessActivationBottomSheetContent
import com.evridor.wepod.ui.theme.AppTheme
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import res.LayoutRes
import res.AppResourceStyles

class ContractNotificationSuccessActivationBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            contractAmount: Double?,
            contractNextAmount: Double?
        ): ContractNotificationSuccessActivationBottomSheet {
            return ContractNotificationSuccessActivationBottomSheet().apply {
                arguments = Bundle().apply {
                    // A null amount is stored as 0.0, so the content can't tell a missing amount
                    // from zero. For example, newInstance(null, 250.0) shows 0.0 and 250.0.
                    putDouble("CONTRACT_AMOUNT", contractAmount ?: 0.0)
                    putDouble("CONTRACT_NEXT_AMOUNT", contractNextAmount ?: 0.0)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. The
        // listener runs expandBottomSheet each time the dialog is shown.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            this.setOnShowListener { dialogInterface ->
                expandBottomSheet(this, dialogInterface)
            }
        }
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

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_empty_compose,
            container,
            false
        )

        // Disposes the composition when the fragment's view lifecycle is destroyed, tying it to
        // the view that the binding inflated.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        binding.composeView.setContent {
            AppTheme {
                val contractAmount = requireArguments().getDouble("CONTRACT_AMOUNT")
                val contractNextAmount = requireArguments().getDouble("CONTRACT_NEXT_AMOUNT")

                // remember, keyed on the fragment, keeps the same dismiss lambda across
                // recompositions instead of passing a new one each time.
                SuccessActivationBottomSheetContent(
                    contractAmount,
                    contractNextAmount,
                    remember(this) { { dismiss() } }
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps are ignored, so the dismiss callback from the content is
        // the way out.
        isCancelable = false

        // The !! throws if there is no dialog or it lacks the design_bottom_sheet view, unlike
        // expandBottomSheet, which skips a missing view.
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!

        val bottomSheetBehavior =
            BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun expandBottomSheet(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
        val bottomSheet = dialog
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)

        // A null container leaves the sheet unchanged instead of throwing.
        if (bottomSheet != null) {
            val mBehavior = BottomSheetBehavior.from(bottomSheet)
            mBehavior.Q0(true)
            mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

}
