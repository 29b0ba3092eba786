/*
 * Hosts the Compose navigation graph for the automatic postal code step of the request wizard.
 * onCreate gets three view models, and onCreateView inflates an empty Compose layout whose content
 * is a NavHost starting at AutoPostalCodeRoute. All three view models are scoped to the activity,
 * so state that other fragments of the same activity put into WizardViewModel is visible here and
 * outlives this fragment. Unlike DigitalAccountFragment, no arguments bundle is read.
 */
package com.evridor.wepod.view.fragments.digitalaccount.flows.request.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.evridor.wepod.AppResources
import com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard.WizardViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import components.ChequeScaffold
import databinding.FragmentEmptyComposeBinding
import navigation.AutoPostalCodeRoute
import navigation.buildAutoPostalCodeNavGraph

class AutoPostalCodeFragment : WizardBaseFragment() {

    private lateinit var wizardViewModel: WizardViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each ViewModelProvider call on the activity returns the instance the activity already
        // holds for that class, or creates one if none exists yet.
        wizardViewModel =
            ViewModelProvider(requireActivity()).get(WizardViewModel::class.java)
        appViewModel =
            ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
        userViewModel =
            ViewModelProvider(requireActivity()).get(UserViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            AppResources.fragment_empty_compose,
            container,
            false
        )
        // The composition is disposed with the view's lifecycle, so it is rebuilt every time
        // onCreateView runs after the view was destroyed.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        binding.composeView.setContent {
            ChequeScaffold {
                // Because it is remembered in this composition, the back stack survives
                // recomposition but not view recreation.
                val navController = rememberNavController()
                NavHost(
                    navController,
                    startDestination = AutoPostalCodeRoute,
                ) {
                    // The graph receives only the three shared view models, the controller and the
                    // context, with no params, unlike the digital account graph.
                    buildAutoPostalCodeNavGraph(
                        navGraphBuilder = this,
                        appViewModel = appViewModel,
                        wizardViewModel = wizardViewModel,
                        navController = navController,
                        userViewModel = userViewModel,
                        context = requireContext()
                    )

                }
            }
        }
        return binding.root
    }

}
