/*
 * Shows the source card list by hosting a Compose NavHost inside a data-bound fragment view.
 * onCreate reads the navigation arguments and fetches two activity-scoped view models, which must
 * exist before onCreateView builds the composition. The NavHost builder calls only
 * SourceCardListNavGraph.addSourceCardList. It hands that call the shared selection view model and
 * a SourceCardListParams built from the arguments.
 */
package com.evridor.wepod.view.fragments.smarttransfer.cardtocard.sourcecard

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
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel.SourceCardViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectSourceCardViewModel
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding
import y7.SourceCardListNavGraph
import y7.SourceCardListParams
import y7.SourceCardListRoute

class ShaparakSourceCardListFragment : SourceCardBaseFragment() {

    /**
     * Activity-scoped, so a card selected in this list outlives this fragment and is visible to
     * any other fragment that asks the same activity's provider for this class.
     */
    private lateinit var selectedSourceCardViewModel: SelectSourceCardViewModel
    private lateinit var sourceCardViewModel: SourceCardViewModel
    private lateinit var args: SourceCardListArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = SourceCardListArgs.fromBundle(requireArguments())
        // Keying the provider on requireActivity rather than the fragment returns one shared
        // instance per activity. requireActivity throws if the fragment is not yet attached, which
        // cannot happen by onCreate.
        selectedSourceCardViewModel =
            ViewModelProvider(requireActivity())[SelectSourceCardViewModel::class.java]
        sourceCardViewModel =
            ViewModelProvider(requireActivity())[SourceCardViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater, AppResources.fragment_empty_compose, container, false
            )
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold(isInApp = false) {
                    // The controller is remembered across recompositions. It is separate from
                    // whatever controller navigated to this fragment, so routes inside this
                    // NavHost do not touch the outer back stack.
                    val navController = rememberNavController()
                    NavHost(
                        navController = navController,
                        startDestination = SourceCardListRoute
                    ) {
                        SourceCardListNavGraph.addSourceCardList(
                            this,
                            navController = navController,
                            viewModel = selectedSourceCardViewModel,
                            { },
                            SourceCardListParams(
                                allowAddCard = args.allowAddCard,
                                balance = args.showBalance,
                                isEditable = args.isEditable,
                                cardCount = args.cardCount
                            )
                        )
                    }
                }
            }
        }
        return binding.root
    }
}
