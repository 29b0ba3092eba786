/*
 * Renders the card shown after a contract is settled. It shows a green tick, a success title, a
 * line formatted with name, an optional HTML description and a button to request again.
 * ContractSettledWidget draws the shadowed, rounded, clipped card frame and passes its inputs
 * unchanged to WidgetContent, which lays out the column. The button's label and enabled state
 * depend only on callStatus, so the caller controls them by updating that status after
 * requestNextContractClicked fires.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.text.HtmlText
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.htmlTextColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import shapes.CornerShapes

@Composable
fun ContractSettledWidget(
    modifier: Modifier = Modifier,
    name: String?,
    description: String?,
    callStatus: CallStatus,
    requestNextContractClicked: () -> Unit
) {
    // One shape is shared by the shadow and the clip so the shadow outline follows the same
    // rounded corners that the content is cut to.
    val shape = CornerShapes.rounded(MaterialTheme.spacing.cardCornerRadius)
    // The shadow comes before the clip so it is drawn outside the clipped area, and swapping them
    // would cut the shadow off. animateContentSize smooths height changes, such as the description
    // block appearing.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = shape
            )
            .clip(shape)
            .background(MaterialTheme.colors.cardBackground)
            .animateContentSize()
    ) {
        WidgetContent(
            name = name,
            description = description,
            callStatus = callStatus,
            requestNextContractClicked = requestNextContractClicked
        )
    }
}

@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    name: String?,
    description: String?,
    callStatus: CallStatus,
    requestNextContractClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.cardPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_tick_green_border),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )

        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.successfully_settled),
            color = MaterialTheme.colors.primaryTextColor,
            style = MaterialTheme.typography.h3
        )

        // A null name is passed to the format string as an empty string, so the word null never
        // appears in the text.
        Text(
            text = stringResource(R.string.contract_settled_description, name ?: ""),
            color = MaterialTheme.colors.primaryTextColor,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body2
        )

        // For a null or empty description the whole HTML block is skipped, along with its 16.dp
        // top padding. The orEmpty call below only satisfies the nullable type, since the text is
        // already known to be non-empty there.
        if (description.isNullOrEmpty().not()) {
            HtmlText(
                modifier = Modifier.padding(top = 16.dp),
                htmlText = description.orEmpty(),
                linkColor = MaterialTheme.colors.htmlTextColor,
                onBackgroundColor = MaterialTheme.colors.htmlTextColor
            )
        }

        // Both LOADING and SUCCESS count as waiting, so the button is disabled and reads please
        // wait. Any other CallStatus value enables it with the request-again label.
        val isWaitingFor = callStatus == CallStatus.LOADING || callStatus == CallStatus.SUCCESS
        ButtonSimple(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(48.dp),
            text = if (isWaitingFor.not()) {
                stringResource(R.string.request_credit_again)
            } else {
                stringResource(R.string.please_wait)
            },
            enabled = isWaitingFor.not(),
            textStyle = MaterialTheme.typography.h3,
            onClick = requestNextContractClicked
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    // The preview passes SUCCESS with null name and description, so it shows the smallest layout
    // with the disabled please-wait button.
    WepodTheme(darkTheme = false) {
        WidgetContent(
            name = null,
            description = null,
            callStatus = CallStatus.SUCCESS,
            requestNextContractClicked = {}
        )
    }
}
