/*
 * Holds one composable lambda that draws the discount categories screen's top bar: a primary tab
 * toolbar titled with the customer club string and an info icon. Tapping the icon builds the
 * landing link through resourceUrl from the customer club category and its landing entry, then
 * passes it to UrlLauncher, so the lookup runs on each tap, not when the toolbar is composed.
 */
package com.evridor.wepod.ui.screens.weclub.discounts

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.CustomerClubResource
import com.evridor.wepod.system.resource.resourceUrl
import com.evridor.wepod.ui.components.util.PrimaryTabToolbar
import launcher.UrlLauncher

internal object ComposableSingletonsDiscountCategoriesScreenKt {
    // Toolbar whose info icon opens the customer club landing page
    @JvmField
    var `lambda-1`: @Composable () -> Unit = {
        PrimaryTabToolbar(
            title = stringResource(StringRes.customer_club),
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
}
