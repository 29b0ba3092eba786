/*
 * Shows a success-activation notice for a contract amount as a non-cancelable bottom sheet dialog
 * that hosts a Compose screen. The amount goes through the fragment arguments: newInstance writes
 * it and onCreateView reads it for the screen. onCreate applies the rounded theme and takes a
 * ContractViewModel scoped to the hosting activity. The sheet is expanded in two places:
 * onViewCreated sets the state, and the show listener from onCreateDialog sets it again with
 * skipCollapsed. The screen's callback is the way to dismiss the sheet.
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
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.R
import k7.FragmentEmptyComposeBinding

class ContractNotificationSuccessActivationBottomSheet : ViewModelBottomSheetFragment() {

    companion object Factory {
        fun newInstance(contractAmount: Long?) = ContractNotificationSuccessActivationBottomSheet()
            .apply {
                arguments = Bundle().apply {
                    // A null amount is stored as 0, so the screen shows 0 rather than failing. The
                    // key must match the one read in onCreateView.
                    putLong("CONTRACT_AMOUNT", contractAmount ?: 0)
                }
            }
    }

    /**
     * Set in onCreate, so it is available from onCreateView onward.
     */
    lateinit var viewModel: ContractViewModel

    @Suppress("ComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps no longer close the dialog.
        isCancelable = false
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(
            bottomSheet!!
        )
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun expandBottomSheet(
        bottomSheetDialog: BottomSheetDialog,
        @Suppress("UNUSED_PARAMETER") dialog: DialogInterface
    ) {
        bottomSheetDialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)?.let {
            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(it)
            // Once expanded, dragging down hides the sheet instead of leaving it at the collapsed
            // height. The lookup is null-safe, so a missing container skips this step.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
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
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // is called in onCreate.
        setStyle(
            STYLE_NORMAL,
            StyleIds.BottomSheetDialogThemeTopRounded
        )
        // Uses the activity as owner, so this instance is shared with other fragments of the same
        // activity that request ContractViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(ContractViewModel::class.java)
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
            // Disposes the composition when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // Written fully qualified because this composable has the same simple name as
                    // the fragment class. An unqualified call would resolve to the fragment class
                    // instead.
                    com.evridor.wepod.presentation.screens.contracts.notification.ContractNotificationSuccessActivationBottomSheet(
                        requireArguments().getLong("CONTRACT_AMOUNT")
                    ) {
                        dismiss()
                    }
                }
            }
        }
        return binding.root
    }
}
