/*
 * Delivers items to one subscriber's Executor. Each item must pass every filter. With a debouncer,
 * the item is stored and the debouncer later delivers the latest stored one. Without one, items
 * are counted and only every bulkCount-th item is delivered.
 */
package ir.dorravo.utils.common.rx

import ir.dorravo.utils.Debouncer

internal class Observer<T>(
    private val on: Executor<T>,
    private val filters: List<Filter<T>> = emptyList(),
    private val debouncer: Debouncer? = null,
    private val bulkCount: Int = 1
) {

    private var count = 0
    private var currentElement: T? = null
    private val debouncerCallback = {
        currentElement?.let { on.onNext(it) }
    }

    private fun shouldCall(o: T): Boolean {
        for (f in filters) {
            if (!f.checker(o)) return false
        }
        return true
    }

    fun onError(e: Throwable) {
        on.onError(e)
    }

    fun onNext(o: T) {
        if (!shouldCall(o)) return
        debouncer?.apply {
            currentElement = o
            callback = debouncerCallback
            execute()
        } ?: run {
            // With bulkCount 3, items one and two are dropped, and item three is delivered and
            // resets the count.
            count++
            if (bulkCount == count) {
                count = 0
                on.onNext(o)
            }
        }
    }

    fun onSubscribe() {
        on.onSubscribe?.invoke()
    }

}
