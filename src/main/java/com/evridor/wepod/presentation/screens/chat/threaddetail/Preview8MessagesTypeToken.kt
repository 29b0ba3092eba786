/*
 * Subclassing TypeToken captures List<MessageVO> for Gson despite generic type erasure.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

private class Preview8MessagesTypeToken : TypeToken<List<MessageVO>>()
