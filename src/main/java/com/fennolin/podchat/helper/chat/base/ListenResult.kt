/*
 * Represents a listen outcome: Idle carries nothing, while OnReceiveEvent carries one received
 * value of type T.
 */
package com.fennolin.podchat.helper.chat.base

internal sealed class ListenResult<T>{

     class Idle<T> : ListenResult<T>()

    data class OnReceiveEvent<T>(
        val value : T
    ) : ListenResult<T>()


}
