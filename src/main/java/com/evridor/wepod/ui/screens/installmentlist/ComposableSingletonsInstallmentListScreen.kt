/*
 * Keeps one composable lambda with a LazyItemScope receiver, so it can only run inside a lazy
 * list's item content. fillMaxWidth makes the Text span the row, which TextAlign.Center needs to
 * center across the full width. Padding is applied only vertically and comes from the theme's
 * contentPadding spacing.
 */
package com.evridor.wepod.ui.screens.installmentlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor

/**
 * The lambda is built once when this object initializes, so every caller reuses the same instance.
 */
internal object ComposableSingletonsInstallmentListScreen {
    // Centered message shown as a list item when there is nothing to display
    @JvmField
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.nothing_found),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = MaterialTheme.spacing.contentPadding),
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colors.textColor,
            textAlign = TextAlign.Center
        )
    }
}
