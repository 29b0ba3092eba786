package ir.dorravo.utils.common.rx

/**
 * Calls the corresponding callbacks when subscribing, and on received items and errors.
 */
internal data class Executor<T>(
    val onSubscribe: (() -> Unit)? = null,
    val onNext: (T) -> Unit,
    val onError: (Throwable) -> Unit
)
