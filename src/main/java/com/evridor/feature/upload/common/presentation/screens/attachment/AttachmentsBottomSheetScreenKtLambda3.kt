/*
 * Binds a BoxScope, a Float, a selection callback, a map and an Int cell value. As item content
 * taking a LazyItemScope, Composer and Int, it passes them, followed by those three arguments, to
 * MapItemContentLambda.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class AttachmentsBottomSheetScreenKtLambda3(private val boxScope: BoxScope,
                                            private val number: Float,
                                            private val onSelect: (Any?) -> Unit,
                                            private val map: Map<Any?, Any?>,
                                            private val cell: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        MapItemContentLambda(boxScope, number, onSelect, map, cell, p1, p2, p3)
    }
}
