/*
 * Shows a Compose bottom sheet with a transfer's contact information inside a dialog fragment.
 * onCreate reads the navigation arguments and takes three view models from the activity's store,
 * so the sheet shares their state with other screens of the same activity. onCreateView passes
 * those models and the request model into the composition. The screen's two callbacks are lambdas
 * that call f2 and q2 on this fragment, and the screen's cancelable value is forwarded as is.
 */
package com.evridor.wepod.view.fragments.smarttransfer.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.smarttransfer.contact.SmartTransferContactInfoBottomSheetScreen
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel

class SmartTransferContactInfoDialog : BaseBottomSheetDialogFragment() {

    private lateinit var args: SmartTransferContactInfoArgs
    private lateinit var smartTransferViewModel: SmartTransferViewModel
    private lateinit var readOtpViewModel: ReadOtpFromChatViewModel
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogThemeTopRounded
        )
        // requireArguments throws when no argument bundle was supplied, so the request model must
        // come in through the generated args.
        args = SmartTransferContactInfoArgs.fromBundle(requireArguments())
        smartTransferViewModel =
            ViewModelProvider(requireActivity())[SmartTransferViewModel::class.java]
        // Because this model is scoped to the activity, OTP state read from chat is kept after the
        // dialog closes.
        readOtpViewModel =
            ViewModelProvider(requireActivity())[ReadOtpFromChatViewModel::class.java]
        appViewModel =
            ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_empty_compose, container, false)
        // Disposal follows the view tree's lifecycle, so the composition ends when this dialog's
        // view is destroyed.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            WepodTheme {
                SmartTransferContactInfoBottomSheetScreen(
                    viewModel = smartTransferViewModel,
                    readOtpFromChatViewModel = readOtpViewModel,
                    requestModel = args.requestModel,
                    showEntryField = { this.f2() },
                    closeSheet = { cancelable -> this.q2(cancelable) },
                    appViewModel = appViewModel
                )
            }
        }
        // This fragment sets no sheet expansion state or outside-touch behaviour of its own.
        return binding.root
    }
}
