/*
 * Wraps a callback as a function object that forwards each call unchanged.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors

private class DisableTwoFactorClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = this.onClick()
}
