/*
 * Hosts a Compose navigation graph inside a fragment. onCreate reads the fragment arguments and
 * fetches an activity-scoped AppViewModel. onCreateView then inflates an empty compose layout
 * whose ComposeView starts a NavHost at PhotoCropperStartRoute. PhotoCropperNavGraph fills in the
 * graph from the host activity, the remembered controller, the shared view model and the arguments
 * converted to nav args. onCreate must run first, since both lateinit fields are read when the
 * content is built.
 */
package com.evridor.wepod.view.fragments.chat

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
import com.evridor.wepod.AppResources
import com.evridor.wepod.presentation.util.AppViewModel
import databinding.FragmentEmptyComposeBinding
import navgraph.PhotoCropperNavGraph
import navgraph.PhotoCropperStartRoute
import theme.ChequeScaffold

class PhotoCropperFragment : BaseFragment() {

    private lateinit var args: PhotoCropperArgs
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = PhotoCropperArgs.fromBundle(requireArguments())
        // Scoping the provider to the activity makes every fragment of that activity that requests
        // AppViewModel receive this same instance.
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            AppResources.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner rather than to detaching the view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The controller is remembered across recompositions, so the graph's own back
                // stack lasts as long as this composition.
                val navController = rememberNavController()
                ChequeScaffold {
                    NavHost(
                        navController = navController,
                        startDestination = PhotoCropperStartRoute
                    ) {
                        PhotoCropperNavGraph.buildGraph(
                            navGraphBuilder = this,
                            activity = requireActivity() as AppCompatActivity,
                            navController = navController,
                            appViewModel = appViewModel,
                            navArgs = args.toNavArgs()
                        )
                    }
                }
            }
        }
        return binding.root
    }
}
