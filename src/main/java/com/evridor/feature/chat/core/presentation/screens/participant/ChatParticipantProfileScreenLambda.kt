/*
 * Captures every argument of a profile-screen call, including the view models, the callbacks and
 * the changed, changed1 and defaults flags. It replays them through
 * chatParticipantProfileScreenLambda8 when invoked with a composer and an update flag. Because
 * invoke is typed (Any?, Any?) -> Any?, both arguments are cast there and the result is passed
 * back unchanged.
 */
package com.evridor.feature.chat.core.presentation.screens.participant

import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel

import androidx.compose.runtime.Composer as eck

class ChatParticipantProfileScreenLambda(
    private val flag: Boolean,
    private val title: String?,
    private val subtitle: Long?,
    private val userId: Long?,
    private val phone: String?,
    private val email: String?,
    private val profileImage: String?,
    private val image: String?,
    private val expandImage: Long?,
    private val chatNotificationViewModel: ChatNotificationViewModel,
    private val appViewModel: AppViewModel,
    private val viewModel: ChatParticipantProfileViewModel,
    private val contactViewModel: ContactViewModel,
    private val onBack: Function0<Unit>,
    private val onEvent: Function1<ChatParticipantProfileScreenEvents, Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, updateFlags: Any?): Any? {
        // Arguments go by position, so their order must match chatParticipantProfileScreenLambda8;
        // a composer that is not a Composer or a flag that is not an Int makes the cast throw.
        return chatParticipantProfileScreenLambda8(
            flag,
            title,
            subtitle,
            userId,
            phone,
            email,
            profileImage,
            image,
            expandImage,
            chatNotificationViewModel,
            appViewModel,
            viewModel,
            contactViewModel,
            onBack,
            onEvent,
            changed,
            changed1,
            defaults,
            composer as eck,
            updateFlags as Int
        )
    }
}
