/*
 * Holds a UserAllGroupsListRepository and a private first-load flag starting at true, both kept
 * across configuration changes.
 */
package com.evridor.wepod.view.fragments.debtandcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.debtandcredit.repository.UserAllGroupsListRepository

class UserAllGroupsListViewModel(application: Application,private val repository: UserAllGroupsListRepository) : AndroidViewModel(application) {
    private var firstLoad: Boolean = true
}
