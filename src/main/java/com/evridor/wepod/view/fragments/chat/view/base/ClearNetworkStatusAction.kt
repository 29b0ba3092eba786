/*
 * Callable action that hides the fragment's network status indicator when a binding exists.
 */
package com.evridor.wepod.view.fragments.chat.view.base

class ClearNetworkStatusAction(private val fragment: BaseThreadFragment) : () -> Unit {
    override fun invoke() {
        fragment.getBindingOf(fragment)?.setShowNetworkStatus(false)
    }
}
