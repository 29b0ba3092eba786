/*
 * Backs a list of borrows: loading and paging calls go to the repository, whose list and status
 * LiveData are returned as they are. The view model itself keeps only a request object and the
 * chosen contact.
 */
package com.evridor.wepod.view.fragments.borrow.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.BorrowListRequest
import com.evridor.wepod.model.BorrowModel
import com.evridor.wepod.model.ContactModel
import com.evridor.wepod.view.fragments.borrow.repository.MyBorrowRequestRepository
import java.util.ArrayList

class MyBorrowListViewModel(application: Application,
									 private val repository: MyBorrowRequestRepository) :AndroidViewModel(application)
{
	/**
	 * Returned as the MutableLiveData itself, so the screen can set it as well as observe it.
	 */
	private val borrowRequests = MutableLiveData<BorrowListRequest>()
	private val selectedContact = MutableLiveData<ContactModel>()
	
	fun getBorrowList(): MutableLiveData<ArrayList<BorrowModel>> = repository.getItems()
	fun getBorrowRequests(): MutableLiveData<BorrowListRequest> = borrowRequests
	fun getSelectedContact(): MutableLiveData<ContactModel> = selectedContact
	
	fun requestBorrowList(input: BorrowListRequest?)
	{
		repository.requestList(input,0,2,3)
	}
	
	fun loadBorrowList()
	{
		repository.loadMore()
	}
	fun loadBorrowPage(page: Int)
	{
		repository.removeItem(page)
	}
	
	fun selectContact(contact: ContactModel)
	{
		// postValue works from any thread, but observers get the contact only once the main thread
		// handles the post.
		selectedContact.postValue(contact)
	}
	
	fun clearSelectedContact()
	{
		// Assigning value directly is only allowed on the main thread, so clearSelectedContact
		// must be called there.
		selectedContact.value=null
		selectedContact.postValue(selectedContact.value)
	}
	
	fun getStatusCode(): MutableLiveData<Int> = repository.getStatus()
}
