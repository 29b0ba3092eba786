/*
 * Wraps a lambda as a LiveData Observer that forwards each change to it. equals and hashCode defer
 * to the wrapped function, so two wrappers of the same function compare equal and hash alike.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter
            && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

}
