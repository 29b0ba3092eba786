/*
 * Hosts the automatic physical-card request info screen inside a fragment and routes its Compose
 * callbacks to fragment navigation. onCreate gets the activity-scoped wizard view model and reads
 * the navigation arguments. onCreateView then passes both to the screen, so onCreate must run
 * first because both fields are lateinit. Each of the three callbacks (success, chosen delivery
 * option, back) calls NavigationHelper.navigator with this fragment's destination id.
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
import com.evridor.wepod.data.model.response.DeliveryOption
import com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard.AutoPhysicalCardRequestInfoScreen
import com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard.PhysicalCardRequestWizardViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class AutoPhysicalCardRequestInfoFragment : BaseFragment() {

    /**
     * Scoped to the activity, so any fragment of the same activity that requests this class gets
     * the same instance and shares its state.
     */
    private lateinit var wizardViewModel: PhysicalCardRequestWizardViewModel
    private lateinit var args: RequestInfoFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wizardViewModel =
            ViewModelProvider(requireActivity())[PhysicalCardRequestWizardViewModel::class.java]
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = RequestInfoFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The value returned by super is ignored; this method returns the inflated binding root
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        // Disposes the composition when the lifecycle owner of the view tree is destroyed, so it
        // follows the fragment's view lifecycle rather than window attachment.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            WepodTheme {
                AutoPhysicalCardRequestInfoScreen(
                    model = wizardViewModel,
                    requestTitle = args.requestTitle,
                    address = args.address ?: Address(),
                    onRequestCardSuccess = { message ->
                        navigateToRequestCardSuccessScreen(message)
                    },
                    onNavigateToConfirm = { option ->
                        navigateToRequestConfirmScreen(option)
                    },
                    onBack = {
                        popUpToRequestCardWizardScreen()
                    }
                )
            }
        }
        return binding.root
    }

    fun navigateToRequestCardSuccessScreen(message: String) {
        NavigationHelper.navigator.navigate(
            fragmentContext = requireContext(),
            fragmentId = NavDestinationIds.autoPhysicalCardRequestInfoFragment,
            direction = RequestInfoNavDirections.actionToSuccess(message)
        )
    }

    // Only navigates when the wizard state is available and an option was chosen
    private fun navigateToRequestConfirmScreen(option: DeliveryOption?) {
        wizardViewModel.getState().value.let { state ->
            if (state != null) {
                option?.let {
                    // Only the chosen option is carried to the confirm step; the wizard state is
                    // checked for null but not passed along.
                    NavigationHelper.navigator.navigate(
                        fragmentContext = requireContext(),
                        fragmentId = NavDestinationIds.autoPhysicalCardRequestInfoFragment,
                        direction = RequestInfoNavDirections.actionToConfirm(deliveryOption = it)
                    )
                }
            }
        }
    }

    private fun popUpToRequestCardWizardScreen() {
        // The wizard graph is given as both the direction and the pop-up target with inclusive set
        // to true, so the pop-up request covers the wizard graph itself.
        NavigationHelper.navigator.navigateWithPopUp(
            fragmentContext = requireContext(),
            fragmentId = NavDestinationIds.autoPhysicalCardRequestInfoFragment,
            directionIdAsSuchPopUp = NavDestinationIds.graph_physical_card_request_wizard,
            directionInclusive = true,
            directionPopUp = NavDestinationIds.graph_physical_card_request_wizard
        )
    }

}
