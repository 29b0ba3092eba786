/*
 * Subscribes, logs errors under the joined tags, and passes items to onNext, or ignores them when
 * none is given.
 */
@file:JvmName("RxUtilsKt")

package ir.dorravo.utils.common.rx

import ir.dorravo.internal.log.Mlog

internal fun <T : Any> Relay<T>.justDo(errorLogTags: Array<String>, onNext: ((T) -> Unit)? = null) {
    subscribe(onError = { e ->
        Mlog.error(errorLogTags.joinToString(), e)
    }, onNext = onNext ?: { })
}
