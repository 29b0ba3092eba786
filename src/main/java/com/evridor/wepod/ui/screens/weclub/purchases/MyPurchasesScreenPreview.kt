/*
 * Defines the purchases toolbar, whose info icon opens a URL read from the customer club resource
 * category. It also defines two LazyItemScope extensions that draw shimmer placeholder rows for
 * draw and discount purchases with identical spacing.
 */
package com.evridor.wepod.ui.screens.weclub.purchases

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import com.evridor.wepod.R
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.getResourceValue
import com.evridor.wepod.system.resource.categories.CustomerClubResource
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.weclub.components.ClubPurchaseDiscountShimmerItem
import com.evridor.wepod.ui.screens.weclub.components.ClubPurchaseDrawShimmerItem
import browser.openUrl

@Composable
fun MyPurchasesToolbar() {
    // The resource lookup sits inside the click lambda, so the URL is resolved on each tap rather
    // than during composition.
    Toolbar(
        title = stringResource(R.string.my_purchase),
        infoIcon = painterResource(R.drawable.ic_info),
        // Opens the customer club landing page
        onInfoIconClicked = {
            openUrl(
                getResourceValue(
                    ResourceCategories.CUSTOMER_CLUB.get(),
                    CustomerClubResource.LANDING_URL.get()
                )
            )
        }
    )
}

@Composable
fun LazyItemScope.drawItem() {
    // Padding is applied as 16.dp below and 16.dp on each side, so stacked items sit 16.dp apart
    // with 16.dp side margins.
    ClubPurchaseDrawShimmerItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp)
    )
}

@Composable
fun LazyItemScope.drawDiscountItem() {
    // This uses the same modifier chain as drawItem, so the two placeholder kinds line up when
    // mixed in one list.
    ClubPurchaseDiscountShimmerItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp)
    )
}
