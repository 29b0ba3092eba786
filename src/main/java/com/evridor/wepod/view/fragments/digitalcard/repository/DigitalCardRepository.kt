/*
 * Loads the user's digital card and prepares its number for display before publishing it.
 * fetchDigitalCard runs the request in a coroutine and posts LOADING, then CALL_SUCCESS or
 * CALL_FAILURE, to statusLiveData. A non-null response goes through maskCardModel, which edits the
 * model in place, before it reaches cardLiveData.
 */
package com.evridor.wepod.view.fragments.digitalcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.network.api.DigitalCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.digitalcard.DigitalCardStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DigitalCardRepository(private val api: DigitalCardApi) {

    val cardLiveData = MutableLiveData<DigitalCardModel>()
    val statusLiveData = MutableLiveData<Int>()

    fun fetchDigitalCard() {
        val coroutine = CoroutineScope(RequestHelper.createCoroutineContext(statusLiveData))
        coroutine.launch {
            statusLiveData.postValue(RequestStatus.LOADING.get())
            val response = api.getDigitalCard()
            if (response != null) {
                statusLiveData.postValue(RequestStatus.CALL_SUCCESS.get())
                cardLiveData.postValue(maskCardModel(response))
            } else
                statusLiveData.postValue(RequestStatus.CALL_FAILURE.get())
        }
    }

    /**
     * Returns the same object it receives, changed in place. Cards that are not activated lose
     * their expiry date and show a masked number, while activated cards show the full number. In
     * both cases the number shown is then split into groups of four.
     */
    private fun maskCardModel(response: DigitalCardModel): DigitalCardModel {
        response.let {
            if (it.getDigitalCardStatus() != DigitalCardStatus.ACTIVATED.get()) {
                it.setExpireDate(null)
                if (it.getCardNumber().isNullOrEmpty().not()) {
                    // Numbers shorter than 16 characters skip masking, so the filtered number
                    // keeps whatever the model already held. Example: 1234567890123456 becomes
                    // 123456******3456.
                    if (it.getCardNumber()!!.length >= 16) {
                        val fourDigitsFirst = it.getCardNumber()!!.substring(0, 6) //First 6 Digits
                        val fourDigitsLast = it.getCardNumber()!!.substring(12, 16) //Last 4 Digits
                        it.setCardNumberFiltered("$fourDigitsFirst******$fourDigitsLast")
                    }
                }
                it.setShamsiExpireDate("** / **")
            } else {
                it.setCardNumberFiltered(it.getCardNumber())
            }
            if (it.getCardNumberFiltered() != null) {
                // Example: 123456******3456 gives the groups 1234, 56**, **** and 3456. Each group
                // is followed by three spaces, and then two characters are cut from the end.
                val list = it.getCardNumberFiltered()!!.chunked(4)
                var textFormated = ""
                list.forEach { str ->
                    textFormated += "$str   "
                }
                if (textFormated.length > 2) {
                    textFormated = textFormated.substring(0, textFormated.length - 2)
                }
                it.setCardNumberFiltered(textFormated)
            }
            return it
        }
    }
}
