/*
 * Holds a fixed set of values for one content section (attachment type, screen state,
 * nested-scroll connection, text, flag, three lists, two callbacks and a limit). Each time it is
 * invoked as a function of a Composer and an Int, it hands all of them unchanged, together with
 * those two arguments, to ContentSectionLambda1.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment

import androidx.compose.runtime.Composer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import com.evridor.wepod.presentation.screens.attachments.AttachmentType
import com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.ChatAttachmentViewModel

class AttachmentsBottomSheetScreenKtLambda10(private val type: AttachmentType,
                                             private val state: ChatAttachmentViewModel.ScreenState,
                                             private val connection: NestedScrollConnection,
                                             private val text: String,
                                             private val flag: Boolean,
                                             private val items: List<Any?>,
                                             private val selected: List<Any?>,
                                             private val extras: List<Any?>,
                                             private val onClick: () -> Unit,
                                             private val onSelect: (Any?) -> Unit,
                                             private val limit: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Argument order must match ContentSectionLambda1's parameters exactly: captured values
        // come first in constructor order, then the Composer and Int from invoke.
        ContentSectionLambda1(
            type, state, connection, text, flag, items, selected, extras, onClick, onSelect, limit, p1, p2
        )
    }
}
