/*
 * Acts only when the card request screen state reports success: it runs a reflective call, shows a
 * confirmation dialog, notifies the user view model and then leaves for the digital account
 * screen. On a non-success state nothing happens.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.request.manual

import com.evridor.wepod.R
import android.content.res.Resources
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.evridor.core.common.util.showMessageDialog
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.CardRequestConfirmViewModel
import app.fetch.AppResources5
import app.fetch.ReflectionCache
import java.lang.reflect.Method

internal suspend fun showCardSentEffect(
    screenState: CardRequestConfirmViewModel.ScreenState,
    resources: Resources,
    userViewModel: UserViewModel,
    navigateToDigitalAccount: () -> Unit,
) {
    if (screenState.isSuccess) {
        // Looks up a no-argument static method by reflection and invokes it
        try {
            // A cached Method is used when present; otherwise one is found through
            // ReflectionCache, then invoked with a null receiver, so it must be static.
            val cached = ReflectionCache.findCached(-562405420)
            ((cached ?: ReflectionCache.find(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                4 - KeyEvent.getModifierMetaStateMask().toByte(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                1259726817,
                false,
                "X",
                arrayOf<Class<*>>()
            )) as Method).invoke(null)
        } catch (e: Throwable) {
            // Reflection wraps errors from the target in an exception whose cause is the real one,
            // so that cause is rethrown; if none exists, the caught error itself is.
            throw e.cause ?: e
        }
        showMessageDialog(
            message = resources.getString(R.string.physical_card_sent_description),
            title = resources.getString(R.string.physical_card_sent_title),
            messageImage = R.drawable.ic_tick_green_border,
        )
        userViewModel.notifySayyahFlowAfterAutoCardRequest()
        navigateToDigitalAccount()
    }
}
