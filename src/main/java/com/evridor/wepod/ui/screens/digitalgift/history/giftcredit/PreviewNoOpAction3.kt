/*
 * Parameterless callback that ignores each invocation and simply returns Unit.
 */
package com.evridor.wepod.ui.screens.digitalgift.history.giftcredit

private object PreviewNoOpAction3 : Function0<Unit> {
    override fun invoke() = Unit
}
