/*
 * Wraps a function as a LiveData Observer that passes each changed value straight to it.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import androidx.lifecycle.Observer

internal class CreditFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
