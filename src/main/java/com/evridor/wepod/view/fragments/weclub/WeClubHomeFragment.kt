/*
 * Shows the club home screen as Compose content inside a data-bound layout and turns each action
 * on that screen into a navigation request. The view model is fetched in onCreate and passed to
 * the composable in onCreateView, so onCreate must run first. Each callback handed to the screen
 * is one of the private methods, which call AppNavigator with this fragment's navigation id as the
 * source and a WeClubNavigation destination.
 */
package com.evridor.wepod.view.fragments.weclub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppResources
import com.evridor.wepod.NavigationIds
import com.evridor.wepod.data.model.ClubModel
import com.evridor.wepod.data.model.RewardCampaignResponse
import com.evridor.wepod.presentation.screens.weclub.WeClubHomeScreen
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.util.AppNavigator
import ui.ChequeScaffold
import databinding.FragmentEmptyComposeBinding

class WeClubHomeFragment : DrawClubDetailsArgs() {
    /**
     * Assigned in onCreate; reading it before then throws because it is lateinit.
     */
    private lateinit var weClubViewModel: WeClubViewModel

    private fun navigateToClubDetailFragment(model: ClubModel) {
        AppNavigator.navigate(
            requireContext(),
            NavigationIds.weClubHomeFragment,
            WeClubNavigation.clubDetail(model.id)
        )
    }

    private fun navigateToExpiredClubsFragment() {
        AppNavigator.navigate(
            requireContext(),
            NavigationIds.weClubHomeFragment,
            WeClubNavigation.expiredClubs()
        )
    }

    private fun navigateToScoreHistoryFragment() {
        AppNavigator.navigate(
            requireContext(),
            NavigationIds.weClubHomeFragment,
            WeClubNavigation.scoreHistory()
        )
    }

    private fun navigateToMyPurchase() {
        AppNavigator.navigate(
            requireContext(),
            NavigationIds.weClubHomeFragment,
            WeClubNavigation.myPurchase()
        )
    }

    private fun navigateToCoefficientCampaignDetailsFragment(response: RewardCampaignResponse) {
        // A campaign with no id or no campaignType is ignored and the tap does nothing;
        // campaignType is only checked here, not passed on.
        if (response.id != null && response.campaignType != null) {
            AppNavigator.navigate(
                requireContext(),
                NavigationIds.weClubHomeFragment,
                WeClubNavigation.coefficientCampaignDetail(response.id)
            )
        }
    }

    private fun navigateToPackageCampaignDetailsFragment(response: RewardCampaignResponse) {
        // Same guard as the coefficient case; only the destination builder differs.
        if (response.id != null && response.campaignType != null) {
            AppNavigator.navigate(
                requireContext(),
                NavigationIds.weClubHomeFragment,
                WeClubNavigation.packageCampaignDetail(response.id)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Owned by the activity, so the instance outlives this fragment's view and is shared with
        // any other fragment asking the same activity for WeClubViewModel.
        weClubViewModel = ViewModelProvider(requireActivity())[WeClubViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            AppResources.fragment_empty_compose,
            container,
            false
        ).apply {
            mainCompose.apply {
                // Ties disposal to the fragment's view lifecycle, so the composition is released
                // on view destruction even while the fragment stays on the back stack.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ChequeScaffold {
                        // Every callback is a bound reference to one of the private navigate
                        // methods, so requireContext is evaluated when a tap happens, not here.
                        WeClubHomeScreen(
                            weClubViewModel = weClubViewModel,
                            onExpiredClubsPressed = ::navigateToExpiredClubsFragment,
                            onScoreHistoryPressed = ::navigateToScoreHistoryFragment,
                            onShowPurchaseSelected = ::navigateToMyPurchase,
                            onClubCardClicked = ::navigateToClubDetailFragment,
                            onRewardCoefficientCampaignSelected = ::navigateToCoefficientCampaignDetailsFragment,
                            onRewardPackageCampaignSelected = ::navigateToPackageCampaignDetailsFragment
                        )
                    }
                }
            }
        }

        // The root of the inflated binding is the view the fragment manager attaches.
        return binding.root
    }
}
