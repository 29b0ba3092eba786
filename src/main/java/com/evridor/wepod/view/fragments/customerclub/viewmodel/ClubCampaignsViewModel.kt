/*
 * Starts campaign loading in ClubCampaignsRepository and exposes the repository's own campaigns
 * and status objects, which observers read once loadCampaigns has run.
 */
package com.evridor.wepod.view.fragments.customerclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.customerclub.repository.ClubCampaignsRepository

class ClubCampaignsViewModel(
    application: Application,
    private val repository: ClubCampaignsRepository
) : AndroidViewModel(application) {

    fun loadCampaigns() {
        repository.loadCampaigns()
    }

    fun getCampaigns() = repository.campaigns

    fun getCampaignsStatus() = repository.status
}
