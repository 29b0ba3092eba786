package com.evridor.core.common.util

import android.app.Activity
import android.content.Intent
import com.evridor.wepod.R

/**
 * Sharing through the system's share sheet (in no core file; written with the member the built callers use).
 */
object ShareContentUtils {

    /** Invites a contact who does not use the app: the invitation text in the share sheet. No activity, nothing. */
    fun shareInvitationMessage(activity: Activity?) {
        activity ?: return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.invitationSubject))
            .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.inviteYourFriend))
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.invite)))
    }
}
