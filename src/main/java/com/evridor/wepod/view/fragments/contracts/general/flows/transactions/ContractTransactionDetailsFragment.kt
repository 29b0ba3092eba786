/*
 * Shows a contract's transaction details by hosting a Compose screen inside a classic fragment.
 * onCreate reads the navigation arguments and fetches the ContractViewModel scoped to the hosting
 * activity. onCreateView, which runs after onCreate and reads both lateinit fields, builds the
 * screen from args.loan plus the view model's collected uiState. When the screen reports a loan,
 * the fragment navigates from this destination to the transaction list, passing that loan on.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.flows.transactions.ContractTransactionDetailsScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ContractTransactionDetailsFragment : Fragment() {

    private lateinit var contractViewModel: ContractViewModel
    private lateinit var args: ContractTransactionDetailsFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ContractTransactionDetailsFragmentArgs.fromBundle(requireArguments())

        // Scoping the ViewModelProvider to requireActivity() means every fragment of the same
        // activity that asks for ContractViewModel gets this one instance and its state.
        this.contractViewModel = ViewModelProvider(requireActivity())[ContractViewModel::class.java]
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

        val composeView = binding.composeView

        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // view leaves its window, so the composition follows the fragment's view rather than its
        // window attachment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        composeView.setContent {
            WepodTheme {
                // collectAsState subscribes to the view model's state, and each new emission
                // recomposes the screen with the latest value.
                val uiState = contractViewModel.uiState.collectAsState().value

                ContractTransactionDetailsScreen(
                    loan = args.loan,
                    uiState = uiState
                ) { loan ->
                    NavigationHelper.navigate(
                        requireContext(),
                        R.id.contractTransactionDetailsFragment,
                        ContractTransactionDetailsFragmentDirections.actionContractTransactionDetailsFragmentToContractTransactionsListFragment(loan)
                    )
                }
            }
        }

        return binding.root
    }


}
