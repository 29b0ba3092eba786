/*
 * Takes a borrow-history repository in its constructor but exposes no members, so nothing can
 * reach that repository through this view model.
 */
package com.evridor.wepod.view.fragments.borrow.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.borrow.repository.BorrowHistoryRequestRepository

class BorrowHistoryViewModel(application: Application,
										   private val repository: BorrowHistoryRequestRepository) :AndroidViewModel(application)
{

}
