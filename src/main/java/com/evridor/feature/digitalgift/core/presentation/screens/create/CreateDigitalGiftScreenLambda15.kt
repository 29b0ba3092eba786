/*
 * Adapts a Long callback to an untyped function: invoke casts its argument to Long and hands both
 * to forwardLongToListener.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

class CreateDigitalGiftScreenLambda15(
    private val callback: (Long) -> Unit
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return forwardLongToListener(
            callback,
            value as Long
        )
    }
}
