/*
 * Holds a Context and a possibly null ReferralConfig, both fixed at construction, and passes them
 * unchanged to openReferralPage on each call.
 */
package com.evridor.wepod.ui.screens.setting

import android.content.Context
import com.evridor.wepod.model.response.ReferralConfig

class OpenReferralPageAction(
    private val context: Context,
    private val config: ReferralConfig?,
) : () -> Unit {
    override fun invoke() {
        openReferralPage(context, config)
    }
}
