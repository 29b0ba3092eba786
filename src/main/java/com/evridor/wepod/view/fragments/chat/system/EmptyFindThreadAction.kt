/*
 * Does nothing when invoked, giving a ready-made empty () -> Unit action.
 */
package com.evridor.wepod.view.fragments.chat.system

internal object EmptyFindThreadAction : () -> Unit {
    override fun invoke() {

    }
}
