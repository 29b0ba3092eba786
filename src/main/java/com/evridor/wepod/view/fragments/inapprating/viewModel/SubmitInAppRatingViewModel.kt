/*
 * Exposes the repository's response and status and forwards each rating submission to it, keeping
 * no state of its own.
 */
package com.evridor.wepod.view.fragments.inapprating.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.inapprating.repository.SubmitInAppRatingRepository

class SubmitInAppRatingViewModel(
    private val repository: SubmitInAppRatingRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * These getters read the repository on every access instead of caching its values at
     * construction.
     */
    val result get() = repository.response

    val message get() = repository.status

    fun submitRating(rating: Int?, comment: String?) {
        repository.submitRating(rating, comment)
    }


}
