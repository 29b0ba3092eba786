/*
 * Shows the cheque list screens as Compose content inside a fragment. It inflates an empty Compose
 * layout and creates a nav controller inside the cheque scaffold. Navigation starts at the list
 * route, and the list graph gets the controller and the host activity; unlike the inquiry
 * fragment, no view models are passed.
 */
package com.evridor.wepod.view.fragments.cheque.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.evridor.wepod.R
import databinding.FragmentEmptyComposeBinding
import navigation.ChequeListRoute
import navigation.chequeListNavGraph
import ui.ChequeScaffold

class ChequeListTypeFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_empty_compose, container, false)
        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle ends, not when the
            // ComposeView is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                ChequeScaffold {
                    val navController = rememberNavController()
                    NavHost(
                        navController = navController,
                        startDestination = ChequeListRoute,
                    ) {
                        // The cast throws if the fragment is hosted by an activity that is not an
                        // AppCompatActivity.
                        val activity = requireActivity() as AppCompatActivity
                        chequeListNavGraph(navController, activity)
                    }
                }
            }
        }
        return binding.root
    }
}
