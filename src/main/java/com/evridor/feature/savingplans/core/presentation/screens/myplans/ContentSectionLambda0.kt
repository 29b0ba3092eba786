/*
 * Wraps a title in a two-argument function that casts its arguments and passes them to
 * contentSectionLambda0.
 */
package com.evridor.feature.savingplans.core.presentation.screens.myplans

import androidx.compose.runtime.Composer as eck

class ContentSectionLambda0 (private val title: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return contentSectionLambda0(title, p1 as eck, p2 as Int)
    }
}
