/*
 * Shows a Compose two-step verification screen for a transfer inside a bottom sheet dialog that
 * opens fully expanded. onCreate reads the navigation arguments and gets the view models: three
 * are scoped to the activity, so their state is shared with other screens, and the SMS handler is
 * scoped to this fragment and initialized with it. onCreateView passes these, the arguments and a
 * pending transfer response built from the shared transfer UI state to the composable. The
 * composable can change cancelability and close the sheet through callbacks. onCreate must run
 * first, since onCreateView reads its lateinit fields.
 */
package com.evridor.wepod.view.fragments.smarttransfer.pol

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
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleResources
import com.evridor.wepod.data.model.response.PolTransferResponse
import com.evridor.wepod.presentation.screens.smarttransfer.pol.SmartTransferPolTwoStepVerificationBottomSheet
import com.evridor.wepod.presentation.screens.smarttransfer.pol.enum_.PolTransactionInquiryStatus
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppUtils
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import g7.FragmentEmptyComposeBinding

class SmartTransferPolTwoStepVerificationBottomSheetFragment : BottomSheetBaseFragment() {

    private lateinit var args: SmartTransferPolArgs
    private lateinit var smartTransferViewModel: SmartTransferViewModel
    private lateinit var readOtpFromChatViewModel: ReadOtpFromChatViewModel
    private lateinit var smsHandlerViewModel: SmsHandlerViewModel
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, because onCreateDialog builds the
        // dialog with this theme.
        setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)
        // requireArguments throws if the fragment was created without an argument bundle.
        args = SmartTransferPolArgs.fromBundle(requireArguments())
        smartTransferViewModel = ViewModelProvider(requireActivity())[SmartTransferViewModel::class.java]
        readOtpFromChatViewModel = ViewModelProvider(requireActivity())[ReadOtpFromChatViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java] // ✅ Shared AppViewModel
        // Unlike the three above, this provider is scoped to the fragment, so each instance of
        // this fragment has its own SMS handler.
        smsHandlerViewModel = ViewModelProvider(this)[SmsHandlerViewModel::class.java]
        smsHandlerViewModel.initialize(this@SmartTransferPolTwoStepVerificationBottomSheetFragment)
    }

    /**
     * Builds the pending PolTransferResponse passed to the verification sheet
     */
    private fun buildPolTransferResponse(): PolTransferResponse {
        // Reads one snapshot of the UI state, not a stream, so the response holds the values
        // current at the time of the call.
        val uiState = smartTransferViewModel.uiState.value
        val reasonResponse = uiState.reasonResponse()
        // The status starts as the UNSPECIFIED value, and the amount is null when the request
        // amount is null. For example, a request amount of 1500 becomes 1500.0.
        val response = com.evridor.wepod.data.model.response.PolTransferResponse(
            transactionId = args.transferResponse().transactionId,
            transactionStatus = PolTransactionInquiryStatus.UNSPECIFIED.value,
            sourceName = getString(StringRes.wepodWallet),
            destIban = args.transferResponse().destIBan,
            destName = args.transferResponse().destName,
            amount = args.transferRequest().amount?.toDouble(),
            categoryLabel = AppUtils.categoryLabel(),
            sourceIban = uiState.sourceIBan(),
            description = uiState.reasonDescription(),
            categoryName = reasonResponse?.title
        )

        return response
    }

    private fun expandBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
        // Looks up the Material bottom sheet container by its library id. If it is not found, the
        // sheet keeps its default state.
        val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            // With skipCollapsed set, dragging down hides the sheet instead of stopping at the
            // collapsed peek height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expanding on show runs after the dialog's views exist, so the container lookup above can
        // find the sheet.
        dialog.setOnShowListener { di -> expandBottomSheet(dialog, di) }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base view is not used; this method returns its own inflated layout.
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater, LayoutResources.fragment_empty_compose, container, false
            )
        // Disposes the composition when the fragment's view tree lifecycle is destroyed, not when
        // the Compose view is merely detached.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        binding.composeView.setContent {
            WepodTheme {
                // buildPolTransferResponse runs inside composition, so it is evaluated again
                // whenever this content recomposes.
                SmartTransferPolTwoStepVerificationBottomSheet(
                    smartTransferViewModel = smartTransferViewModel,
                    readOtpFromChatViewModel = readOtpFromChatViewModel,
                    savedTransferResponse = args.transferResponse(),
                    transferRequest = args.transferRequest(),
                    smsHandlerViewModel = smsHandlerViewModel,
                    onCancelableChange = { cancelable ->
                        setCancelable(cancelable)
                    },
                    onDismissRequest = {
                        dismiss()
                    },
                    pendingTransferResponse = buildPolTransferResponse(),
                    appViewModel = appViewModel
                )
            }
        }
        return binding.root
    }
}
