/*
 * Suspends while collecting the view model's screen state, handing each value to
 * DisconnectCheckCollector.
 */
package com.evridor.wepod.view.fragments.chat.view.base

suspend fun BaseThreadFragment.collectConnectionState() {
    chatViewModel.screenState
        .collect(DisconnectCheckCollector(this))
}
