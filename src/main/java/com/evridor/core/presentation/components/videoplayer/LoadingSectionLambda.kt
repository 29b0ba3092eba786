/*
 * Keeps the loading section's modifier and `$changed` value so the section can be replayed as a
 * (Composer, Int) function through loadingSectionLambda0.
 */
package com.evridor.core.presentation.components.videoplayer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class LoadingSectionLambda(
    private val modifier: Modifier,
    private val `$changed`: Int,
) : Function2<Any?, Any?, Any?> {
    public override operator fun invoke(param0: Any?, param1: Any?): Any? = loadingSectionLambda0(modifier,
        `$changed`, param0 as Composer, param1 as Int)
}
