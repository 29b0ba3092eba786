/*
 * Hosts a Compose navigation graph for starting a support ticket, rooted at TicketingStartRoute,
 * inside a data-bound empty layout. t0 fetches two activity-scoped view models, AppViewModel and
 * AuthenticationViewModel. onCreateView then passes them to ticketingGraph together with the host
 * activity and the NavController, so the graph's screens share state with the rest of the
 * activity. Moving between ticketing screens goes through this Compose NavController, which lives
 * inside this single fragment's view.
 */
package com.evridor.wepod.view.fragments.support.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.AppResources
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import navgraph.TicketingStartRoute
import navgraph.ticketingGraph
import scaffold.ChequeScaffold

class TicketStarterFragment : BaseTicketStarterFragment() {
    private lateinit var authenticationViewModel: AuthenticationViewModel
    /**
     * Both fields are lateinit and must be set in t0 before the composable content passes them to
     * ticketingGraph.
     */
    private lateinit var appViewModel: AppViewModel

    override fun t0(savedInstanceState: Bundle?) {
        super.t0(savedInstanceState)

        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        // Both calls use the activity as owner, so they return the instances other fragments of
        // this activity also receive.
        authenticationViewModel = ViewModelProvider(requireActivity())[AuthenticationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                AppResources.fragment_empty_compose,
                container,
                false,
            )

        binding.composeView.apply {
            // The composition, and with it the nested NavHost, is disposed when the fragment's
            // view lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                // rememberNavController keeps one controller and its back stack across
                // recompositions of this content.
                val navController = rememberNavController()
                ChequeScaffold {
                    NavHost(
                        navController = navController,
                        startDestination = TicketingStartRoute,
                    ) {
                        ticketingGraph(
                            this@TicketStarterFragment.requireActivity() as AppCompatActivity,
                            navController,
                            appViewModel,
                            authenticationViewModel,
                        )
                    }
                }
            }
        }

        return binding.root
    }
}
