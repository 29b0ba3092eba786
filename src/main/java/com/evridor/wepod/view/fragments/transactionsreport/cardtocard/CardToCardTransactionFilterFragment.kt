/*
 * Hosts the card-to-card report filter screen in Compose and sends its requests to pick a source
 * or destination card to the card-list screens. Both view models are taken from the activity, so
 * state set on other screens of the same activity is visible here when the user returns. The
 * source card held there is cleared when this fragment is destroyed. The starting filter and tab
 * index come from the navigation arguments read in onCreate.
 */
package com.evridor.wepod.view.fragments.transactionsreport.cardtocard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.common.enums.DestinationAccountBookType
import com.evridor.wepod.presentation.screens.transactionsreport.cardtocard.CardToCardTransactionsFilterScreen
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectDestinationViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import k7.FragmentEmptyComposeBinding

class CardToCardTransactionFilterFragment : CardToCardFilterBaseFragment() {

    /**
     * Scoped to the activity, so every screen in the same activity that asks for this type gets
     * this same instance.
     */
    private lateinit var selectedDestCardViewModel: SelectDestinationViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var args: CardToCardTransactionFilterArgs

    /**
     * Clears the source card on the shared activity-scoped model so the selection does not outlive
     * this fragment. This relies on onCreate having run, because the field is lateinit.
     */
    override fun onDestroy() {
        super.onDestroy()
        selectedDestCardViewModel.clearSourceCard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedDestCardViewModel =
            ViewModelProvider(requireActivity()).get(SelectDestinationViewModel::class.java)
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
        // Throws if the fragment was opened without an argument bundle.
        args = CardToCardTransactionFilterArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, R.layout.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    CardToCardTransactionsFilterScreen(
                        selectDestinationViewModel = selectedDestCardViewModel,
                        transactionsReportFilter = args.filter,
                        tabIndex = args.tabIndex,
                        appViewModel = appViewModel,
                        sourceCardListClicked = { navigateToSourceCardList() },
                        destinationCardListClicked = { navigateToDestCardList() },
                        backClicked = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                    )
                }
            }
        }

        return binding.root
    }

    private fun navigateToDestCardList() {
        val context = requireContext()
        // Opens the destination list for the cards book type, with a localized title resolved from
        // this context.
        NavigationHelper.navigate(
            context,
            R.id.cardToCardTransactionFilterFragment,
            CardToCardTransactionFilterFragmentDirections.cardListForDestination(
                DestinationAccountBookType.CARDS.get(),
                context.getString(R.string.destination_card)
            )
        )
    }

    private fun navigateToSourceCardList() {
        NavigationHelper.navigate(
            requireContext(),
            R.id.cardToCardTransactionFilterFragment,
            CardToCardTransactionFilterFragmentDirections.cardListForSource(false, true, false)
        )
    }

    /**
     * Page sizes for the count filter. For example, MEDIUM_SIZE.get() returns 25.
     */
    enum class FilterByCount(val value: Int) {
        SMALL_SIZE(10),
        MEDIUM_SIZE(25),
        LARGE_SIZE(50);

        fun get(): Int = value
    }

    enum class CardToCardReportFilterTypes(val value: Int) {
        /**
         * for filtering report history by date (from date to date)
         */
        BY_DATE(0),

        /**
         * for filtering report history by count (10, 25, 50)
         */
        BY_COUNT(1);

        /**
         * Returns the numeric code: 0 for BY_DATE, 1 for BY_COUNT.
         */
        fun get() = value
    }

}
