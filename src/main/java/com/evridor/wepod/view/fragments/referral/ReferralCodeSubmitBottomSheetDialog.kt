/*
 * Shows the referral code submission screen inside a bottom sheet dialog that opens fully expanded
 * and cannot be cancelled. onCreate picks a top-rounded sheet theme, onCreateDialog attaches a
 * show listener, and onCreateView inflates a layout holding a Compose view that renders the themed
 * screen. Expansion is requested twice, once in onViewCreated and again from the show listener,
 * which also turns off the collapsed state. newInstance creates an instance without arguments.
 */
package com.evridor.wepod.view.fragments.referral

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.presentation.screens.referral.ReferralCodeSubmitBottomSheetScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.FragmentEmptyComposeBinding

class ReferralCodeSubmitBottomSheetDialog : BaseBottomSheetFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the dialog or its sheet frame is absent, the !! throws and the empty catch ignores
        // it, leaving the sheet's state unchanged.
        try {
            val behavior =
                BottomSheetBehavior.from(
                    dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
                )
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (ex: Exception) {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog, and any other dialog type
        // throws ClassCastException here.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheetDialog.setOnShowListener { dialog ->
            expandBottomSheet(bottomSheetDialog, dialog)
        }
        return bottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before the dialog is created, since DialogFragment reads its style when it
        // builds the dialog.
        setStyle(
            DialogFragment.STYLE_NORMAL, StyleIds.BottomSheetDialogThemeTopRounded
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater, LayoutIds.fragment_empty_compose, container, false
        )

        // Keeps the composition alive across detaches and disposes it only when the view tree's
        // lifecycle owner is destroyed.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            WepodTheme {
                ReferralCodeSubmitBottomSheetScreen(onClose = this::S1)
            }
        }
        // Back presses and taps outside the sheet no longer dismiss it.
        isCancelable = false
        return binding.root
    }


    companion object {
        fun newInstance() = ReferralCodeSubmitBottomSheetDialog()

        // Once shown, opens the sheet fully and skips its collapsed state.
        private fun expandBottomSheet(
            bottomSheetDialog: BottomSheetDialog,
            dialog: DialogInterface
        ) {
            val d = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            // When the lookup returns null, expansion is skipped silently.
            d?.let {
                val behaviour = BottomSheetBehavior.from(it)
                behaviour.skipCollapsed = true
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

}
