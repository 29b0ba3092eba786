/*
 * Holds one menu item's modifier, icon, content description, enabled flag, click callback and
 * changed value, and exposes them as a function of a Composer and an Int.
 */
package com.evridor.feature.chat.core.presentation.screens.destination

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

class ChatDestinationThreadScreenLambda1(
    private val modifier: Modifier,
    private val icon: ImageVector,
    private val contentDescription: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The Composer and Int supplied at call time go on as composer and force, beside the stored
     * changed value, to menuItemLambda1.
     */
    override fun invoke(
        p0: Composer,
        p1: Int
    ) = menuItemLambda1(
        modifier = modifier,
        icon = icon,
        contentDescription = contentDescription,
        enabled = enabled,
        onClick = onClick,
        changed = changed,
        composer = p0,
        force = p1
    )
}
