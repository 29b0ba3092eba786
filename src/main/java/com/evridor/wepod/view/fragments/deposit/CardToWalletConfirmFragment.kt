/*
 * Confirms a card-to-wallet deposit by hosting a Compose screen inside an inflated data-binding
 * layout, passing it the navigation arguments and the shared view models. Before it builds any
 * view, it checks the activity-scoped SelectDestinationViewModel for a selected source card and,
 * if none is set, navigates to the source card list instead. The screen reports results through
 * callbacks, which this fragment turns into navigations: a receipt built from a transfer response,
 * an in-progress receipt, or a return to the card list. The showContent flag is saved in
 * onSaveInstanceState and read back in onCreateView, so the automatic redirect runs at most once
 * across recreation.
 */
package com.evridor.wepod.view.fragments.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StringRes
import com.evridor.wepod.data.model.response.ShaparakTransferResponse
import com.evridor.wepod.presentation.screens.deposit.DepositCardToWalletConfirmScreen
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectDestinationViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.DateFormatUtils
import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class CardToWalletConfirmFragment : Fragment() {

    /**
     * Parsed from the fragment arguments in onCreate; amount, fee and card number go to the
     * screen, and the fee is also passed into both receipt paths.
     */
    private lateinit var args: CardToWalletArgs
    /**
     * Taken from the activity's ViewModelProvider, so the selected source card outlives this
     * fragment and is visible to other screens of the same activity; it is cleared in onDestroy.
     */
    private lateinit var sourceCardViewModel: SelectDestinationViewModel
    private lateinit var appViewModel: AppViewModel
    /**
     * Scoped to this fragment rather than the activity, and attached to it right after creation in
     * onCreate.
     */
    private lateinit var smsHandlerViewModel: SmsHandlerViewModel

    // Cleared once the source card list has been opened because no source card was selected
    private var showContent: Boolean = true

    /**
     * Stores showContent under the same key that onCreateView reads, so a recreated fragment knows
     * whether it already redirected to the card list.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("fvk", showContent)
        super.onSaveInstanceState(outState)
    }

    /**
     * Used both by the first-pass redirect in onCreateView and by the screen's getCardError
     * callback; the navigation starts from this fragment's destination id with a fixed set of
     * flags.
     */
    private fun navigateToSourceCardList() {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.cardToWalletConfirmFragment,
            CardToWalletConfirmDirections.errorArgs(
                navigateToContactList = true,
                shouldNavigateToDeposit = true,
                withReceipt = true,
                amountChangeBehavior = ShaparakSourceCardBehavior.NULL.value
            )
        )
    }

    /**
     * Builds a receipt without a server response: the status is fixed to in-progress, the date is
     * the current time, and the description comes from a string resource; the destination card
     * fills both recipientCard and cardNumber.
     */
    private fun showInProgressReceipt(
        amount: Long,
        transactionId: String,
        sourceCardPan: String,
        destinationName: String,
        destinationCard: String,
        fromDescription: String?,
        toDescription: String?,
        transferFee: Long
    ) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.cardToWalletConfirmFragment,
            CardToWalletConfirmDirections.receiptArgs(
                status = ShaparakTransferResponse.TransferState.IN_PROGRESS.get(),
                amount = amount,
                fee = transferFee,
                trackingId = transactionId,
                transferDescription = requireContext().getString(StringRes.card_to_card_unknown_transfer),
                sourceCard = sourceCardPan,
                recipientCard = destinationCard,
                cardNumber = destinationCard,
                recipientName = destinationName,
                date = DateFormatUtils.format(System.currentTimeMillis()),
                from = fromDescription,
                to = toDescription
            )
        )
    }

    /**
     * Most receipt fields come from the response; amount falls back to the screen's value only
     * when the response amount is null, e.g. a null response amount with 50000 passed in gives
     * 50000. Absent seqNumber or refNumber stay null instead of becoming text.
     */
    private fun showReceiptFromResponse(
        shaparakResponse: ShaparakTransferResponse,
        status: Int,
        receiptDetails: String,
        amount: Long,
        transactionId: String,
        cardNumber: String?,
        transferFee: Long
    ) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.cardToWalletConfirmFragment,
            CardToWalletConfirmDirections.receiptArgs(
                status = status,
                amount = shaparakResponse.amount ?: amount,
                fee = transferFee,
                recipientCard = shaparakResponse.destinationCardNumber,
                sourceCard = shaparakResponse.sourceCardNumber,
                recipientName = shaparakResponse.destinationCardName,
                date = shaparakResponse.transactionDate,
                from = shaparakResponse.transferFromDescription,
                to = shaparakResponse.transferToDescription,
                serialNumber = shaparakResponse.seqNumber?.toString(),
                referenceNumber = shaparakResponse.refNumber?.toString(),
                message = shaparakResponse.message,
                transferDescription = receiptDetails,
                trackingId = transactionId,
                cardNumber = cardNumber
            )
        )
    }

    /**
     * On a configuration change such as rotation, isChangingConfigurations is true and the
     * selection is kept for the recreated fragment; a null activity also skips the clear, since
     * null does not equal false.
     */
    override fun onDestroy() {
        if (activity?.isChangingConfigurations == false) {
            sourceCardViewModel.clearDestination()
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle, so this
        // destination must always be navigated to with arguments.
        val bundle = requireArguments()
        args = CardToWalletArgs.fromBundle(bundle)
        sourceCardViewModel =
            ViewModelProvider(requireActivity()).get(SelectDestinationViewModel::class.java)
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
        smsHandlerViewModel = ViewModelProvider(this).get(SmsHandlerViewModel::class.java)
        smsHandlerViewModel.attachFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The saved value is read only while showContent is still true, so a false in memory is
        // never turned back to true; without saved state the in-memory value stands.
        savedInstanceState?.run {
            if (showContent) {
                showContent = savedInstanceState.getBoolean("fvk", true)
            }
        }

        // The flag is cleared before navigating, so a later onCreateView without a selected card
        // skips this branch instead of redirecting again; returning null leaves the fragment
        // without a view.
        if (showContent &&
            (sourceCardViewModel.state.value).selectedSourceCard == null
        ) {
            showContent = false
            navigateToSourceCardList()
            return null
        }

        // Reached only after the redirect has already happened and still no source card is
        // selected; no view is created in this case either.
        if ((sourceCardViewModel.state.value).selectedSourceCard == null) {
            V1()
            return null
        }

        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil
                .inflate(inflater, LayoutIds.fragment_empty_compose, container, false)
        binding.composeView
            .apply {
                // Ties disposal of the composition to the view's lifecycle rather than the
                // fragment's, so a rebuilt view after onDestroyView gets a fresh composition.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    WepodTheme {
                        DepositCardToWalletConfirmScreen(
                            viewModel = sourceCardViewModel,
                            smsHandlerViewModel = smsHandlerViewModel,
                            appViewModel = appViewModel,
                            amount = args.amount,
                            fee = args.fee,
                            cardNumber = args.cardNumber,
                            getCardError = {
                                navigateToSourceCardList()
                            },
                            showReceiptFromResponse = { data,
                                status,
                                receiptDetails,
                                amount,
                                transactionId,
                                cardNumber ->
                                showReceiptFromResponse(
                                    data,
                                    status,
                                    receiptDetails,
                                    amount,
                                    transactionId,
                                    cardNumber,
                                    args.fee
                                )
                            },
                            showInProgressReceipt = { amount,
                                transactionId,
                                sourceCardPan,
                                destinationName,
                                destinationCard,
                                fromDescription,
                                toDescription ->
                                showInProgressReceipt(
                                    amount,
                                    transactionId,
                                    sourceCardPan,
                                    destinationName,
                                    destinationCard,
                                    fromDescription,
                                    toDescription,
                                    args.fee
                                )
                            }
                        )
                    }
                }
            }
        return binding.root
    }

    companion object
}
