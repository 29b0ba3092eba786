/*
 * Captures screen state, three lists, a nested-scroll connection, the view model, callbacks, a
 * composable content slot and one untyped value. It acts as a three-argument function that also
 * receives a () -> Unit along with a Composer and an Int, and forwards everything to
 * AttachmentsBottomSheetScreenLambda6.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.ChatAttachmentViewModel

/**
 * list and list1 are kept as ArrayList references rather than copies, so any change made to those
 * lists before invoke runs is what the callee sees.
 */
class AttachmentsBottomSheetScreenKtLambda26(private val state: ChatAttachmentViewModel.ScreenState,
                                             private val list: ArrayList<Any?>,
                                             private val connection: NestedScrollConnection,
                                             private val flag: Boolean,
                                             private val list1: ArrayList<Any?>,
                                             private val list2: List<Any?>,
                                             private val onClick: () -> Unit,
                                             private val viewModel: ChatAttachmentViewModel,
                                             private val onDismiss: () -> Unit,
                                             private val content: @Composable() ((Composer?, Int) -> Unit),
                                             private val onSelect: (Any?) -> Unit,
                                             private val any: Any?) : Function3<() -> Unit, Composer, Int, Unit> {
    override fun invoke(p1: () -> Unit, p2: Composer, p3: Int) {
        // The () -> Unit supplied at call time goes after every captured value and before the
        // Composer and Int, so the callee gets the fixed callbacks from construction plus this
        // per-call one.
        AttachmentsBottomSheetScreenLambda6(
            state,
            list,
            connection,
            flag,
            list1,
            list2,
            onClick,
            viewModel,
            onDismiss,
            content,
            onSelect,
            any,
            p1,
            p2,
            p3
        )
    }
}
