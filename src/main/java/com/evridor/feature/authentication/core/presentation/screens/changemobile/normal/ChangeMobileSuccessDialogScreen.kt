/*
 * Shows a modal dialog confirming a mobile-number change, with a SIM icon, a title, an HTML
 * message and a single confirm button. The public composable owns a loading flag and hands it to
 * the stateless content. Confirming sets the flag before calling the caller's callback, which
 * makes the title and button read "please wait" and disables the button. The preview parses a mock
 * JSON asset and renders the content on its own.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal

import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.response.ChangeMobileNumberResponse
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.dialog.DialogSimple
import com.evridor.wepod.presentation.components.text.HtmlText
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.buttonColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.titleTextColor
import com.google.gson.Gson

@Composable
fun ChangeMobileSuccessDialogScreen(
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Kept across recompositions for as long as the dialog stays composed; nothing here sets it
    // back to false, so after one confirm the dialog stays in its waiting state until the caller
    // removes it.
    val isLoading = remember { mutableStateOf(false) }
    // Back presses and outside taps are both turned off, so the confirm button is the only way out
    // that this screen offers the user.
    Dialog(onDismiss, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
    ContentSection(
        message = message,
        isLoading = isLoading.value,
        onConfirm = {
            isLoading.value = true
            onConfirm()
        }
    )
    }
}

/**
 * Stateless: every value comes from the caller, and the dark-theme flag defaults to the system
 * setting, not to the app theme.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    message: String,
    isLoading: Boolean,
    onConfirm: () -> Unit
) {
    DialogSimple {
        // The 16dp top padding sits inside the 60dp height, so the drawable itself is drawn about
        // 44dp tall.
        Image(
            modifier = Modifier
                .height(60.dp)
                .padding(top = 16.dp),
            painter = if (isDarkTheme) painterResource(
                R.drawable.ic_sim_card_dark
            ) else painterResource(
                R.drawable.ic_sim_card
            ),
            contentDescription = null,
            contentScale = ContentScale.FillHeight
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp)
                .padding(horizontal = 16.dp),
            text = if (isLoading) stringResource(R.string.please_wait) else stringResource(
                R.string.change_mobile_number
            ),
            style = MaterialTheme.typography.headlineSmall,
            color = titleTextColor(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center
        )
        // The order of the two replacements matters: a literal backslash-n such as "a\nb" first
        // becomes "a<br>b", and only then is every other backslash removed.
        HtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            // Escaped line breaks in the message become HTML line breaks
            html = message.replace("\\n", "<br>").replace("\\", ""),
            gravity = Gravity.CENTER
        )
        HorizontalDivider(color = dividerColor(MaterialTheme.colorScheme))
        // Disabled while loading, so once one tap has started the confirm flow, further taps
        // cannot call onConfirm again.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 48.dp),
            text = if (isLoading) stringResource(R.string.please_wait) else stringResource(
                R.string.undrestood
            ),
            textStyle = MaterialTheme.typography.titleLarge,
            cornerRadius = 0.dp,
            enabled = !isLoading,
            containerColor = Color.Transparent,
            darkContainerColor = Color.Transparent,
            contentColor = buttonColor(),
            onClick = { onConfirm() }
        )
    }
}

/**
 * Reads a mock response from the app assets, parses it with Gson and shows its reference number as
 * the dialog message.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    val gson = Gson()
    val data = gson.fromJson(
        context.assets?.let {
            AssetReader.readAsset(
                it,
                "mock/change_mobile_number_mock.json"
            )
        }, ChangeMobileNumberResponse::class.java
    )
    // isDarkTheme is not passed here, so the icon variant follows the system setting rather than
    // this darkTheme flag.
    WepodTheme(darkTheme = true) {
        ContentSection(
            message = data.referenceNumber,
            isLoading = false
        ) {}
    }
}
