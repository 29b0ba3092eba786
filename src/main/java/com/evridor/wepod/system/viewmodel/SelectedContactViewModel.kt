package com.evridor.wepod.system.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.w_2
import com.evridor.wepod.model.ContactModel

/**
 * Both holders live as long as the view model, across configuration changes.
 */
class SelectedContactViewModel(application: Application): AndroidViewModel(application) {
    private var selectedContact: w_2<ContactModel> = w_2()
    private var pendingContact: w_2<ContactModel> = w_2()
}
