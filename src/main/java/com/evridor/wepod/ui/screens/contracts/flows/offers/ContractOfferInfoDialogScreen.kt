/*
 * Shows a warning dialog for a usage credit: an icon, a heading, the credit's modal message, a
 * divider and one full-width button. The public screen reads the Android context and gives
 * ContentSection a click handler. ContentSection only lays out the content and does no navigation
 * itself. Pressing the button asks NavigationHelper to open the contract offer info dialog
 * destination, with arguments built from the same credit.
 */
package com.evridor.wepod.ui.screens.contracts.flows.offers

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.model.UsageCredit
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.contentColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.offers.ContractOfferInfoDialogArgs

@Composable
fun ContractOfferInfoDialogScreen(usageCredit: UsageCredit) {
    // LocalContext can only be read during composition, so it is read here and the click lambda
    // captures it for use when the button is pressed.
    val context = LocalContext.current
    ContentSection(
        usageCredit = usageCredit,
        onClick = { openContractOfferInfoDialog(context, usageCredit) }
    )
}

/**
 * isDarkTheme defaults to the system setting and only chooses which warning drawable is shown;
 * colors and text styles come from MaterialTheme.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    usageCredit: UsageCredit,
    onClick: () -> Unit
) {
    DialogSimple {
        // size comes before padding, so the top padding is taken out of the 60dp box and
        // FillHeight scales the drawable to the height that is left.
        Image(
            painter = painterResource(id = if (isDarkTheme) R.drawable.ic_warning_dark else R.drawable.ic_warning),
            contentDescription = null,
            modifier = Modifier
                .size(60.dp)
                .padding(top = MaterialTheme.spacing.medium),
            contentScale = ContentScale.FillHeight
        )

        Text(
            text = stringResource(id = R.string.danger),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = MaterialTheme.spacing.medium),
            color = MaterialTheme.colors.textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3
        )

        // A null modalMessage renders as empty text that still keeps its chained paddings, so the
        // dialog's spacing stays the same without a message.
        Text(
            text = usageCredit.modalMessage ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .padding(top = MaterialTheme.spacing.medium)
                .padding(horizontal = MaterialTheme.spacing.medium),
            color = MaterialTheme.colors.textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )

        Divider(color = MaterialTheme.colors.dividerColor)

        // fillMaxWidth fixes the width first and size then cannot shrink it, so the button ends up
        // full width and 48dp high. The transparent background and ripple with zero corner radius
        // give a flat text button.
        ButtonSimple(
            modifier = Modifier.fillMaxWidth().size(48.dp),
            text = stringResource(id = R.string.undrestood),
            textStyle = MaterialTheme.typography.h4,
            cornerRadius = 0.dp,
            backgroundColor = Color.Transparent,
            rippleColor = Color.Transparent,
            contentColor = contentColor,
            onClick = { onClick() }
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The theme flag does not reach isDarkTheme, so the preview's icon still follows the system
    // setting.
    WepodTheme(isDarkTheme = true) {
        ContentSection(usageCredit = UsageCredit(), onClick = {})
    }
}

// Navigates to the offer info dialog destination, passing the credit as argument.
private fun openContractOfferInfoDialog(
    context: Context,
    usageCredit: UsageCredit
) {
    NavigationHelper.navigate(
        context,
        R.id.contractOfferInfoDialog,
        ContractOfferInfoDialogArgs.create(usageCredit)
    )
}
