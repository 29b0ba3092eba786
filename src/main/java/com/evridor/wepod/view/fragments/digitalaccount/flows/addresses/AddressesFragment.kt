/*
 * Hosts the Compose address list inside a fragment and turns each of the screen's callbacks into a
 * call on the shared navigator, always from the addressesFragment destination. Both view models
 * come from the activity's store in onCreate, so every fragment of the same activity that asks for
 * these classes gets the same instances. onCreateView depends on that order, because the
 * setContent lambda reads the lateinit fields. Delivery and address values go to the card request
 * confirmation as navigation arguments.
 */
package com.evridor.wepod.view.fragments.digitalaccount.flows.addresses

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
import com.evridor.wepod.data.model.response.Address
import com.evridor.wepod.data.model.response.DeliveryOption
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.AddressesScreen
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddressListViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class AddressesFragment : Fragment() {

    /**
     * Activity-scoped, so list state outlives this fragment's view as long as the activity lives.
     */
    private lateinit var listViewModel: AddressListViewModel

    private lateinit var appViewModel: AppViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity() fails if the fragment is not attached, so this must not run before
        // onCreate.
        listViewModel = ViewModelProvider(requireActivity())[AddressListViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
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
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // view leaves the window, so it survives brief detaches during fragment transitions.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            WepodTheme {
                // Each callback is a function reference, so the screen only triggers navigation
                // and never touches the navigator itself.
                AddressesScreen(
                    listViewModel = listViewModel,
                    appViewModel = appViewModel,
                    onCreateNewAddress = ::navigateToPostalCode,
                    onInitializeAddressFromPostalCode = ::navigateToPostalCodeInclusive,
                    onPopBackstack = ::navigateToPostalCodeScreen,
                    gotoPhysicalCardRequestConfirm = ::goToPhysicalCardRequestConfirmFragment
                )
            }
        }
        return binding.root
    }

    private fun navigateToPostalCode() {
        // Uses the same default directions as navigateToPostalCodeScreen below.
        NavigationHelper.navigator.navigate(
            requireContext(),
            NavDestinationIds.addressesFragment,
            AddressesFragmentDirections.defaultDirections()
        )
    }

    private fun navigateToPostalCodeInclusive() {
        // Starts a navigation flow at addressPostalCodeFragment with addressFlow as its cancel
        // destination, and passes no cancel callback.
        NavigationHelper.navigator.navigateFlow(
            context = requireContext(),
            from = NavDestinationIds.addressesFragment,
            startDestination = NavDestinationIds.addressPostalCodeFragment,
            isVisible = true,
            cancelDestinationId = NavDestinationIds.addressFlow,
            cancelFlowCb = null
        )
    }

    private fun navigateToPostalCodeScreen() {
        NavigationHelper.navigator.navigate(
            requireContext(),
            NavDestinationIds.addressesFragment,
            AddressesFragmentDirections.defaultDirections()
        )
    }

    private fun goToPhysicalCardRequestConfirmFragment(
        it: DeliveryOption,
        address: Address,
    ) {
        // Null fields fall back to 0; for example, an address with id null and an option with
        // payableAmount 1500 and totalAmount null sends 0, 1500 and 0, while providerCode is
        // passed as is.
        NavigationHelper.navigator.navigate(
            requireContext(),
            NavDestinationIds.addressesFragment,
            AddressesFragmentDirections.physicalCardRequestConfirm(
                address.id ?: 0,
                it.providerCode,
                it.payableAmount ?: 0,
                it.totalAmount ?: 0
            )
        )

    }
}
