/*
 * Hosts a Compose address-editing screen inside a fragment. onCreate fetches the activity-scoped
 * wizard view model and the navigation arguments, and onCreateView inflates an empty compose
 * layout and renders the screen with them. The screen's callbacks for choosing a state, choosing a
 * city or continuing to the card request info step each call a private method that navigates from
 * this fragment's destination id through NavigationHelper. onCreate must run before onCreateView,
 * because the content reads both lateinit fields.
 */
package com.evridor.wepod.view.fragments.digitalaccount.flows.request.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.data.model.response.Address
import com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard.AutoAddEditAddressScreen
import com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard.PhysicalCardRequestWizardViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import k7.FragmentEmptyComposeBinding

class AutoAddEditAddressFragment : BaseAutoAddEditAddressFragment() {
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity that
     * asks for this class, the confirm fragment included, gets the same instance, and wizard data
     * outlives this fragment.
     */
    private lateinit var physicalCardRequestWizardViewModel: PhysicalCardRequestWizardViewModel

    private lateinit var args: AutoAddEditAddressFragmentArgs

    /**
     * Passes the selected state on to the cities destination so the city list can be filtered by
     * it.
     */
    private fun navigateToCities(address: Address?) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.autoAddEditAddressFragment,
            AutoAddEditAddressFragmentHelper.citiesDestination(
                stateId = address?.stateId ?: 0L,
                stateName = address?.state ?: ""
            )
        )
    }

    private fun navigateToStates() {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.autoAddEditAddressFragment,
            AutoAddEditAddressFragmentHelper.statesDestination()
        )
    }

    /**
     * Carries both the edited address and the chosen delivery option forward, so the info step
     * does not need to read them back from this screen.
     */
    private fun navigateToPhysicalCardRequestInfoScreen(
        address: Address?,
        deliveryOption: String
    ) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.autoAddEditAddressFragment,
            AutoAddEditAddressFragmentHelper.physicalCardRequestInfoDestination(
                deliveryOption = deliveryOption,
                address = address
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        physicalCardRequestWizardViewModel = ViewModelProvider(requireActivity()).get(
            PhysicalCardRequestWizardViewModel::class.java
        )
        // requireArguments throws if the fragment was created without an arguments bundle, so this
        // fragment must always be reached through navigation that supplies its args.
        args = AutoAddEditAddressFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is ignored; only this binding's root is returned as the view.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // Ties the composition to the view's lifecycle rather than the fragment's, so it is
            // disposed when the view is destroyed, even if the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    AutoAddEditAddressScreen(
                        wizardViewModel = physicalCardRequestWizardViewModel,
                        address = args.address,
                        stateName = args.stateName,
                        openStates = { navigateToStates() },
                        openCities = { address ->
                            navigateToCities(address)
                        },
                        openPhysicalCardRequestInfo = { address, deliveryOption ->
                            navigateToPhysicalCardRequestInfoScreen(
                                address = address,
                                deliveryOption = deliveryOption
                            )
                        }
                    )
                }
            }
        }
        return binding.root
    }
}
