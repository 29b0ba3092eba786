/*
 * Captures a click callback and a boolean, then on each invoke forwards both, with the given
 * composer and changed value, to `ContentSection$lambda$0`.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

internal class CancelHistoryLambda8(
    private val onClick: Function1<CancelHistoryState, Unit>,
    private val flag: Boolean
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        `ContentSection$lambda$0`(
            onClick,
            flag,
            composer,
            changed
        )
    }
}
