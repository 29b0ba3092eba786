/*
 * Shows a deposit add-or-edit flow as a Compose navigation graph inside a fragment. onCreate reads
 * the navigation arguments and takes two activity-scoped models, SelectBankViewModel and
 * AppViewModel. onCreateView builds a NavHost that starts at AddEditDepositRoute and hands the
 * graph builder and its NavHostController to AddEditDepositGraph.build. SelectBankViewModel comes
 * from the activity's store, so DepositBankListFragment in the same activity receives this same
 * instance. onCreate must run before onCreateView, because the graph reads all three lateinit
 * fields.
 */
package com.evridor.wepod.view.fragments.transferdestination.deposit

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
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectBankViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import dagger.hilt.android.AndroidEntryPoint
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding
import y7.AddEditDepositGraph
import y7.AddEditDepositRoute

@AndroidEntryPoint
class AddEditDepositFragment : Fragment() {

    private lateinit var args: AddEditDepositFragmentArgs
    /**
     * The same instance is shared with DepositBankListFragment, which resets it in its own
     * onCreate.
     */
    private lateinit var selectBankViewModel: SelectBankViewModel
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException when no arguments bundle was supplied.
        args = AddEditDepositFragmentArgs.fromBundle(requireArguments())
        selectBankViewModel =
            ViewModelProvider(requireActivity())[SelectBankViewModel::class.java]
        // Both models use the activity as owner, so they survive this fragment being recreated.
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                R.layout.fragment_empty_compose,
                container,
                false
            )
        binding.composeView.apply {
            // The composition is disposed with the fragment's view lifecycle, not on window
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // This controller is handed to the graph builder below, so screens in the graph
                // can navigate within this host.
                val navController = rememberNavController()
                ChequeScaffold {
                    NavHost(
                        navController = navController,
                        startDestination = AddEditDepositRoute
                    ) {
                        buildNavGraph(this, navController)
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * The controller must be the one owned by the enclosing NavHost, or navigation calls from the
     * graph would target a different back stack.
     */
    private fun buildNavGraph(builder: NavGraphBuilder, navController: NavHostController) {
        AddEditDepositGraph.build(
            builder = builder,
            activity = requireActivity() as AppCompatActivity,
            navController = navController,
            appViewModel = appViewModel,
            selectBankViewModel = selectBankViewModel,
            id = args.id,
            isEdit = args.isEdit,
            title = args.title,
            subtitle = args.subtitle,
            type = args.type,
        )
    }
}
