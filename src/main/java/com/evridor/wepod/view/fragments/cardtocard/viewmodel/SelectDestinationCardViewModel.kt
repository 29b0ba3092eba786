/*
 * Holds the currently chosen destination card as a string in LiveData, so screens sharing this
 * ViewModel can publish and observe one selection.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class SelectDestinationCardViewModel(application: Application) : AndroidViewModel(application) {
    private val selectedCard = MutableLiveData<String>()
    
    fun selectCard(card: String) {
        selectedCard.postValue(card)
    }
    
    fun getSelectedCard(): MutableLiveData<String> = selectedCard
    
    fun clearSelection() {
        // setValue clears the selection at once and needs the main thread. The following postValue
        // of null also replaces any value that a still-pending selectCard post would otherwise
        // deliver.
        selectedCard.value = null
        selectedCard.postValue(selectedCard.value)
    }
}
