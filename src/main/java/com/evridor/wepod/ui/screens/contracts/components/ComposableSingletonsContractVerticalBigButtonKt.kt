/*
 * Provides one stored composable block that centers a single ContractVerticalBigButton in a
 * full-size column, with a fixed title string and a drawable icon. The block is created once when
 * the object initializes. The lambda1 getter, exposed to the JVM as getLambda-1, returns that same
 * instance each time.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.theme.spacing

internal object ComposableSingletonsContractVerticalBigButtonKt {

//region: Lambdas
    internal var `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = -89619810,
        tracked = false,
        block = @Composable {
            // Center arrangement with CenterHorizontally places the button in the middle of the
            // full-size column both vertically and horizontally.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The two padding modifiers apply in order: medium spacing on the left and right,
                // then medium spacing below, leaving the top with no inset.
                ContractVerticalBigButton(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MaterialTheme.spacing.medium)
                            .padding(bottom = MaterialTheme.spacing.medium),
                    title = "سوالات متداول",
                    icon = painterResource(id = DrawableRes.ic_support_dialog_faq)
                )
            }
        },
    )
//endregion

//region: Getters
    @get:JvmName(name = "getLambda-1")
    internal val lambda1: Function2<Composer, Int, Any?>
        get() = `lambda-1`
//endregion

}
