/*
 * Posts a ShowLinkEvent with a fixed FAQ URL string and true to the default EventBus, so its
 * subscribers handle it.
 */
package com.evridor.wepod.ui.screens.setting

import org.greenrobot.eventbus.EventBus
import events.ShowLinkEvent

object ShowFaqEventAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(ShowLinkEvent("https://help.example/faq/?utm_source=app", true))
    }
}
