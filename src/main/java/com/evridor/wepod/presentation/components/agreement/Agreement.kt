/*
 * Shows an agreement page in a web view, with a fixed bottom bar that holds dismiss and confirm
 * buttons. Agreement passes the nullable URL through toSafeString, stacks LegacyWebView and the
 * private Buttons row in a Box, and hands callStatus and both callbacks down to Buttons. While
 * callStatus is LOADING, the confirm button is disabled and shows a please-wait label. A
 * dark-theme preview renders the screen with no URL.
 */
package com.evridor.wepod.presentation.components.agreement

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.util.LegacyWebView
import com.evridor.wepod.presentation.theme.DismissButtonBackgroundColor
import com.evridor.wepod.presentation.theme.DismissButtonDisabledBackgroundColor
import com.evridor.wepod.presentation.theme.DismissButtonDisabledTextColor
import com.evridor.wepod.presentation.theme.DismissButtonTextColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.buttonBarBackground
import com.evridor.wepod.presentation.theme.buttonBorder
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.toSafeString

/**
 * Agreement screen
 * @param agreementUrl [String] - agreement url
 * @param onAcceptButtonClick [() -> Unit] - confirm button click
 * @param onRejectButtonClick [() -> Unit] - reject button click
 * */
@Composable
fun Agreement(
    modifier: Modifier = Modifier,
    agreementUrl: String?,
    callStatus: CallStatus = CallStatus.NOTHING,
    onRejectButtonClick: () -> Unit,
    onAcceptButtonClick: () -> Unit
) {
    // The nullable agreementUrl goes through toSafeString here, so LegacyWebView only ever
    // receives the converted value.
    val url = agreementUrl.toSafeString()
    Box(contentAlignment = Alignment.TopStart, modifier = modifier) {
        // The 80.dp bottom padding matches the height of the button bar, so the end of the page is
        // not hidden behind the bar that overlays it.
        LegacyWebView(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 80.dp),
            url = url
        )
        // The Box draws its children in order, so this bar is placed over the bottom of the web
        // view. The background comes before padding(16.dp), so the colour fills the whole 80.dp
        // bar while the buttons sit inset inside it.
        Buttons(
            modifier =
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(80.dp)
                .background(MaterialTheme.colorScheme.buttonBarBackground())
                .padding(16.dp),
            status = callStatus,
            onAccept = onAcceptButtonClick,
            onReject = onRejectButtonClick
        )
    }
}

@Composable
private fun Buttons(
    modifier: Modifier = Modifier,
    status: CallStatus = CallStatus.NOTHING,
    onAccept: () -> Unit,
    onReject: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

        // Each button has weight(1f), so the two buttons split the row width left after the 16.dp
        // spacer equally. No enabled argument is passed here, so this button does not react to
        // status.
        ButtonSimple(
            text = stringResource(R.string.dismiss),
            modifier =
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.buttonBorder(),
                    shape = RoundedCornerShape(8.dp)
                ),
            textColor = DismissButtonTextColor,
            backgroundColor = DismissButtonBackgroundColor,
            disabledBackgroundColor = DismissButtonDisabledBackgroundColor,
            disabledTextColor = DismissButtonDisabledTextColor,
            onClick = {
                onReject()
            }
        )

        Spacer(modifier = Modifier.width(16.dp))

        // Status both picks the label and disables the button, so a second accept cannot be sent
        // while a call is LOADING. Every other status, including NOTHING, shows the confirm text
        // and keeps the button enabled.
        ButtonSimple(
            text =
            if (status == CallStatus.LOADING)
                stringResource(R.string.please_wait)
            else
                stringResource(R.string.confirm),
            modifier =
            Modifier
                .weight(1f)
                .fillMaxHeight(),
            enabled = status != CallStatus.LOADING,
            onClick = { onAccept() }
        )
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(darkTheme = true) {
        // A null agreementUrl makes the preview go through the toSafeString conversion with no
        // page address, and callStatus keeps its NOTHING default.
        Agreement(
            modifier = Modifier.fillMaxSize(),
            agreementUrl = null,
            onRejectButtonClick = {},
            onAcceptButtonClick = {}
        )
    }
}
