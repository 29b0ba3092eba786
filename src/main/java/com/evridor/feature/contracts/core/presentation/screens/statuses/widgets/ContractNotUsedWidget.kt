/*
 * Shows a card telling the user that a credit was not used, with an icon, a title, a description
 * that embeds the result message, and a button to request the credit again. The public composable
 * draws the rounded, shadowed card and hands its three inputs to the private content composable.
 * The widget holds no state of its own: the caller owns the request flag and the click handler,
 * and the card only mirrors them.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.feature.contracts.core.R

/**
 * The caller must set isApiRequesting to true while its request runs and back to false afterwards,
 * because the button's lock and its label depend only on that flag.
 */
@Composable
fun ContractNotUsedWidget(
    modifier: Modifier = Modifier,
    resultMessage: String?,
    isApiRequesting: Boolean,
    onRequestCreditAgainClick: () -> Unit
) {
    // The shadow is applied before the clip so that the clip does not cut it off, and
    // animateContentSize smooths size changes such as a longer message arriving.
    Box(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight())
            .animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier stays on the card, and the inner column only gets its own fill and
        // padding.
        WidgetContent(
            resultMessage = resultMessage,
            isApiRequesting = isApiRequesting,
            onRequestCreditAgainClick = onRequestCreditAgainClick
        )
    }
}

@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    resultMessage: String?,
    isApiRequesting: Boolean,
    onRequestCreditAgainClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is marked as decorative, so screen readers skip it and read the title that
        // follows.
        Image(
            modifier = Modifier
                .size(58.dp),
            painter = painterResource(R.drawable.info_circle_red),
            contentDescription = null
        )
        Text(
            modifier = Modifier
                .padding(16.dp),
            text = stringResource(R.string.not_used_credit_title),
            color = MaterialTheme.colorScheme.getPrimaryText(),
            style = MaterialTheme.typography.headlineSmall
        )
        // A null resultMessage becomes an empty string, so the format string still receives its
        // argument.
        Text(
            modifier = Modifier
                .padding(horizontal = 4.dp),
            text = stringResource(
                R.string.not_used_credit_description,
                resultMessage.orEmpty()
            ),
            color = MaterialTheme.colorScheme.getPrimaryText(),
            style = MaterialTheme.typography.bodySmall,
        )
        // While a request is running, the button is disabled and shows the wait text, which blocks
        // a second request. The test tag lets UI tests find the button.
        ButtonSimple(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
                .height(48.dp)
                .testTag("request_credit_again_button"),
            text = if(isApiRequesting) stringResource(R.string.please_wait) else stringResource(R.string.request_credit_again),
            textStyle = MaterialTheme.typography.titleLarge,
            enabled = !isApiRequesting,
            onClick = onRequestCreditAgainClick
        )
    }
}
