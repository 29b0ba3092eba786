/*
 * Holds selected and pending contact LiveData in an Application-aware view model, so both outlive
 * configuration changes of their owner.
 */
package com.evridor.wepod.system.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ContactModel

class SelectedContactViewModel(application: Application): AndroidViewModel(application) {
    private var selectedContact: MutableLiveData<ContactModel> = MutableLiveData()
    private var pendingContact: MutableLiveData<ContactModel> = MutableLiveData()
}
