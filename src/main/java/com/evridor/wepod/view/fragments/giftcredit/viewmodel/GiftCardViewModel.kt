/*
 * Holds the state of a gift card being composed plus the final server result, one private
 * MutableLiveData per field. Each getter returns that same MutableLiveData object. Setters write
 * with value, so they must run on the main thread. reset clears every field so a new card starts
 * empty.
 */
package com.evridor.wepod.view.fragments.giftcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.data.model.GiftCardImagesModel
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.model.GiftCategoryModel

class GiftCardViewModel(application: Application) : AndroidViewModel(application) {

    private var loaded = false

    private val categoryData = MutableLiveData<GiftCategoryModel?>()
    val categoryLiveData get() = categoryData
    private val textData = MutableLiveData<String?>()
    val textLiveData get() = textData
    private val imageData = MutableLiveData<GiftCardImagesModel?>()
    val imageLiveData get() = imageData
    private val amountData = MutableLiveData<Long?>()
    val amountLiveData get() = amountData
    private val contactData = MutableLiveData<ContactCache?>()
    val contactLiveData get() = contactData
    private val messageData = MutableLiveData<String?>()
    val messageLiveData get() = messageData
    private val resultData = MutableLiveData<GiftCardResponseModel?>()
    val resultLiveData get() = resultData

    fun reset() {
        loaded = false

        // The value is cleared at once on the main thread, so a setter called right after reset
        // keeps its value. The self-assignment re-dispatches the cleared value.
        // The same pattern applies to every field below.
        resultData.value = null
        resultData.value = resultData.value

        messageData.value = null
        messageData.value = messageData.value

        contactData.value = null
        contactData.value = contactData.value

        amountData.value = null
        amountData.value = amountData.value

        categoryData.value = null
        categoryData.value = categoryData.value

        // Text is reset to an empty string rather than null, so textLiveData observers get a
        // non-null value after reset.
        textData.value = ""
        textData.value = textData.value

        imageData.value = null
        imageData.value = imageData.value
    }

    fun setText(st: String) {
        textData.value = st
    }

    fun setResult(result: GiftCardResponseModel?) {
        // Before publishing, the result's imageUrl is overwritten with the chosen image's URL. If
        // no image is chosen it becomes null. A null result skips this step and clears resultData.
        result?.imageUrl = imageData.value?.imageUrl
        resultData.value = result
    }

    fun setAmount(amount: String?) {
        // toLong throws NumberFormatException for text that is not a whole number, such as "12.5"
        // or an empty string. A null amount stores null.
        amountData.value = amount?.toLong()
    }

    fun setCategory(category: GiftCategoryModel?) {
        categoryData.value = category
    }

    fun setContact(contactCache: ContactCache?) {
        contactData.value = contactCache
    }

    fun setMessage(message: String?) {
        messageData.value = message
    }

    fun setImage(image: GiftCardImagesModel?) {
        imageData.value = image
    }
}
