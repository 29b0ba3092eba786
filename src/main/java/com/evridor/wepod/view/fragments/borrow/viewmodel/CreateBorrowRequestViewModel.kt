/*
 * Holds a create-borrow repository for its lifetime but has no members, so it offers screens no
 * calls or data.
 */
package com.evridor.wepod.view.fragments.borrow.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.borrow.repository.CreateBorrowRequestRepository

class CreateBorrowRequestViewModel(application: Application,
										private val repository: CreateBorrowRequestRepository) :AndroidViewModel(application)
{

}
