/*
 * Shows the details of one digital transaction. onCreate reads DigitalTransactionDetailsArgs from
 * the fragment arguments, and onCreateView then inflates the empty Compose layout and renders
 * DigitalTransactionDetailsScreen from those arguments. args is lateinit, so onCreate has to run
 * before onCreateView reads it.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.transactionsreport.digital.DigitalTransactionDetailsScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import databinding.FragmentEmptyComposeBinding

class DigitalTransactionDetailsFragment : DigitalTransactionBaseFragment() {
    private lateinit var args: DigitalTransactionDetailsArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        args = DigitalTransactionDetailsArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        with(binding.composeView) {
            // Ties disposal of the composition to the view's lifecycle, not the fragment's, so a
            // recreated view composes afresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // The screen gets only the transaction and the isBuyForMyself flag, with no
                    // callbacks, so it cannot navigate through this fragment.
                    DigitalTransactionDetailsScreen(
                        digitalTransaction = args.digitalTransaction,
                        isBuyForMyself = args.isBuyForMyself
                    )
                }
            }
        }
        return binding.root
    }

}
