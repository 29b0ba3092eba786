/*
 * Shows a full-screen waiting state while a sign-in redirect is in progress. A box fills the
 * screen with the theme background. A transparent toolbar is pinned to its top, and a centred
 * column stacks the app logo, a spinner and a "please wait" text. The screen takes no state or
 * callbacks, so it never changes on its own, and whoever shows it decides when it goes away.
 */
package com.evridor.wepod.presentation.screens.authentication.sso

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Forces the light theme so the IDE preview always shows the light palette, whatever the system
 * setting is.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(
        darkTheme = false
    ) {
        RedirectInProgressScreen()
    }
}

@Composable
fun RedirectInProgressScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.backgroundColor)
    ) {

        // The toolbar and the column are both children of the Box, so they overlap rather than
        // stack. The transparent background lets the Box colour show through, and the first start
        // icon is hidden.
        Toolbar(
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = Color.Transparent,
            hideStartFirstIcon = true
        )

        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription makes accessibility services treat the logo as decorative.
            Image(
                modifier = Modifier.size(64.dp),
                painter = painterResource(id = R.drawable.ic_wepod_pure),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )

            // The status is fixed at LOADING, so the spinner keeps spinning for as long as the
            // screen is shown.
            CircularProgressBar(
                modifier = Modifier.padding(top = 16.dp),
                status = CallStatus.LOADING
            )

            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.please_wait),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.textColor
            )
        }
    }
}
