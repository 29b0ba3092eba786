/*
 * Callable action that asks the fragment to fetch the thread's participants.
 */
package com.evridor.wepod.view.fragments.chat.view.base

class FetchParticipantsAction(private val fragment: BaseThreadFragment) : () -> Unit {
    override fun invoke() {
        fragment.fetchThreadParticipants()
    }
}
