/*
 * Shows a clickable card row labelled with the localized discount-codes string: an arrow, the
 * title and a purchase illustration. The illustration's light or dark drawable is chosen by the
 * isDarkTheme parameter, which defaults to the system setting. The colors come from ThemeColors2
 * using the current MaterialTheme color scheme. A tap anywhere on the card calls onClick.
 */
package com.evridor.wepod.presentation.screens.weclub.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme

@Composable
fun ClubMyDiscountCodesComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    onClick: () -> Unit
) {
    // Clip comes before clickable so the ripple stays inside the 12dp rounded corners. Clickable
    // comes before padding so the 16dp inset is part of the touch area.
    Row(
        modifier =
            modifier
                .clip(RoundedCornerShape(12.dp))
                .background(ThemeColors2.cardBackground(MaterialTheme.colorScheme))
                .clickable { onClick.invoke() }
                .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The arrow is the first child, so it sits at the row's start.
        ArrowLeft()
        // With weight(1f) the text takes all leftover width, which pushes the image to the end.
        // The end padding keeps at least 16dp between the text and the image.
        Text(
            text = stringResource(id = R.string.your_discount_codes),
            modifier = Modifier.weight(1f).padding(end = 16.dp),
            color = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.headlineSmall,
        )
        // When isDarkTheme is false it shows ic_weclub_purchase, and when it is true it shows the
        // dark variant. The image is decorative because contentDescription is null. Its 50dp box
        // minus 4dp padding on each side leaves 42dp for the drawable.
        Image(
            painter =
                painterResource(
                    id =
                        if (!isDarkTheme) R.drawable.ic_weclub_purchase else R.drawable.ic_weclub_purchase_dark,
                ),
            contentDescription = null,
            modifier =
                Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ThemeColors2.purchaseIconBackground(MaterialTheme.colorScheme))
                    .padding(4.dp),
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // isDarkTheme is passed explicitly because its default reads the system setting, not the
    // darkTheme flag given to WepodTheme.
    WepodTheme(darkTheme = true) {
        ClubMyDiscountCodesComponent(isDarkTheme = true) {}
    }
}
