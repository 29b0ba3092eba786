/*
 * Holds one fixed composable that builds a player from the current context and shows it full
 * screen with 1x speed, an empty string and no-op callbacks.
 */
package com.evridor.wepod.presentation.components.videoplayer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

internal object ComposableSingletonsFullScreenVideoPlayerKt {
	/**
	 * Remembering by context reuses one player across recompositions; the effect releases it when
	 * the context changes or this leaves composition.
	 */
	val `lambda-1`: @Composable () -> Unit = {
		val context = LocalContext.current
		val build = remember(context) { ExoPlayerHolder(context).build() }
		DisposableEffect(build) { onDispose { build.release() } }
		val screenState =
            VideoPlayerViewModel.ScreenState(playbackSpeed = 1f)
		FullScreenVideoPlayer(
            Modifier,
            true,
            "",
            true,
            screenState,
            {},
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
}
