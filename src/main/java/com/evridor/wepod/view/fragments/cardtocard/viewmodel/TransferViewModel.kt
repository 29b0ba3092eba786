/*
 * Keeps a private reference to its repository but declares no members, so only inherited
 * AndroidViewModel behavior is available.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.cardtocard.repository.TransferRepository

class TransferViewModel(
    application: Application,
    private val repository: TransferRepository
) : AndroidViewModel(application) {

}
