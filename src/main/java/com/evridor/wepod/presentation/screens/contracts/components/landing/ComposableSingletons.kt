/*
 * Holds a composable lambda that renders a light-mode LandingInfoItem filling the width of a Box.
 * The item is a ContractLandingInfoItemModel built from two empty strings and fixed sample text.
 */
package com.evridor.wepod.presentation.screens.contracts.components.landing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.evridor.wepod.data.model.ContractLandingInfoItemModel

internal object ComposableSingletons {
    object LandingInfoItemKt {
        /**
         * As a val inside an object, this lambda is created once and then reused on every access.
         */
        val `landingInfoItemLambda-1`: @Composable () -> Unit = {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                LandingInfoItem(
                    item = ContractLandingInfoItemModel("", "", "توضیحات تست"),
                    isDark = false
                )
            }
        }
    }
}
