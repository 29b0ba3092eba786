/*
 * Wraps any no-argument function so that invoking this object simply runs it.
 */
package com.evridor.wepod.ui.screens.setting

class RunAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
