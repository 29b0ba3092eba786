/*
 * Hosts a Compose navigation graph that starts at AboutUsRoute inside a data-bound fragment
 * layout. onCreate fetches the activity-scoped AppViewModel, and onCreateView sets Compose content
 * that passes it to setupNavGraph.
 */
package com.evridor.wepod.view.fragments.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.evridor.wepod.R
import com.evridor.wepod.presentation.util.AppViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding
import navigation.AboutUsRoute
import navigation.setupNavGraph
import ui.ChequeScaffold

@AndroidEntryPoint
class AboutUsFragment : Fragment() {
    /**
     * Set in onCreate, which runs before onCreateView, so the composition below never reads it
     * uninitialized.
     */
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so fragments of the same activity share one AppViewModel
        // instance.
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Remembered, so recomposition keeps the same controller and back stack.
                val navController = rememberNavController()

                ChequeScaffold {
                    NavHost(navController, AboutUsRoute) {
                        setupNavGraph(this, appViewModel)
                    }
                }
            }
        }
        return binding.root
    }
}
