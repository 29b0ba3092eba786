/*
 * Starts removal of a source card through RemoveSourceCardRepository and remembers which list
 * position the request was for. The outcome arrives only through removeResult, so an observer can
 * read getPosition to learn which row the result belongs to.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.view.fragments.cardtocard.repository.RemoveSourceCardRepository

class RemoveSourceCardViewModel(
    application: Application,
    private val repository: RemoveSourceCardRepository
) : AndroidViewModel(application) {

    /**
     * Holds the position from the latest removeSourceCard call, and 0 before any call.
     */
    private var position: Int = 0

    fun removeSourceCard(id: Long, position: Int) {
        // The position is stored before the request starts, so it is already set when a result is
        // published.
        this.position = position
        repository.removeSourceCard(id)
    }
    fun cancel() {
        // Asks the repository to reset its state and does not change the stored position.
        repository.resetState()
    }
    fun getPosition(): Int = position

    fun getRemoveResult(): LiveData<Any> =
        repository.removeResult
}
