/*
 * Shows a contract notification as a bottom sheet dialog that hosts a Compose screen and is kept
 * fully expanded. newInstance puts the contract ID into the arguments. onCreate sets the rounded
 * dialog theme before onCreateDialog builds the dialog, and that dialog gets a show listener that
 * expands the sheet. onCreateView mounts the screen with the stored ID and a callback that
 * dismisses the sheet. onViewCreated turns off cancelling and sets the expanded state before the
 * dialog is shown.
 */
package com.evridor.wepod.view.fragments.contracts.general.notification

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.presentation.screens.contracts.notification.ContractNotificationDigitalCommissionExpiredBottomSheetScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.R
import k7.FragmentEmptyComposeBinding

class ContractNotificationDigitalCommissionExpiredBottomSheet : BaseBottomSheetFragment() {

    companion object Factory {
        fun newInstance(contractId: Long?): ContractNotificationDigitalCommissionExpiredBottomSheet {
            return ContractNotificationDigitalCommissionExpiredBottomSheet().apply {
                arguments = Bundle().apply {
                    // A null ID is stored as 0, so the screen then receives 0. The key must match
                    // the one read back in onCreateView.
                    putLong("CONTRACT_ID", contractId ?: 0)
                }
            }
        }
    }

    private fun expandBottomSheet(
        bottomSheetDialog: BottomSheetDialog,
        @Suppress("UNUSED_PARAMETER") dialog: DialogInterface
    ) {
        // If the dialog has no Material sheet container, nothing changes. skipCollapsed makes a
        // downward drag from expanded go to hidden instead of stopping at the collapsed height.
        bottomSheetDialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)?.let {
            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(it)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelling off, back presses and outside taps leave the sheet open, so the screen's
        // dismiss callback is the way to close it.
        isCancelable = false
        val bottomSheet = dialog
            ?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> =
            BottomSheetBehavior.from(bottomSheet!!)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener { dialog ->
            expandBottomSheet(bottomSheetDialog, dialog)

        }
        return bottomSheetDialog

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, or the rounded theme is
        // not applied.
        setStyle(
            STYLE_NORMAL,
            StyleIds.BottomSheetDialogThemeTopRounded
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            )
        with(binding.composeView) {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // view being detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    ContractNotificationDigitalCommissionExpiredBottomSheetScreen(
                        requireArguments().getLong("CONTRACT_ID")
                    ) {
                        // dismiss() is the only close path, since the sheet is not cancelable.
                        dismiss()
                    }
                }
            }
        }
        return binding.root
    }
}
