/*
 * Shows one saving plan, picked by the symbol in the navigation arguments, as a Compose screen
 * hosted in a data-binding layout. onCreate reads the arguments and gets view models scoped to the
 * activity, so this screen shares plan state with other fragments of that activity. The screen
 * reports user actions through three callbacks. Each callback goes to a private helper that leaves
 * this destination through NavigationHelper.
 */
package com.evridor.wepod.view.fragments.savingplan.myplans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.data.model.MySavingPlanModel
import com.evridor.wepod.presentation.screens.savingplan.myplans.MyPlanDetailScreen
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.MyPlansViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class MyPlanDetailFragment : BaseFragment() {

    private lateinit var appViewModel: AppViewModel
    private lateinit var myPlansViewModel: MyPlansViewModel
    private lateinit var args: MyPlanDetailFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must be read here, before onCreateView, because the composable reads
        // args.symbol; requireArguments throws if the fragment has no bundle.
        args = MyPlanDetailFragmentArgs.fromBundle(requireArguments())
        // Both view models come from the activity's provider, so they outlive this fragment and
        // are the same instances other fragments of the activity obtain.
        myPlansViewModel = ViewModelProvider(requireActivity())[MyPlansViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = super.onCreateView(inflater, container, savedInstanceState).let {
        // The view from super.onCreateView is not returned; binding.root becomes the fragment's
        // view, inflated with attachToParent false so the fragment manager adds it to the
        // container.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // This ties the composition to the fragment's view lifecycle rather than the fragment,
            // so it is disposed at onDestroyView and rebuilt on the next onCreateView.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // The callbacks pass the screen's values straight through; onSeeProfits
                    // delivers the plan id first and the symbol second.
                    MyPlanDetailScreen(
                        viewModel = myPlansViewModel,
                        appViewModel = appViewModel,
                        symbol = args.symbol,
                        onCancelPlan = { navigateToCancelPlan(it) },
                        onSeeProfits = { planId, symbol -> navigateToMyProfits(planId, symbol) },
                        onSeeCancelHistory = { symbol, requestDate, initialAmount ->
                            navigateToMyPlanCancelHistoryFragment(symbol, requestDate, initialAmount)
                        }
                    )
                }
            }
        }
        return@let binding.root
    }

    private fun navigateToMyProfits(planId: Long, symbol: String) {
        // The action takes the symbol before the plan id, the reverse of this method's parameter
        // order.
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.myPlanDetailFragment,
            MyPlanDetailFragmentDirections.actionToMyProfits(symbol, planId)
        )
    }

    private fun navigateToMyPlanCancelHistoryFragment(
        symbol: String,
        requestDate: Long,
        initialAmount: Long
    ) {
        // requestDate and initialAmount are forwarded unchanged as Long arguments of the
        // cancel-history action.
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.myPlanDetailFragment,
            MyPlanDetailFragmentDirections.actionToMyPlanCancelHistory(
                symbol,
                requestDate,
                initialAmount
            )
        )
    }

    private fun navigateToCancelPlan(selectedPlan: MySavingPlanModel) {
        // The whole MySavingPlanModel, not just an id, is handed to the cancel destination as the
        // action's argument.
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.myPlanDetailFragment,
            MyPlanDetailFragmentDirections.actionToCancelPlan(selectedPlan)
        )
    }
}
