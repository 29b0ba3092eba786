/*
 * Supplies a shared do-nothing `() -> Unit` that can stand in wherever a clear callback is
 * required.
 */
package com.evridor.wepod.view.fragments.chat.view.group

internal object ClearSearchCallback : () -> Unit {

    override fun invoke() {
    }
}
