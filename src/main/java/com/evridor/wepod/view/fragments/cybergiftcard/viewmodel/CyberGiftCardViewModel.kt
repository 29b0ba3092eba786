/*
 * Holds the gift card being composed as separate LiveData fields that screens observe and update
 * independently. Every setter uses postValue, so each write is queued for the main thread and the
 * new value cannot be read right after the call.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.model.GiftCardImagesModel
import com.evridor.wepod.model.GiftCategoryModel

class CyberGiftCardViewModel(application: Application) : AndroidViewModel(application) {

    val category = MutableLiveData<GiftCategoryModel?>()
    val searchText = MutableLiveData<String>()
    val image = MutableLiveData<GiftCardImagesModel?>()
    val amount = MutableLiveData<Long?>()
    val contact = MutableLiveData<ContactCache?>()
    /**
     * note and message are private and are written only by reset.
     */
    private val note = MutableLiveData<String?>()
    private val message = MutableLiveData<String?>()

    // Clears every field and publishes the cleared value again.
    fun reset() {
        // Each field gets a p call and then a postValue of whatever value it holds at that moment;
        // searchText is given an empty string and the others are given null.
        message.p(null)
        message.postValue(message.value)
        note.p(null)
        note.postValue(note.value)
        contact.p(null)
        contact.postValue(contact.value)
        amount.p(null)
        amount.postValue(amount.value)
        category.p(null)
        category.postValue(category.value)
        searchText.p("")
        searchText.postValue(searchText.value)
        image.p(null)
        image.postValue(image.value)
    }

    /**
     * If several posts happen before the main thread runs them, observers see only the last value.
     */
    fun setSearchText(text: String) {
        searchText.postValue(text)
    }

    /**
     * For example, "150" posts 150 and "-5" posts -5, because toLongOrNull accepts a leading sign.
     */
    fun setAmount(amount: String?) {
        // null stays null. A non-numeric or out-of-range string such as "12a" or
        // "99999999999999999999" becomes null.
        this.amount.postValue(amount?.toLongOrNull())
    }

    fun setCategory(category: GiftCategoryModel?) {
        this.category.postValue(category)
    }

    fun setContact(contact: ContactCache?) {
        this.contact.postValue(contact)
    }

    fun setImage(image: GiftCardImagesModel?) {
        this.image.postValue(image)
    }
}
