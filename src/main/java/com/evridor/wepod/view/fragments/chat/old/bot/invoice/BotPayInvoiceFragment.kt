/*
 * Shows the bot invoice details in Compose, filled only from navigation arguments. onCreate parses
 * the bundle into args, and onCreateView builds the view from those values. No view model or other
 * state is involved here, so what the screen shows depends entirely on the bundle.
 */
package com.evridor.wepod.view.fragments.chat.old.bot.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.chat.bot.invoice.BotPayInvoiceScreen
import ui.ChequeScaffold
import binding.FragmentEmptyComposeBinding

class BotPayInvoiceFragment : InvoiceBaseFragment() {

    private lateinit var args: BotPayInvoiceArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if no arguments bundle was attached, and args must be set here because the
        // composition below reads it.
        args = BotPayInvoiceArgs.fromBundle(requireArguments())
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

        // The composition is released with the fragment's view lifecycle, so a fragment kept on
        // the back stack with its view destroyed holds no composition.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            ChequeScaffold {
                // Amount, fee and total are passed on separately, so any sum or formatting happens
                // inside the screen, not here.
                BotPayInvoiceScreen(
                    title = args.title,
                    subtitle = args.subtitle,
                    amount = args.amount,
                    code = args.code,
                    fee = args.fee,
                    total = args.total,
                    currency = args.currency,
                    date = args.date,
                    description = args.description
                )
            }
        }
        return binding.root
    }

}
