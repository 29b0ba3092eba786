/*
 * Hosts the Compose payment receipt screen in a fragment. onCreate parses the arguments bundle
 * into args; onCreateView inflates a layout with a composeView and sets its content to the receipt
 * screen under AppTheme. The fragment lifecycle runs onCreate before onCreateView, so args is set
 * when read.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.presentation.screens.chat.bot.invoice.BotPayInvoiceReceiptScreen
import com.evridor.wepod.presentation.theme.AppTheme

class BotPayInvoiceReceiptFragment :
    BotPayInvoiceReceiptBaseFragment() {

    private lateinit var args: BotPayInvoiceReceiptArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException if the fragment has no arguments bundle.
        args = BotPayInvoiceReceiptArgs.fromBundle(requireArguments())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Not attached here, since the fragment manager attaches the returned root.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutResources.fragment_empty_compose,
                container,
                false
            )

        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    // Arguments are positional, so their order must follow the screen's parameter
                    // list; reordering either side could silently swap values of the same type.
                    BotPayInvoiceReceiptScreen(
                        args.amount,
                        args.status,
                        args.trackingCode,
                        args.date,
                        args.description
                    )
                }
            }
        }

        return binding.root
    }

}
