/*
 * Renders a postal-code entry screen: a scrollable area with an illustration, a title and a
 * numeric field, plus a button pinned below it. The caller owns both the postal code and the call
 * status. Edits go out through onPostalCodeChange, and the button calls onConfirm. While the
 * status is LOADING, editing and the button are both disabled and the button shows a wait label.
 * Each text change also scrolls the upper area.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.cmponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.inputTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.ui.util.CallStatus

import kotlinx.coroutines.launch

@Composable
fun PostalCodeInputComponent(
    modifier: Modifier = Modifier,
    callStatus: CallStatus,
    postalCode: String?,
    onPostalCodeChange: (String) -> Unit,
    onConfirm: () -> Unit,
    title: String = stringResource(StringRes.auto_enter_postal_code),
) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height the button leaves free, so the button stays
        // at the bottom while the content scrolls. For this to work, the caller's modifier must
        // give the outer Column a bounded height.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 76.dp),
                title = title
            )

            InputSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(top = MaterialTheme.spacing.medium, bottom = 16.dp),
                title = postalCode,
                status = callStatus,
                onValueChange = { onPostalCodeChange(it) },
                onConfirm = {
                    // Scroll down so the confirm area stays visible while typing
                    coroutineScope.launch {
                        // The value is a pixel offset, not dp. This lambda runs on every text
                        // change, through InputSection. It is separate from the button's
                        // onConfirm.
                        scrollState.animateScrollTo(700)
                    }
                })
        }

        // The button is enabled only when no call is loading and the code is exactly 10 characters
        // long. A null postalCode gives null == 10, which is false. Example: "123456789" has
        // length 9, so the button stays disabled.
        val enabled = (callStatus != CallStatus.LOADING) && (postalCode?.length == 10)
        // This local title is a string resource id. It shadows the title parameter from here to
        // the end of the function.
        val title = if (callStatus == CallStatus.LOADING) {
            StringRes.please_wait
        } else {
            StringRes.continueStr
        }
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            text = stringResource(title),
            style = MaterialTheme.typography.h3,
            onClick = onConfirm,
            enabled = enabled
        )
    }
}

/**
 * Shows a decorative image at half the width, with no content description, centred above the title
 * text.
 */
@Composable
private fun TitleSection(modifier: Modifier, title: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(DrawableRes.ic_postal_code),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.5f),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = title,
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.colors.titleTextColor(),
            style = MaterialTheme.typography.h3
        )
    }
}

/**
 * Here title carries the postal code value, not a heading.
 */
@Composable
private fun InputSection(
    modifier: Modifier,
    title: String?,
    status: CallStatus,
    onConfirm: () -> Unit,
    onValueChange: (String) -> Unit = {}
) {
    // maxCharacters matches the 10-character check that enables the button. isError is true for
    // null or empty text, so an untouched empty field shows the error state. onTextChange runs the
    // scroll callback first and then forwards the new text.
    TextFieldNumberWithCaption(
        modifier = modifier,
        caption = stringResource(StringRes.postal_code),
        text = title,
        maxCharacters = 10,
        enableEditing = status != CallStatus.LOADING,
        textColor = MaterialTheme.colors.inputTextColor(),
        isError = title.isNullOrEmpty(),
        onTextChange = {
            onConfirm()
            onValueChange(it)
        },
    )
}

/**
 * With an empty postal code and SUCCESS status, the preview shows the field in its error state and
 * the button disabled.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme {
        PostalCodeInputComponent(
            callStatus = CallStatus.SUCCESS,
            postalCode = "",
            onPostalCodeChange = {},
            onConfirm = {},
        )
    }
}
