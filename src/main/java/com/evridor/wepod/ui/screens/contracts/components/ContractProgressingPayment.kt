/*
 * Shows a full-width row with a paying label on the left and a clock icon on the right. The icon
 * drawable is chosen by a theme flag. The flag defaults to the system dark-mode setting read at
 * composition, but callers can override it so the icon follows the app theme instead.
 */
package com.evridor.wepod.ui.screens.contracts.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.contentText
import com.evridor.wepod.ui.theme.spacing

@Composable
fun ContractProgressingPayment(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    modifier: Modifier
) {
    // The modifier has no default, so every caller must pass one. The caller's modifier is applied
    // first, then full width and 12dp vertical padding are added after it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text take whatever width remains after the 24dp icon is measured.
        // This keeps the icon pinned at the row's end while the label absorbs the rest.
        Text(
            text = stringResource(id = R.string.paying),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 12.dp),
            color = MaterialTheme.colors.contentText,
            style = MaterialTheme.typography.h3
        )

        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(
                id = if (isDarkTheme)
                    R.drawable.ic_clock_tick_dark
                else
                    R.drawable.ic_clock_tick
            ),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}

/**
 * The two previews differ only in uiMode. The default isDarkTheme reads that configuration, so the
 * icon switches between drawables even though WepodTheme is forced light in both.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL
)
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        ContractProgressingPayment(modifier = Modifier.padding(MaterialTheme.spacing.medium))
    }
}
