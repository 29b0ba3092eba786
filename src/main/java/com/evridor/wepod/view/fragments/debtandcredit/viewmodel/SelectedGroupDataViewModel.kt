/*
 * An application-scoped view model with no repository, holding two private untyped MutableLiveData
 * fields named for a group and its members.
 */
package com.evridor.wepod.view.fragments.debtandcredit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class SelectedGroupDataViewModel(application: Application) : AndroidViewModel(application) {

    private var groupLiveData = MutableLiveData<Any>()
    private var membersLiveData = MutableLiveData<Any>()
}
