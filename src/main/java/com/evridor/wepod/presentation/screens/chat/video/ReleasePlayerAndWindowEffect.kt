/*
 * Disposal result that releases the player and clears the activity window's keep-screen-on flag,
 * so the screen can sleep again; a null player or activity skips that step.
 */
package com.evridor.wepod.presentation.screens.chat.video

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class ReleasePlayerAndWindowEffect(
    private val player: ExoPlayer?,
    private val activity: Activity?
) : DisposableEffectResult {
    override fun dispose() {
        player?.release()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
