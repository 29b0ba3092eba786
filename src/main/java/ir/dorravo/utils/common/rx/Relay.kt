/*
 * Broadcasts each item to all subscribed observers. debounce, emitEvery and filter set options
 * that the next lambda-based subscribe builds into its Observer. The relay then resets those
 * options, so later subscribers start with none.
 */
package ir.dorravo.utils.common.rx

import ir.dorravo.utils.Debouncer
import ir.dorravo.utils.common.Time

internal abstract class Relay<T : Any> : Consumer<T> {
    private var debouncer: Debouncer? = null
    private var observers: MutableList<Observer<T>> = mutableListOf()
    private var filters: MutableList<Filter<T>> = mutableListOf()
    private var onEvery = 1

    fun debounce(interval: Time): Relay<T> {
        debouncer = Debouncer(interval)
        return this
    }

    fun emitEvery(onEvery: Int): Relay<T> {
        this.onEvery = onEvery
        return this
    }

    fun filter(checker: (T) -> Boolean): Relay<T> {
        filters.add(Filter(checker))
        return this
    }

    fun onNext(o: T) {
        observers.forEach {
            try {
                it.onNext(o)
            } catch (e: Throwable) {
                it.onError(e)
            }
        }
    }

    open fun subscribe(observer: Observer<T>) {
        // This reset runs after the Observer has been built from the current list and values, so
        // those options apply to that subscriber only.
        this.filters = mutableListOf()
        this.debouncer = null
        this.onEvery = 1

        this.observers.add(observer)
        try {
            observer.onSubscribe()
        } catch (e: Throwable) {
            observer.onError(e)
        }
    }

    fun subscribe(
        onSubscribe: (() -> Unit)? = null,
        onError: (Throwable) -> Unit,
        onNext: (T) -> Unit
    ) {
        subscribe(Observer(Executor(onSubscribe, onNext, onError), filters, debouncer, onEvery))
    }
}
