/*
 * Lists the user's saving plans in a Compose screen hosted in a data-binding layout and sends each
 * action on that screen to another destination. The view models come from the activity, so the
 * plan view model here is the same instance the detail fragment obtains. onCreate must run before
 * onCreateView because the composable reads both lateinit view models. Each navigate helper names
 * this list as the source destination for NavigationHelper.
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
import com.evridor.wepod.presentation.screens.savingplan.myplans.MyPlansScreen
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.MyPlansViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class MyPlanListFragment : BaseListFragment() {

    private lateinit var viewModel: MyPlansViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var navArgs: MyPlanListFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navArgs = MyPlanListFragmentArgs.fromBundle(requireArguments())
        viewModel = ViewModelProvider(requireActivity())[MyPlansViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = super.onCreateView(inflater, container, savedInstanceState).let {
        // As in the detail fragment, binding.root becomes the fragment's view in place of the view
        // from super.onCreateView. Inflating with attachToParent false leaves the fragment manager
        // to attach it.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // The composition is disposed when the view's lifecycle owner is destroyed at
            // onDestroyView. The fragment can then build it again when it creates its view once
            // more.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // onPlanSelect receives a plan symbol and onSeeProfits a plan id, matching the
                    // helpers below.
                    MyPlansScreen(
                        appViewModel = appViewModel,
                        viewModel = viewModel,
                        onSeeProfits = { navigateToProfits(it) },
                        onAddPlan = { navigateToAddPlanList() },
                        onSeeHistory = { navigateToHistory() },
                        onPlanSelect = { navigateToMyPlanDetailFragment(it) }
                    )
                }
            }
        }
        return@let binding.root
    }

    private fun navigateToProfits(planId: Long) {
        // The profits action gets null for its symbol because only the plan id is at hand here,
        // while the detail fragment passes both.
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.myPlanListFragment,
            MyPlanListFragmentDirections.actionToProfits(null, planId)
        )
    }

    private fun navigateToAddPlanList() {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.myPlanListFragment,
            MyPlanListFragmentDirections.actionToAddPlanList()
        )
    }

    private fun navigateToHistory() {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.myPlanListFragment,
            MyPlanListFragmentDirections.actionToHistory()
        )
    }

    private fun navigateToMyPlanDetailFragment(symbol: String) {
        // Only the symbol goes to the detail fragment, which reads it from its own arguments to
        // choose the plan to show.
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.myPlanListFragment,
            MyPlanListFragmentDirections.actionToMyPlanDetail(symbol)
        )
    }
}
