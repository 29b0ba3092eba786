/*
 * Stores a composable lambda that renders SelectAppCurrencyScreen left-to-right with its own
 * remembered currency state and a trailing lambda that does nothing. The getter hands out whatever
 * lambda the mutable field holds when it is called.
 */
package com.evridor.wepod.presentation.screens.setting.currency

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.evridor.wepod.presentation.util.AppCurrency

/**
 * ComposableSingletons
 */
object ComposableSingletons {

    /**
     * ComposableSingletons
     */
    object SelectAppCurrencyScreenKt {

        /**
         * lambda-1 composable
         */
        @JvmField
        var currencyContent: @Composable () -> Unit = {
            var currency by remember {
                // Starts at TOMAN's value and survives recomposition via remember. Each change
                // request turns TOMAN into RIAL and any other value back into TOMAN.
                mutableIntStateOf(AppCurrency.TOMAN.get())
            }

            SelectAppCurrencyScreen(
                isAppDirectionRtl = false,
                selectedCurrency = currency,
                onChangeCurrency = {
                    currency =
                        if (currency == AppCurrency.TOMAN.get())
                            AppCurrency.RIAL.get()
                        else
                            AppCurrency.TOMAN.get()
                }
            ) {
                //do nothing
            }
        }

        /**
         * Reads the field on every call, so reassigning currencyContent changes what later callers
         * get.
         */
        fun getCurrencyContent(): @Composable () -> Unit = currencyContent
    }
}
