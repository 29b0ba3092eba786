/*
 * Passes a captured MutableState to animatedContentLambda, together with the AnimatedContentScope,
 * Boolean, Composer and integer it is called with. Separately, its companion keeps a throttled
 * cache of the thread id.
 */
package com.evridor.feature.chat.core.presentation.screens.picturegallery

import android.os.Process
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function4

class PictureGalleryLambda12(
    @JvmField val visibleState: MutableState<Boolean>
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
    companion object {
        @JvmField
        var callCounter = 0

        @JvmField
        var cachedTid = 0

        // Re-reads the thread id only once every 6801902 calls, otherwise returns the cached value.
        @JvmStatic
        fun getThreadId(): Int {
            val counter = callCounter
            callCounter = counter + 1
            // The first call sees counter 0, so it reads Process.myTid(). Later calls reuse
            // cachedTid until the counter again reaches a multiple of 6801902.
            val remainder = counter % 6801902
            if (remainder != 0) {
                return cachedTid
            }
            val tid = Process.myTid()
            cachedTid = tid
            return tid
        }
    }

    override fun invoke(p1: AnimatedContentScope, p2: Boolean, p3: Composer, p4: Int) {
        animatedContentLambda(visibleState, p1, p2, p3, p4)
    }
}
