package com.evridor.wepod.ui.screens.setting

import bus.EventDispatcher
import events.ShowLinkEvent

object ShowFaqEventAction : () -> Unit {
    override fun invoke() {
        // Holds no state, so one shared object serves all callers; every call posts a new event.
        EventDispatcher.getDefault().post(ShowLinkEvent("https://help.example/faq/?utm_source=app", true))
    }
}
