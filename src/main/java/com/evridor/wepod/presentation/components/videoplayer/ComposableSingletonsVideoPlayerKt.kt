/*
 * Holds two fixed composables. One builds a player from the current context, releases it on
 * disposal, and hands it to VideoPlayer with a 1.75x speed state and no-op callbacks, inside a
 * full-width card with a shadow, rounded corners and a 1.4 aspect ratio. The other draws a given
 * string followed by " x" in one row.
 */
package com.evridor.wepod.presentation.components.videoplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.textColor

internal object ComposableSingletonsVideoPlayerKt {
	/**
	 * The holder is remembered per context and the player per holder, so recomposition reuses
	 * both; the effect releases the player when a new one replaces it or this leaves composition.
	 */
	val `lambda-1`: @Composable () -> Unit = {
		val context = LocalContext.current
		val holder = remember(context) { ExoPlayerHolder(context) }
		val plus =
            Modifier
                .fillMaxWidth()
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.backgroundColor())
		val modifier = Modifier.fillMaxWidth().aspectRatio(1.4f)
		val build = remember(holder) { holder.build() }
		DisposableEffect(build) { onDispose { build.release() } }
		val screenState =
            VideoPlayerViewModel.ScreenState(playbackSpeed = 1.75f)
		VideoPlayer(
            plus,
            true,
            modifier,
            screenState,
            true,
            false,
            true,
            build,
            true,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
	}
	/**
	 * With "1.75" this draws a "1.75 x" label.
	 */
	val `lambda-2`: @Composable (String) -> Unit = { textShema ->
		Row {
			// The 4.dp padding is on both sides, so the gap before the suffix is this padding plus
			// the suffix's own leading space.
			Text(
                textShema,
                Modifier.padding(horizontal = 4.dp),
                color = MaterialTheme.colorScheme.textColor(),
                style = MaterialTheme.typography.labelMedium,
            )
			// Uses the same color and style as the first Text, so the two parts read as one label.
			Text(
                " x",
                color = MaterialTheme.colorScheme.textColor(),
                style = MaterialTheme.typography.labelMedium,
            )
		}
	}
}
