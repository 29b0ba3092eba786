/*
 * Wraps placeholderKey as a Function1 from an index to any value.
 */
package com.evridor.feature.validation.core.presentation.screens.report

class PlaceholderKeyLambda: Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        return placeholderKey(p1)
    }
}
