/*
 * Hosts the gift card history Compose screen inside a fragment whose view is a single ComposeView.
 * onCreate fetches two activity-scoped view models (filter and app) and one fragment-scoped
 * history view model, and onCreateView hands all three to the screen. The screen reports filter
 * and detail clicks back through callbacks, which turn them into navigation actions from this
 * destination. The shared filter state is cleared only when the fragment is finally destroyed.
 */
package com.evridor.wepod.view.fragments.digitalgift.history.giftcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.presentation.screens.digitalgift.history.giftcard.DigitalGiftCardHistoryScreen
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.DigitalGiftCardHistoryScreenViewModel
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCardsListFilterViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.databinding.FragmentEmptyComposeBinding

class DigitalGiftCardHistoryFragment : BaseFragment() {

    /**
     * Activity-scoped, so it outlives this fragment and is the state that onDestroy resets.
     */
    private lateinit var filterViewModel: GiftCardsListFilterViewModel
    private lateinit var appViewModel: AppViewModel
    /**
     * Fragment-scoped, so it is discarded with this fragment rather than with the activity.
     */
    private lateinit var digitalGiftCardHistoryScreenViewModel: DigitalGiftCardHistoryScreenViewModel

    override fun onDestroy() {
        // On a configuration change the activity and its view models survive, so the filter is
        // kept. A null activity makes the check true and the filter is cleared.
        if (activity?.isChangingConfigurations != true) {
            filterViewModel.clear()
        }
        super.onDestroy()
    }

    /**
     * Receives the filter type that the screen passes to onFilterClick and forwards it as the
     * navigation argument.
     */
    private fun navigateToFilterFragment(filterType: Int) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.digitalGiftCardHistoryFragment,
            DigitalGiftCardHistoryFragmentDirections.actionToFilterFragment(filterType),
        )
    }

    /**
     * Wired to the screen's onDetailsClick and passes the clicked type and model through
     * unchanged.
     */
    fun navigateToDetailsScreen(
        detailsType: Int,
        cyberGiftSuccessResponseModel: CyberGiftSuccessResponseModel
    ) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.digitalGiftCardHistoryFragment,
            DigitalGiftCardHistoryFragmentDirections.actionToDetailsFragment(
                detailsType,
                cyberGiftSuccessResponseModel
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three view models must be assigned here, because the lateinit fields are read later
        // in the setContent block.
        filterViewModel = ViewModelProvider(requireActivity())[GiftCardsListFilterViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        digitalGiftCardHistoryScreenViewModel =
            ViewModelProvider(this)[DigitalGiftCardHistoryScreenViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            )

        with(binding.composeView) {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even though the fragment itself may stay alive.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    DigitalGiftCardHistoryScreen(
                        digitalGiftCardHistoryScreenViewModel,
                        filterViewModel,
                        appViewModel,
                        onFilterClick = {
                            navigateToFilterFragment(it)
                        },
                        onDetailsClick = { detailsType, model ->
                            navigateToDetailsScreen(detailsType, model)
                        }
                    )
                }
            }
        }
        // The root of the inflated layout becomes the fragment's view, and the ComposeView inside
        // it carries the screen.
        return binding.root
    }

}
