/*
 * Debounces user-name checks: each request cancels the pending one and schedules a new check on
 * the main looper, so only the last text typed within the delay reaches the repository.
 */
package com.evridor.wepod.view.fragments.profile.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.profile.repository.ValidateUserNameRepository

class ValidateUserNameViewModel(
    application: Application,
    private val repository: ValidateUserNameRepository
) : AndroidViewModel(application) {

    private var handler: Handler = Handler(Looper.getMainLooper())

    private fun checkUserNameOnMainThread(text: String) {
        repository.call(text)
    }

    fun validateUserNameDelayed(text: String, delayed: Long) {
        cancelPendingValidation()
        handler.postDelayed({ checkUserNameOnMainThread(text) }, delayed)
    }

    fun cancelPendingValidation() {
        // A null token removes every callback on this handler, which is private to this view
        // model, so only its own pending checks are dropped.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * userNameResult returns the repository's status and userNameStatus returns its result.
     */
    val userNameResult get() = repository.status
    val userNameStatus get() = repository.result
}
