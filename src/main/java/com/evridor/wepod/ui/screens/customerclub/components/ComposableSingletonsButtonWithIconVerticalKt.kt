/*
 * Holds one shared composable lambda that lays out a single ButtonWithIconVertical centered in a
 * column that fills its parent. Being an object property, the lambda is built once on first access
 * and reused after that.
 */
package com.evridor.wepod.ui.screens.customerclub.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.R

internal object ComposableSingletonsButtonWithIconVerticalKt {
    // Sample content: a single vertical icon button centered in a column
    val `lambda-1` =
        composableLambdaInstance(
            -1877957238,
            false,
            @Composable {
                // The column fills the parent and centers its one child both ways. Only the
                // button's height is fixed here, at 50 dp, and its icon is loaded from a drawable
                // resource.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        ButtonWithIconVertical(
                            Modifier.height(Dp(50f)),
                            "تایید",
                            icon = painterResource(R.drawable.ic_download),
                        )
                    },
                )
            },
        )
}
