/*
 * Holds two composable lambdas for the active-devices screen: a toolbar, and an empty-state row
 * with a LazyItemScope receiver. Because of that receiver, the row can only be invoked inside a
 * lazy list item.
 */
package com.evridor.wepod.ui.screens.authentication.activedevices

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.theme.messageTextColor

/**
 * Both lambdas are created once, when the object is first used. Every caller then shares the same
 * instances rather than building new ones.
 */
object ComposableSingletonsAvtiveDevicesScreenKt {

    // Toolbar titled with the sessions string, all other options left at their defaults
    val sessionsToolbar: @Composable () -> Unit = {
        Toolbar(title = stringResource(R.string.sessions))
    }

    // List item shown when there are no active devices
    val nothingFoundItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            contentAlignment = Alignment.Center
        ) {
            // The Box gives the row a fixed 100 dp height and centres the text vertically. The
            // text fills the width and centres its lines with TextAlign, and its 16 dp vertical
            // padding sits inside that height.
            Text(
                text = stringResource(R.string.nothing_found),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                color = MaterialTheme.colors.messageTextColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }
    }
}
