/*
 * Forwards updateSheba to UpdateShebaRepository and returns its responseLiveData and
 * statusLiveData for observation.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.destinationaccountbook.repository.UpdateShebaRepository

class UpdateShebaViewModel(
    private val repository: UpdateShebaRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Because name is non-null here, the repository's JSON body always has a name key. Only a null
     * id or sheba is left out.
     */
    fun updateSheba(id: Long?, sheba: String?, name: String) {
        repository.updateSheba(id, sheba, name)
    }

    fun getResponse() = repository.responseLiveData

    fun getStatus() = repository.statusLiveData
}
