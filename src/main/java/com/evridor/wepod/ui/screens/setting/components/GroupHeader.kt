/*
 * Draws a full-width settings section title: one row holding the title text in the theme's
 * subtitle2 style and title colour, padded with theme spacing. The private preview renders the
 * shared sample lambda from GroupHeaderComposables inside WepodTheme with false as its first
 * argument.
 */
package com.evridor.wepod.ui.screens.setting.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.titleTextColor

@Composable
fun GroupHeader(modifier: Modifier = Modifier, title: String) {

    // The caller's modifier comes first, so any padding it adds sits outside these; the first
    // padding call puts contentSpacing above and sectionSpacing below, and the second adds
    // contentSpacing on both sides.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.getSpacing().contentSpacing(), bottom = MaterialTheme.getSpacing().sectionSpacing())
            .padding(horizontal = MaterialTheme.getSpacing().contentSpacing()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textStyle = MaterialTheme.typography.subtitle2
        Text(
            text = title,
            style = textStyle,
            color = MaterialTheme.colors.titleTextColor()
        )
    }
}

@Composable
private fun Preview() {

    WepodTheme(false, GroupHeaderComposables.contentLambda)
}
