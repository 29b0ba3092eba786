/*
 * Parses a message's systemMetadata JSON with Gson into optional title, description and hashIcon
 * fields. It returns null instead of throwing if parsing fails.
 */
package com.evridor.wepod.data.model

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.Gson

data class NewsItemMetaData(
    val title: String? = null,
    val description: String? = null,
    val hashIcon: String? = null
) {

    companion object {
        fun map(messageVO: MessageVO): NewsItemMetaData? {
            return try {
                val gson = Gson()
                gson.fromJson(messageVO.systemMetadata, NewsItemMetaData::class.java)
            } catch (ex: Exception) {
                null
            }
        }
    }
}
