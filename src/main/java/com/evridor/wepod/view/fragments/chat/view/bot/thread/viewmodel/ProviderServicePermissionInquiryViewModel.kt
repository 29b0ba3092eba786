/*
 * Passes a permission check to the repository unchanged and keeps no state of its own. Callers
 * learn the answer only through the two callbacks.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.view.bot.thread.repository.ProviderServicePermissionInquiryRepository

class ProviderServicePermissionInquiryViewModel constructor(private val repository: ProviderServicePermissionInquiryRepository) :
    ViewModel() {

    fun checkPermission(
        requestId: String?,
        providerId: Int,
        onHasPermission: () -> Unit,
        onPermissionDenied: () -> Unit
    ) {

        repository.call(requestId, providerId, onHasPermission, onPermissionDenied)
    }
}
