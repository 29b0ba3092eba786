/*
 * Exposes two composable lambdas as static JVM fields: one shows DeveloperToolsScreen in a
 * full-width box aligned top-start, and the other draws a Toolbar titled with the developer_tools
 * string.
 */
package com.evridor.wepod.ui.screens.setting

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.util.Toolbar

object ComposableSingletonsDeveloperToolsScreenKt {

    // Developer tools screen inside a box, using default arguments
    @JvmField
    val developerToolsContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            DeveloperToolsScreen()
        }
    }

    @JvmField
    val developerToolsToolbar = @Composable {
        Toolbar(
            title = stringResource(StringRes.developer_tools)
        )
    }
}
