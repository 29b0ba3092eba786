/*
 * Hosts the saving plan history list in Compose and turns its callbacks into navigation through
 * NavigationHelper. A filter tap and a plan tap each send different arguments. The list reads the
 * activity-scoped SavingPlanHistoryFilterViewModel, the same one the filter fragment edits, so
 * filter state carries across the two screens. onDestroy clears that shared state, but only when
 * the activity is not being recreated for a configuration change.
 */
package com.evridor.wepod.view.fragments.savingplan.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.savingplan.history.SavingPlanHistoryFilterViewModel
import com.evridor.wepod.presentation.screens.savingplan.history.SavingPlanHistoryScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class SavingPlanHistoryFragment : SavingPlanBaseFragment() {

    private lateinit var filterViewModel: SavingPlanHistoryFilterViewModel

    private fun navigateToFilter() {
        NavigationHelper.navigator.navigate(
            requireContext(),
            NavDestinationIds.savingPlanHistoryFragment,
            ContractStatusFragmentArgs.filter(),
        )
    }

    /**
     * Uses the same destination id as navigateToFilter; only the argument object, built here from
     * planId, differs.
     */
    private fun navigateToPlanDetail(planId: String) {
        NavigationHelper.navigator.navigate(
            requireContext(),
            NavDestinationIds.savingPlanHistoryFragment,
            ContractStatusFragmentArgs.planDetail(planId),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rotation destroys and recreates this fragment while the activity-scoped view model
        // survives, so a reset at that point would wipe filters the user still expects; only a
        // real exit clears them.
        if (!requireActivity().isChangingConfigurations) {
            filterViewModel.resetFilters()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterViewModel = ViewModelProvider(requireActivity())[SavingPlanHistoryFilterViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        // Disposes the composition along with the view lifecycle, so it does not outlive the view
        // while the fragment sits on the back stack.
        binding.composeView
            .setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

        binding.composeView
            .setContent {
                WepodTheme {
                    SavingPlanHistoryScreen(
                        viewModel = filterViewModel,
                        onFilterClick = { navigateToFilter() },
                        onNavigate = { navigateToPlanDetail(it) },
                    )
                }
            }

        return binding.root
    }
}
