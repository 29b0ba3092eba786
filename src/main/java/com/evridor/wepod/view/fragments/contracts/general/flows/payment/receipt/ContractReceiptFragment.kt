/*
 * Shows a Compose receipt screen inside a fragment. onCreate reads the navigation arguments and
 * gets the ContractViewModel from the activity's provider, so the screen shares that view model
 * with other fragments in the same activity. onCreateView then inflates an empty Compose layout
 * and passes the arguments and view model to ContractReceiptScreen. onCreate must run before
 * onCreateView, because the lateinit fields are read inside the composition.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.payment.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.flows.payment.receipt.ContractReceiptScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ContractReceiptFragment : Fragment() {
    private lateinit var contractViewModel: ContractViewModel
    private lateinit var args: ContractReceiptFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle, so this
        // screen can only be opened through navigation that supplies its arguments.
        args = ContractReceiptFragmentArgs.fromBundle(requireArguments())
        contractViewModel =
            ViewModelProvider(requireActivity())[ContractViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_empty_compose, container, false)
        binding.composeView.apply {
            // The composition is disposed when the view's lifecycle is destroyed, so it follows
            // the fragment's view rather than the fragment itself and is rebuilt each time
            // onCreateView runs.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    ContractReceiptScreen(
                        isSuccess = args.isSuccess,
                        contractId = args.contractId,
                        title = args.title,
                        subtitle = args.subtitle,
                        viewModel = contractViewModel
                    )
                }
            }
        }
        return binding.root
    }

}
