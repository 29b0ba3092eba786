/*
 * A concrete subclass fixes List<MessageVO>, letting Gson see the generic element type.
 */
package com.evridor.feature.inbox.core.presentation.screens.components

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class MessagesTypeToken : TypeToken<List<MessageVO>>()
