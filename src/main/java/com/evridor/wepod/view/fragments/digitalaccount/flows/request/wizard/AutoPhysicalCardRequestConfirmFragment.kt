/*
 * Shows the confirmation step of the physical card request wizard in Compose, giving it the
 * delivery option from the navigation arguments and the activity-scoped wizard view model that the
 * address fragment also uses. When the screen reports success with a delivery cost, the fragment
 * navigates from its own destination id to the success destination. Both lateinit fields are set
 * in onCreate, which has to run before onCreateView reads them.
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
import com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard.AutoPhysicalCardRequestConfirmScreen
import com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard.PhysicalCardRequestWizardViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import k7.FragmentEmptyComposeBinding

class AutoPhysicalCardRequestConfirmFragment : BaseAutoPhysicalCardRequestConfirmFragment() {

    private lateinit var physicalCardRequestWizardViewModel: PhysicalCardRequestWizardViewModel
    private lateinit var args: AutoPhysicalCardRequestConfirmFragmentArgs

    /**
     * A null cost is sent as an empty string, so the success destination never receives null.
     */
    private fun navigateToSuccessFragment(deliveryCost: String?) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.autoPhysicalCardRequestConfirmFragment,
            AutoPhysicalCardRequestConfirmHelper.successDestination(deliveryCost = deliveryCost ?: "")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading args before the view model is harmless; the two do not depend on each other.
        args = AutoPhysicalCardRequestConfirmFragmentArgs.fromBundle(requireArguments())
        // Same activity-scoped instance the address step filled in, so the confirm screen sees the
        // data entered earlier.
        physicalCardRequestWizardViewModel = ViewModelProvider(requireActivity()).get(
            PhysicalCardRequestWizardViewModel::class.java )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // Disposes the composition when the fragment's view is destroyed, so it does not
            // outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    AutoPhysicalCardRequestConfirmScreen(
                        deliveryOption = args.deliveryOption,
                        wizardViewModel = physicalCardRequestWizardViewModel,
                        openSuccess = { deliveryCost ->
                            navigateToSuccessFragment(deliveryCost = deliveryCost)
                        }
                    )
                }
            }
        }
        return binding.root
    }
}
