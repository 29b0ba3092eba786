/*
 * Acts as a three-argument function over a LazyItemScope, a composer and an int, capturing state
 * and configuration and forwarding all five values to
 * ThreadDetailScreenKt.`$r8$lambda$smybU4cURgdSdc_VTt5vcx2MSW8`.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.core.data.model.Configuration
import androidx.compose.foundation.lazy.LazyItemScope as clu
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function3 as uvy

/**
 * configuration is nullable and is passed on unchecked, so any null handling happens in the
 * target.
 */
class `ThreadDetailScreenKt$$ExternalSyntheticLambda61`(
    @JvmField val state: ThreadDetailState,
    @JvmField val configuration: Configuration?
) : uvy<clu, eck, Int, Any?> {
    override fun invoke(
        it: clu,
        p1: eck,
        p2: Int
    ): Any? {
        return ThreadDetailScreenKt.`$r8$lambda$smybU4cURgdSdc_VTt5vcx2MSW8`(
            state,
            configuration,
            it,
            p1,
            p2
        )
    }
}
