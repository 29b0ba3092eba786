/*
 * Ignores its Boolean argument, for callers that need a (Boolean) -> Unit with no effect.
 */
package com.evridor.wepod.ui.screens.contacts

internal object NoOpBooleanCallback : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
    }
}
