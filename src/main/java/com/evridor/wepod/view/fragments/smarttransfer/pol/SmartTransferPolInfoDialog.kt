/*
 * Shows a bottom sheet whose content is a Compose screen, fed by navigation arguments and by view
 * models taken from the host activity. onCreate reads the arguments and obtains the view models
 * before onCreateView builds the screen, and the screen reads both. onCreateDialog then makes the
 * sheet open fully expanded when the dialog is shown.
 */
package com.evridor.wepod.view.fragments.smarttransfer.pol

import android.app.Dialog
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
import com.evridor.wepod.data.model.response.PolTransferResponse
import com.evridor.wepod.presentation.screens.smarttransfer.pol.smartTransferPolInfoBottomSheetScreen
import com.evridor.wepod.presentation.screens.smarttransfer.pol.enum_.PolTransactionInquiryStatus
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppUtils
import com.evridor.wepod.presentation.util.AppViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SmartTransferPolInfoDialog : BaseBottomSheetDialogFragment() {
    /**
     * Each lateinit field is assigned in onCreate, which runs before onCreateView and the Compose
     * content that read them.
     */
    private lateinit var args: SmartTransferPolInfoArgs
    private lateinit var smartTransferViewModel: SmartTransferViewModel
    private lateinit var readOtpFromChatViewModel: ReadOtpFromChatViewModel
    private lateinit var appViewModel: AppViewModel

    // Built on each call from the current arguments and view model state
    private fun transferResponse() = PolTransferResponse(
        args.transactionId,
        PolTransactionInquiryStatus.UNSPECIFIED.value,
        null,
        null,
        null,
        getString(R.string.wepodWallet),
        null,
        args.description,
        args.destinationName,
        args.amount,
        AppUtils.getDeviceId(),
        (smartTransferViewModel.uiState.value as SmartTransferViewModel.UiState).referenceId(),
        (smartTransferViewModel.uiState.value as SmartTransferViewModel.UiState).trackingCode(),
        null,
        null,
        null,
        (smartTransferViewModel.uiState.value as SmartTransferViewModel.UiState).reasonResponse()?.title,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, because the
        // dialog takes its theme when it is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = SmartTransferPolInfoArgs.fromBundle(
            requireArguments()
        )


        // Scoped to the activity, so these instances are shared with other fragments in the same
        // activity and outlive this dialog.
        smartTransferViewModel = ViewModelProvider(requireActivity())[SmartTransferViewModel::class.java]
        readOtpFromChatViewModel = ViewModelProvider(requireActivity())[ReadOtpFromChatViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The value from super is discarded; the inflated binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_empty_compose,
                container,
                false
            )

        binding.composeView.apply {
            // The composition is disposed only when the view tree's lifecycle is destroyed, not
            // when the view is merely detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // transferResponse() is rebuilt whenever this content recomposes, so it picks
                    // up the current uiState. A null description is passed as an empty string.
                    smartTransferPolInfoBottomSheetScreen(
                        viewModel = smartTransferViewModel,
                        appViewModel = appViewModel,
                        transferResponse = transferResponse(),
                        description = args.description ?: "",
                        amount = args.amount,
                        isShowInfo = args.showInfo,
                        onDissmissRequest = { q2(it) },
                        transactionSubmitted = { f2() },
                        transactionID = args.transactionId,
                        readOtpFromChatViewModel = readOtpFromChatViewModel,
                    )
                }
            }
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the superclass does not return a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up only once the dialog is shown. If it is not found, the
        // behavior is left unchanged.
        dialog.setOnShowListener { di ->
            val bottomSheet : FrameLayout? =  dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {sheet ->
                BottomSheetBehavior.from(sheet).apply {
                    // With skipCollapsed set, dismissing by dragging goes straight from expanded
                    // to hidden with no collapsed stop.
                    skipCollapsed=true
                    state= BottomSheetBehavior.STATE_EXPANDED
                }
            }

        }

        return dialog
    }
}
