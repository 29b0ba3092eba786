/*
 * Hosts a Compose navigation graph inside a fragment. onCreate gets four view models and reads the
 * navigation arguments. onCreateView then inflates an empty Compose layout whose content is a
 * NavHost starting at DigitalAccountRoute. The lifecycle always runs onCreate before onCreateView,
 * so the lateinit fields are set before the composition reads them.
 */
package com.evridor.wepod.view.fragments.digitalaccount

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
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.DigitalAccountViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import components.ChequeScaffold
import databinding.FragmentEmptyComposeBinding
import navigation.DigitalAccountRoute
import navigation.buildDigitalAccountNavGraph

class DigitalAccountFragment : BaseFragment() {

    private lateinit var args: DigitalAccountArgs

    private lateinit var userViewModel: UserViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var viewModel: DigitalAccountViewModel
    private lateinit var smsHandlerViewModel: SmsHandlerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These two are scoped to the activity, so other fragments of that activity that ask for
        // the same classes get the same instances, and the instances outlive this fragment.
        userViewModel = ViewModelProvider(requireActivity()).get(UserViewModel::class.java)
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
        // This one is scoped to the fragment, so its state ends when the fragment is destroyed.
        viewModel = ViewModelProvider(this).get(DigitalAccountViewModel::class.java)

        smsHandlerViewModel = ViewModelProvider(this).get(SmsHandlerViewModel::class.java)
        // The SMS handler is registered with this fragment in onCreate, before any view exists.
        smsHandlerViewModel.register(this)
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        args = DigitalAccountArgs.fromBundle(requireArguments())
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
        // Disposal follows the view's lifecycle rather than the fragment's. The composition is
        // torn down when the view is destroyed and rebuilt in the next onCreateView.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        binding.composeView.setContent {
            ChequeScaffold {
                val navController = rememberNavController()
                NavHost(
                    navController,
                    startDestination = DigitalAccountRoute,
                ) {
                    // Every screen in the graph shares these view model instances and the params
                    // converted from the arguments read in onCreate.
                    buildDigitalAccountNavGraph(
                        navGraphBuilder = this,
                        context = requireContext(),
                        navController = navController,
                        userViewModel = userViewModel,
                        viewModel = viewModel,
                        appViewModel = appViewModel,
                        smsHandlerViewModel = smsHandlerViewModel,
                        params = args.toParams()
                    )
                }
            }

        }
        return binding.root
    }

}
