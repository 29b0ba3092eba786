/*
 * Holds a ReceivedCardListRepository as a private constructor property and declares no members, so
 * it exposes no data or actions of its own.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.repository.ReceivedCardListRepository

class ReceivedCardListViewModel(
    application: Application,
    private val repository: ReceivedCardListRepository
) : AndroidViewModel(
    application
)
