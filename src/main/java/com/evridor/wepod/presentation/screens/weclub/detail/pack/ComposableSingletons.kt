/*
 * Holds prebuilt composable lambdas for the package campaign detail screen and its result bottom
 * sheet, with one nested object per screen. Each lambda is wrapped by composableLambdaInstance
 * with its own fixed key and tracked set to false, and it renders fixed sample input. In each
 * nested object, the first lambda is a JvmField val set by its initializer, and the second is a
 * lateinit var assigned in the init block.
 */
package com.evridor.wepod.presentation.screens.weclub.detail.pack

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceUrls
import com.evridor.wepod.common.resource.categories.CustomerClubResource
import com.evridor.wepod.data.model.response.ScoreAccountResponse
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.weclub.enums.RewardCampaignResultState
import com.evridor.wepod.presentation.screens.weclub.viewmodel.PackageCampaignDetailScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.theme.sheetBackground
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Shared composable lambda instances of the package campaign detail and result bottom sheet screens.
 */
object ComposableSingletons {

    /**
     * Both lambdas are built when this object is first initialized and are kept as its fields.
     */
    object PackageCampaignDetailScreenKt {
        // Detail screen with a sample score account and a campaign that is still loading
        @JvmField
        val lambda_1: Function2<Composer, Int, Any?> =
            composableLambdaInstance(
                key = 1889505399,
                tracked = false,
                block = @Composable {
                    // Passes a score account of 100 with SUCCESS status and a campaign state that
                    // only sets callStatus to LOADING. The three callbacks are empty, so actions
                    // routed through them do nothing.
                    PackageCampaignDetailScreenContent(
                        WeClubViewModel.ScreenState(ScoreAccountResponse(100L), CallStatus.SUCCESS),
                        PackageCampaignDetailScreenViewModel.ScreenState(callStatus = CallStatus.LOADING),
                        {},
                        {},
                        {}
                    )
                }
            )

        /**
         * Kotlin runs initializers and init blocks in written order, so this is assigned after
         * lambda_1. Reading it before this object finishes initializing would throw.
         */
        lateinit var `lambda-2`: Function2<Composer, Int, Any?>

        init {
            // Toolbar whose info icon opens the customer club landing page
            `lambda-2` = composableLambdaInstance(
                key = -617735651,
                tracked = false,
                block = @Composable {
                    Toolbar(
                        title = stringResource(R.string.campaign_details),
                        endIcon = painterResource(R.drawable.ic_info)
                    ) {
                        // Looks up the URL from the customer club category and its landing key
                        // each time this lambda runs, so the URL is not stored here.
                        NavigationHelper.openUrl(
                            ResourceUrls.getUrl(
                                ResourceCategories.CUSTOMER_CLUB.get(),
                                CustomerClubResource.LANDING_URL.get()
                            )
                        )
                    }
                }
            )
        }
    }

    object PackageCampaignResultBottomSheetScreenKt {
        // Result sheet for a received coin reward
        @JvmField
        val lambda_1: Function2<Composer, Int, Any?> =
            composableLambdaInstance(
                key = -2129494439,
                tracked = false,
                block = @Composable {
                    // Background comes before padding, so the sheet color fills the full width
                    // including the 16 dp inset, and the content is drawn inside that inset.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = MaterialTheme.colorScheme.sheetBackground(),
                            )
                            .padding((16).dp),
                    ) {
                        // Only the result state differs from the second sheet, while 150 and the
                        // empty callback are the same in both.
                        ShowContentSection(
                            RewardCampaignResultState.RECEIVED_COIN,
                            150,
                            {}
                        )
                    }
                }
            )

        lateinit var `lambda-2`: Function2<Composer, Int, Any?>

        init {
            // Result sheet for a coin reward that was not received
            `lambda-2` = composableLambdaInstance(
                key = -127608169,
                tracked = false,
                block = @Composable {
                    // Uses the same modifier chain as the first sheet, so a change to the sheet's
                    // look has to be made in both places to keep them alike.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = MaterialTheme.colorScheme.sheetBackground(),
                            )
                            .padding((16).dp),
                    ) {
                        // Matches the first sheet except for NOT_RECEIVED_COIN, so the difference
                        // in what is shown comes only from how ShowContentSection handles this
                        // state.
                        ShowContentSection(
                            RewardCampaignResultState.NOT_RECEIVED_COIN,
                            150,
                            {}
                        )
                    }
                }
            )
        }
    }
}
