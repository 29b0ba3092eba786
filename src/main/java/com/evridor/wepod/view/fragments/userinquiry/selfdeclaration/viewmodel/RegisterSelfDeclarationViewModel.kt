/*
 * Forwards a JSON body to the repository's register method and exposes the repository's response
 * and status objects as result and error.
 */
package com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.repository.RegisterSelfDeclarationRepository
import org.json.JSONObject

class RegisterSelfDeclarationViewModel(
    application: Application,
    private val repository: RegisterSelfDeclarationRepository
) : AndroidViewModel(application) {

    fun register(body: JSONObject) {
        repository.register(body)
    }

    /**
     * Writes null into the repository's response holder, so getResult shows no result until the
     * next register.
     */
    fun clearResult(){
        repository.response.value = null
    }

    fun getResult() = repository.response

    fun getError() = repository.status
}
