/*
 * Draws a small mute icon for a thread only when the thread's mute flag is set, and draws nothing
 * otherwise.
 */
package com.evridor.feature.chat.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.chat.core.presentation.R
import com.fennolin.podchat.mainmodel.Thread

@Composable
fun ThreadMuteComponent(modifier: Modifier = Modifier, thread: Thread) {
	// When isMute is false, this composable emits no node, so it takes no layout space in its
	// parent.
	if (thread.isMute) {
		// The caller's modifier is extended with a fixed 12 dp size, and the icon is tinted with
		// the theme's secondary text color.
		Image(
			painter = painterResource(id = R.drawable.mute_sign),
			contentDescription = "muted",
			modifier = modifier.size(12.dp),
			colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.getSecondaryText())
		)
	}
}
