/*
 * Drives paged loading of a club's chips through MyClubChipsRepository. loadMyChips fetches page 0
 * with size 25, and resetChipsList asks the repository for the following page. The chip list and
 * status LiveData come straight from the repository, so the repository keeps the page tracking.
 */
package com.evridor.wepod.view.fragments.customerclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.ClubChipsModel
import com.evridor.wepod.view.fragments.customerclub.repository.MyClubChipsRepository

class MyClubChipsViewModel(
    application: Application,
    private val repository: MyClubChipsRepository
) : AndroidViewModel(application) {

    private var isInitialLoad = true

    fun loadMyChips(clubId: Long) {
        isInitialLoad = true
        repository.fetchChips(page = 0, size = 25, clubId = clubId)
    }

    fun resetChipsList() {
        isInitialLoad = false
        repository.loadNextPage()
    }

    fun getChips(): LiveData<ArrayList<ClubChipsModel>> = repository.getChips()

    fun getChipsStatus(): LiveData<Int> = repository.getStatus()
}
