/*
 * Passes a cancel request, made of a borrow id and a status id, to the repository; the outcome is
 * read back from the repository's untyped result and status LiveData.
 */
package com.evridor.wepod.view.fragments.borrow.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.view.fragments.borrow.repository.CancelBorrowRepository

class CancelBorrowViewModel(application: Application,
											private val repository: CancelBorrowRepository) :AndroidViewModel(application)
{
	
	fun cancelBorrow(borrowId:Long?, statusId:Long?)
	{
		repository.call(borrowId,statusId)
	}
	
	fun getCancelResult(): MutableLiveData<Any> = repository.result
	fun getStatusCode(): MutableLiveData<Int> = repository.status
}
