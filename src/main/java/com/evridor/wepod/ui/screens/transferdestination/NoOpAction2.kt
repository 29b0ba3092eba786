/*
 * Zero-argument callback whose invoke returns Unit without any effect.
 */
package com.evridor.wepod.ui.screens.transferdestination

internal object NoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
