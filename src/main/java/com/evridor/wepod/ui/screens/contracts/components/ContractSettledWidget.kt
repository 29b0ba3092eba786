/*
 * Renders a rounded card telling the user a contract was settled. The card shows a tick icon, a
 * headline, a message filled with the contract name, an optional HTML description and a button
 * that runs the supplied callback. ContractSettledWidget applies the card's outer styling and
 * passes every argument except modifier to the private WidgetContent, which builds the column.
 * callStatus sets both the button label and whether the button is enabled, and the two always
 * agree.
 */
package com.evridor.wepod.ui.screens.contracts.components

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

import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.text.HtmlText
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundSecondary
import com.evridor.wepod.ui.theme.contentMainPrimary
import com.evridor.wepod.ui.theme.contentSubPrimary
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

import res.R

@Composable
fun ContractSettledWidget(
    modifier: Modifier = Modifier,
    contractName: String?,
    description: String?,
    callStatus: CallStatus,
    requestNextContractClicked: () -> Unit
) {
    // One shape feeds both shadow and clip, so the shadow outline matches the clipped corners.
    val roundedShape = RoundedCornerShape(MaterialTheme.spacing.spacing5)

    // Modifier order matters here. The shadow comes before clip so it is drawn outside the clipped
    // area. Background comes after clip so the fill keeps the rounded corners. animateContentSize
    // smooths height changes, such as the description appearing or disappearing.
    Box(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = roundedShape)
            .clip(roundedShape)
            .background(color = MaterialTheme.colors.backgroundSecondary())
            .animateContentSize()
    ) {
        // The caller's modifier styles only the outer Box; the content keeps its own default
        // Modifier.
        WidgetContent(
            contractName = contractName,
            description = description,
            callStatus = callStatus,
            requestNextContractClicked = requestNextContractClicked
        )
    }
}

@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    contractName: String?,
    description: String?,
    callStatus: CallStatus,
    requestNextContractClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.spacing4),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier
                .size(48.dp),
            painter = painterResource(id = R.drawable.ic_tick_green_border),
            contentDescription = null
        )

        Text(
            modifier = Modifier
                .padding(16.dp),
            text = stringResource(R.string.successfully_settled),
            color = MaterialTheme.colors.contentMainPrimary(),
            style = MaterialTheme.typography.h3
        )

        // A null contractName becomes an empty string, so the format argument never shows the text
        // "null".
        Text(
            text = stringResource(
                R.string.contract_settled_description,
                contractName ?: ""
            ),
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colors.contentMainPrimary(),
            textAlign = TextAlign.Start
        )

        // isNullOrEmpty smart-casts description to a non-null String for html. A null or empty
        // value drops the whole block, including its 16dp top padding.
        if (!description.isNullOrEmpty()) {
            HtmlText(
                modifier = Modifier.padding(top = 16.dp),
                html = description,
                color = MaterialTheme.colors.contentSubPrimary(),
                linkTextColor = MaterialTheme.colors.contentSubPrimary()
            )
        }

        ButtonSimple(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(48.dp),
            text = if (callStatus == CallStatus.LOADING || callStatus == CallStatus.SUCCESS) {
                stringResource(R.string.please_wait)
            } else {
                stringResource(R.string.request_credit_again)
            }, textStyle = MaterialTheme.typography.h3,
            onClick = requestNextContractClicked,
            enable = callStatus != CallStatus.LOADING && callStatus != CallStatus.SUCCESS
        )
    }
}

@Composable
@Preview
private fun Preview() {
    WepodTheme(false) {
        // The preview passes CallStatus.NONE, so the button renders enabled with the retry label.
        ContractSettledWidget(
            contractName = "فلان",
            description = "testtest",
            callStatus = CallStatus.NONE,
            requestNextContractClicked = {})
    }
}
