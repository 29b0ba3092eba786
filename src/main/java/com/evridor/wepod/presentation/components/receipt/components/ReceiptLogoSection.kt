/*
 * Draws a centered row with a column holding a title image above a caption string, followed by a
 * 32 dp receipt icon. Both images pass a null content description, so only the caption text
 * carries meaning for accessibility services.
 */
package com.evridor.wepod.presentation.components.receipt.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.receiptCaption

@Composable
fun ReceiptLogoSection(
    modifier: Modifier
) {
    // The caller's modifier reaches only this outer Row; the inner elements build fresh modifiers,
    // so caller sizing or padding does not apply to them.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // End padding is layout-direction aware, so in both left-to-right and right-to-left
        // layouts the 8 dp gap sits between this column and the icon. Alignment.End pushes the
        // image and caption toward that same side.
        Column(
            modifier = Modifier.padding(end = 8.dp),
            horizontalAlignment = Alignment.End
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_wepod_title),
                contentDescription = null
            )
            Text(
                text = stringResource(id = R.string.pasargad_digital_bank),
                color = MaterialTheme.colorScheme.receiptCaption,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Image(
            modifier = Modifier
                .size(32.dp),
            painter = painterResource(id = R.drawable.ic_wepod_receipt),
            contentDescription = null
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    WepodTheme {
        // The bare Modifier is passed explicitly because the parameter has no default value.
        ReceiptLogoSection(modifier = Modifier)
    }
}
