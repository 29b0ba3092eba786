package com.evridor.feature.autophysicalcard.core.presentation.screens

import ir.dorravo.analytics.MetrixAnalytics

/**
 * The confirm screen's analytics calls (in no first-commit file; written from its two calls): each
 * hands an event, named by the call, to the analytics engine.
 */
object Analytics {
    fun trackFinish() = MetrixAnalytics.newEventByName("auto_physical_card_request_finish")

    fun trackPlayClickSound() = MetrixAnalytics.newEventByName("auto_physical_card_request_confirm_click")
}
