/*
 * Lists the three states of a thread-list fetch.
 */
package com.evridor.wepod.view.fragments.chat.view.threadlist

enum class ThreadFetchStatus {
    LOADING,
    SUCCESS,
    ERROR
}
