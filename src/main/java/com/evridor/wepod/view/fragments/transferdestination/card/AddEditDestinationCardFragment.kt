/*
 * Shows a card add-or-edit flow as a Compose navigation graph inside a fragment. onCreate reads
 * the navigation arguments and takes the activity-scoped AppViewModel. onCreateView then builds a
 * NavHost that starts at AddEditDestinationCardRoute, and AddEditDestinationCardGraph.build fills
 * it using those values. onCreate must run before the graph is built, because buildNavGraph reads
 * both lateinit fields.
 */
package com.evridor.wepod.view.fragments.transferdestination.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.evridor.wepod.R
import com.evridor.wepod.presentation.util.AppViewModel
import dagger.hilt.android.AndroidEntryPoint
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding
import y7.AddEditDestinationCardGraph
import y7.AddEditDestinationCardRoute

@AndroidEntryPoint
class AddEditDestinationCardFragment : Fragment() {

    /**
     * Set once in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var args: AddEditDestinationCardFragmentArgs
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        args = AddEditDestinationCardFragmentArgs.fromBundle(requireArguments())
        // Scoping the model to the activity gives every fragment of that activity the same
        // instance, and the instance outlives this fragment.
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                R.layout.fragment_empty_compose,
                container,
                false
            )
        binding.composeView.apply {
            // Disposes the composition when the lifecycle found on the view tree is destroyed. For
            // a fragment, that is its view lifecycle, so the composition ends with onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val navController = rememberNavController()
                ChequeScaffold {
                    NavHost(
                        navController = navController,
                        startDestination = AddEditDestinationCardRoute
                    ) {
                        // The NavHost lambda's receiver is the NavGraphBuilder, and it is passed
                        // on so the graph is built outside the composable block.
                        buildNavGraph(this)
                    }
                }
            }
        }
        return binding.root
    }

    private fun buildNavGraph(navGraphBuilder: NavGraphBuilder) {
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        AddEditDestinationCardGraph.build(
            builder = navGraphBuilder,
            activity = requireActivity() as AppCompatActivity,
            appViewModel = appViewModel,
            id = args.id,
            title = args.title,
            number = args.number
        )
    }
}
