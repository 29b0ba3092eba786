/*
 * Shows a warning dialog for a usage credit: an icon, a fixed heading, the credit's modal message,
 * a divider and one acknowledge button. The public composable gives ContentSection a dismiss
 * action that calls navigateToOfferDetailBottomSheet with the same credit, so acknowledging hands
 * control to the next step. It does not just close the dialog.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.offers

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.UsageCredit
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.dialog.DialogSimple
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.dialogButtonTextColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryTextColor

@Composable
fun ContractOfferInfoDialogScreen(
    usageCredit: UsageCredit,
    navigateToOfferDetailBottomSheet: (usageCredit:UsageCredit) -> Unit,
) {
    // The lambda captures usageCredit, so the credit shown is the one passed on when the button is
    // pressed.
    ContentSection(
        credit = usageCredit, onDismiss = {navigateToOfferDetailBottomSheet(usageCredit)}
    )
}

/**
 * darkTheme defaults to the device setting read at composition, and neither caller here passes it.
 * The icon therefore follows the system rather than the darkTheme value given to WepodTheme.
 */
@Composable
private fun ContentSection(
    darkTheme: Boolean = isSystemInDarkTheme(),
    credit: UsageCredit,
    onDismiss: () -> Unit
) = DialogSimple {

    // Padding is applied after height, so the 60 dp box includes the 16 dp top padding. That
    // leaves 44 dp for the image, which FillHeight scales to.
    Image(
        painter = painterResource(
            id = if (darkTheme) DrawableRes.ic_warning_dark
            else DrawableRes.ic_warning
        ),
        contentDescription = null,
        modifier = Modifier
            .height(60.dp)
            .padding(top = 16.dp),
        contentScale = ContentScale.FillHeight
    )

    Text(
        text = stringResource(StringRes.danger),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.primaryTextColor(),
        style = MaterialTheme.typography.headlineSmall,
        textAlign = TextAlign.Center
    )

    // A null modalMessage renders as empty text rather than failing.
    Text(
        text = credit.modalMessage.orEmpty(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp)
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.primaryTextColor(),
        style = MaterialTheme.typography.bodySmall,
        textAlign = TextAlign.Center
    )

    HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor())

    // A zero corner radius and transparent fill and border make this a flat, full-width text
    // action under the divider.
    ButtonSimple(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        text = stringResource(StringRes.undrestood),
        textStyle = MaterialTheme.typography.titleLarge,
        cornerRadius = 0.dp,
        backgroundColor = Color.Transparent,
        borderColor = Color.Transparent,
        textColor = dialogButtonTextColor,
        onClick = { onDismiss() },
    )
}

@Preview
@Composable
private fun Preview() {
    // Only the dark app theme is set here, so the warning icon still follows the preview's system
    // setting.
    WepodTheme(darkTheme = true) {
        ContentSection(
            credit = UsageCredit(),
            onDismiss = { }
        )
    }
}
