/*
 * Displays a quote message beside a tinted info icon in a single row. The text is weighted so it
 * wraps within the width left after the fixed-size icon. Top alignment keeps the icon beside the
 * first line of a multi-line message. The icon colour comes from a fixed tint rather than the
 * theme colours.
 */
package com.evridor.wepod.ui.screens.contracts.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.InfoIconTint
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.contentText
import com.evridor.wepod.ui.theme.spacing

/**
 * Show Quote info
 * @param modifier : Modifier
 * @param message  : quote message
 */
@Composable
fun ContractQuote(
    modifier: Modifier = Modifier,
    message: String
) {
    // Alignment.Top keeps the icon level with the first line when the message wraps onto several
    // lines, instead of centring it against the whole block.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) makes the message wrap inside the space remaining after the icon, so a long
        // text cannot push the icon out of the row.
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f),
            color = MaterialTheme.colors.contentText,
            style = MaterialTheme.typography.body2
        )

        // The 12dp start padding separates the icon from the text. The tint uses InfoIconTint
        // directly, so the icon colour does not change with the light or dark palette.
        Image(
            painter = painterResource(
                id = R.drawable.ic_info_square
            ),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 12.dp)
                .size(20.dp),
            colorFilter = ColorFilter.tint(InfoIconTint)
        )
    }
}

/**
 * WepodTheme is given darkTheme = false in both previews. The light and dark variants therefore
 * differ only in the configuration uiMode, not in the theme colours used by the text.
 */
@Preview(
    name = "Light Mode",
    uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL
)
@Preview(
    name = "Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        ContractQuote(
            modifier = Modifier.padding(MaterialTheme.spacing.medium),
            message = stringResource(id = R.string.contract_quote_info)
        )
    }
}
