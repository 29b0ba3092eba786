/*
 * Holds two shared composable lambdas in mutable JVM fields, each with a getter that returns the
 * field's current value. The first renders SettingScreen full-size with fixed sample arguments.
 * The second renders the settings-titled toolbar, looking up its text from string resources when
 * it is composed.
 */
package com.evridor.wepod.presentation.screens.setting

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.PrimaryTabToolbar
import com.evridor.wepod.presentation.util.AppCurrency

internal object ComposableSingletons {

    internal object SettingScreenKt {

        // Setting screen filled with sample user data
        @JvmField
        var lambda1: @Composable () -> Unit = {
            Box(modifier = Modifier.fillMaxSize()) {
                // Every argument is positional, so each literal must follow SettingScreen's
                // parameter order. Reordering that signature silently changes which value reaches
                // which parameter.
                SettingScreen(
                    true, AppCurrency.RIAL.get(), false, true, true, {}, null, false,
                    "کاربر نمونه", "", "09120000000", null, false, {}, true
                )
            }
        }

        // Toolbar titled with the settings label
        @JvmField
        var lambda2: @Composable () -> Unit = {
            PrimaryTabToolbar(title = stringResource(StringRes.me_setting))
        }

        /**
         * Because lambda1 is a var, a reassignment is seen by every caller made after it.
         */
        fun getLambda1(): @Composable () -> Unit {
            return lambda1
        }

        fun getLambda2(): @Composable () -> Unit {
            return lambda2
        }
    }
}
