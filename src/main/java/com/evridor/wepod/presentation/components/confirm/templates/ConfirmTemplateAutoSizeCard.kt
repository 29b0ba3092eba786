/*
 * Lays out a confirmation card: a horizontally centred column holding the card content, given a
 * fixed share of screen height when enabled, followed by extra content placed outside that column.
 */
package com.evridor.wepod.presentation.components.confirm.templates

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.AppTheme

/**
 * Passes its arguments straight through, so the sized section is shown unless the caller turns it
 * off.
 */
@Composable
fun ConfirmTemplateAutoSizeCard(
    cardContent: @Composable () -> Unit,
    extraContent: @Composable () -> Unit,
    showContentSection : Boolean = true
) {

    ContentSection(
        cardContent = cardContent,
        extraContent = extraContent,
        showContentSection = showContentSection
    )

}

@Composable
private fun ContentSection(
    cardContent: @Composable () -> Unit,
    extraContent: @Composable () -> Unit = {},
    showContentSection : Boolean
) {

    // The card takes a fifth of the screen height when enabled
    Column(
        modifier = if (showContentSection)
            Modifier.height(LocalConfiguration.current.screenHeightDp.dp / 5)
        else Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // On an 800 dp tall screen the column is 160 dp tall; when the section is off, the column
        // wraps its content instead.
        cardContent()
    }
    // This sits outside the column, so the height limit does not apply to it.
    extraContent()
}

@Composable
@Preview
private fun Preview() {
    // The themed body is empty, so the preview shows none of this file's content.
    AppTheme(false) {
    }

}
