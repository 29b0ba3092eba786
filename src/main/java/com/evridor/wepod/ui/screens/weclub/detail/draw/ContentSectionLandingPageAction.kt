/*
 * Clears RequestIdStore, then opens a club's landing page address with UrlLauncher, with a flag
 * saying whether the route type counts as type 1.
 */
package com.evridor.wepod.ui.screens.weclub.detail.draw

import com.evridor.wepod.model.ClubModel
import launcher.UrlLauncher
import requests.RequestIdStore

internal class ContentSectionLandingPageAction(private val model: ClubModel?) : () -> Unit {
    override fun invoke() {
        RequestIdStore.reset()
        // A null model gives a null address and a true flag.
        val address = model?.landingPageAddress
        // A missing route type is treated like route type 1
        val isRouteTypeOne = if (model?.landingPageAddressRouteType != null) {
            model.landingPageAddressRouteType == 1
        } else {
            true
        }
        UrlLauncher.open(address, isRouteTypeOne)
    }
}
