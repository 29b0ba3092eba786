/*
 * Hosts the Compose screen that confirms a POL smart transfer and turns its two outcomes into
 * navigation. onCreate must run before onCreateView, because the composable reads the arguments
 * and the lateinit view models set there. Three view models are shared with the activity, while
 * the SMS handler belongs to this fragment. The shared transfer and OTP-reading state is reset in
 * onDestroy unless the activity is only being recreated for a configuration change.
 */
package com.evridor.wepod.view.fragments.smarttransfer.pol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.data.model.response.PolTransferResponse
import com.evridor.wepod.presentation.screens.smarttransfer.pol.SmartTransferPolConfirmScreen
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import k7.FragmentEmptyComposeBinding

class SmartTransferPolConfirmFragment : WepodBaseFragment() {

    /**
     * Parsed once in onCreate from the fragment's arguments bundle; requireArguments throws if the
     * fragment was created without one.
     */
    private lateinit var args: SmartTransferPolConfirmArgs
    private lateinit var smartTransferViewModel: SmartTransferViewModel
    private lateinit var readOtpFromChatViewModel: ReadOtpFromChatViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var smsHandlerViewModel: SmsHandlerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = SmartTransferPolConfirmArgs.fromBundle(requireArguments())
        // Scoping these three view models to the activity lets them, and their state, outlive this
        // fragment and be shared with other fragments of the same activity.
        smartTransferViewModel = ViewModelProvider(requireActivity())[SmartTransferViewModel::class.java]
        readOtpFromChatViewModel = ViewModelProvider(requireActivity())[ReadOtpFromChatViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]

        // Scoped to this fragment, so each fragment instance gets its own and it is cleared when
        // the fragment is destroyed; it receives this fragment right after creation.
        smsHandlerViewModel = ViewModelProvider(this)[SmsHandlerViewModel::class.java]
        smsHandlerViewModel.attachFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view is detached, so it lives exactly as long as the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                WepodTheme {
                    // requestId is handed over as replyNumber, and a null note is replaced with an
                    // empty string before it reaches the screen.
                    SmartTransferPolConfirmScreen(
                        smsHandlerViewModel = smsHandlerViewModel,
                        viewModel = smartTransferViewModel,
                        ssoViewModel = appViewModel,
                        readOtpFromChatViewModel = readOtpFromChatViewModel,
                        isSheba = args.isSheba,
                        sourceCard = args.sourceCard,
                        amount = args.amount,
                        replyNumber = args.requestId,
                        destinationText = args.destination,
                        note = args.note ?: "",
                        transferType = args.transferType,
                        description = args.description,
                        trackingCode = args.trackingCode,
                        onSubmitSuccess = { navigateToReceiptScreen(it) },
                        onWrongOtp = { navigateToReasonFragment() }
                    )
                }
            }
        }

        return binding.root
    }

    private fun navigateToReasonFragment() {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferPolConfirmFragment,
            SmartTransferPolDirections.reasonAction()
        )
    }

    /**
     * Carries the same requestId the screen was given, together with the response from the
     * successful submit, into the receipt destination.
     */
    private fun navigateToReceiptScreen(response: PolTransferResponse) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferPolConfirmFragment,
            SmartTransferPolDirections.receiptAction(
                requestId = args.requestId,
                response = response
            )
        )
    }

    override fun onDestroy() {
        activity?.let {
            // On a rotation or other configuration change the activity-scoped view models survive
            // and the recreated fragment reuses their state, so the screen state is cleared and
            // OTP listening is stopped only when the fragment is leaving for good.
            if (!it.isChangingConfigurations) {
                smartTransferViewModel.clearScreenState()
                readOtpFromChatViewModel.stopListening()
            }
        }

        super.onDestroy()
    }
}
