/*
 * Draws a centered text toggle between two horizontal dividers, with the label switching between
 * the close and more strings. The caller owns the expanded state: a tap reports the negated flag
 * through onValueChange, and the label changes only once the caller passes the new value back.
 */
package com.evridor.wepod.ui.screens.smarttransfer.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.textColor

import com.evridor.wepod.presentation.theme.AppShapes

@Composable
fun ShowMoreWidget(
	modifier: Modifier,
	expanded: Boolean,
	onValueChange: (Boolean) -> Unit
) {
	// AnimatedContent keys on this string, so the transition runs only when the label text
	// actually changes.
	val readmoreText = if (expanded) stringResource(id = R.string.close)
	else stringResource(id = R.string.moreButton)
	Row(
		modifier = modifier,
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start
	) {
		// Both dividers use weight(1f) to split the leftover width evenly, keeping the text
		// centered; a 300dp row with 60dp of text gives each divider 120dp.
		Divider(
			modifier = Modifier
				.height(1.dp)
				.weight(1f),
			color = MaterialTheme.colors.dividerColor
		)
		AnimatedContent(
			targetState = readmoreText,
			modifier = Modifier,
			label = "",
			transitionSpec = { scaleIn() togetherWith scaleOut() },
			content = { targetText ->
				val buttonModifier =
					Modifier
						.clip(AppShapes.rounded(8.dp))
						.clickable { onValueChange(!expanded) }
						.padding(horizontal = 8.dp, vertical = 4.dp)
				Text(
					text = targetText,
					color = MaterialTheme.colors.textColor,
					style = MaterialTheme.typography.body1,
					modifier = buttonModifier,
				)
			}
		)
		Divider(
			modifier = Modifier
				.height(1.dp)
				.weight(1f),
			color = MaterialTheme.colors.dividerColor
		)
	}
}
