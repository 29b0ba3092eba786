/*
 * Asks GetSmartTransferPurposeRepository to fetch transfer purposes and returns its result and
 * status objects; loadPurposes returns nothing, so callers read the list through getPurposes and
 * getPurposeStatus.
 */
package com.evridor.wepod.view.fragments.smarttransfer.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.smarttransfer.repository.GetSmartTransferPurposeRepository

class GetSmartTransferPurposeViewModel(
    application: Application,
    private val repository: GetSmartTransferPurposeRepository
) : AndroidViewModel(application) {

    fun loadPurposes() {
        repository.fetchPurposes()
    }

    fun getPurposes() = repository.result
    fun getPurposeStatus() = repository.status
}
