/*
 * Holds the profile content values and callbacks and forwards them to contentSectionLambda6, with
 * the three invoke arguments cast to PaddingValues, Composer and Int.
 */
package com.evridor.feature.chat.core.presentation.screens.participant

import androidx.compose.foundation.layout.PaddingValues as cjs
import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableState as efm

class ContentSectionLambda4(
    private val image: String?,
    private val expandMode: efm<Boolean>,
    private val title: String?,
    private val subtitle: String?,
    private val phone: String?,
    private val onEvent: Function1<ChatParticipantProfileScreenEvents, Unit>,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val editable: Boolean,
    private val onBack: Function0<Unit>,
    private val onEdit: Function0<Unit>,
    private val selected: Boolean,
    private val userId: Long?
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, updateFlags: Any?): Any? {
        // Arguments pass by position, so this order must match contentSectionLambda6; an argument
        // of the wrong type makes its cast throw.
        return contentSectionLambda6(
            image,
            expandMode,
            title,
            subtitle,
            phone,
            onEvent,
            enabled,
            visible,
            editable,
            onBack,
            onEdit,
            selected,
            userId,
            scope as cjs,
            composer as eck,
            updateFlags as Int
        )
    }
}
