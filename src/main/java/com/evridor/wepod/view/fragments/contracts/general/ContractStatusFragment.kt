/*
 * Shows the contract status screen in a Compose view inside a data-bound layout, passing it the
 * contract id from the fragment arguments, two activity-scoped view models and a set of callbacks
 * that each navigate away from this fragment's destination. onCreate must run before onCreateView
 * because the composition reads args and both view models, which are lateinit. Most callbacks
 * navigate through a directions action. The create-new-contract callback instead pops the contract
 * graph inclusively and re-enters it with a bundle holding the new id and type.
 */
package com.evridor.wepod.view.fragments.contracts.general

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
import com.evridor.wepod.presentation.screens.contracts.ContractStatusScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractsListViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import k7.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ContractStatusFragment : Fragment() {

    /**
     * Parsed once in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var args: ContractStatusFragmentArgs
    private lateinit var contractViewModel: ContractViewModel
    private lateinit var contractsListViewModel: ContractsListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        args = ContractStatusFragmentArgs.fromBundle(requireArguments())

        // Both view models are scoped to the activity
        contractViewModel =
            ViewModelProvider(requireActivity())[ContractViewModel::class.java]

        // Activity scope lets other fragments in the same activity, such as the detail screens
        // these callbacks open, get these same instances and their state.
        contractsListViewModel =
            ViewModelProvider(requireActivity())[ContractsListViewModel::class.java]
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
        // Ties disposal of the composition to the lifecycle of the view tree's owner, which for a
        // fragment is its view lifecycle, so the composition is torn down with the view rather
        // than whenever the ComposeView detaches.
        binding.mainTabComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.mainTabComposeView.setContent {
            WepodTheme {
                // Each callback calls requireContext only when it runs, so a call made after the
                // fragment has detached throws. contractStatus opens this same screen again with
                // the same contract id. The general-detail, location and scanner actions take no
                // id. backButton passes its argument through unchanged. createNewContract stores
                // its values under the keys contractId and contractType, which the receiving
                // destination must read by those names.
                ContractStatusScreen(
                    contractsListViewModel = contractsListViewModel,
                    contractHash = args.contractId,
                    contractViewModel = contractViewModel,
                    contractStatus = {
                        NavigationHelper.navigate(
                            requireContext(),
                            NavDestinationIds.contractStatusFragment,
                            ContractStatusFragmentDirections.actionToContractStatus(
                                args.contractId
                            )
                        )
                    },
                    contractDataDetail = {
                        NavigationHelper.navigate(
                            requireContext(),
                            NavDestinationIds.contractStatusFragment,
                            ContractStatusFragmentDirections.actionToContractDataDetail(
                                args.contractId
                            )
                        )
                    },
                    contractGeneralDetail = {
                        NavigationHelper.navigate(
                            requireContext(),
                            NavDestinationIds.contractStatusFragment,
                            ContractStatusFragmentDirections.actionToContractGeneralDetail()
                        )
                    },
                    contractPodLocation = {
                        NavigationHelper.navigate(
                            requireContext(),
                            NavDestinationIds.contractStatusFragment,
                            ContractStatusFragmentDirections.actionToContractPodLocation()
                        )
                    },
                    qrScanner = {
                        NavigationHelper.navigate(
                            requireContext(),
                            NavDestinationIds.contractStatusFragment,
                            ContractStatusFragmentDirections.actionToQrScanner()
                        )
                    },
                    backButton = {
                        NavigationHelper.navigate(
                            requireContext(),
                            NavDestinationIds.contractStatusFragment,
                            ContractStatusFragmentDirections.actionBackButton(it)
                        )
                    },
                    createNewContract = { contractId, contractType ->
                        val newBundle = Bundle()
                        newBundle.putLong("contractId", contractId)
                        newBundle.putInt("contractType", contractType)

                        NavigationHelper.navigateWithPopUpTo(
                            requireContext(),
                            NavDestinationIds.contractStatusFragment,
                            NavDestinationIds.graph_contract_general,
                            true,
                            NavDestinationIds.graph_contract_general,
                            newBundle
                        )
                    }
                )
            }
        }
        // The root contains the ComposeView, so the screen set above is what the fragment
        // displays.
        return binding.root
    }
}
