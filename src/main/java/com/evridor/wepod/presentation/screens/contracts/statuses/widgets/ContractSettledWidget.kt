/*
 * Shows a card confirming that a contract has been settled, with the contract name, an optional
 * HTML description and a button to request the next contract. ContractSettledWidget draws the
 * rounded, shadowed card, and WidgetContent lays out the content inside it. The caller owns the
 * request: it passes in a CallStatus and a click callback, and the status decides the button's
 * label and whether it is enabled. The widget holds no state of its own.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.text.HtmlText
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.card
import com.evridor.wepod.presentation.theme.htmlTextColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.util.CallStatus

@Composable
fun ContractSettledWidget(
    modifier: Modifier = Modifier,
    contractName: String?,
    htmlDescription: String?,
    callStatus: CallStatus,
    requestNextContractClicked: () -> Unit
) {

    // The same shape is passed to both shadow and clip, so the shadow outline matches the rounded
    // corners of the clipped background.
    val shape = RoundedCornerShape(8.dp)

    // Shadow comes before clip so the clip does not cut the shadow off, and clip comes before
    // background so the fill is rounded. animateContentSize smooths the height change when the
    // description appears or the button label changes.
    Box(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = shape)
            .clip(shape)
            .background(color = MaterialTheme.colorScheme.card)
            .animateContentSize()
    ) {
        WidgetContent(
            contractName = contractName,
            htmlDescription = htmlDescription,
            callStatus = callStatus,
            requestNextContractClicked = requestNextContractClicked
        )
    }
}

/**
 * Previews the loading state with no name, where the button shows the wait label and is disabled.
 */
@Preview
@Composable
private fun Preview1() {
    WepodTheme(false) {
        ContractSettledWidget(
            contractName = null,
            htmlDescription = null,
            callStatus = CallStatus.LOADING,
            requestNextContractClicked = {}
        )
    }
}

/**
 * SUCCESS produces the same disabled wait button as LOADING, so this preview matches the first one
 * apart from the status.
 */
@Preview
@Composable
private fun Preview2() {
    WepodTheme(false) {
        ContractSettledWidget(
            contractName = null,
            htmlDescription = null,
            callStatus = CallStatus.SUCCESS,
            requestNextContractClicked = {}
        )
    }
}

/**
 * Stacks the tick icon, the title, the formatted description, the optional HTML block and the
 * action button in a centred, padded column.
 */
@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    contractName: String?,
    htmlDescription: String?,
    callStatus: CallStatus,
    requestNextContractClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = painterResource(R.drawable.ic_tick_circle_green_transparent_bg),
            contentDescription = null,
            modifier = Modifier.size(58.dp)
        )

        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(id = R.string.successfully_settled),
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.primaryTextColor,
        )

        // A null name becomes an empty string, so neither the format argument nor the button label
        // shows the text "null".
        val contract = if (contractName != null) contractName else ""

        Text(
            text = stringResource(
                id = R.string.contract_settled_description,
                contract
            ),
            color = MaterialTheme.colorScheme.primaryTextColor,
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Start
        )

        // The HTML block is left out when the description is null or empty. The check also
        // smart-casts the value to a non-null String for HtmlText.
        if (!htmlDescription.isNullOrEmpty()) {
            HtmlText(
                modifier = Modifier.padding(top = 16.dp),
                textContent = htmlDescription,
                textColor = MaterialTheme.colorScheme.htmlTextColor,
                linkColor = MaterialTheme.colorScheme.htmlTextColor
            )
        }

        // With LOADING or SUCCESS the label is the wait text. With any other status it is the
        // request-again text, a space, then the contract name. For example, a name of "A" gives
        // "<request again> A".
        ButtonSimple(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(48.dp)
                .fillMaxWidth(),
            text = if (callStatus == CallStatus.LOADING || callStatus == CallStatus.SUCCESS) stringResource(
                id = R.string.please_wait
            ) else stringResource(
                id = R.string.request_again
            ) + " " + contract,
            textStyle = MaterialTheme.typography.titleLarge,
            // The button can only be pressed once the previous request has failed or not started
            isEnabled = callStatus != CallStatus.LOADING && callStatus != CallStatus.SUCCESS,
            action = requestNextContractClicked
        )
    }
}
