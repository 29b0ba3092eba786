/*
 * Shows a plan's cancel history in a fragment, limited by the date range in its navigation
 * arguments. The filter view model is taken from the activity, so it is the same instance the
 * filter fragment edits. The screen calls the navigation method to open the filter screen. The
 * filters are cleared in onDestroy unless the activity is only being recreated.
 */
package com.evridor.wepod.view.fragments.savingplan.cancelhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.savingplan.cancelhistory.CancelHistoryFilterViewModel
import com.evridor.wepod.presentation.screens.savingplan.cancelhistory.CancelHistoryScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import k7.FragmentEmptyComposeBinding

class MyPlanCancelHistoryFragment : BaseCancelHistoryFragment() {

    /**
     * Parsed with ContractStatusFragmentArgs, so this fragment's bundle must match what that class
     * reads: planId, fromDate and toDate.
     */
    private lateinit var args: ContractStatusFragmentArgs
    private lateinit var filterViewModel: CancelHistoryFilterViewModel

    /**
     * The navigator gets the current destination id together with the direction, so the action is
     * resolved from this fragment's destination.
     */
    private fun navigateToMyPlanCancelHistoryFilterFragment() {
        NavigationHelper.navigator.navigate(
            requireContext(),
            NavDestinationIds.myPlanCancelHistoryFragment,
            MyPlanCancelHistoryFragmentDirections.actionToMyPlanCancelHistoryFilterFragment()
        )
    }

    /**
     * While the filter fragment is on top, this fragment stays on the back stack and only its view
     * is destroyed. onDestroy does not run then, so the filters persist while the user edits them.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The filter view model is shared through the activity; reset it unless the activity is only being recreated
        if (!requireActivity().isChangingConfigurations) filterViewModel.clearFilters()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ContractStatusFragmentArgs.fromBundle(
            requireArguments()
        )
        // Same activity owner as MyPlanCancelHistoryFilterFragment, so both fragments see one set
        // of filters.
        filterViewModel = ViewModelProvider(requireActivity())[CancelHistoryFilterViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // The method reference hands the screen a callback, and the screen decides
                    // when navigation to the filter fragment happens.
                    CancelHistoryScreen(
                        filterViewModel = filterViewModel,
                        planId = args.planId,
                        fromDate = args.fromDate,
                        toDate = args.toDate,
                        navigateToMyPlanCancelHistoryFilterFragment = ::navigateToMyPlanCancelHistoryFilterFragment
                    )
                }
            }
        }
        return binding.root
    }
}
