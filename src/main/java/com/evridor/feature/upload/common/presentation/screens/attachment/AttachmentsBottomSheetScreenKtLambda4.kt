/*
 * Serves as lazy-list item content: given a LazyItemScope, Composer and Int, it calls
 * ListItemContentLambda with the captured Float, list, attachment type and selection callback
 * first, and those three arguments after.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.evridor.wepod.presentation.screens.attachments.AttachmentType

class AttachmentsBottomSheetScreenKtLambda4(private val number: Float,
                                            private val list: List<Any?>,
                                            private val attachmentType: AttachmentType,
                                            private val onSelect: (Any?) -> Unit) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        ListItemContentLambda(number, list, attachmentType, onSelect, p1, p2, p3)
    }
}
