/*
 * Adapts a Kotlin lambda into a LiveData Observer and passes each onChanged value to it. Equality
 * and hash follow the wrapped lambda, so two wrappers around one lambda compare equal.
 */
package com.evridor.wepod.view.fragments.contracts.microloan

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionWrapper<T>(private val function: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) {
        function
            .invoke(value)
    }

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other
        .getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
