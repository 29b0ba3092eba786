/*
 * Draws a stateless, full-screen waiting view: a logo, a progress indicator and a please-wait
 * message centred over the themed background, with a transparent toolbar at the top that shows no
 * navigation icon. It takes no parameters and exposes no callbacks, so nothing in it ends the
 * wait; whatever shows it must replace it.
 */
package com.evridor.wepod.ui.screens.authentication.sso

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.bodyText
import com.evridor.wepod.ui.util.CallStatus

/**
 * Wraps the screen in WepodTheme with its argument set to false.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        RedirectInProgressScreen()
    }
}

@Composable
fun RedirectInProgressScreen() {
    // The Box fills the screen so the toolbar and the column can each align against the whole area
    // through their own align modifiers.
    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground()),
        Alignment.TopStart,
    ) {
        // Transparent toolbar pinned to the top of the screen
        Toolbar(
            Modifier.align(Alignment.TopCenter),
            Color.Transparent,
            hideNavigationIcon = true,
        )
        Column(
            Modifier.align(Alignment.Center),
            Arrangement.Center,
            Alignment.CenterHorizontally,
        ) {
            // A null content description leaves the logo unlabelled for accessibility services,
            // and FillWidth scales it to the 64 dp width.
            Image(
                painterResource(DrawableRes.ic_wepod_pure),
                null,
                Modifier.size(64.dp),
                contentScale = ContentScale.FillWidth,
            )
            // The status is fixed at LOADING, so the indicator never moves to another state here.
            CircularProgressBar(Modifier.padding(top = 16.dp), CallStatus.LOADING)
            // The same 16 dp top padding as the spinner keeps even spacing down the column.
            Text(
                text = stringResource(StringRes.please_wait),
                modifier = Modifier.padding(top = 16.dp),
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.bodyText(),
            )
        }
    }
}
