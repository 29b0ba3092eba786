/*
 * Shows a bottom sheet where the user picks which transactions report to open: card to card or
 * digital account. The public composable wraps each navigation callback so that a tap first calls
 * the matching Events function, then navigates, then calls onDismiss. ContentSection lays out a
 * title, a subtitle and a row of two tappable cards, each built by ButtonItem. The isDarkTheme
 * flag passes from the entry point down to choose the light or dark icon for each card.
 */
package com.evridor.wepod.presentation.screens.transactionsreport

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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

import events.Events

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.sheetBackground
import com.evridor.wepod.presentation.theme.title

/**
 * isDarkTheme defaults to the system setting, but a caller can pass a value to force one icon set
 * regardless of the device theme.
 */
@Composable
fun TransactionsReportTypeBottomSheetScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    onDismiss: () -> Unit,
    navigateToCardToCardReport: () -> Unit,
    navigateToDigitalAccountReport: () -> Unit
) {
    // Inside each lambda the steps run in a fixed order: the event call, then navigation, then
    // onDismiss. ContentSection has no dismiss callback of its own, so these wrappers are the only
    // place the sheet is closed after a choice.
    ContentSection(
        isDarkTheme = isDarkTheme,
        navigateToCardToCardReport = {
            Events.card2CardReportWidget()
            navigateToCardToCardReport()
            onDismiss()
        },
        navigateToDigitalAccountReport = {
            Events.digitalAccountReportWidget()
            navigateToDigitalAccountReport()
            onDismiss()
        }
    )
}

/**
 * This function always receives isDarkTheme from TransactionsReportTypeBottomSheetScreen, so its
 * own default only applies when it is called from elsewhere.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    navigateToCardToCardReport: () -> Unit,
    navigateToDigitalAccountReport: () -> Unit
) {
    BottomSheetSimple(
        backgroundColor = sheetBackground(MaterialTheme.colorScheme)
    ) {
        // The two padding calls add up to 16dp on each side and 32dp below the content, with
        // nothing added above the title.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = StringRes.transaction_report),
                modifier = Modifier.padding(bottom = 16.dp),
                color = title(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = stringResource(id = StringRes.select_transaction_type),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                color = secondaryText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center
            )
            // Each card takes 8dp of outer padding on each side, plus 16dp of inner padding on
            // each side, plus a 100dp content width. That is 8+16+100+16+8 = 148dp per card, so
            // the row needs about 296dp in total.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon id is passed by position as the third argument (drawableRes), after the
                // named text argument. The trailing lambda becomes onClick.
                ButtonItem(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    text = stringResource(id = StringRes.card_to_card_title),
                    if (isDarkTheme) {
                        DrawableRes.ic_card_to_card_dark
                    } else {
                        DrawableRes.ic_card_to_card
                    }
                ) {
                    navigateToCardToCardReport()
                }
                ButtonItem(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    text =  stringResource(id = StringRes.digital_account),
                    if (isDarkTheme) {
                        DrawableRes.ic_pasargad_account_dark
                    } else {
                        DrawableRes.ic_pasargad_account
                    }
                ) {
                    navigateToDigitalAccountReport()
                }
            }
        }
    }
}

/**
 * The modifier order matters. The shadow and clip use the same 12dp rounded shape, so the
 * background and click ripple stay inside the corners. clickable comes before the inner padding,
 * so the padded area also responds to taps.
 */
@Composable
private fun ButtonItem(
   modifier: Modifier = Modifier,
    text: String,
    drawableRes: Int,
    onClick: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val shape = RoundedCornerShape(12.dp)
    Column(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = shape, clip = true)
            .clip(shape)
            .background(cardBackground(colors))
            .clickable(onClick = onClick)
            .padding(16.dp)
            .width(100.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description is null, so accessibility services read only the label text
        // below the icon.
        Image(
            modifier = Modifier.size(36.dp),
            painter = painterResource(id = drawableRes),
            contentDescription = null
        )
        Text(
            text = text,
            modifier = Modifier.padding(top = 16.dp),
            color = secondaryText(colors),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
@Preview
private fun Preview() {
    // The dark variant of WepodTheme is applied here, and its content block is empty.
    WepodTheme(darkTheme = true) {

    }
}
