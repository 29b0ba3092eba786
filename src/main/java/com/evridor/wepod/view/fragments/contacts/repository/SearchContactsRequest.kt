/*
 * Fixes the paging of a contact search: the term becomes the name filter, and every request asks
 * for count 50 from offset 0.
 */
package com.evridor.wepod.view.fragments.contacts.repository

import android.app.Activity
import com.evridor.wepod.model.IResultCallback
import com.evridor.wepod.model.SearchContactsResponseModel
import request.BaseSearchContactsRequest

class SearchContactsRequest(
    activity: Activity,
    term: String,
    callback: IResultCallback<SearchContactsResponseModel, String>
) : BaseSearchContactsRequest<SearchContactsResponseModel>(callback, activity, count = 50, offset = 0, name = term)
