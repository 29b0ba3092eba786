/*
 * Holds a GroupCreditsListRepository, a private first-load flag starting at true and a private
 * untyped MutableLiveData, all kept across configuration changes.
 */
package com.evridor.wepod.view.fragments.debtandcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.debtandcredit.repository.GroupCreditsListRepository

class GroupCreditsListViewModel(application: Application,private val repository: GroupCreditsListRepository) : AndroidViewModel(application) {
    private var firstLoad: Boolean = true
    private var creditsLiveData = MutableLiveData<Any>()

}
