/*
 * Hosts the postal-code step of the address flow as a Compose screen inside a fragment. onCreate
 * fetches the address list ViewModel and the AppViewModel from the activity. onCreateView then
 * passes both to AddressPostalCodeScreen, together with a navigation callback. The lateinit fields
 * are read only inside setContent, so onCreate must run before the view is built, which the
 * fragment lifecycle provides.
 */
package com.evridor.wepod.view.fragments.digitalaccount.flows.addresses.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import bindings.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.manage.AddressPostalCodeScreen
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddressListViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper

class AddressPostalCodeFragment : AddressFlowBaseFragment() {
    private lateinit var appViewModel: AppViewModel
    private lateinit var listViewModel: AddressListViewModel

    /**
     * The screen receives this as a function reference. It gives NavigationHelper a destination id
     * and arguments built by AddressNavigationArgs.create().
     */
    private fun navigateToAddEditAddress() {
        NavigationHelper.navigate(requireContext(), NavDestinationIds.addressPostalCodeFragment, AddressNavigationArgs.create())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Using requireActivity() as the store owner means both ViewModels outlive this fragment
        // and are the same instances other fragments of the activity get.
        listViewModel = ViewModelProvider(requireActivity())[AddressListViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the screen is
            // torn down when the view is destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    AddressPostalCodeScreen(viewModel = listViewModel, appViewModel = appViewModel, navigateToAddEditAddress = ::navigateToAddEditAddress)
                }
            }
        }

        return binding.root
    }
}
