/*
 * Wraps a GroupCreditManualPaymentRepository in an application-scoped AndroidViewModel, so it
 * outlives configuration changes of the screen using it.
 */
package com.evridor.wepod.view.fragments.debtandcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.debtandcredit.repository.GroupCreditManualPaymentRepository

class GroupCreditManualPaymentViewModel(application: Application,private val repository: GroupCreditManualPaymentRepository) : AndroidViewModel(application) {

}
