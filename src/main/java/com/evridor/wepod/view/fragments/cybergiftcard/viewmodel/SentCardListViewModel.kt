/*
 * Holds a SentCardListRepository as a private constructor property and declares no members, so it
 * exposes nothing of its own.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.repository.SentCardListRepository

class SentCardListViewModel(
    application: Application,
    private val repository: SentCardListRepository
) : AndroidViewModel(
    application
)
