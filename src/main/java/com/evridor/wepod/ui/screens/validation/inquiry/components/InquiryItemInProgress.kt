/*
 * Shows an under-review state: a ThreeDotsLoading indicator above a bold caption, centred in a
 * Column that takes the caller's modifier. Both colours come from helpers fed with the current
 * MaterialTheme colours, so they follow the active theme. Previews use the fa locale at 360 dp, in
 * light and night uiMode.
 */
package com.evridor.wepod.ui.screens.validation.inquiry.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.animation.ThreeDotsLoading
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.loadingDotsColor
import com.evridor.wepod.ui.theme.reviewingColor

@Composable
fun InquiryItemInProgress(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 8 dp bottom padding on the indicator is the only gap between it and the label.
        ThreeDotsLoading(
            modifier = Modifier.padding(bottom = 8.dp),
            color = loadingDotsColor(MaterialTheme.colors),
        )
        Text(
            text = stringResource(id = R.string.reviewing),
            color = reviewingColor(MaterialTheme.colors),
            style = MaterialTheme.typography.caption.copy(
                fontWeight = FontWeight.Bold,
            )
        )
    }
}

/**
 * Both annotations draw the same body, and only uiMode differs between them. WepodTheme is given
 * false in each.
 */
@Preview(locale = "fa", widthDp = 360)
@Preview(locale = "fa", widthDp = 360, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    WepodTheme(false) {
        InquiryItemInProgress()
    }
}
