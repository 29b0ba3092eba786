/*
 * Holds a sheba number and an owner name in memory; as a ViewModel it keeps them across
 * configuration changes, with no repository involved.
 */
package com.evridor.wepod.view.fragments.smarttransfer.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class SmartTransferShebaTransferInfoViewModel(
    application: Application
) : AndroidViewModel(application) {

    private var shebaNumber: String? = null
    private var ownerName: String? = null

    fun getOwnerName() = ownerName
    fun getShebaNumber() = shebaNumber

    fun setOwnerName(ownerName: String?) {
        this.ownerName = ownerName
    }

    fun setShebaNumber(shebaNumber: String?) {
        this.shebaNumber = shebaNumber
    }

    /**
     * Both become null, the same state as before any setter ran.
     */
    fun clearTransferInfo() {
        shebaNumber = null
        ownerName = null
    }
}
