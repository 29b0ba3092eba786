/*
 * Draws a show-more toggle: a tappable label centered between two divider lines. It holds no state
 * of its own. The caller passes expanded, gets the flipped value through onValueChange on a tap,
 * and must pass it back for the label to change. A label change then scales the old text out while
 * the new one scales in.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.theme.AppShapes

@Composable
fun ShowMoreWidget(
    modifier: Modifier,
    expanded: Boolean,
    onValueChange: (Boolean) -> Unit
) {
    // The close string is shown while expanded and the more string otherwise; this text is also
    // the animation's target state, so a change of text is what starts the transition.
    val textExpand = if (expanded) stringResource(R.string.close) else stringResource(R.string.moreButton)
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both dividers have weight 1f, so they split the width the label leaves over equally,
        // which keeps the label centered.
        HorizontalDivider(
            modifier = Modifier
                .height(1.dp)
                .weight(1f),
            color = MaterialTheme.colorScheme.dividerColor
        )

        AnimatedContent(
            targetState = textExpand,
            transitionSpec = {
                scaleIn() togetherWith
                        scaleOut()
            },
            modifier = Modifier,
            label = "",
        ) { targetText ->
            Text(
                text = targetText,
                modifier = Modifier
                    .clip(AppShapes.rounded(8.dp))
                    .clickable {
                        // Sends the negation of the expanded value seen at this composition;
                        // tapping while false sends true, and the text stays until the caller
                        // recomposes with it.
                        onValueChange(!expanded)
                    }
                    .padding(8.dp, 4.dp),
                color = MaterialTheme.colorScheme.textColor,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        HorizontalDivider(
            modifier = Modifier
                .height(1.dp)
                .weight(1f),
            color = MaterialTheme.colorScheme.dividerColor
        )
    }
}
