/*
 * A no-argument callback that does nothing and returns Unit on every call.
 */
package com.evridor.wepod.presentation.screens.setting.storyeditor

object ButtonItemNoOp : () -> Unit {
    override fun invoke() = Unit
}
