/*
 * Keeps a private reference to its repository but declares no members, so it offers only
 * AndroidViewModel's inherited behavior.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.cardtocard.repository.GenerateOtpRepository

class GenerateOtpViewModel(
    application: Application,
    private val repository: GenerateOtpRepository
) : AndroidViewModel(application) {

}
