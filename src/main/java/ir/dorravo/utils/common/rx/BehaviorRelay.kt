/*
 * Relay that stores the last accepted value and replays it to each new subscriber right after
 * subscribing.
 */
package ir.dorravo.utils.common.rx

internal class BehaviorRelay<T : Any>(private var currentValue: T? = null) : Relay<T>() {

    override fun accept(value: T) {
        currentValue = value
        onNext(value)
    }

    override fun subscribe(observer: Observer<T>) {
        super.subscribe(observer)
        currentValue?.let(observer::onNext)
    }

}
