/*
 * Forwards sheba deletions to DeleteShebaRepository and exposes its response LiveData, keeping the
 * list position passed with the latest delete request.
 */
package com.evridor.wepod.view.fragments.transfer.cashwithdraw.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.view.fragments.transfer.cashwithdraw.repository.DeleteShebaRepository

class DeleteShebaViewModel(
    application: Application,
    private val repository: DeleteShebaRepository
) : AndroidViewModel(application) {

    val deleteResult: LiveData<Any>
        get() = repository.response

    /**
     * Overwritten on every deleteSheba call, so it holds the position of the most recent request,
     * not necessarily the one whose result arrives.
     */
    var position = 0
        private set

    fun deleteSheba(id: Long, position: Int) {
        this.position = position
        repository.deleteSheba(id)
    }

}
