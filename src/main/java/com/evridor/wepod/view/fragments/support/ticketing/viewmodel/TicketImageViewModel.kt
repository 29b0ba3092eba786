/*
 * Keeps a private MutableLiveData that accepts any value and exposes no public members beyond the
 * AndroidViewModel base.
 */
package com.evridor.wepod.view.fragments.support.ticketing.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class TicketImageViewModel(application: Application) : AndroidViewModel(application) {

    private val imageData = MutableLiveData<Any>()
}
