/*
 * Hosts the Paya transfer confirmation Compose screen in a fragment and hands it shared view
 * models, the navigation arguments and three navigation callbacks. onCreate must run before
 * onCreateView, because the composition reads the view models and args that onCreate sets. The
 * screen calls back to go to the reason picker, to a receipt built from a server response, or to a
 * receipt built locally from the submitted request. Only when the activity is truly finishing, not
 * rotating, does onDestroy clear the shared transfer data and stop OTP listening.
 */
package com.evridor.wepod.view.fragments.smarttransfer.paya

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.data.model.CashWithDrawalRequestModel
import com.evridor.wepod.data.model.CashWithdrawalResponseModel
import com.evridor.wepod.data.model.response.SmartTransferReasonResponse
import com.evridor.wepod.presentation.screens.smarttransfer.paya.SmartTransferPayaConfirmScreen
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import databinding.FragmentEmptyComposeBinding

class SmartTransferPayaConfirmFragment : SmartTransferPayaConfirmBaseFragment() {

    /**
     * Set in onCreate. Reading it earlier throws, because it is lateinit.
     */
    private lateinit var args: SmartTransferPayaConfirmFragmentArgs

    /**
     * These three are scoped to the activity, so the same instances are shared with other
     * fragments in that activity and survive configuration changes.
     */
    private lateinit var smartTransferViewModel: SmartTransferViewModel
    private lateinit var readOtpFromChatViewModel: ReadOtpFromChatViewModel
    private lateinit var appViewModel: AppViewModel
    /**
     * Unlike the others, this one is scoped to the fragment, so each fragment instance gets its
     * own.
     */
    private lateinit var smsHandlerViewModel: SmsHandlerViewModel

    private fun navigateToReasonFragment() {
        // The current destination id is passed alongside the action. The screen triggers this
        // through navigateReasonFragment.
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferPayaConfirmFragment,
            SmartTransferPayaConfirmDirections.toReasonFragment()
        )
    }

    /**
     * Used when the screen already has a response model. The paymentId comes from args, not from
     * the receipt.
     */
    private fun navigateToReceipt(receipt: CashWithdrawalResponseModel) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferPayaConfirmFragment,
            SmartTransferPayaConfirmDirections.toReceiptFragment(args.paymentId, receipt)
        )
    }

    // Builds the receipt from the submitted request and the chosen reason
    private fun navigateToReceiptLocal(
        status: Int,
        request: CashWithDrawalRequestModel,
        reason: SmartTransferReasonResponse?,
    ) {
        // status is whatever the caller passes, toolCode becomes a String, and reasonTitle stays
        // null when no reason was chosen.
        val receipt = CashWithdrawalResponseModel(
            amount = request.amountInRial,
            status = status,
            toolCode = request.toolCode.toString(),
            toolId = request.toolId,
            destinationName = request.destinationName,
            description = request.description,
            paymentId = request.paymentId,
            reasonTitle = reason?.title,
            sourceDescription = request.sourceDescription,
            typeCode = request.typeCode
        )
        // The route's paymentId comes from args, which can differ from request.paymentId embedded
        // in the receipt.
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferPayaConfirmFragment,
            SmartTransferPayaConfirmDirections.toReceiptFragment(args.paymentId, receipt)
        )
    }

    override fun onDestroy() {
        // A rotation recreates this fragment while the activity-scoped models survive, so
        // resetting then would wipe the in-progress transfer. When activity is null, nothing is
        // reset.
        activity?.takeIf { !it.isChangingConfigurations }?.run {
            smartTransferViewModel.resetData()
            readOtpFromChatViewModel.stopListening()
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        smartTransferViewModel = ViewModelProvider(requireActivity())[SmartTransferViewModel::class.java]
        readOtpFromChatViewModel = ViewModelProvider(requireActivity())[ReadOtpFromChatViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        // attachFragment hands this fragment to the handler right after it is created, before any
        // view exists.
        smsHandlerViewModel = ViewModelProvider(this)[SmsHandlerViewModel::class.java].apply {
            attachFragment(this@SmartTransferPayaConfirmFragment)
        }
        // requireArguments throws if the fragment was created without arguments.
        args = SmartTransferPayaConfirmFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class's returned view is ignored. This method inflates and returns its own
        // layout.
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )

        val view: ComposeView = binding.composeView
        // The composition is disposed when the fragment's view lifecycle is destroyed, not merely
        // when the view is detached, so it survives transient detaches.
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        view.setContent {
            WepodTheme {
                // The method references become the screen's callbacks. They capture this fragment,
                // so they use its current args and context.
                SmartTransferPayaConfirmScreen(
                    smartTransferViewModel = smartTransferViewModel,
                    smsHandlerViewModel = smsHandlerViewModel,
                    appViewModel = appViewModel,
                    readOtpFromChatViewModel = readOtpFromChatViewModel,
                    iban = args.iban,
                    amount = args.amount,
                    paymentId = args.paymentId,
                    sourceDescriptionText = args.sourceDescriptionText,
                    descriptionText = args.descriptionText,
                    srcId = args.srcId,
                    payaType = args.payaType,
                    langId = args.langId,
                    reasonId = args.reasonId,
                    navigateReceiptFragment = ::navigateToReceipt,
                    navigateReceiptLocal = ::navigateToReceiptLocal,
                    navigateReasonFragment = ::navigateToReasonFragment
                )
            }
        }

        return binding.root
    }
}
