/*
 * Shows a full-width row with a hint text on the left and a small fixed-size icon at the right
 * edge, plus a private preview of it.
 */
package com.evridor.wepod.presentation.screens.savingplan.activation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.hintTextColor

/**
 * The preview renders at a fixed 341 dp width, so a long hint can be checked for wrapping.
 */
@Preview(showBackground = true, widthDp = 341)
@Composable
private fun Preview() {
    WepodTheme(false) {
        SavingPlanHintSection(
            modifier = Modifier.padding(vertical = 12.dp),
            hint = "Hint"
        )
    }
}

@Composable
fun SavingPlanHintSection(
    modifier: Modifier = Modifier,
    hint: String
) {
    // The caller's modifier is applied before fillMaxWidth, so its padding lies inside the
    // full-width row.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width the 16 dp icon leaves, so long hints wrap rather
        // than push the icon off-screen, and the end padding keeps an 8 dp gap.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            text = hint,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.hintTextColor
        )
        // A null contentDescription makes accessibility services skip the icon, leaving the hint
        // text to be read.
        Image(
            painter = painterResource(id = R.drawable.ic_info_orange),
            modifier = Modifier.size(16.dp),
            contentDescription = null
        )
    }
}
