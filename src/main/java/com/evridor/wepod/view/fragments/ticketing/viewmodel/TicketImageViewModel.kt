/*
 * Holds a private Bitmap LiveData inside an AndroidViewModel, so the value lives as long as the
 * view model rather than a view.
 */
package com.evridor.wepod.view.fragments.ticketing.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class TicketImageViewModel(application: Application) : AndroidViewModel(application) {

    private var image = MutableLiveData<Bitmap>()

}
