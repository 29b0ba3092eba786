/*
 * Callable action that triggers the fragment's thread details fetch.
 */
package com.evridor.wepod.view.fragments.chat.view.base

class FetchThreadDetailsAction(private val fragment: BaseThreadFragment) : () -> Unit {
    override fun invoke() {
        fragment.callFetchThreadDetails(fragment)
    }
}
