/*
 * Holds sixteen values, including the changed, changed1 and defaults flags, and forwards them with
 * the composer and update flag to contentSectionLambda7, casting those two to Composer and Int.
 */
package com.evridor.feature.chat.core.presentation.screens.participant

import androidx.compose.runtime.Composer as eck

class ContentSectionLambda5(
    private val enabled: Boolean,
    private val title: String?,
    private val subtitle: String?,
    private val phone: String?,
    private val visible: Boolean,
    private val image: String?,
    private val userId: Long?,
    private val editable: Boolean,
    private val selected: Boolean,
    private val checked: Boolean,
    private val onBack: Function0<Unit>,
    private val onEdit: Function0<Unit>,
    private val onEvent: Function1<ChatParticipantProfileScreenEvents, Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, updateFlags: Any?): Any? {
        // This order differs from ContentSectionLambda4's fields and must follow
        // contentSectionLambda7's parameters, since no argument is named.
        return contentSectionLambda7(
            enabled,
            title,
            subtitle,
            phone,
            visible,
            image,
            userId,
            editable,
            selected,
            checked,
            onBack,
            onEdit,
            onEvent,
            changed,
            changed1,
            defaults,
            composer as eck,
            updateFlags as Int
        )
    }
}
