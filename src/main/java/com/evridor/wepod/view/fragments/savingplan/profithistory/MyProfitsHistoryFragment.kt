/*
 * Shows a saving plan's profit history as a Compose screen and links it to a filter screen through
 * a filter view model shared at activity scope. onCreate must run before onCreateView and
 * onDestroy, since both read the lateinit view model and args it sets. The screen receives the
 * plan id, the state id and a callback that navigates to the filter. When the screen leaves for
 * good, resetFilter is called with the state id.
 */
package com.evridor.wepod.view.fragments.savingplan.profithistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.savingplan.profits.MyProfitsFilterViewModel
import com.evridor.wepod.presentation.screens.savingplan.profits.MyProfitsScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import k7.FragmentEmptyComposeBinding

class MyProfitsHistoryFragment : ContractNavigator() {

    /**
     * Of these args, id is passed as the state id and savingPlanId as the plan id.
     */
    private lateinit var args: ContractStatusFragmentArgs
    /**
     * Obtained from the activity's provider, so it is the same instance MyProfitsFilterFragment
     * gets and outlives this fragment.
     */
    private lateinit var filterViewModel: MyProfitsFilterViewModel

    override fun onDestroy() {
        super.onDestroy()
        // The shared filter is reset only when the screen really goes away, not on a configuration change
        if (!requireActivity().isChangingConfigurations) {
            // The same id is handed to the screen as savingPlanStateId, so the reset matches the
            // state the screen showed.
            filterViewModel.resetFilter(args.id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterViewModel = ViewModelProvider(requireActivity())[MyProfitsFilterViewModel::class.java]
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = ContractStatusFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_empty_compose, container, false)

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    MyProfitsScreen(
                        viewModel = filterViewModel,
                        savingPlanId = args.savingPlanId,
                        savingPlanStateId = args.id,
                        navigateToFilterScreen = ::navigateToFilter,
                    )
                }
            }
        }
        return binding.root
    }

    private fun navigateToFilter() {
        // Passes the context and this fragment's destination id together with the filter action.
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.myProfitsHistoryFragment,
            MyProfitsHistoryFragmentDirections.actionToFilter()
        )
    }
}
