package com.evridor.feature.assistant.common.data.model

/**
 * One onboarding slide, made from a service of the onboarding store (AssistantUtilKt): its title,
 * icon and the sample conversation its metadata lists.
 */
data class AssistantOnboardingSliderModel(
    val title: String?,
    val hashIcon: String?,
    val conversation: ArrayList<String>?,
)
