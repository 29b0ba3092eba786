/*
 * Gives a lazy-list item body the form of a function of scope, Composer and change mask. It passes
 * the captured MutableState first, then the three call arguments, to lazyItemContent.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import androidx.compose.runtime.MutableState

class LazyItemContentLambda(
    private val state: MutableState,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        lazyItemContent(state, lazyItemScope, composer, changed)
    }
}
