/*
 * Shows a bot invoice confirmation screen in Compose inside a fragment. onCreate reads the
 * navigation arguments from the fragment's bundle and gets the activity-scoped AppViewModel.
 * onCreateView then inflates an empty compose layout and passes both into
 * BotPayInvoiceConfirmScreen inside ChequeScaffold. Both lateinit fields are read inside the
 * composition, so onCreate has to run first, which the fragment lifecycle ensures.
 */
package com.evridor.wepod.view.fragments.chat.old.bot.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.chat.bot.invoice.BotPayInvoiceConfirmScreen
import com.evridor.wepod.presentation.util.AppViewModel
import ui.ChequeScaffold
import binding.FragmentEmptyComposeBinding

class BotPayInvoiceConfirmFragment : DrawClubMyChipsArgs() {

    private lateinit var args: BotPayInvoiceConfirmArgs
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was opened without a
        // bundle, so this screen can only be reached with its arguments set.
        args = BotPayInvoiceConfirmArgs.fromBundle(requireArguments())
        // The provider is keyed on the activity, so this fragment shares one AppViewModel instance
        // with every other fragment of the same activity that asks for it.
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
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
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it is
        // torn down with the fragment's view rather than with the fragment instance.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            ChequeScaffold {
                BotPayInvoiceConfirmScreen(
                    appViewModel = appViewModel,
                    status = args.status,
                    title = args.title,
                    amount = args.amount,
                    date = args.date,
                    ownerName = args.ownername,
                    invoiceNumber = args.invoiceNumber,
                    token = args.token,
                    destination = args.destination,
                    timeStamp = args.timestamp
                )
            }
        }
        return binding.root
    }

}
