/*
 * Gives each layout style an integer code read through get(); the codes do not follow declaration
 * order.
 */
package com.evridor.wepod.view.fragments.services

enum class ViewType(private val intValue: Int) {
    NONE(0),
    GRID_SQUARE(1),
    VERTICAL_LIST(2),
    VERTICAL_LIST_CARD(4),
    HORIZONTAL_BIG_TILE(3);
    fun get(): Int = intValue
}
