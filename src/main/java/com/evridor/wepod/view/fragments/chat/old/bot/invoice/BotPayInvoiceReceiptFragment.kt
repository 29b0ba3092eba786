/*
 * Shows a bot invoice payment receipt in Compose, filled only from navigation arguments. onCreate
 * parses the bundle into args, and onCreateView inflates the shared empty compose layout and
 * passes the receipt fields to BotPayInvoiceReceiptScreen.
 */
package com.evridor.wepod.view.fragments.chat.old.bot.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.chat.bot.invoice.BotPayInvoiceReceiptScreen
import ui.ChequeScaffold
import binding.FragmentEmptyComposeBinding

class BotPayInvoiceReceiptFragment : ReceiptBaseFragment() {

    private lateinit var args: BotPayInvoiceReceiptArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no bundle was supplied, and args has to be assigned before
        // onCreateView reads it.
        args = BotPayInvoiceReceiptArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )

        // Disposal follows the fragment's view lifecycle rather than the fragment's own lifecycle.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            ChequeScaffold {
                // The argument's timestamp property is passed as the screen's timeStamp parameter.
                BotPayInvoiceReceiptScreen(
                    receiptId = args.receiptId,
                    quantity = args.quantity,
                    reference = args.reference,
                    timeStamp = args.timestamp,
                    note = args.note
                )
            }
        }
        return binding.root
    }

}
