/*
 * Hosts the Compose screen that lists card-to-card transactions inside a fragment. The fragment
 * keeps the current report filter and filter type in plain fields and passes them to
 * CardToCardTransactionsListScreen with the activity-scoped AppViewModel. The screen calls back
 * into two navigation methods, which build actions with CardToCardNavigationArgs and navigate from
 * this fragment's destination id through NavigationHelper. onCreate must run before onCreateView
 * because the composition reads appViewModel.
 */
package com.evridor.wepod.view.fragments.transactionsreport.cardtocard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.data.model.TransactionsReportFilter
import com.evridor.wepod.data.model.response.ShaparakTransactionReportResponse
import com.evridor.wepod.presentation.screens.transactionsreport.cardtocard.CardToCardTransactionsListScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class CardToCardTransactionListFragment : CardToCardBaseFragment() {
    /**
     * Set in onCreate and read during composition, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appViewModel: AppViewModel
    /**
     * Starts with the default constructor values and is handed both to the screen and to the
     * filter screen; navigateUp replaces it with a fresh default instance.
     */
    private var filter = TransactionsReportFilter()
    /**
     * Starts as the value from BY_COUNT's get() and is not reassigned anywhere in this class.
     */
    private var reportFilterType =
        CardToCardTransactionFilterFragment.CardToCardReportFilterTypes.BY_COUNT.get()

    /**
     * Passes the current filter type and filter as arguments, so the filter screen opens showing
     * the list's current settings.
     */
    private fun navigateToFilterScreen(reportFilterType: Int, filter: TransactionsReportFilter) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.cardToCardTransactionListFragment,
            CardToCardNavigationArgs.actionToFilter(reportFilterType, filter)
        )
    }

    private fun navigateToTransactionsDetailsScreen(transaction: ShaparakTransactionReportResponse) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.cardToCardTransactionListFragment,
            CardToCardNavigationArgs.actionToTransactionDetails(transaction)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity makes this the same AppViewModel instance that other fragments
        // of the activity get from their activity-scoped provider.
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        with(binding.composeView) {
            // Disposes the composition when the view's lifecycle is destroyed, so a view recreated
            // from the back stack gets a new composition tied to its new binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // Reads the filter fields when this content runs, and passes the two
                    // navigation callbacks as method references.
                    CardToCardTransactionsListScreen(
                        filterType = reportFilterType,
                        filter = filter,
                        navigateUp = {
                            // Reset the filter to its defaults
                            filter = TransactionsReportFilter()
                        },
                        appViewModel = appViewModel,
                        navigateToFilterScreen = ::navigateToFilterScreen,
                        navigateToTransactionsDetailsScreen = ::navigateToTransactionsDetailsScreen
                    )
                }
            }
        }
        return binding.root
    }
}
