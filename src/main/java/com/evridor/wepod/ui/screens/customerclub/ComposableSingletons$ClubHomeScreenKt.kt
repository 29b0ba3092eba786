/*
 * Supplies a reusable lazy-list item that shows the empty-campaign message. renderItem draws the
 * text and lambda1 exposes it as LazyItemScope content for a lazy list.
 */
package com.evridor.wepod.ui.screens.customerclub

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.R

object `ComposableSingletons$ClubHomeScreenKt` {
    @Suppress("ktlint:standard:function-naming")
    @Composable
    private fun LazyItemScope.renderItem() {
        // The text spans the full width, is centred, and has the theme's large vertical spacing
        // above and below. It is read from resources, so it follows the device's configured
        // locale.
        Text(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = MaterialTheme.spacing.large),
            textAlign = TextAlign.Center,
            text = stringResource(id = R.string.empty_campaign_error),
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colors.secondaryText,
        )
    }

    @Suppress("ktlint:standard:function-naming")
    @JvmField
    val lambda1: @Composable LazyItemScope.() -> Unit = { renderItem() }
}
