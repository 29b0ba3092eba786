/*
 * Keeps one stored composable lambda that stacks two SearchField instances in a centred full-size
 * column so both variants can be compared. Each gets full width, a fixed 40 dp height,
 * CallStatus.SUCCESS and an empty trailing callback.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.util.CallStatus

object ComposableSingletonsSearchFieldKt {
    // Preview content: a search field without hint and one with a hint
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The third argument is omitted here, so SearchField falls back to its own default for
            // that parameter.
            SearchField(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                CallStatus.SUCCESS
            ) { }
            // This call differs from the one above only in its third positional argument, a sample
            // string.
            SearchField(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                CallStatus.SUCCESS,
                "تست"
            ) { }
        }
    }
}
