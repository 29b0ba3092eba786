/*
 * Hosts the contract detail Compose screen inside a fragment. onCreate reads the navigation
 * arguments and gets a ContractViewModel scoped to the activity. onCreateView then inflates a
 * layout holding a ComposeView and renders the themed screen into it with those two values. Both
 * fields are lateinit, so onCreate must run before the view is built. The screen's calculator
 * button reports a contract id, which NavigationHelper sends as the next-step action from this
 * destination.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.contracts.flows.detail.ContractDetailScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ContractDetailFragment : Fragment() {

    private lateinit var contractViewModel: ContractViewModel

    lateinit var args: ContractDetailFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle, so this
        // destination must be reached with its generated arguments.
        args = ContractDetailFragmentArgs.fromBundle(requireArguments())
        // Keyed on the activity, so other fragments of the same activity that ask the provider for
        // ContractViewModel receive this same instance and its state.
        contractViewModel = ViewModelProvider(requireActivity())[ContractViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        with(binding.composeView) {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // view detaching from its window.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    ContractDetailScreen(
                        contractID = args.contractId,
                        viewModel = contractViewModel,
                        onPrimaryCalculatorButtonClick = { contractId ->
                            NavigationHelper.navigate(
                                requireContext(),
                                NavDestinationIds.contractDetailFragment,
                                ContractDetailFragmentDirections.actionToNextStep(contractId)
                            )
                        },
                    )
                }
            }
        }
        return binding.root
    }
}
