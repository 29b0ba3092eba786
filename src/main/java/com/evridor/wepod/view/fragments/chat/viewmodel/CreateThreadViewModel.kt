/*
 * Turns the screen's thread-creation requests into repository.createThread calls, each with 0 as
 * the first argument and an array holding a single Invitee. The four create methods differ only in
 * the Invitee they build and, for the support case, in metadata built here. Observers read the
 * outcome through getCreateThreadResult and getCreateThreadError, which return the repository's
 * own holders. reset clears them through the repository.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.CreateThreadRepository
import com.fennolin.podchat.mainmodel.Invitee
import org.json.JSONObject

class CreateThreadViewModel(

    private val repository: CreateThreadRepository

) : ViewModel() {

    /**
     * Builds the Invitee from receiverId with 2 as its second argument. The optional title, image,
     * description and metadata pass through unchanged and are null when omitted.
     */
    fun createP2PThread(
        receiverId: Long,
        threadTitle: String? = null,
        threadImage: String? = null,
        threadDescription: String? = null,
        metadata: String? = null
    ) {
        repository.createThread(
            0,
            arrayOf(Invitee(receiverId, 2)),
            threadTitle,
            threadImage,
            threadDescription,
            metadata
        )
    }

    /**
     * Works like createP2PThread, except that the Invitee's second argument is 6.
     */
    fun createChannelThread(
        receiverId: Long,
        threadTitle: String? = null,
        threadImage: String? = null,
        threadDescription: String? = null,
        metadata: String? = null
    ) {
        repository.createThread(
            0,
            arrayOf(Invitee(receiverId, 6)),
            threadTitle,
            threadImage,
            threadDescription,
            metadata
        )
    }

    /**
     * Names the invitee by a username string rather than a numeric id, with 4 as the second
     * argument.
     */
    fun createThreadByUsername(
        username: String,
        threadTitle: String? = null,
        threadImage: String? = null,
        threadDescription: String? = null,
        metadata: String? = null
    ) {
        repository.createThread(
            0,
            arrayOf(Invitee(username, 4)),
            threadTitle,
            threadImage,
            threadDescription,
            metadata
        )
    }

    /**
     * Takes no receiver and no metadata. The invitee is always the fixed username "we" with 4, and
     * the metadata is always built below.
     */
    fun createSupportThread(
        threadTitle: String? = null,
        threadImage: String? = null,
        threadDescription: String? = null
    ) {
        // The metadata argument is always the JSON string {"isSupport":true}.
        repository.createThread(
            0,
            arrayOf(Invitee("we", 4)),
            threadTitle,
            threadImage,
            threadDescription,
            JSONObject()
                .put("isSupport", true)
                .toString()
        )


    }

    fun reset() {
        repository.reset()
    }

    fun getCreateThreadResult() = repository.result

    fun getCreateThreadError() = repository.error

}
