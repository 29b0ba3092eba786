/*
 * Holds a SearchContactByCellPhoneNumberRepository but defines no members that use it.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.SearchContactByCellPhoneNumberRepository

class SearchContactByCellPhoneNumberViewModel(

    private val repository: SearchContactByCellPhoneNumberRepository

) : ViewModel() {

}
