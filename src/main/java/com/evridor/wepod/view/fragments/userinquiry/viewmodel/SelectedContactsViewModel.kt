/*
 * Holds up to three chosen contacts in separate LiveData slots owned by this view model, so they
 * outlive configuration changes and can be shared by screens of one scope; set methods post a new
 * contact and reset methods clear a slot to null.
 */
package com.evridor.wepod.view.fragments.userinquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ContactModel

class SelectedContactsViewModel(application: Application) : AndroidViewModel(application) {

    private val firstContact = MutableLiveData<ContactModel>()
    private val secondContact = MutableLiveData<ContactModel>()
    private val thirdContact = MutableLiveData<ContactModel>()

    fun getFirstContact(): MutableLiveData<ContactModel> = firstContact

    fun getSecondContact(): MutableLiveData<ContactModel> = secondContact

    fun getThirdContact(): MutableLiveData<ContactModel> = thirdContact

    /**
     * Assigning value works only on the main thread and takes effect at once, so value reads null
     * right away; the postValue that follows queues another null for delivery on the main thread.
     */
    fun resetFirstContact() {
        firstContact.value = null
        firstContact.postValue(firstContact.value)
    }

    fun resetSecondContact() {
        secondContact.value = null
        secondContact.postValue(secondContact.value)
    }

    fun resetThirdContact() {
        thirdContact.value = null
        thirdContact.postValue(thirdContact.value)
    }

    /**
     * postValue may be called from any thread but updates later on the main thread, so
     * getFirstContact().value read right after this call can still return the previous contact.
     */
    fun setFirstContact(contact: ContactModel) {
        firstContact.postValue(contact)
    }

    fun setSecondContact(contact: ContactModel) {
        secondContact.postValue(contact)
    }

    fun setThirdContact(contact: ContactModel) {
        thirdContact.postValue(contact)
    }
}
