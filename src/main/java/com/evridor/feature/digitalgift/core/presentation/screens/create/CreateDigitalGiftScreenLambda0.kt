/*
 * Adapts a Long callback to an untyped function: invoke casts its argument to Long and hands both
 * to forwardLongToHandler.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

class CreateDigitalGiftScreenLambda0(
    private val callback: (Long) -> Unit
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        // A non-Long argument fails here with ClassCastException.
        return forwardLongToHandler(
            callback,
            value as Long
        )
    }
}
