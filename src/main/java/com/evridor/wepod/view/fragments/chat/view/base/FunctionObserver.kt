/*
 * Wraps a function as a LiveData Observer and passes each changed value straight to it.
 */
package com.evridor.wepod.view.fragments.chat.view.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (T: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Counts as equal to any Observer that exposes the same function delegate, so an observer
     * rebuilt from the same function matches this one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return functionDelegate?.hashCode()!!
    }

}
