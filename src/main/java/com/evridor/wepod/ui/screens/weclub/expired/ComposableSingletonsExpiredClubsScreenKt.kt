/*
 * Supplies three composable pieces for the expired clubs screen: an info toolbar, a loading
 * placeholder row and an empty-list message. The toolbar lambda takes no receiver and can be
 * placed anywhere. The other two run with a LazyItemScope receiver, so they can only be used as
 * item content inside a lazy list. As on the discount categories screen, the landing link is
 * resolved through resourceUrl only when the icon is tapped.
 */
package com.evridor.wepod.ui.screens.weclub.expired

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.CustomerClubResource
import com.evridor.wepod.system.resource.resourceUrl
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.weclub.components.ClubPurchaseDrawShimmerItem
import com.evridor.wepod.ui.theme.textColor
import launcher.UrlLauncher

/**
 * The two item lambdas have different shapes. The placeholder takes an Int index that it ignores,
 * which fits an indexed items block where the same shimmer repeats for each index. The empty
 * message takes no argument, which fits a single item block. Each placeholder adds 16dp above it,
 * so stacked rows end up 16dp apart, plus 16dp on both sides.
 */
internal object ComposableSingletonsExpiredClubsScreenKt {
    // Toolbar whose info icon opens the customer club landing page
    @JvmField
    var `lambda-1`: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(StringRes.expired_club_title),
            endIcon = painterResource(DrawableRes.ic_info),
            onEndIconClick = {
                UrlLauncher.launch(
                    resourceUrl(
                        ResourceCategories.CUSTOMER_CLUB.get(),
                        CustomerClubResource.LANDING_URL.get()
                    )
                )
            }
        )
    }

    // Placeholder row shown for each item while the list is loading
    @JvmField
    var `lambda-2`: @Composable LazyItemScope.(Int) -> Unit = {
        ClubPurchaseDrawShimmerItem(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
        )
    }

    // Message shown when there are no expired clubs
    @JvmField
    var `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(StringRes.empty_club_expired_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            color = textColor(MaterialTheme.colors),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
    }
}
