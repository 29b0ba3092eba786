/*
 * Shows a Paya smart-transfer two-step verification screen, written in Compose, inside a bottom
 * sheet dialog. `onCreate` reads the transfer request and response from the fragment arguments and
 * gets the view models the screen needs. `onCreateView` hands all of them to the screen and routes
 * the screen's cancelable and dismiss callbacks to the inherited `q2` and `f2`. `onCreateDialog`
 * adds a show listener that opens the sheet at full height. The `lateinit` fields are read during
 * composition, so `onCreate` must have run first.
 */
package com.evridor.wepod.view.fragments.smarttransfer.paya

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.R
import com.evridor.wepod.data.model.CashWithDrawalRequestModel
import com.evridor.wepod.data.model.CashWithdrawalResponseModel
import com.evridor.wepod.presentation.screens.smarttransfer.paya.SmartTransferPayaTwoStepVerificationBottomSheetScreen
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SmartTransferPayaVerificationBottomSheetDialog : BaseSmartTransferPayaVerificationBottomSheetDialog() {

    private lateinit var args: SmartTransferPayaVerificationArgs
    private lateinit var smartTransferViewModel: SmartTransferViewModel
    private lateinit var appViewModel: AppViewModel

    private lateinit var readOtpFromChatViewModel: ReadOtpFromChatViewModel

    /**
     * Both are set from the arguments in `onCreate`; reading them earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var transferInfo: CashWithDrawalRequestModel
    private lateinit var transferResponse: CashWithdrawalResponseModel
    private lateinit var smsHandlerViewModel: SmsHandlerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before `onCreateDialog` builds the dialog, because the style is applied
        // only when the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)

        // `requireArguments` throws `IllegalStateException` if the fragment was added without an
        // arguments bundle.
        args = SmartTransferPayaVerificationArgs.fromBundle(requireArguments())
        // These view models are scoped to the activity, so other fragments of the same activity
        // get the same instances and their state outlives this dialog.
        smartTransferViewModel = ViewModelProvider(requireActivity())[SmartTransferViewModel::class.java]
        readOtpFromChatViewModel = ViewModelProvider(requireActivity())[ReadOtpFromChatViewModel::class.java]

        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        // This one is scoped to the dialog itself and is cleared when the dialog is destroyed.
        smsHandlerViewModel = ViewModelProvider(this)[SmsHandlerViewModel::class.java]

        smsHandlerViewModel.attachFragment(this)

        transferInfo = args.transferInfo
        transferResponse = args.transferResponse
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_empty_compose, container, false
        )
        // The composition is disposed when the view's lifecycle owner is destroyed, so it follows
        // the fragment's view lifecycle rather than window detachment.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            WepodTheme {
                SmartTransferPayaTwoStepVerificationBottomSheetScreen(
                    readOtpFromChatViewModel = readOtpFromChatViewModel,
                    smartTransferViewModel = smartTransferViewModel,
                    cashWithdrawalResponseModel = transferResponse,
                    cashWithDrawalInfo = transferInfo,
                    smsHandlerViewModel = smsHandlerViewModel,
                    onCancelableChanged = { isCancelable ->
                        q2(isCancelable)
                    },
                    onDismiss = {
                        f2()
                    },
                    appViewModel = appViewModel
                )
            }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the inherited `onCreateDialog` to return a `BottomSheetDialog`; any
        // other type throws `ClassCastException`.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener fires on every show, so the sheet is expanded again each time the dialog is
        // displayed.
        dialog.setOnShowListener { setupRatio(dialog, it) }
        return dialog
    }

    // Expands the sheet fully once the dialog is shown
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog, di: DialogInterface) {
        // `design_bottom_sheet` is the Material container that holds the sheet content; the lookup
        // can return null, so the behavior is touched only when the view exists.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
        if (bottomSheet != null) {
            // `from` throws `IllegalArgumentException` if the view's parent layout has no
            // `BottomSheetBehavior` attached.
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.X0(true)
            // Without this the sheet opens at its peek height instead of fully expanded.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
