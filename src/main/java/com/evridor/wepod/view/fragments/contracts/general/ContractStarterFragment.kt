/*
 * Starts the contract flow. It reads the contract id and type from navigation arguments, fetches
 * six activity-scoped view models, and builds a Compose navigation host whose graph starts at
 * ContractStarterRoute and can show destinations as modal bottom sheets. The Compose graph gets
 * three callbacks that leave it through the fragment-level navigation graph: to validation, to
 * support links, or up. onCreate has to run before the content is composed, since the content
 * lambda reads the lateinit fields.
 */
package com.evridor.wepod.view.fragments.contracts.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.navigation.rememberBottomSheetNavigator
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.evridor.wepod.AppResources
import com.evridor.wepod.NavigationIds
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractsListViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.IncomeReceivedContractInfoViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding
import navigation.ContractStarterRoute
import navigation.contractNavGraph
import theme.EcaTheme
import viewmodel.InquiryCallbackViewModel

@AndroidEntryPoint
class ContractStarterFragment : Fragment() {
    /**
     * Filled in onCreate from the fragment's arguments bundle; reading it earlier throws, because
     * it is lateinit.
     */
    private lateinit var args: ContractStarterFragmentArgs
    private lateinit var appViewModel: AppViewModel
    private lateinit var contractViewModel: ContractViewModel
    private lateinit var contractsListViewModel: ContractsListViewModel
    private lateinit var inquiryCallbackViewModel: InquiryCallbackViewModel
    private lateinit var incomeReceivedContractInfoViewModel: IncomeReceivedContractInfoViewModel
    private lateinit var creditCardContractInfoViewModel: CreditCardContractInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ContractStarterFragmentArgs.fromBundle(requireArguments())

        // Every view model here comes from the activity's ViewModelStore, so its state is shared
        // with other fragments of the activity and outlives this fragment.
        appViewModel = ViewModelProvider(requireActivity()).get(
            AppViewModel::class.java
        )
        contractViewModel = ViewModelProvider(requireActivity()).get(
            ContractViewModel::class.java
        )
        contractsListViewModel = ViewModelProvider(requireActivity()).get(
            ContractsListViewModel::class.java
        )
        inquiryCallbackViewModel = ViewModelProvider(requireActivity()).get(
            InquiryCallbackViewModel::class.java
        )
        incomeReceivedContractInfoViewModel = ViewModelProvider(requireActivity()).get(
            IncomeReceivedContractInfoViewModel::class.java
        )
        creditCardContractInfoViewModel = ViewModelProvider(requireActivity()).get(
            CreditCardContractInfoViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater, AppResources.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                // The bottom-sheet navigator is passed into rememberNavController so that graph
                // destinations registered as bottom sheets can be shown; ModalBottomSheetLayout
                // draws those sheets above the NavHost content.
                val bottomSheetNavigator = rememberBottomSheetNavigator()
                val navController = rememberNavController(bottomSheetNavigator)
                ModalBottomSheetLayout(bottomSheetNavigator = bottomSheetNavigator) {
                    EcaTheme {
                        // ContractStarterRoute is the start destination. The arguments go
                        // positionally into contractNavGraph, so their order has to match that
                        // function's parameter list; the three trailing lambdas route outward to
                        // validation, to support links and back.
                        NavHost(
                            navController = navController,
                            ContractStarterRoute,
                            builder = {
                                contractNavGraph(
                                    args.contractId,
                                    args.contractType,
                                    navController,
                                    appViewModel,
                                    contractViewModel,
                                    contractsListViewModel,
                                    inquiryCallbackViewModel,
                                    creditCardContractInfoViewModel,
                                    incomeReceivedContractInfoViewModel,
                                    { processId ->
                                        navigateToValidation(
                                            binding.composeView,
                                            processId
                                        )
                                    },
                                    { contractId ->
                                        navigateToSupportLinks(
                                            binding.composeView,
                                            contractId
                                        )
                                    },
                                    {
                                        // Goes up in the fragment-level NavController found from
                                        // the compose view, which leaves this fragment instead of
                                        // popping a Compose destination.
                                        navigateUp(binding.composeView)
                                    }
                                )
                            }
                        )
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * A null processId still navigates, but with an empty bundle that has no processId key.
     */
    private fun navigateToValidation(view: ComposeView, processId: String?) {
        Bundle().let { bundle ->
            processId?.let { _processId ->
                bundle.putString("processId", _processId)
            }
            // findNavController walks up the view hierarchy from the compose view to the
            // NavController that hosts this fragment, which is separate from the Compose
            // navController.
            Navigation.findNavController(view).navigate(
                NavigationIds.graph_validation, bundle
            )
        }
    }

    /**
     * Always puts contractId into the bundle, as a Long under the key "contractId", before it
     * navigates to the support-links graph.
     */
    private fun navigateToSupportLinks(view: ComposeView, contractId: Long) {
        Bundle().let { bundle ->
            bundle.putLong("contractId", contractId)
            Navigation.findNavController(view).navigate(
                NavigationIds.graph_support_links, bundle
            )
        }
    }

    private fun navigateUp(view: ComposeView) {
        Navigation.findNavController(view).navigateUp()
    }
}
