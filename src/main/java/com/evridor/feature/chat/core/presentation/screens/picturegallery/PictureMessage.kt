/*
 * Carries a message's metadata and message text, both nullable. getPictureMessage fills both
 * fields from a MessageVO.
 */
package com.evridor.feature.chat.core.presentation.screens.picturegallery

import com.fennolin.podchat.mainmodel.MessageVO

data class PictureMessage(val metadata :String? , val message: String ?)
{
    companion object {

        fun getPictureMessage(message: MessageVO) :  PictureMessage {
            return PictureMessage(metadata = message.metadata, message = message.message)
        }

    }
}
