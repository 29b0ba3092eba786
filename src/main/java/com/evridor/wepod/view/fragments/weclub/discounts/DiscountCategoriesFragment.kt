/*
 * Shows the discount categories Compose screen in a fragment and turns its three click callbacks
 * into navigation. onCreate gets the activity-scoped WeClubViewModel. onCreateView inflates an
 * empty compose layout and passes the view model and three method references to the screen. Each
 * navigate helper calls AppNavigator with the same source id, discountCategoriesFragment, and
 * different DrawClubDetailsArgs: the clicked category's id, the purchase view or the score
 * history.
 */
package com.evridor.wepod.view.fragments.weclub.discounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppResources
import com.evridor.wepod.NavigationIds
import com.evridor.wepod.data.model.CampaignCategoryResponse
import com.evridor.wepod.presentation.screens.weclub.discounts.DiscountCategoriesScreen
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.util.AppNavigator
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding

class DiscountCategoriesFragment : BaseDiscountCategoriesFragment() {
    private lateinit var weClubViewModel: WeClubViewModel

    /**
     * Only response.id is forwarded, so no other field of the clicked category reaches the
     * destination.
     */
    private fun navigateToClubDetailFragment(response: CampaignCategoryResponse) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the callback fires.
        AppNavigator.navigate(
            requireContext(),
            NavigationIds.discountCategoriesFragment,
            DrawClubDetailsArgs.fromId(response.id),
        )
    }

    private fun navigateToMyPurchase() {
        AppNavigator.navigate(
            requireContext(),
            NavigationIds.discountCategoriesFragment,
            DrawClubDetailsArgs.myPurchase(),
        )
    }

    private fun navigateToScoreHistoryFragment() {
        AppNavigator.navigate(
            requireContext(),
            NavigationIds.discountCategoriesFragment,
            DrawClubDetailsArgs.scoreHistory(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same activity-scoped instance is shared with the other WeClub fragments of this
        // activity.
        weClubViewModel = ViewModelProvider(requireActivity()).get(WeClubViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, AppResources.fragment_empty_compose, container, false)

        with(binding) {
            composeView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ChequeScaffold {
                        // The references are bound to this fragment. The club-detail callback
                        // receives the clicked CampaignCategoryResponse, and the other two take no
                        // arguments.
                        DiscountCategoriesScreen(
                            weClubViewModel = weClubViewModel,
                            onClubDetailItemClick = this@DiscountCategoriesFragment::navigateToClubDetailFragment,
                            onScoreHistoryItemClick = this@DiscountCategoriesFragment::navigateToScoreHistoryFragment,
                            onMyPurchaseItemClick = this@DiscountCategoriesFragment::navigateToMyPurchase,
                        )
                    }
                }
            }
        }
        return binding.root
    }
}
