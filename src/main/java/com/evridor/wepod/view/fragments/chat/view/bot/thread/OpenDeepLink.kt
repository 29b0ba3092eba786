/*
 * Posts the given deep link to the default EventBus as a DeepLinkEvent with false as its second
 * argument. What happens next depends on the registered subscribers.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

import events.DeepLinkEvent
import org.greenrobot.eventbus.EventBus

object OpenDeepLink : Function1<String, Unit> {

    override fun invoke(deepLink: String) {
        EventBus.getDefault().post(
            DeepLinkEvent(deepLink, false)
        )
    }
}
