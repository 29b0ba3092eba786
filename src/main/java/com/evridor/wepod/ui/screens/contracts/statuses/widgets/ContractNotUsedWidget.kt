/*
 * Renders a card telling the user that a contract went unused and offering a button to request
 * another one. The public composable draws only the card frame and passes its inputs unchanged to
 * a private content composable, which stacks an icon, a title, a description and a button in a
 * centred column. The caller owns the request state: the button's label and enabled state are
 * derived from callStatus on each recomposition, and the click callback is forwarded as is.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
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

import com.evridor.wepod.R
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus

/**
 * Box contains widget for representing contract not used.
 *
 * @param contractName String name of the contract
 * @param isDarkTheme boolean for representing dark theme is set or not.
 * @param callStatus the [CallStatus] for containing state of loading button.
 * @param requestNextContractClicked callback for clicking request another contract button.
 */
@Composable
fun ContractNotUsedWidget(
    modifier: Modifier = Modifier,
    contractName: String?,
    callStatus: CallStatus,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    requestNextContractClicked: () -> Unit,
) {
    // Same shape is used for the shadow and the clip
    val shape = RoundedCornerShape(MaterialTheme.getSpacing().cornerRadius())
    // Shadow is applied before the clip so the clip does not cut it off, and the background comes
    // after the clip so its colour follows the rounded corners; animateContentSize sits last so
    // content size changes animate instead of jumping.
    Box(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = shape
            )
            .clip(
                shape
            )
            .background(
                color = MaterialTheme.colors.cardBackground()
            )
            .animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier is applied to the Box only, so the content always uses its own
        // default modifier.
        WidgetContent(
            contractName = contractName,
            callStatus = callStatus,
            isDarkTheme = isDarkTheme,
            requestNextContractClicked =requestNextContractClicked
        )
    }
}


@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    contractName: String?,
    callStatus: CallStatus,
    isDarkTheme: Boolean,
    requestNextContractClicked:()->Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialTheme.getSpacing().contentPadding()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // isDarkTheme defaults to the system setting but can be overridden by the caller; the null
        // content description marks the icon as decorative for accessibility services.
        Image(
            painter = if (isDarkTheme) painterResource(R.drawable.ic_disable_extension_dark) else painterResource(
                R.drawable.ic_disable_extension
            ),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
        )
        Text(
            text = stringResource(R.string.not_used_credit_title),
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colors.textColor(),
            style = MaterialTheme.typography.h3
        )
        // orEmpty turns a null contract name into an empty string before it is inserted into the
        // description.
        Text(
            text = stringResource(R.string.not_used_credit_description, contractName.orEmpty()),
            color = MaterialTheme.colors.textColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
        // LOADING and SUCCESS both disable the button and show the wait label; every other status
        // enables it with the request label. For example, LOADING gives a disabled "please wait"
        // button, and after SUCCESS it stays disabled, so a second request cannot be sent.
        ButtonSimple(
            modifier = Modifier
                .padding(top = 24.dp)
                .height(48.dp),
            text = stringResource(
                if (callStatus == CallStatus.LOADING || callStatus == CallStatus.SUCCESS) R.string.please_wait else R.string.request_credit_again
            ),
            textStyle = MaterialTheme.typography.h3,
            isEnabled = (callStatus != CallStatus.LOADING) && (callStatus != CallStatus.SUCCESS),
            onClick = requestNextContractClicked
        )
    }
}

@Preview(showBackground = true, name = "ContractNotUsedWidget")
@Composable
private fun Preview() {
    WepodTheme(true) {
        // isDarkTheme is passed explicitly, so the preview draws the light icon whatever the
        // preview environment's theme setting is.
        ContractNotUsedWidget(
            contractName = "adf",
            callStatus = CallStatus.LOADING,
            isDarkTheme = false,
            requestNextContractClicked = {}
        )
    }
}
