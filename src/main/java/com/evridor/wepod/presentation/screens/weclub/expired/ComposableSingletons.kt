package com.evridor.wepod.presentation.screens.weclub.expired

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceUrls
import com.evridor.wepod.common.resource.categories.CustomerClubResource
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.weclub.components.ClubPurchaseDrawShimmerItem
import com.evridor.wepod.presentation.theme.ThemeColors2

/**
 * Shared composable lambdas of the expired clubs screen.
 */
internal object ComposableSingletons {
    // Toolbar whose info icon opens the customer club landing page
    val lambda1: @Composable () -> Unit = {
        Toolbar(
            toolbarTitle = stringResource(StringRes.expired_club_title),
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

    // Placeholder item shown while the list is loading
    val lambda2: @Composable LazyItemScope.(Int) -> Unit = {
        ClubPurchaseDrawShimmerItem(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
        )
    }

    // Message shown when there are no expired clubs
    val lambda3: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(StringRes.empty_club_expired_title),
            modifier = Modifier.fillMaxWidth()
                .padding(vertical = 16.dp),
            color = ThemeColors2.textColor(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall
        )
    }
}
