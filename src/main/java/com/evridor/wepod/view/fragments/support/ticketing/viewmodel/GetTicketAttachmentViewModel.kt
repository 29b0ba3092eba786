/*
 * Starts an attachment download by id through a repository and exposes the repository's result; no
 * error stream is exposed here, so callers observe only downloadResult.
 */
package com.evridor.wepod.view.fragments.support.ticketing.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.support.ticketing.repository.GetTicketAttachmentFileRepository

class GetTicketAttachmentViewModel(
    application: Application,
    private val repository: GetTicketAttachmentFileRepository
) :
    AndroidViewModel(application) {

    val downloadResult get() = repository.result

    fun downloadAttachment(attachmentId: Long) {
        repository.getAttachmentFile(attachmentId)
    }
}
