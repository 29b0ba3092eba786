/*
 * Provides a callback that does nothing, usable wherever a no-argument Unit function is required.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

object InquirySuccessMethod : Function0<Unit> {

    override fun invoke() {/* do nothing */
    }
}
