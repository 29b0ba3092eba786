/*
 * Hosts the Compose screen for adding or editing an address and maps its three callbacks to
 * navigation from the addEditAddressFragment destination. It shares the activity-scoped
 * AddressListViewModel with other fragments of the same activity, which is how entered data and
 * the state id reach this class. States and cities are chosen on other destinations. Finishing
 * reads the view model's current UI state to pick where the flow goes next.
 */
package com.evridor.wepod.view.fragments.digitalaccount.flows.addresses.manage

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
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.manage.AddEditAddressScreen
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddressListViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class AddEditAddressFragment : BaseFragment() {

    private lateinit var listViewModel: AddressListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same activity-scoped instance as the list fragment, so edits made here are visible
        // there.
        listViewModel = ViewModelProvider(requireActivity())[AddressListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )

        // Composition is released with the fragment's view, not with the window attachment.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        binding.composeView.setContent {
            WepodTheme {
                AddEditAddressScreen(
                    listViewModel = listViewModel,
                    onSelectCitiesForState = ::navigateToCities,
                    onSelectFirstStateInputted = ::navigateToStates,
                    onAddressSet = ::navigateToAddressList
                )
            }
        }
        return binding.root
    }

    // The same destination id from the ui state is used as start and cancel destination
    fun navigateToAddressList(){
        // Reads the state at the moment of the call, so the destination reflects whatever the view
        // model holds when the address is set.
        val state = listViewModel.uiState().value as AddressListViewModel.UiState
        NavigationHelper.navigator.navigateFlow(
            requireContext(),
            NavDestinationIds.addEditAddressFragment,
            state.stateId(),
            true,
            state.stateId(),
            null
        )
    }

    private fun navigateToStates(){
        NavigationHelper.navigator.navigate(
            requireContext(),
            NavDestinationIds.addEditAddressFragment,
            AddEditAddressFragmentDirections.defaultDirections()
        )
    }


    /**
     * Without an address, the cities destination receives 0L as the state id and an empty state
     * name.
     */
    private fun navigateToCities(address: Address?){
        NavigationHelper.navigator.navigate(
            requireContext(),
            NavDestinationIds.addEditAddressFragment,
            AddEditAddressFragmentDirections.citiesForState(
                address?.stateId ?: 0L,
                address?.state ?: "",
            )
        )
    }

}
