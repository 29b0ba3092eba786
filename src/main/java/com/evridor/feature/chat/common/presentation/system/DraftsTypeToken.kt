/*
 * Gson type token for deserializing a list of chat draft models.
 */
package com.evridor.feature.chat.common.presentation.system

import com.evridor.wepod.data.model.ChatDraftModel
import com.google.gson.reflect.TypeToken

class DraftsTypeToken : TypeToken<ArrayList<ChatDraftModel>>() {
}
