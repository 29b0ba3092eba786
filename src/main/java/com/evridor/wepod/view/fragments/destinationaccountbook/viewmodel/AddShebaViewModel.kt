/*
 * Forwards addSheba to AddShebaRepository and returns that repository's shebaResult and status
 * LiveData objects directly for observation.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.destinationaccountbook.repository.AddShebaRepository

class AddShebaViewModel(
    private val repository: AddShebaRepository,
    application: Application
) :
    AndroidViewModel(application) {

    /**
     * Only sheba may be null on this path, because name is typed non-null.
     */
    fun addSheba(sheba: String?, name: String) {
        repository.addSheba(sheba, name)
    }

    fun getResponse() = repository.shebaResult

    fun getStatus() = repository.status
}
