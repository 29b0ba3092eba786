/*
 * Adapts a page-index callback. Each Int page passed in goes to pageLambda0 together with the
 * subtitle list, the String callback and the page state, which is the MutableState imported as
 * efm.
 */
package com.evridor.core.presentation.components.videoplayer

import androidx.compose.runtime.MutableState as efm

class PageLambda(
    private val onValueChange: Function1<String, Unit>,
    private val subtitles: List<VideoPlayerViewModel.SubtitleTrack>,
    private val pageState: efm<Int>,
) : Function1<Int, Unit> {
    public override operator fun invoke(p0: Int): Unit = pageLambda0(onValueChange, subtitles, pageState, p0)
}
