package ir.dorravo.utils.common.rx

/**
 * Takes the values given to a relay; Relay passes each one on to its observers.
 */
internal interface Consumer<T> {
    fun accept(value: T)
}
