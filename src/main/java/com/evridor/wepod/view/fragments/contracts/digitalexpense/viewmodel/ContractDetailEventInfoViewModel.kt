/*
 * Wraps a ContractDetailEventInfoRepository as a private constructor property of an
 * AndroidViewModel whose class body is empty.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.repository.ContractDetailEventInfoRepository

class ContractDetailEventInfoViewModel(
    application: Application, private val repository: ContractDetailEventInfoRepository
) :
    AndroidViewModel(application)
