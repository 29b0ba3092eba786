package com.evridor.wepod.data.model

import com.fennolin.podchat.mainmodel.MessageVO
import x.x17

data class NewsItemMetaData(
    val title: String? = null,
    val description: String? = null,
    val hashIcon: String? = null
) {

    companion object {
        fun map(messageVO: MessageVO): NewsItemMetaData? {
            // Any exception while building from systemMetadata is swallowed and returns null, so
            // callers must handle a missing result.
            return try {
                val gson = x17()
                gson.O(NewsItemMetaData::class.java, messageVO.systemMetadata)
            } catch (ex: Exception) {
                null
            }
        }
    }
}
