/*
 * Shows a contract's transaction list by hosting a Compose screen inside a fragment. It reads no
 * navigation arguments; onCreate only fetches the activity-scoped ContractViewModel. Unlike the
 * details fragment, it hands the whole view model to the screen rather than a collected state.
 * When the screen reports a loan, the fragment navigates from the list to the contract status
 * destination with that loan.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.flows.transactions.ContractTransactionListScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ContractTransactionListFragment : Fragment() {

    private lateinit var contractViewModel: ContractViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Using requireActivity() as the owner shares this instance with any other fragment of the
        // same activity, including the details fragment when both live there.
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

        // Disposal follows the fragment's view lifecycle, so the composition is torn down with the
        // fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        composeView.setContent {
            WepodTheme {
                ContractTransactionListScreen(
                    contractViewModel = contractViewModel
                ) { loan ->
                    NavigationHelper.navigate(
                        requireContext(),
                        R.id.contractTransactionListFragment,
                        ContractTransactionListFragmentDirections.actionContractTransactionListFragmentToContractStatusFragment(loan)
                    )
                }
            }
        }

        return binding.root
    }


}
