/*
 * Adapts a stored changed value into a two-argument Composer callback that forwards everything to
 * `EmptyListSection$lambda$0`.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import androidx.compose.runtime.Composer

class ChequeDraftedListScreenLambda10(private val changed: Int) :
        Function2<Composer?, Int, Unit> {
    operator override fun invoke(p0: Composer?, p1: Int) {
        `EmptyListSection$lambda$0`(changed, p0, p1)
    }
}
