/*
 * Renders a card that expands into view to show a contract description quote and, optionally, a
 * button that asks for confirmation in a dialog before calling the supplied close-contract
 * callback. The public composable turns the incoming visible flag into a locally held animate
 * state through a launched effect. AnimatedVisibility then expands or shrinks the private content
 * based on that state. The content reads callStatus to choose whether the button is enabled and
 * which label it shows. The preview feeds inspection mode into initiallyVisible so the card can be
 * seen without waiting for the effect.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets.installment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.screens.contracts.components.renderContractQuote
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.confirmTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper

import kotlinx.coroutines.delay

/**
 * The card shows only once animate is true, and initiallyVisible seeds that state. For example,
 * with visible = true and initiallyVisible = false, the card starts hidden and expands after about
 * 300 ms.
 */
@Composable
fun ContractInstallmentSettledWidget(
    modifier: Modifier = Modifier,
    initiallyVisible: Boolean = false,
    callStatus: CallStatus,
    visible: Boolean,
    showCloseButton: Boolean?,
    text: String?,
    onCloseContractButtonClick: () -> Unit
) {

    // rememberSaveable keeps animate across recreation, so a card that is already shown stays
    // shown. When the effect reruns with visible still true, it waits and then sets the same
    // value, so the expand animation does not replay.
    var animate by rememberSaveable { mutableStateOf(initiallyVisible) }
    val shape = RoundedCornerShape(MaterialTheme.spacing.cornerRadius)

    // Showing is delayed briefly, hiding happens at once
    LaunchedEffect(visible) {
        // The effect restarts whenever visible changes. If visible turns false within the 300 ms
        // wait, the pending coroutine is cancelled and animate never becomes true, so a brief show
        // request never flashes the card.
        if (visible) {
            delay(300)
        }
        animate = visible
    }

    // The caller's modifier is applied to the inner content rather than to AnimatedVisibility, so
    // any size or padding it sets expands and shrinks together with the card.
    AnimatedVisibility(
        visible = animate,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        WidgetContent(
            modifier = modifier
                .fillMaxWidth()
                .shadow(1.dp, shape)
                .clip(shape)
                .background(MaterialTheme.colors.cardBackground()),
            callStatus = callStatus,
            showCloseButton = showCloseButton,
            text = text,
            onCloseContractButtonClick = onCloseContractButtonClick
        )

    }
}


@Preview
@Composable
private fun Preview() {
    // Passing inspection mode as initiallyVisible lets the preview draw the card at once instead
    // of relying on the delayed effect to reveal it.
    val inspection = LocalInspectionMode.current
    WepodTheme(darkTheme = false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ContractInstallmentSettledWidget(
                modifier = Modifier.fillMaxWidth(),
                initiallyVisible = inspection,
                callStatus = CallStatus.SUCCESS,
                visible = true,
                showCloseButton = true,
                text = "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u062a\u0633\u062a\u060c \u062a\u0648\u0635\u06cc\u062d\u0627\u062a \u062a\u0633\u062a\u060c \u062a\u0648\u0635\u06cc\u062d\u0627\u062a \u062a\u0633\u062a\u060c \u062a\u0648\u0635\u06cc\u062d\u0627\u062a \u062a\u0633\u062a\u060c \u062a\u0648\u0635\u06cc\u062d\u0627\u062a \u062a\u0633\u062a",
                onCloseContractButtonClick = {}
            )
        }
    }
}

@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    callStatus: CallStatus,
    showCloseButton: Boolean?,
    text: String?,
    onCloseContractButtonClick: () -> Unit
) {

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null text becomes an empty quote, so the quote is still laid out when there is no
        // description.
        renderContractQuote(
            modifier = Modifier.fillMaxWidth(),
            contractDescription = text ?: ""
        )

        // showCloseButton is nullable, and both null and false hide the button.
        if (showCloseButton == true) {
            // The context is read during composition so the click lambda can still resolve dialog
            // strings later, when it runs outside composition.
            val context = LocalContext.current
            val colorPrimary = MaterialTheme.colors.confirmTextColor()
            // Any status other than LOADING or SUCCESS enables the button. For example, after a
            // failed call it becomes clickable again with the close label, while during loading or
            // after success it shows the please-wait label and ignores taps.
            val isEnabled =
                callStatus != CallStatus.LOADING && callStatus != CallStatus.SUCCESS
            val buttonText = stringResource(
                id = if (isEnabled) {
                    StringRes.close_contract
                } else {
                    StringRes.please_wait
                }
            )

            // Tapping the button only opens the dialog. onCloseContractButtonClick runs solely
            // from the dialog's positive action, and cancelling calls nothing here.
            ButtonSimple(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(48.dp),
                text = buttonText,
                textStyle = MaterialTheme.typography.h4,
                enabled = isEnabled,
                onClick = {
                    DialogHelper.showDialog(
                        title = context.getString(
                            StringRes.close_contract
                        ),
                        message = context.getString(
                            StringRes.close_contract_confirm
                        ),
                        positiveText = context.getString(
                            StringRes.close_contract
                        ),
                        positiveTextColor = colorPrimary,
                        negativeText = context.getString(StringRes.cancel),
                        onPositiveClick = {
                            onCloseContractButtonClick()
                        }
                    )
                }
            )
        }
    }

}
