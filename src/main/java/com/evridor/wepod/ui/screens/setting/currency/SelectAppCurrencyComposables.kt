/*
 * Holds a composable lambda that calls showContentSection with false, the Toman currency value and
 * two no-op callbacks.
 */
package com.evridor.wepod.ui.screens.setting.currency

import androidx.compose.runtime.Composable
import com.evridor.wepod.ui.util.AppCurrency

object SelectAppCurrencyComposables {

    val contentLambda: @Composable () -> Unit = {
        showContentSection(false, AppCurrency.TOMAN.get(), {}, {})
    }
}
