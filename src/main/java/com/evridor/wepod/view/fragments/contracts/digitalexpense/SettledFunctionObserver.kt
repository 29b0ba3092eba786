/*
 * Forwards each LiveData change to the wrapped function, letting lambdas serve as Observers.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import androidx.lifecycle.Observer

internal class SettledFunctionObserver<T>(private val function: (T) -> Unit): Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }
}
