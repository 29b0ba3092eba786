package com.evridor.feature.assistant.core.presentation.screens.onboarding.slider

/**
 * State representation of a message that is currently displayed on the screen.
 *
 * @property id Identifier of the message.
 * @property text Text content to render inside the bubble.
 * @property isUser Indicates whether the message originated from the user.
 * @property isScalingOut Indicates whether the message is scaling out.
 */
internal data class DisplayedMessage(
    val id: Int,
    val text: String,
    val isUser: Boolean,
    val isScalingOut: Boolean = false,
)
