/*
 * Passes block-list actions from the UI to BlockListPagingRepository and returns the repository's
 * blocked-contact list and request status, keeping no state of its own.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.BlockListPagingRepository

class BlockListPagingViewModel(
    private val repository: BlockListPagingRepository
) : ViewModel() {

    fun refresh() {
        repository.loadNextPage()
    }

    fun loadPage(page : Int) {
        repository.loadPage(page, 0)
    }

    fun unblockUser(userId: Long) {
        repository.removeBlockedContact(userId)
    }

    fun getPagedList() = repository.getBlockedContacts()
    fun getLoadState() = repository.getRequestStatus()


}
