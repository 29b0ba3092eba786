/*
 * Invokes the given callback once with true, without suspending.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

internal suspend fun contentSectionSuspendCallback(callback: (Boolean) -> Unit) {
    callback(true)
}
