/*
 * Shows a web page for an agreement with a bar of two equal-width buttons laid over its bottom
 * edge. Agreement formats the url, hands it to LegacyWebView, and places the private Buttons row
 * in the same Box, aligned to the bottom. The web view's 80dp bottom padding equals the bar's 80dp
 * height, so the bar never covers the page area. The caller's onReject and onAccept lambdas pass
 * straight through to the two buttons.
 */
package com.evridor.wepod.ui.components.agreement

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
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.util.LegacyWebView
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.util.TextUtils2

/**
 * Component for show Agreements
 * @param url address of web page
 */
@Composable
fun Agreement(
    modifier: Modifier = Modifier,
    url: String?,
    onReject: () -> Unit,
    onAccept: () -> Unit
) {
    // The url is nullable, and the preview passes null, so whatever TextUtils2.formatText returns
    // for that input is what the web view receives.
    val urlForFetch = TextUtils2.formatText(url)
    Box(modifier, contentAlignment = Alignment.TopStart) {

        LegacyWebView(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 80.dp),
            url = urlForFetch
        )
        // Declared after the web view inside the Box, so it is drawn on top of it. If the 80dp
        // height changes, the web view's bottom padding must change with it.
        Buttons(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(80.dp)
                .padding(getSpacing(MaterialTheme).medium),
            onAccept = onAccept,
            onReject = onReject
        )
    }
}

@Composable
private fun Buttons(
    modifier: Modifier = Modifier,
    onAccept: () -> Unit,
    onReject :() -> Unit,
){
    // Both buttons use weight(1f), so they split the width left after the spacer evenly, and
    // fillMaxHeight makes them fill the 80dp bar minus its padding.
    Row(modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Only the reject button sets a border and explicit enabled and disabled colors; the
        // confirm button keeps ButtonSimple's defaults.
        ButtonSimple(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .border(
                    width = 1.dp,
                    color = borderColor(MaterialTheme.colors),
                    shape = RoundedCornerShape(getSpacing(MaterialTheme).large)
                ),
            text = stringResource(StringRes.dismiss),
            backgroundColor = AppColors.buttonBackground(),
            contentColor = AppColors.buttonContent(),
            disabledBackgroundColor = AppColors.disabledBackground(),
            disabledContentColor = AppColors.disabledContent(),
            onClick = {
                onReject()
            },
        )
        // Uses the same medium spacing as the bar's outer padding, keeping the gap between buttons
        // equal to their edge inset.
        Spacer(modifier = Modifier.width(getSpacing(MaterialTheme).medium))
        ButtonSimple(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            text = stringResource(StringRes.confirm),
            onClick = {
                onAccept()
            },
        )
    }
}
    /**
     * Renders with a null url and no-op callbacks, so it previews only the layout.
     */
    @Preview()
    @Composable
    private fun Preview() {
        WepodTheme(false) {
            Agreement(modifier = Modifier.fillMaxSize(), url = null, onReject = {}, onAccept = {})
        }
    }
