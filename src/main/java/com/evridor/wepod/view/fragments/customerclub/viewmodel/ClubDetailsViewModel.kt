/*
 * Passes club requests to ClubDetailsRepository and exposes its club and status. loadClub takes an
 * Int id and loadClubById takes a Long, and each calls a different repository method.
 */
package com.evridor.wepod.view.fragments.customerclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.customerclub.repository.ClubDetailsRepository

class ClubDetailsViewModel(
    application: Application,
    private val repository: ClubDetailsRepository
) : AndroidViewModel(application) {

    fun loadClub(clubId: Int) {
        repository.addChipsCount(clubId)
    }

    fun loadClubById(clubId: Long) {
        repository.loadClubDetails(clubId)
    }

    fun getClub() = repository.club

    fun getClubStatus() = repository.status
}
