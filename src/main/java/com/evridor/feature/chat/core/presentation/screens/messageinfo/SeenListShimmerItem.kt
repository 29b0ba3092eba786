/*
 * Draws one placeholder row of a lazy list with ParticipantShimmerItem, using the same changed and
 * dirty flag checks as the seen-list rows to choose between the body and composer.g(). The row
 * uses no data from items; items[index] only fails when the index is out of range.
 */
package com.evridor.feature.chat.core.presentation.screens.messageinfo

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.evridor.feature.chat.core.presentation.screens.components.ParticipantShimmerItem

import app.fetch.PaddingKt
import app.fetch.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope as clu
import androidx.compose.runtime.Composer as eck

class SeenListShimmerItem(private val items: List<Int>) : (clu, Int, eck, Int) -> Unit {
    override fun invoke(scope: clu, index: Int, composer: eck, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.L(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.l(index)) 32 else 16
        }
        if (composer.O((dirty and 147) != 146, dirty and 1)) {
            items[index]
            composer.L(1396715509)
            // Only index 0 gets 16 top padding; every row is then wrapped in a layer ending in
            // Dp(8) and an outer Dp(16), Dp(0) layer.
            val padding_top = if (index == 0) Dp(16.0f) else Dp(0.0f)
            ParticipantShimmerItem(
                PaddingKt.padding(
                    PaddingKt.padding(
                        PaddingKt.padding(SizeKt.fillMaxWidth(Modifier), Dp(0.0f), padding_top, Dp(0.0f), Dp(0.0f), 13),
                        Dp(0.0f),
                        Dp(0.0f),
                        Dp(0.0f),
                        Dp(8.0f),
                        7
                    ),
                    Dp(16.0f),
                    Dp(0.0f),
                    2
                ),
                composer,
                0,
                0
            )
            composer.li()
        } else {
            composer.g()
        }
    }
}
