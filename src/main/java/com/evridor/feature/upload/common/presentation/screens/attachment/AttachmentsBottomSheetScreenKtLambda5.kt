/*
 * Captures a modifier, a map, an attachment type, a list, a selection callback and two Ints. When
 * invoked with a Composer and an Int, it passes everything to AttachmentTypeLambda1 in constructor
 * order, with the two call arguments last.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.screens.attachments.AttachmentType

class AttachmentsBottomSheetScreenKtLambda5(private val modifier: Modifier,
                                            private val map: Map<Any?, Any?>,
                                            private val attachmentType: AttachmentType,
                                            private val int: Int,
                                            private val list: List<Any?>,
                                            private val onSelect: (Any?) -> Unit,
                                            private val int1: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        AttachmentTypeLambda1(modifier, map, attachmentType, int, list, onSelect, int1, p1, p2)
    }
}
