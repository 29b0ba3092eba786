/*
 * Collects a mobile number on a scrollable screen and forwards it once it passes a format check.
 * The public composable owns the saved text and builds the callbacks. The private ContentSection
 * only draws the image, prompt, number field, continue button and a tappable terms paragraph, and
 * sends edits and taps back up. A privacy tap posts an OpenDeepLinkEvent on the default EventBus
 * instead of navigating directly, so some subscriber must handle that event. The continue button
 * stays disabled until hasValidFormat accepts the current text.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ColorPalette
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.core.common.util.AppEvent
import org.greenrobot.eventbus.EventBus

/**
 * Holds the entered mobile number, opens the privacy page, and on continue hands the number and
 * the commission fee to onConfirm.
 */
@Composable
fun ChangeMobileNumberScreen(
    commissionFee: Long,
    onConfirm: (String, Long) -> Unit,
) {
    // rememberSaveable keeps the typed number across configuration changes. It starts empty, so
    // the continue button starts disabled.
    var mobileNumber by rememberSaveable { mutableStateOf("") }
    // ContentSection holds no state of its own: each keystroke goes up through
    // onMobileNumberChange and comes back down as phoneNumber.
    ContentSection(
        phoneNumber = mobileNumber,
        onMobileNumberChange = { mobileNumber = it },
        onPrivacyClick = {
            EventBus.getDefault().post(AppEvent.OpenDeepLinkEvent(PRIVACY_URL, true, false))
        },
        onContinueClick = {
            onConfirm(mobileNumber, commissionFee)
        },
    )
}

@Composable
private fun ContentSection(
    phoneNumber: String,
    onMobileNumberChange: (String) -> Unit,
    onPrivacyClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    // The top bar slot is an empty lambda, so no bar content is drawn.
    AppScaffold(topBar = { }) {
        // The scroll modifier lets the column still reach the button and terms text when the
        // keyboard or a small screen leaves too little height.
        val modifier = Modifier
            .fillMaxSize()
            .background(color = ThemeColors.bg(MaterialTheme.colorScheme))
            .verticalScroll(rememberScrollState())
        // The interaction source is remembered so it stays the same across recompositions. It is
        // used with indication = null, which means the terms text shows no ripple when tapped.
        val privacyInteractionSource = remember { MutableInteractionSource() }
        // The wrapper is rebuilt only when onPrivacyClick changes, so clickable gets the same
        // lambda on ordinary recompositions.
        val onTermsClick = remember(onPrivacyClick) { { onPrivacyClick() } }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image is decorative, so contentDescription is null and screen readers skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_mobile_signup),
                modifier = Modifier
                    .padding(top = 80.dp)
                    .width(width = 60.dp),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )
            Text(
                text = stringResource(R.string.enter_your_own_mobile_number),
                modifier = Modifier
                    .padding(top = 16.dp),
                color = ThemeColors.fg(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.bodyLarge
            )
            // maxLength = 11 matches the exact length that hasValidFormat requires, so the field
            // cannot grow past a valid number.
            TextFieldNumberWithCaption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                label = stringResource(R.string.mobilePhoneNumber),
                text = phoneNumber,
                height = 54.dp,
                backgroundColor = ThemeColors.bg(MaterialTheme.colorScheme),
                borderColor = ColorPalette.fieldBorderColor(),
                maxLength = 11,
                style = MaterialTheme.typography.headlineSmall,
                borderThickness = 1.dp,
                onValueChange = onMobileNumberChange,
            )
            // enabled is recomputed on every recomposition from the current phoneNumber, so the
            // button's state follows each edit.
            ButtonSimple(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp)
                    .height(height = 52.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.continueStr),
                textStyle = MaterialTheme.typography.headlineSmall,
                enabled = hasValidFormat(phoneNumber),
                onClick = onContinueClick,
            )
            // The click handler covers the whole paragraph, not just the bold spans, so a tap
            // anywhere on it opens the privacy page.
            Text(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .clickable(
                        interactionSource = privacyInteractionSource,
                        indication = null,
                        onClick = onTermsClick,
                    ),
                text = buildAnnotatedString {
                    // The resource must be at least 52 characters long, or substring throws
                    // StringIndexOutOfBoundsException. Characters 23–24 and everything from index
                    // 52 onward are appended without styling.
                    val text = stringResource(R.string.auth_terms)
                    // The terms text is split at fixed positions; the two link parts are shown bold
                    withStyle(
                        style = SpanStyle(color = ColorPalette.linkColor(), fontWeight = FontWeight.Bold)
                    ) { append(text.substring(0, 23)) }
                    append(text.substring(23, 25))
                    withStyle(
                        style = SpanStyle(color = ColorPalette.linkColor(), fontWeight = FontWeight.Bold)
                    ) { append(text.substring(25, 52)) }
                    append(text.substring(52))
                },
                style = MaterialTheme.typography.bodySmall,
                color = ThemeColors.fg(MaterialTheme.colorScheme),
                textAlign = TextAlign.Justify,
            )
        }
    }
}

/**
 * The preview uses an empty number, so it renders the disabled button state.
 */
@Composable
@Preview
private fun Preview() {
    // AppTheme is required because ThemeColors and ColorPalette read their values from the
    // MaterialTheme color scheme.
    AppTheme {
        ContentSection(
            phoneNumber = "",
            onMobileNumberChange = {},
            onPrivacyClick = {},
            onContinueClick = {},
        )
    }
}

/**
 * Example: "09123456789" starts with "09" and has length 11, so it passes. "0912345678" has only
 * 10 characters and fails, as does any 11-character string that does not start with "09".
 */
private fun hasValidFormat(phoneNumber: String): Boolean {
    return phoneNumber.startsWith("09") &&
            phoneNumber.trim().length == 11
}

/**
 * This constant is the deep-link target posted by the privacy callback in
 * ChangeMobileNumberScreen.
 */
private const val PRIVACY_URL = "https://app.example/privacy"
