/*
 * Captures the attachment and contact view models, an enabled flag, a Material3 SheetState,
 * dismiss and select callbacks, a composable content slot, a list and three Ints. As a
 * two-argument function of a Composer and an Int, it forwards them all to
 * AttachmentsBottomSheetScreenLambda7.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.ChatAttachmentViewModel

class AttachmentsBottomSheetScreenKtLambda27(private val viewModel: ChatAttachmentViewModel,
                                             private val contactViewModel: ContactViewModel,
                                             private val enabled: Boolean,
                                             private val sheetState: SheetState,
                                             private val onDismiss: () -> Unit,
                                             private val content: @Composable() ((Composer?, Int) -> Unit),
                                             private val onSelect: (Any?) -> Unit,
                                             private val list: List<Any?>,
                                             private val value: Int,
                                             private val flag: Boolean,
                                             private val number: Int,
                                             private val number1: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // value, number and number1 are all Ints, so swapping any two would still compile; keep
        // this order in step with the callee.
        AttachmentsBottomSheetScreenLambda7(
            viewModel,
            contactViewModel,
            enabled,
            sheetState,
            onDismiss,
            content,
            onSelect,
            list,
            value,
            flag,
            number,
            number1,
            p1,
            p2
        )
    }
}
