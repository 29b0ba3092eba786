/*
 * Draws a full-width filter bar with three parts: the active filter value, a pill-shaped clear
 * button and a thin divider along the bottom. All three sit in one Box and are placed by their own
 * align calls, so they overlap rather than flow in sequence. The caller passes the value text and
 * the onClear callback, and the widget keeps no state of its own.
 */
package com.evridor.wepod.ui.components.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.accentColor
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.bodyTextColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.titleColor

import com.evridor.wepod.presentation.theme.AppShapes

/**
 * The Box sizes to its tallest child, which is the padded Column, and the button and divider align
 * against that height.
 */
@Composable
fun FilterWidget(modifier: Modifier = Modifier, text: String, onClear: () -> Unit) {
    Box(
        modifier = modifier.background(MaterialTheme.colors.backgroundColor()),
        contentAlignment = Alignment.TopStart
    ) {
        // CenterEnd and End follow layout direction, so in a right-to-left locale this text block
        // moves to the opposite side.
        Column(
            Modifier
                .align(Alignment.CenterEnd)
                .padding(MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = stringResource(id = R.string.transaction_typeTitle),
                color = MaterialTheme.colors.titleColor(),
                style = MaterialTheme.typography.caption
            )
            Text(
                modifier = Modifier.padding(top = MaterialTheme.spacing.small),
                text = text,
                color = MaterialTheme.colors.bodyTextColor(),
                style = MaterialTheme.typography.body1
            )
        }

        // Border and clip use the same 30 dp shape, and clickable comes after clip, so the press
        // ripple stays inside the outlined pill; the fixed 100 by 32 dp size must hold both label
        // and icon.
        Row(
            modifier = Modifier
                .padding(start = MaterialTheme.spacing.medium)
                .size(width = 100.dp, height = 32.dp)
                .align(Alignment.CenterStart)
                .border(
                    1.dp,
                    MaterialTheme.colors.accentColor(),
                    AppShapes.rounded(30.dp)
                )
                .clip(AppShapes.rounded(30.dp))
                .clickable(
                    onClick = { onClear() }
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.transaction_delete_report),
                color = MaterialTheme.colors.accentColor(),
                style = MaterialTheme.typography.h6
            )

            // The icon reuses the clear label as its content description, so screen readers
            // announce the same action.
            Image(
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.large)
                    .size(10.dp),
                painter = painterResource(id = R.drawable.ic_cross),
                contentDescription = stringResource(id = R.string.transaction_delete_report)
            )
        }

        // This Spacer serves as the divider, and fillMaxWidth stretches it across the full width
        // of the Box.
        Spacer(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colors.dividerColor())
        )
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // The empty onClear lambda means tapping the button in the preview does nothing.
        FilterWidget(text = "خرید کالا", onClear = {})
    }
}
