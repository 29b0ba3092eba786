/*
 * Forwards thread creation to CreateThreadRepository. inviteUser opens a thread with one invitee
 * built from the given user id. createSupportThread opens one with a fixed invitee and support
 * metadata. The LiveData accessors hand the repository's own streams straight to observers.
 */
package com.evridor.wepod.view.fragments.chat.old.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.old.repository.CreateThreadRepository
import com.fennolin.podchat.mainmodel.Invitee
import org.json.JSONObject

class CreateThreadViewModel(private val repository: CreateThreadRepository) : ViewModel() {

    fun requestContacts() {
        repository.requestContacts()
    }

    fun inviteUser(
        userId: Long,
        title: String? = null,
        description: String? = null,
        image: String? = null,
        metaData: String? = null,
    ) {
        repository.createThread(
            0, arrayOf(Invitee(userId, 2)), title,
            description, image, metaData,
        )
    }

    fun createSupportThread(title: String? = null, description: String? = null, image: String? = null) {
        // The metadata is always a JSON object with isSupport set to true, so callers cannot pass
        // their own metaData here.
        repository.createThread(
            0, arrayOf(Invitee("we", 4)), title,
            description, image, JSONObject()
                .put("isSupport", true).toString(),
        )
    }

    fun threadLiveData() = repository.threadLiveData()
    fun statusLiveData() = repository.statusLiveData()
}
