/*
 * Hosts a Compose navigation graph for the validation flow inside a fragment. onCreate reads the
 * navigation arguments and gets three activity-scoped view models. onCreateView builds a NavHost
 * that starts at ValidationHomeRoute and fills its destinations through validationGraph. The graph
 * receives the nav controller, the view models, the signMechanism and hasInquiry arguments, and
 * the fragment's context, so onCreate must run before the view is created.
 */
package com.evridor.wepod.view.fragments.validation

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
import com.evridor.wepod.presentation.screens.validation.viewmodel.FilterViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding
import routes.ValidationHomeRoute
import routes.validationGraph
import ui.ChequeScaffold
import viewmodel.InquiryCallbackViewModel

@AndroidEntryPoint
class ValidationHomeFragment : Fragment() {
    private lateinit var args: ValidationHomeArgs
    private lateinit var inquiryCallbackViewModel: InquiryCallbackViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var filterViewModel: FilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments. args is lateinit
        // and is read in the NavHost builder, so it must be assigned here first.
        args = ValidationHomeArgs.fromBundle(requireArguments())
        // All three view models come from the activity's ViewModelProvider, so their state
        // outlives this fragment and is shared with other fragments in the activity.
        inquiryCallbackViewModel = ViewModelProvider(requireActivity())[InquiryCallbackViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        filterViewModel = ViewModelProvider(requireActivity())[FilterViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                R.layout.fragment_empty_compose,
                container,
                false,
            )
        binding.composeView.apply {
            // Disposes the composition, including the NavHost and its back stack, when the
            // fragment's view lifecycle is destroyed, not when the fragment itself is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    // Remembered within the composition, so the back stack survives recomposition
                    // but starts again at ValidationHomeRoute when a new view is created.
                    val navController = rememberNavController()
                    // The builder calls requireContext while it builds the graph, and that call
                    // throws if the fragment is no longer attached at that moment.
                    NavHost(
                        navController,
                        startDestination = ValidationHomeRoute,
                        builder = {
                            val context = requireContext()
                            validationGraph(
                                navController,
                                appViewModel,
                                inquiryCallbackViewModel,
                                args.signMechanism,
                                args.hasInquiry,
                                filterViewModel,
                                context,
                            )
                        },
                    )
                }
            }
        }

        return binding.root
    }
}
