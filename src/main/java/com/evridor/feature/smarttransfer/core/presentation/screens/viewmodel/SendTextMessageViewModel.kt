/*
 * Sends a chat message from the UI without waiting for it. call hands its arguments to
 * SendTextMessageRepository, collects the flow in GlobalScope, ignores the emitted value and
 * returns an empty string immediately.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import app.fetch.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SendTextMessageViewModel @Inject constructor(private val repository: SendTextMessageRepository) : BaseViewModel() {

    fun call(tread:Long,messageType:Int,message:String?,metaData:JSONObject) :String{


        repository.call(tread,messageType,message,metaData).onEach {
        }.launchIn(GlobalScope)

    return ""
    }


}
