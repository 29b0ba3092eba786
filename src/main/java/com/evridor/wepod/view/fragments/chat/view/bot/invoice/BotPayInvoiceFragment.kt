/*
 * Hosts the Compose invoice screen in a fragment. The invoice fields are parsed once in onCreate
 * and passed by name to BotPayInvoiceScreen inside AppTheme, on a composeView taken from a
 * data-binding layout. The returned view is that layout's root.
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
import com.evridor.wepod.presentation.screens.chat.bot.invoice.BotPayInvoiceScreen
import com.evridor.wepod.presentation.theme.AppTheme

class BotPayInvoiceFragment :
    BotPayInvoiceBaseFragment() {

    /**
     * Lateinit because the arguments bundle is not readable until onCreate; onCreateView runs
     * later, so its content lambda sees the parsed value.
     */
    private lateinit var args: BotPayInvoiceArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast with IllegalStateException when no arguments bundle was supplied.
        args = BotPayInvoiceArgs.fromBundle(requireArguments())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated unattached; the fragment manager places the returned root into the container.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutResources.fragment_empty_compose,
                container,
                false
            )

        binding.composeView.apply {
            // Disposal follows the fragment's view lifecycle rather than window detach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    // Named arguments, so the listed order need not match the screen's parameter
                    // order.
                    BotPayInvoiceScreen(
                        title = args.title,
                        code = args.code,
                        description = args.description,
                        startDate = args.startDate,
                        status = args.status,
                        endDate = args.endDate,
                        dueAmount = args.dueAmount,
                        paidAmount = args.paidAmount,
                        token = args.token
                    )
                }
            }
        }

        return binding.root
    }

}
