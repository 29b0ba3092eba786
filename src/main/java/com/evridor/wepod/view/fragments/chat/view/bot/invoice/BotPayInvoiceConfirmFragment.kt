/*
 * Hosts the Compose invoice confirmation screen inside a fragment: onCreate parses the arguments
 * bundle into args, and onCreateView inflates a layout holding one composeView whose themed
 * content is built from the args fields. The content lambda reads args, so it relies on onCreate
 * having run first.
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
import com.evridor.wepod.presentation.screens.chat.bot.invoice.BotPayInvoiceConfirmScreen
import com.evridor.wepod.presentation.theme.AppTheme

class BotPayInvoiceConfirmFragment :
    BotPayInvoiceConfirmBaseFragment() {

    /**
     * Assigned only in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var args: BotPayInvoiceConfirmArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        args = BotPayInvoiceConfirmArgs.fromBundle(requireArguments())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; attaching here would add it twice.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutResources.fragment_empty_compose,
                container,
                false
            )

        binding.composeView.apply {
            // Keeps the composition alive across window detach and disposes it only when the
            // fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    // The leading flag and the trailing parameters keep their defaults.
                    BotPayInvoiceConfirmScreen(
                        type = args.type,
                        title = args.title,
                        amount = args.amount,
                        fee = args.fee,
                        recipient = args.recipient,
                        date = args.date,
                        token = args.token,
                        description = args.description,
                        total = args.total
                    )
                }
            }
        }

        return binding.root
    }

}
