/*
 * Drives a second borrow list in the same way: fetching, paging and status all go through the
 * repository's LiveData, while the chosen contact and a request object are held here. Both are
 * created with the view model and live as long as it does.
 */
package com.evridor.wepod.view.fragments.borrow.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.BorrowListRequest
import com.evridor.wepod.model.BorrowModel
import com.evridor.wepod.model.ContactModel
import com.evridor.wepod.view.fragments.borrow.repository.OtherBorrowRequestRepository
import java.util.ArrayList

class OtherBorrowListViewModel(application: Application,
										 private val repository: OtherBorrowRequestRepository) :AndroidViewModel(application)
{
	/**
	 * The getter hands out this MutableLiveData itself, so callers may write to it directly.
	 */
	private val borrowRequests = MutableLiveData<BorrowListRequest>()
	private val selectedContact = MutableLiveData<ContactModel>()
	
	fun getBorrowList(): MutableLiveData<ArrayList<BorrowModel>> = repository.getBorrowRequests()
	fun getBorrowRequests(): MutableLiveData<BorrowListRequest> = borrowRequests
	fun getSelectedContact(): MutableLiveData<ContactModel> = selectedContact
	
	fun requestBorrowList(input: BorrowListRequest?)
	{
		// Both the request and the three numeric arguments go to the repository as they are, with
		// no checks here.
		repository.fetchPage(input,0,2,3)
	}
	
	fun loadBorrowList()
	{
		repository.loadNextPage()
	}
	fun loadBorrowPage(page: Int)
	{
		repository.removeItem(page)
	}
	
	fun selectContact(contact: ContactModel)
	{
		// Because this posts, reading selectedContact.value straight after the call may still show
		// the previous contact.
		selectedContact.postValue(contact)
	}
	
	fun clearSelectedContact()
	{
		// This direct assignment throws if it runs off the main thread.
		selectedContact.value=null
		selectedContact.postValue(selectedContact.value)
	}
	
	fun getStatusCode(): MutableLiveData<Int> = repository.getStatus()
}
