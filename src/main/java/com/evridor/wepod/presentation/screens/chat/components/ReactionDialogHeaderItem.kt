/*
 * Draws one tab of a reaction dialog's header as a pre-formatted count followed by a tab name. The
 * tab's background switches between the active and inactive theme colours. Null count or name is
 * turned into an empty string, so the tab still lays out with no data.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.activeTabBackground
import com.evridor.wepod.presentation.theme.inactiveTabBackground
import com.evridor.wepod.presentation.theme.onBackground
import com.evridor.wepod.presentation.theme.onSurface

@Composable
fun ReactionDialogHeaderItem(
    modifier: Modifier = Modifier,
    isActive: Boolean?,
    tabName: String?,
    reactionCount: String?
) {
    // The count arrives as a String, so any number formatting happens in the caller.
    val tabCount = reactionCount ?: ""
    val name = tabName ?: ""
    Row(
        modifier = modifier
            .background(if (isActive == true) activeTabBackground() else inactiveTabBackground())
            .padding(horizontal = 8.dp)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        Text(
            tabCount,
            modifier = Modifier.padding(end = 4.dp),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onBackground()
        )

        Text(
            name,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onSurface()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The preview shows the active background with both texts empty, because the name and count
    // are null.
    WepodTheme(true) {
        ReactionDialogHeaderItem(
            isActive = true,
            tabName = null,
            reactionCount = null
        )
    }
}
