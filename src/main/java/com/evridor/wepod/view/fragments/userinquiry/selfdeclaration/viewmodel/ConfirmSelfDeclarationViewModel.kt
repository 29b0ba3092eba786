/*
 * Exposes a repository to the UI. refresh runs the repository's call, submit runs its reset, and
 * getStatus returns the repository's response object, so no state is kept here.
 */
package com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.repository.ConfirmSelfDeclarationRepository

class ConfirmSelfDeclarationViewModel(
    application: Application,
    private val repository: ConfirmSelfDeclarationRepository
) : AndroidViewModel(application) {


    fun refresh() {
        repository.call()
    }

    fun submit() {
        repository.reset()
    }

    fun getStatus() = repository.response
}
