package com.evridor.wepod.presentation.screens.weclub.discounts

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceUrls
import com.evridor.wepod.common.resource.categories.CustomerClubResource
import com.evridor.wepod.presentation.components.util.PrimaryTabToolbar

/**
 * Shared composable lambdas of the discount categories screen.
 */
internal object ComposableSingletons {
    // Toolbar whose info icon opens the customer club landing page
    val lambda1: @Composable () -> Unit = {
        PrimaryTabToolbar(
            title = stringResource(StringRes.customer_club),
            icon = painterResource(DrawableRes.ic_info),
            onClickIcon = {
                NavigationHelper.open(
                    url = ResourceUrls.url(
                        ResourceCategories.CUSTOMER_CLUB.get(),
                        CustomerClubResource.LANDING_URL.get()
                    )
                )
            }
        )
    }
}
