/*
 * Hosts a Compose two-step verification screen inside a bottom sheet that opens fully expanded.
 * onCreate reads the navigation arguments and obtains the view models before any view exists.
 * Three of them are scoped to the activity, so the screen shares their state with other screens in
 * that activity, while the SMS handler is scoped to this fragment alone. onCreateView passes
 * these, plus callbacks to toggle cancelability and to dismiss, into the screen. onCreateDialog
 * expands the sheet each time the dialog is shown.
 */
package com.evridor.wepod.view.fragments.smarttransfer.contact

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
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.smarttransfer.contact.SmartTransferContactTwoStepVerificationBottomSheetScreen
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import material.IdResources

@AndroidEntryPoint
class SmartTransferContactVerificationBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var args: SmartTransferContactVerificationBottomSheetDialogArgs

    private lateinit var smartTransferViewModel: SmartTransferViewModel

    private lateinit var readOtp: ReadOtpFromChatViewModel

    private lateinit var appViewModel: AppViewModel

    private lateinit var smsHandlerViewModel: SmsHandlerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog runs, or the dialog is built without
        // the rounded bottom sheet theme.
        setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)
        // requireArguments throws if the fragment was opened without an arguments bundle, so
        // navigation must always supply the transfer request and response.
        args = SmartTransferContactVerificationBottomSheetDialogArgs.fromBundle(requireArguments())
        smartTransferViewModel = ViewModelProvider(requireActivity())[SmartTransferViewModel::class.java]
        readOtp = ViewModelProvider(requireActivity())[ReadOtpFromChatViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        // Unlike the others, this view model is owned by the fragment, so it is created anew for
        // each sheet and cleared when the fragment is destroyed.
        smsHandlerViewModel = ViewModelProvider(this)[SmsHandlerViewModel::class.java]
        smsHandlerViewModel.attach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is discarded; the returned view comes from the data binding below.
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.fragment_empty_compose, container, false
        )
        binding.composeView.apply {
            // Ties disposal of the composition to the fragment view's lifecycle, so the screen is
            // torn down when the view is destroyed rather than when the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AppTheme {
                    SmartTransferContactTwoStepVerificationBottomSheetScreen(
                        viewModel = readOtp,
                        smartTransferViewModel = smartTransferViewModel,
                        transferResponse = args.transferResponse,
                        transferRequest = args.transferRequest,
                        setCancelable = { setCancelable(it) },
                        smsHandlerViewModel = smsHandlerViewModel,
                        closeBottomSheet = {
                            dismiss()
                        },
                        appViewModel = appViewModel,
                    )
                }
            }
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog by default.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Expansion waits for the show callback, when the sheet container is attached to the
        // dialog.
        dialog.setOnShowListener { dialogInterface ->
            expandBottomSheet(dialog, dialogInterface)
        }
        return dialog
    }

    private fun expandBottomSheet(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
        // If the material container is not found, the sheet is left in its default state.
        val bottomSheet = dialog.findViewById<FrameLayout>(IdResources.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            // With skipCollapsed set, dragging down from expanded hides the sheet directly instead
            // of stopping at the peek height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
