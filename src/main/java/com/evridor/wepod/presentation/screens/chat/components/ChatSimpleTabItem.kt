/*
 * Draws one tab of a tab row as a fixed 44dp-high column holding a label and, when selected, an
 * indicator line under it. Selection swaps the background and label colours between selected
 * colours, which the caller can override, and fixed unselected theme colours. The caller passes
 * its RowScope and modifier. The enabled flag gates only the click, so a disabled tab still draws
 * normally but ignores taps. A private preview places one selected tab inside a Row.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.tabIndicator
import com.evridor.wepod.presentation.theme.tabSelectedBackground
import com.evridor.wepod.presentation.theme.tabSelectedText
import com.evridor.wepod.presentation.theme.tabUnselectedBackground
import com.evridor.wepod.presentation.theme.tabUnselectedText

/**
 * The caller owns isSelected. The tab never changes its own selection; it only reports the tap
 * through onClick, so the caller must update isSelected for the highlight to move.
 */
@Composable
fun ChatSimpleTabItem(
    modifier: Modifier,
    row: RowScope,
    text: String,
    selectedBackground: Color = MaterialTheme.colorScheme.tabSelectedBackground,
    selectedText: Color = MaterialTheme.colorScheme.tabSelectedText,
    isSelected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean,
    horizontalPadding: Dp = 0.dp
) {
    // with(row) makes RowScope the receiver, so row-only modifier functions are in scope in this
    // body. The preview supplies it by passing this from inside Row.
    with(row) {
        // The fixed 44dp height must hold the label's 8dp vertical padding plus the divider; the
        // tab does not grow to fit a taller label. clickable comes after background, so the press
        // ripple is drawn over the tab colour.
        Column(
            modifier = modifier
                .height(44.dp)
                .background(
                    color = if (isSelected)
                        selectedBackground
                    else
                        MaterialTheme.colorScheme.tabUnselectedBackground
                )
                .clickable(
                    enabled = enabled,
                    onClick = {
                        onClick()
                    }
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // horizontalPadding defaults to 0dp, so by default the label gets only 8dp of vertical
            // padding and its width follows the text.
            Text(
                modifier = Modifier
                    .padding(horizontal = horizontalPadding, vertical = 8.dp),
                text = text,
                color = if (isSelected)
                    selectedText
                else
                    MaterialTheme.colorScheme.tabUnselectedText,
                textAlign = TextAlign.Center
            )
            // The indicator exists only while the tab is selected, and an unselected tab is just
            // plain background. Switching tabs therefore moves the line instead of recolouring it.
            if (isSelected) {
                HorizontalDivider(
                    color = MaterialTheme.colorScheme.tabIndicator
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Preview() {
    AppTheme {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = {
                        Text(text = "title")
                    }
                )
            },
            content = { innerPadding ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(innerPadding)
                        .padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Card(
                        modifier = Modifier.size(120.dp),
                        shape = CircleShape,
                        content = {
                        }
                    )
                }
                Row {
                    // Only the required arguments are given, so the preview shows the default
                    // selected colours and zero horizontal padding.
                    ChatSimpleTabItem(
                        modifier = Modifier,
                        row = this,
                        text = "text",
                        isSelected = true,
                        onClick = {},
                        enabled = true
                    )
                }
            }
        )
    }
}
