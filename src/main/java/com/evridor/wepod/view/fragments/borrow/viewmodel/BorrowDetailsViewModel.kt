/*
 * Connects a borrow-details screen to its repository: loadBorrowDetails passes the id on, and the
 * details and status code come back through the repository's own LiveData, which the getters hand
 * out unchanged.
 */
package com.evridor.wepod.view.fragments.borrow.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.BorrowModel
import com.evridor.wepod.view.fragments.borrow.repository.BorrowDetailsRequestRepository

class BorrowDetailsViewModel(application: Application,
									   private val repository: BorrowDetailsRequestRepository) :AndroidViewModel(application)
{
	
	fun loadBorrowDetails(borrowId:Long?)
	{
		repository.call(borrowId)
	}
	
	fun getBorrowDetails(): MutableLiveData<BorrowModel> = repository.details
	fun getStatusCode(): MutableLiveData<Int> = repository.status
}
