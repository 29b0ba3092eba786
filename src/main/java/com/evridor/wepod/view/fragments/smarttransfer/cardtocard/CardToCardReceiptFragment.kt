/*
 * Shows a card-to-card transfer receipt by reading navigation arguments once in onCreate and
 * passing them to a Compose screen hosted in a data-bound layout. The lifecycle order matters:
 * onCreate fills args before onCreateView builds the composition that reads it.
 */
package com.evridor.wepod.view.fragments.smarttransfer.cardtocard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.SmartTransferCardToCardReceipt
import com.evridor.wepod.presentation.theme.WepodTheme
import k7.FragmentEmptyComposeBinding
import com.evridor.wepod.view.base.BaseFragment

class CardToCardReceiptFragment : BaseFragment() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var args: CardToCardReceiptArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        args = CardToCardReceiptArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val fragmentCardBinding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            )
        with(fragmentCardBinding.composeView) {

            // Ties disposal to the fragment's view lifecycle, which can end while the fragment
            // stays alive on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { // Call a function which opens new compose screen
                WepodTheme {
                    // receiptDescription is the one argument given a fallback, so a null value
                    // never reaches the screen.
                    SmartTransferCardToCardReceipt(
                        sourceCardNumber = args.sourceCardNumber,
                        destinationCardNumber = args.destinationCardNumber,
                        sourceNameAndLastName = args.sourceNameAndLastName,
                        destinationNameAndLastName = args.destinationNameAndLastName,
                        transactionDate = args.transactionDate,
                        transactionTime = args.transactionTime,
                        receiptBankName = args.receiptBankName,
                        transactionAmount = args.transactionAmount,
                        transactionReceiptTrackingNumber = args.transactionReceiptTrackingNumber,
                        transactionReferenceNumber = args.transactionReferenceNumber,
                        receiptBankLogo = args.receiptBankLogo,
                        receiptTitle = args.receiptTitle,
                        receiptDescription = args.receiptDescription ?: ""
                    )
                }
            }
        }
        // The root holds the composeView whose content was set above.
        return fragmentCardBinding.root
    }
}
