package com.evridor.feature.home.core.presentation.components

/**
 * Data for an option button on the home screen
 *
 * @param title The display title of the option
 * @param icon The drawable resource ID for the icon
 * @param typeCode The type code for the option button (required)
 */
data class OptionButtonData(
    val title: String,
    val icon: Int,
    val typeCode: Int,
) {
    /**
     * An empty companion lets extension members be declared on OptionButtonData itself.
     */
    companion object
}
