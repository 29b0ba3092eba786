/*
 * Shows the success screen that closes the automatic physical-card request and displays the
 * tracking code passed in the navigation arguments. onCreate reads the arguments and the
 * activity-scoped UserViewModel before onCreateView builds the Compose content that uses both. The
 * screen's only exit, onDone, triggers a pop-up navigation toward the home graph that names the
 * request wizard graph as the pop-up target.
 */
package com.evridor.wepod.view.fragments.digitalaccount.flows.request.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import base.BaseComposeFragment
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard.AutoPhysicalCardRequestSuccessScreen
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class AutoPhysicalCardRequestSuccessFragment : BaseComposeFragment() {

    /**
     * Activity-scoped, so this is the same UserViewModel instance that other fragments of this
     * activity obtain.
     */
    private lateinit var userViewModel: UserViewModel
    private lateinit var args: RequestSuccessFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, because the composition reads trackingCode from this
        // lateinit field; requireArguments throws if no bundle was supplied.
        args = RequestSuccessFragmentArgs.fromBundle(requireArguments())
        userViewModel = ViewModelProvider(requireActivity())[UserViewModel::class.java]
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
        // Ties disposal of the composition to the destruction of the fragment view's lifecycle
        // owner.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            WepodTheme {
                AutoPhysicalCardRequestSuccessScreen(
                    model = userViewModel,
                    trackingCode = args.trackingCode,
                    onDone = {
                        popUpToPhysicalCardRequestWizardScreen()
                    }
                )
            }
        }
        return binding.root
    }

    private fun popUpToPhysicalCardRequestWizardScreen() {
        // Unlike the back action in the info fragment, the direction here is the home graph, while
        // the wizard graph stays the inclusive pop-up target.
        NavigationHelper.navigator.navigateWithPopUp(
            fragmentContext = requireContext(),
            fragmentId = NavDestinationIds.autoPhysicalCardRequestSuccessFragment,
            directionIdAsSuchPopUp = NavDestinationIds.graph_home,
            directionInclusive = true,
            directionPopUp = NavDestinationIds.graph_physical_card_request_wizard
        )
    }

}
