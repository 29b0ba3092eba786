/*
 * Keeps a GetContractedBanksRepository for its lifetime as an AndroidViewModel and declares no
 * methods of its own.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.cardtocard.repository.GetContractedBanksRepository

class GetContractedBanksViewModel(
    application: Application,
    private val repository: GetContractedBanksRepository
) : AndroidViewModel(application)
