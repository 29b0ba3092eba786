/*
 * Marks a contact as blocked in the local contact cache, matching by user id when it is positive
 * and otherwise by contact id, then reloads the view model's contact list from the cache.
 */
package com.evridor.core.presentation.viewmodel

suspend fun ContactViewModel.block(userId: Long?, contactId: Long?) {
    try {
        if (userId != null && userId > 0) {
            contactCacheDao.setBlockedByUserId(userId, true)
        } else if (contactId != null && contactId > 0) {
            contactCacheDao.setBlockedById(contactId, true)
        }
    } catch (e: Exception) {
        // If the cache write fails, the reload is skipped and the shown list stays unchanged.
        return
    }
    try {
        setContactsFromCache()
    } catch (e: Exception) {
        // do nothing
    }
}
