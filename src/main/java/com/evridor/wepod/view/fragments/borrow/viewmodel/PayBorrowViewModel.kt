/*
 * Sends a pay request for one borrow to the repository and exposes the repository's payment
 * response and status code LiveData unchanged for the screen to observe.
 */
package com.evridor.wepod.view.fragments.borrow.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.PayBorrowResponse
import com.evridor.wepod.view.fragments.borrow.repository.PayBorrowRequestRepository

class PayBorrowViewModel(application: Application,
									   private val repository: PayBorrowRequestRepository) :AndroidViewModel(application)
{
	fun payBorrow(borrowId:Long?)
	{
		repository.payBorrow(borrowId)
	}
	
	/**
	 * The payment response type is nullable, so observers must handle a null response.
	 */
	fun getPayBorrowResponse(): MutableLiveData<PayBorrowResponse?> = repository.payResult
	fun getStatusCode(): MutableLiveData<Int> = repository.status
}
