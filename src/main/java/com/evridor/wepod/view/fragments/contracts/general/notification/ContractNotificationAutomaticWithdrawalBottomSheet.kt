/*
 * Shows a non-cancelable bottom sheet about an automatic withdrawal, with a Compose screen fed a
 * withdrawal date and an action type from the fragment arguments. newInstance packs these values
 * into the arguments bundle, and onCreate applies a rounded-top sheet style. The sheet is forced
 * to the expanded state in onViewCreated and then again from the show listener set in
 * onCreateDialog. Because cancel is turned off, the screen's dismiss callback is the only way to
 * close it.
 */
package com.evridor.wepod.view.fragments.contracts.general.notification

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.notification.ContractNotificationAutomaticWithdrawBottomSheetScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.FragmentEmptyComposeBinding

class ContractNotificationAutomaticWithdrawalBottomSheet :
    BottomSheetDialogFragment() {

    companion object {
        private const val DATE_AUTO_DEBIT_WITHDRAWAL = "DATE_AUTO_DEBIT_WITHDRAWAL"
        private const val EXTEND_DAYS = "EXTEND_DAYS"
        private const val EXTEND_TYPE = "EXTEND_TYPE"
        fun newInstance(
            dateAutoDebitWithdrawal: String?,
            extendDays: Int?,
            extendType: Int?
        ): ContractNotificationAutomaticWithdrawalBottomSheet {
            val fragment = ContractNotificationAutomaticWithdrawalBottomSheet()
            val args = Bundle()
            // A null date is stored as null, and getString later returns null, which goes to the
            // screen unchanged.
            args.putString(DATE_AUTO_DEBIT_WITHDRAWAL, dateAutoDebitWithdrawal)
            // Null counts become 0, so a missing value and an explicit 0 look the same to readers;
            // getInt also defaults to 0 for an absent key.
            args.putInt(EXTEND_DAYS, extendDays ?: 0)
            args.putInt(EXTEND_TYPE, extendType ?: 0)
            fragment.arguments = args
            return fragment
        }
    }

    private fun expandSheet(dialog: BottomSheetDialog, di: DialogInterface) {
        // This finds the Material sheet container; if it is absent, the let block is skipped and
        // nothing changes.
        val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it).apply {
                X0(true)
                Y0(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps no longer dismiss the sheet.
        isCancelable = false

        // The cast to a non-null FrameLayout throws if the dialog or its sheet view is null, so
        // this relies on the dialog already existing when the view is created.
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog by default.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The show listener fires once the dialog is on screen and expands the sheet again after
        // layout.
        dialog.setOnShowListener { di -> expandSheet(dialog, di) }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which is why it is done in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    ContractNotificationAutomaticWithdrawBottomSheetScreen(
                        { dismiss() },
                        dateAutoDebitWithdrawal = requireArguments().getString(
                            DATE_AUTO_DEBIT_WITHDRAWAL
                        ),
                        actionType = requireArguments().getInt(EXTEND_TYPE)
                    )
                }
            }
        }
        return binding.root
    }
}
