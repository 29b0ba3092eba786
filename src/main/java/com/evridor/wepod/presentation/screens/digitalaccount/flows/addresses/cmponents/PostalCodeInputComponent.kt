/*
 * Shows a postal-code entry screen: a scrolling area with an image, a title and a numeric field,
 * above a full-width button that stays at the bottom. The caller holds the entered value, and each
 * keystroke passes through InputSection, which first starts an animated scroll and then hands the
 * value up through onPostalCodeChange. While callStatus is LOADING, the field and button are
 * disabled and the button shows the please-wait text. The button is enabled only for a value of
 * exactly 10 characters, which matches the field's maxLength, and its click goes straight to
 * onConfirm.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.cmponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as DrawableResources
import com.evridor.wepod.R.string as StringResources
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.util.CallStatus

import kotlinx.coroutines.launch

import button.WepodButton

import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.theme.titleColor

/**
 * extraErrorText becomes the title under the image and falls back to the auto_enter_postal_code
 * string when the caller passes nothing.
 */
@Composable
fun PostalCodeInputComponent(
    modifier: Modifier = Modifier,
    callStatus: CallStatus,
    postalCode: String?,
    onPostalCodeChange: (String) -> Unit,
    onConfirm: () -> Unit,
    extraErrorText: String = stringResource(id = StringResources.auto_enter_postal_code)
) {

    // Both values are remembered so they survive recomposition; the scope is needed because
    // animateScrollTo is a suspend function and cannot run inside the plain change callback.
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier
    ) {
        // weight(1f) gives this column only the height left after the 52 dp button, so the title
        // and field scroll while the button stays in place.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
        ) {
            TitleSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 76.dp),
                title = extraErrorText
            )

            InputSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(top = 32.dp, bottom = 16.dp),
                postalCode = postalCode,
                status = callStatus,
                // Scrolls the content down on every change of the entered value
                onConfirm = { coroutineScope.launch { scrollState.animateScrollTo(700) } },
                onValueChange = { newValue ->
                    onPostalCodeChange(newValue)
                }
            )
        }

        // With "1234567890" and a non-loading status the button is enabled; with null,
        // null?.length == 10 is false, and a 9-character value also keeps it disabled.
        WepodButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            text = if (callStatus == CallStatus.LOADING) {
                stringResource(id = StringResources.please_wait)
            } else {
                stringResource(id = StringResources.continueStr)
            },
            textStyle = MaterialTheme.typography.headlineSmall,
            enabled = callStatus != CallStatus.LOADING && postalCode?.length == 10,
            onClick = onConfirm
        )
    }
}

@Composable
private fun TitleSection(modifier: Modifier, title: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Image
        Image(
            modifier = Modifier.fillMaxWidth(0.5f), // 50 %
            painter = painterResource(id = DrawableResources.ic_postal_code),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )

        Text(
            modifier = Modifier
                .padding(top = 16.dp),
            text = title,
            color = MaterialTheme.colorScheme.titleColor(),
            style = MaterialTheme.typography.headlineSmall
        )
    }
}

/**
 * Despite its name, onConfirm runs on every value change, before onValueChange, and here it
 * triggers the 700-pixel scroll, which ScrollState clamps to its maximum.
 */
@Composable
private fun InputSection(
    modifier: Modifier,
    postalCode: String?,
    status: CallStatus,
    onConfirm: () -> Unit,
    onValueChange: (String) -> Unit = {}
) {
    // isFullWidth is true only while the value is null or empty.
    TextFieldNumberWithCaption(
        modifier = modifier,
        label = stringResource(StringResources.postal_code),
        value = postalCode,
        enabled = status != CallStatus.LOADING,
        maxLength = 10,
        onValueChange = { newValue ->
            onConfirm()
            onValueChange(newValue)
        },
        captionColor = MaterialTheme.colorScheme.textColor(),
        isFullWidth = postalCode.isNullOrEmpty()
    )
}
