/*
 * Hosts a Compose offer list screen inside a fragment. onCreate reads the navigation arguments and
 * the activity-scoped ContractViewModel. onCreateView then inflates an empty compose layout and
 * sets the screen as its content. The screen's two callbacks navigate from this destination to the
 * more-details destination or the offer destination, passing on the value the screen supplies.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.contracts.flows.offers.ContractOfferListScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class ContractOfferListFragment : ContractBaseFragment() {

    private lateinit var args: ContractOfferListFragmentArgs
    /**
     * Taken from the activity's ViewModelProvider, so every fragment of the same activity that
     * asks for ContractViewModel gets this one instance for as long as the activity lives.
     */
    private lateinit var contractViewModel: ContractViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be set before onCreateView, because the composable content reads args.contractId;
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = ContractOfferListFragmentArgs.fromBundle(requireArguments())
        contractViewModel =
            ViewModelProvider(requireActivity()).get(ContractViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate the layout for this fragment with binding
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // for a fragment is its view lifecycle, so the content goes away with the view even
            // while the fragment itself stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy
                    .DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // Each callback passes the screen's value unchanged into the matching
                    // ContractOfferDirections action and names this fragment's destination id;
                    // requireContext runs at click time and throws if the fragment is no longer
                    // attached.
                    ContractOfferListScreen(
                        contractIdentifier = args.contractId,
                        contractViewModel = contractViewModel,
                        showLoanMoreDetails = {
                            NavigationHelper.navigate(
                                requireContext(),
                                NavDestinationIds.contractOfferListFragment,
                                ContractOfferDirections.toMoreDetails(it)
                            )
                        },
                        getOffer = {
                            NavigationHelper.navigate(
                                requireContext(),
                                NavDestinationIds.contractOfferListFragment,
                                ContractOfferDirections.toOffer(it)
                            )
                        }
                    )
                }
            }
        }

        // The whole inflated layout, not just the compose view, becomes this fragment's view.
        return binding.root
    }
}
