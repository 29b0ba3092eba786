/*
 * A callback that navigates to the profile using the context it captured when it was built.
 */
package com.evridor.wepod.ui.screens.profile

import android.content.Context

internal class ContentSectionNavigateToProfile(private val context: Context) : () -> Unit {
    override fun invoke() {
        navigateToProfile(context)
    }

}
