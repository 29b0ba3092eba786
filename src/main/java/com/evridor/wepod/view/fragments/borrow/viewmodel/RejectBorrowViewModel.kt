/*
 * Hands a reject request for one borrow id to its repository; the reply and status code are
 * observed through the repository's LiveData, which this view model returns unchanged.
 */
package com.evridor.wepod.view.fragments.borrow.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.borrow.repository.RejectBorrowRequestRepository

class RejectBorrowViewModel(application: Application,
											private val repository: RejectBorrowRequestRepository) :AndroidViewModel(application)
{
	fun rejectBorrow(borrowId:Long?)
	{
		repository.rejectBorrow(borrowId)
	}
	
	fun getRejectResult(): MutableLiveData<Any> = repository.rejectResult
	fun getStatusCode(): MutableLiveData<Int> = repository.status
}
