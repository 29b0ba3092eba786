/*
 * Shows one card-to-card transaction report entry in a Compose screen hosted inside a data-binding
 * layout, and opens its receipt. The entry comes from the navigation arguments read in onCreate,
 * which must run before onCreateView because the composable reads args.response. The screen's
 * receipt callback feeds navigateToReceiptPage, which maps the response fields onto the receipt
 * action's arguments.
 */
package com.evridor.wepod.view.fragments.transactionsreport.cardtocard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.ShaparakTransactionReportResponse
import com.evridor.wepod.presentation.screens.transactionsreport.cardtocard.CardToCardTransactionDetailsScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import k7.FragmentEmptyComposeBinding

class CardToCardTransactionDetailsFragment : CardToCardDetailsBaseFragment() {

    /**
     * Set in onCreate; because it is lateinit, reading it earlier throws.
     */
    private lateinit var args: CardToCardTransactionDetailsArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no argument bundle, so this screen can only
        // be opened with its navigation arguments.
        args = CardToCardTransactionDetailsArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, R.layout.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            // Keeps the composition until the view tree's lifecycle owner is destroyed, so it is
            // released with the fragment's view rather than when the ComposeView detaches from its
            // window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // The callback's three values are passed on by position: the second becomes
                    // the receipt amount and the third the source card owner name.
                    CardToCardTransactionDetailsScreen(
                        transactionReportModel = args.response,
                        navigateToReceiptPageClicked = { responseModel, sourceCardModel, destCardNumber ->
                            navigateToReceiptPage(
                                responseModel,
                                sourceCardModel,
                                destCardNumber
                            )
                        }
                    )
                }
            }
        }

        return binding.root
    }

    /**
     * A null amount becomes a price of 0. Null reference and sequence numbers stay null instead of
     * becoming text.
     */
    private fun navigateToReceiptPage(
        response: ShaparakTransactionReportResponse,
        cost: Int,
        sourceCardName: String
    ) {
        val activity = requireContext()

        NavigationHelper.navigate(
            activity,
            R.id.cardToCardTransactionDetailsFragment,
            CardToCardTransactionDetailsFragmentDirections.actionToReceipt(
                amount = cost,
                price = response.amount ?: 0L,
                sourceCardOwnerName = sourceCardName,
                destinationCardOwnerName = response.destinationCardName,
                transactionTime = response.transactionTime,
                refNumber = response.referenceNumber?.toString(),
                mainTrackingNumber = response.sequenceCounter?.toString(),
                sourceCardNumber = response.sourcePan,
                destinationCardNumber = response.destinationPan,
                traceNumber = response.transactionId,
                sourceCardDynamicFee = response.transferFromDescription,
                destinationCardDynamicFee = response.transferToDescription
            )
        )
    }
}
