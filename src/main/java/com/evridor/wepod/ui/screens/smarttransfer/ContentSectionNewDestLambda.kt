/*
 * Wraps a destination-change callback as a (String) -> Unit that passes each new value through
 * unchanged.
 */
package com.evridor.wepod.ui.screens.smarttransfer

class ContentSectionNewDestLambda(
    private val onDestChange: (String) -> Unit,
) : (String) -> Unit {

    override fun invoke(newDest: String) {
        onDestChange.invoke(newDest)
    }

}
