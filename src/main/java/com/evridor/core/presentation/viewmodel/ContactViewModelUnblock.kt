/*
 * Clears the blocked flag the same way blocking sets it; when both ids are null or non-positive,
 * nothing is written, but the list is still reloaded.
 */
package com.evridor.core.presentation.viewmodel

suspend fun ContactViewModel.unblock(userId: Long?, contactId: Long?) {
    try {
        if (userId != null && userId > 0) {
            contactCacheDao.setBlockedByUserId(userId, false)
        } else if (contactId != null && contactId > 0) {
            contactCacheDao.setBlockedById(contactId, false)
        }
    } catch (_: Exception) {
        return
    }
    try {
        // Reload failures are swallowed, and the cache change remains.
        setContactsFromCache()
    } catch (_: Exception) {
    }
}
