/*
 * Draws a warning card telling the user an earlier credit was not used and offering a button to
 * request one again. The public widget draws the rounded, shadowed container in the warning color
 * and hands all content to the private WidgetContent, which stacks an icon, a title, a description
 * with the order number filled in, and the button. One CallStatus value sets both whether the
 * button is enabled and which label it shows. A click goes straight to the caller's callback, so
 * the caller must run the request and feed the new status back in for the button to change.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.widgets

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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.textOnAlertYellow
import com.evridor.wepod.presentation.theme.warningMain
import com.evridor.wepod.presentation.util.CallStatus

@Composable
fun ContractNotUsedWidget(
    modifier: Modifier = Modifier,
    orderNo: String?,
    callStatus: CallStatus,
    requestNextContractClicked: () -> Unit
) {
    // The shadow and the clip use the same 8 dp rounded shape, so the shadow follows the card's
    // rounded corners, and animateContentSize smooths any change in the content's size when it
    // recomposes.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .background(color = MaterialTheme.colorScheme.warningMain)
            .animateContentSize()
    ) {
        // The caller's requestNextContractClicked is passed on unchanged as the button's click
        // action.
        WidgetContent(
            orderNo = orderNo,
            callStatus = callStatus,
            onClickAction = requestNextContractClicked
        )
    }
}

/**
 * The IDLE preview shows the button enabled, with the request-again label.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun Preview1() {
    WepodTheme(true, content = {
        ContractNotUsedWidget(
            orderNo = "3234",
            callStatus = CallStatus.IDLE,
            requestNextContractClicked = {}
        )
    })
}

/**
 * The LOADING preview shows the button disabled, with the please-wait label.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun Preview2() {
    WepodTheme(true, content = {
        ContractNotUsedWidget(
            orderNo = "3234",
            callStatus = CallStatus.LOADING,
            requestNextContractClicked = {}
        )
    })
}

/**
 * Lays out the card's content in a full-width column with 16 dp padding, with every child centered
 * horizontally.
 */
@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    orderNo: String?,
    callStatus: CallStatus,
    onClickAction: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The icon has a null contentDescription, so accessibility services skip it and read only
        // the texts.
        Image(
            painter = painterResource(id = R.drawable.info_circle_red),
            contentDescription = null,
            modifier = Modifier.size(58.dp)
        )
        Text(
            text = stringResource(id = R.string.not_used_credit_title),
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.textOnAlertYellow,
            modifier = Modifier.padding(16.dp)
        )
        // The order number fills the description's format argument, for example "3234" in the
        // previews, and a null orderNo becomes an empty string, so the text still formats without
        // it.
        Text(
            text = stringResource(
                id = R.string.not_used_credit_description,
                orderNo ?: ""
            ),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.textOnAlertYellow,
            modifier = Modifier.padding(horizontal = 4.dp)
        )
        // The button stays disabled while the request runs and after it has succeeded
        ButtonSimple(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
                .height(48.dp),
            isEnabled = callStatus != CallStatus.LOADING && callStatus != CallStatus.SUCCESS,
            titleStyle = MaterialTheme.typography.titleLarge,
            onClear = onClickAction,
            title = if (callStatus == CallStatus.LOADING || callStatus == CallStatus.SUCCESS) {
                // The label follows the same rule as isEnabled: LOADING or SUCCESS shows
                // please_wait, and any other status, such as IDLE, shows request_credit_again, so
                // a disabled button never carries the request-again label.
                stringResource(id = R.string.please_wait)
            } else stringResource(id = R.string.request_credit_again)
        )
    }
}
