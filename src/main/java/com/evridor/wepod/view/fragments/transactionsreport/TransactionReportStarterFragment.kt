/*
 * Hosts the transaction report as a Compose navigation graph inside a fragment. onCreate must run
 * before onCreateView: it reads the safe-args bundle and looks up two activity-scoped view models.
 * onCreateView then inflates an empty compose layout and starts a NavHost at
 * TransactionReportRoute. The graph is given the activity, the card id from the args, the shared
 * card view model and backToHome, which closes the whole flow on the outer navigation stack.
 */
package com.evridor.wepod.view.fragments.transactionsreport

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
import androidx.navigation.fragment.findNavController
import com.evridor.wepod.AppResources
import com.evridor.wepod.NavigationIds
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectSourceCardViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import databinding.FragmentEmptyComposeBinding
import navgraph.TransactionReportRoute
import navgraph.transactionReportGraph
import theme.ChequeScaffold

class TransactionReportStarterFragment : DrawClubDetailsArgs() {

    private lateinit var args: TransactionReportStarterFragmentArgs

    private lateinit var viewModel: AppViewModel

    private lateinit var selectedDestCardViewModel: SelectSourceCardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to the activity, so these instances are shared with other
        // screens of the same activity rather than owned by this fragment.
        viewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        selectedDestCardViewModel =
            ViewModelProvider(requireActivity())[SelectSourceCardViewModel::class.java]
        // requireArguments throws if the fragment was opened without a bundle; the parsed args
        // supply the cardId handed to the graph.
        args = TransactionReportStarterFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater, AppResources.fragment_empty_compose, container, false
        )
        binding.root.setBackgroundResource(android.R.color.transparent)

        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle ends, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                ChequeScaffold {
                    // This inner controller is separate from the fragment's findNavController, so
                    // routes inside transactionReportGraph move only within this compose host.
                    val navController = rememberNavController()
                    NavHost(
                        navController = navController,
                        startDestination = TransactionReportRoute
                    ) {
                        transactionReportGraph(
                            mainActivity = requireActivity() as AppCompatActivity,
                            navController = navController,
                            cardNumber = args.cardId,
                            context = context,
                            selectedCardViewModel = selectedDestCardViewModel,
                            onPop = this@TransactionReportStarterFragment::backToHome
                        )
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Pops the outer back stack up to and including this fragment's destination, so the whole
     * compose report closes in one step and the screen below it is shown.
     */
    fun backToHome() {
        findNavController().popBackStack(
            destinationId = NavigationIds.transactionReportStarterFragment,
            inclusive = true
        )
    }
}
