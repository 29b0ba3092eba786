/*
 * Holds two fixed composable lambdas for the coefficient campaign detail screen. The first renders
 * the whole detail screen with hard-coded sample state and empty callbacks, so it shows the
 * campaign still loading while the score account has already loaded. The second renders only the
 * toolbar, whose info button builds the customer club landing URL from resource keys and opens it.
 * The two lambdas share no state and can be invoked in any order.
 */
package com.evridor.wepod.presentation.screens.weclub.detail.coefficient

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceUrls
import com.evridor.wepod.common.resource.categories.CustomerClubResource
import com.evridor.wepod.data.model.response.ScoreAccountResponse
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.weclub.viewmodel.CoefficientCampaignDetailScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.util.CallStatus

internal object CoefficientCampaignDetailScreenComposableSingletons {
    /**
     * Score account balance is fixed at 100 with SUCCESS, but campaign detail status is LOADING,
     * so this draws the detail screen's loading branch beside a loaded balance; every callback is
     * a no-op.
     */
    val lambda1: @Composable () -> Unit = {
        CoefficientCampaignDetailScreen(
            weClubState = WeClubViewModel.WeClubUiState(
                scoreAccount = ScoreAccountResponse(
                    balance = 100
                ),
                scoreAccountCallStatus = CallStatus.SUCCESS
            ),
            coefficientCampaignDetailScreenState = CoefficientCampaignDetailScreenViewModel.UiState(
                callStatus = CallStatus.LOADING
            ),
            onBackPressed = {},
            getCampaignRewardWithCoefficient = {},
            getCampaignDetails = {}
        )
    }
    /**
     * The toolbar title is the campaign details string and the right icon is the info drawable;
     * tapping it resolves the URL from the customer club category and its landing key, then hands
     * it to NavigationHelper.
     */
    val lambda2: @Composable () -> Unit = {
        Toolbar(
            titleBody = stringResource(
                StringRes.campaign_details
            ),
            iconRightPainter = painterResource(
                DrawableRes.ic_info
            ),
            onRightButtonClicked = {
                NavigationHelper.openUrl(
                    url = ResourceUrls.url(
                        ResourceCategories.CUSTOMER_CLUB.get(),
                        CustomerClubResource.LANDING_URL.get()
                    )
                )
            },
        )
    }
}
