/*
 * Stores fixed composable pieces of the my-purchases screen as lambdas and hands them out through
 * getters. These are a toolbar and two builders for lazy-list item content. Tapping the toolbar's
 * info icon opens a URL from the customer-club resources. The two item builders draw shimmer rows
 * for draws and discounts with the same spacing. Each getter returns a stored property, so callers
 * get the same lambda instance every time.
 */
package com.evridor.wepod.presentation.screens.weclub.purchases

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceUrls
import com.evridor.wepod.common.resource.categories.CustomerClubResource
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.weclub.components.ClubPurchaseDiscountShimmerItem
import com.evridor.wepod.presentation.screens.weclub.components.ClubPurchaseDrawShimmerItem

object MyPurchasesScreenComposables {

    private val toolbarContent: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(StringRes.my_purchase),
            navIcon = painterResource(DrawableRes.ic_info),
            navIconClick = {
                NavigationHelper.openUrl(
                    ResourceUrls.getResource(
                        ResourceCategories.CUSTOMER_CLUB.get(),
                        CustomerClubResource.LANDING_URL.get()
                    )
                )
            },
        )
    }

    /**
     * The Int is the item index a lazy list passes in; it is unused, so every row draws the same
     * draw shimmer.
     */
    private val purchaseItemContent: @Composable LazyItemScope.(Int) -> Unit = {
        ClubPurchaseDrawShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .padding(
                    horizontal = 16.dp
                ),
        )
    }

    /**
     * fillMaxWidth comes before both paddings, so in a 360dp-wide list the shimmer is 328dp wide,
     * with a 16dp gap below it.
     */
    private val discountItemContent: @Composable LazyItemScope.(Int) -> Unit = {
        ClubPurchaseDiscountShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .padding(
                    horizontal = 16.dp
                ),
        )
    }

    /**
     * Returns the stored lambda rather than building a new one, as do the other two getters.
     */
    fun getToolbarContent(): @Composable () -> Unit =
        toolbarContent

    fun getPurchaseItemContent(): @Composable LazyItemScope.(Int) -> Unit =
        purchaseItemContent

    fun getDiscountItemContent(): @Composable LazyItemScope.(Int) -> Unit =
        discountItemContent
}
