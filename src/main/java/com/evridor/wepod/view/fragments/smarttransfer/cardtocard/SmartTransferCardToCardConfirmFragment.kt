/*
 * Hosts the confirmation step of a smart card-to-card transfer as a Compose screen inside a
 * fragment. onCreate reads the navigation arguments and obtains two activity-scoped view models
 * and one fragment-scoped SMS handler. onCreateView then either redirects to the source card list,
 * shows the empty state, or renders the screen. The screen gets the three navigation functions as
 * callbacks to move on to the card list or a receipt. isInitialLoad is kept in the saved state so
 * a recreated fragment does not redirect again, and the shared destination is cleared only when
 * the fragment is finally destroyed.
 */
package com.evridor.wepod.view.fragments.smarttransfer.cardtocard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.StringRes
import com.evridor.wepod.data.model.response.ShaparakTransferResponse
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.SmartTransferCardToCardConfirmScreen
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectDestinationViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.DateFormatUtils
import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import k7.FragmentEmptyComposeBinding
import com.evridor.wepod.view.base.BaseFragment

class SmartTransferCardToCardConfirmFragment : BaseFragment() {

    private lateinit var args: CardToCardConfirmArgs
    /**
     * Taken from the activity's ViewModelProvider, so its selected source card is shared with
     * other screens of the same activity.
     */
    private lateinit var sourceCardViewModel: SelectDestinationViewModel
    private lateinit var smsHandlerViewModel: SmsHandlerViewModel
    private lateinit var appViewModel: AppViewModel
    /**
     * Stays true until the first automatic redirect to the source card list. After that, a missing
     * card leads to the empty state instead.
     */
    private var isInitialLoad = true

    override fun onDestroy() {
        // During a configuration change the activity-scoped view model survives. Clearing it then
        // would lose the selection the recreated fragment needs.
        if (activity?.isChangingConfigurations == false) sourceCardViewModel.clearDestination()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Must use the same key that onCreateView reads back.
        outState.putBoolean("fvk", isInitialLoad)
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = CardToCardConfirmArgs.fromBundle(requireArguments())
        sourceCardViewModel =
            ViewModelProvider(requireActivity()).get(SelectDestinationViewModel::class.java)
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
        // Scoped to this fragment rather than the activity, unlike the other two view models.
        smsHandlerViewModel = ViewModelProvider(this).get(SmsHandlerViewModel::class.java)
        smsHandlerViewModel.attachFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The value is restored only while the flag is still true. A missing key defaults to true,
        // so the redirect can still happen.
        if (savedInstanceState != null && isInitialLoad)
            isInitialLoad = savedInstanceState.getBoolean("fvk", true)

        // On first entry without a selected source card, open the source card list instead
        if (isInitialLoad && sourceCardViewModel.state.value.selectedSourceCard == null) {
            // Cleared before navigating. If the view is created again with still no card, the user
            // gets the empty state instead of being redirected in a loop.
            isInitialLoad = false
            navigateToSourceCardList()
            // Returning null leaves the fragment without a view, so no UI is built while the
            // redirect or the empty state takes over.
            return null
        }

        if (sourceCardViewModel.state.value.selectedSourceCard == null) {
            handleEmptyState()
            return null
        }
        // The base fragment's onCreateView is reached only on the path that actually builds a
        // view.
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // A null description from the arguments is passed as an empty string. The
                    // "status" callback reuses the source card list navigation.
                    SmartTransferCardToCardConfirmScreen(
                        smsHandlerViewModel = smsHandlerViewModel,
                        appViewModel = appViewModel,
                        sourceCardViewModel = sourceCardViewModel,
                        amount = args.amount,
                        fee = args.fee,
                        description = args.description ?: "",
                        title = args.title,
                        navigateToStatus = ::navigateToSourceCardList,
                        navigateToReceipt = ::navigateToReceipt,
                        navigateToReceiptLocal = ::navigateToReceiptLocal,
                    )
                }
            }
        }

        return binding.root
    }

    /**
     * Builds a receipt from local values only. The state is always IN_PROGRESS and the date is the
     * current one. The bank name is derived from the destination card number.
     */
    private fun navigateToReceiptLocal(
        amount: Long,
        fee: Long,
        referenceId: String,
        description: String,
        sourceCardNumber: String,
        destinationCardNumber: String,
        trackingCode: String?,
        message: String?
    ) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferCardToCardConfirmFragment,
            CalculatorResultArgs.toReceipt(
                transactionState = ShaparakTransferResponse.TransferState.IN_PROGRESS.get(),
                amount = amount,
                fee = fee,
                sourceDescription = referenceId,
                destinationDescription = requireContext().getString(StringRes.card_to_card_unknown_transfer),
                agentAccount = description,
                agentSubAccount = SmartTransferUtils.cardBankName(destinationCardNumber),
                trackingCode = destinationCardNumber,
                agentName = sourceCardNumber,
                transferDate = DateFormatUtils.currentDate(),
                fromDescription = trackingCode,
                toDescription = message,
                fromHistory = false,
            )
        )
    }

    /**
     * The amount uses fallbackAmount when the response carries none, and the fee always comes from
     * the navigation arguments. A null seqNumber or refNumber stays null instead of becoming the
     * text "null".
     */
    private fun navigateToReceipt(
        response: ShaparakTransferResponse,
        state: Int,
        referenceId: String,
        fallbackAmount: Long,
        description: String,
        trackingCode: String?
    ) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferCardToCardConfirmFragment,
            CalculatorResultArgs.toReceipt(
                transactionState = state,
                amount = response.amount ?: fallbackAmount,
                sourceDescription = description,
                destinationDescription = referenceId,
                agentName = response.destinationCardName,
                agentAccount = response.sourceCardNumber,
                agentSubAccount = response.destinationCardNumber,
                transferDate = response.transactionDate,
                trackingCode = trackingCode,
                refNumber = response.message,
                fee = args.fee,
                orderNumber = response.seqNumber?.toString(),
                clientReferenceNumber = response.refNumber?.toString(),
                fromDescription = response.transferFromDescription,
                toDescription = response.transferToDescription
            )
        )
    }

    /**
     * Always flags the request as coming from smart account card-to-card, with the smart transfer
     * cleared.
     */
    private fun navigateToSourceCardList() {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferCardToCardConfirmFragment,
            CalculatorResultArgs.toSourceCardList(
                isFromSmartAccount = true,
                isFromCardToCard = true,
                clearSmartTransfer = true
            )
        )
    }
}
