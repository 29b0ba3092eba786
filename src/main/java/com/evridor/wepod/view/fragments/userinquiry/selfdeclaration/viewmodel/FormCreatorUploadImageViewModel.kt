/*
 * Ties the given repository to an application-scoped view model but exposes no methods or state of
 * its own.
 */
package com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.repository.FormCreatorUploadImageRepository

class FormCreatorUploadImageViewModel(
    application: Application,
    private val repository: FormCreatorUploadImageRepository
) : AndroidViewModel(
    application
) {


}
