/*
 * Two helpers for support requests: one builds a localized, multi-line summary of the signed-in
 * user and device, and the other checks a description and upload state, shows a warning toast on
 * the first failed check, and runs the action only when all checks pass.
 */
package app.fetch

import android.content.res.Resources
import android.os.Build
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Device
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.UserDataHolder

fun buildDeviceInfo(resources: Resources, isActive: Boolean): String {
    val userProfile = UserDataHolder.instance.profile
    // Kotlin interpolation prints null as the text null, so a missing profile or field still
    // produces every line.
    var text = ""
    text += "${resources.getString(TicketResourceIds.StringIds.device_info)}: \n"
    text += "- ${resources.getString(TicketResourceIds.StringIds.user_financial_level)}: ${userProfile?.financialLevelSrv?.value}\n"
    text += "- ${resources.getString(TicketResourceIds.StringIds.user_id)}: ${userProfile?.userId}\n"
    text += "- ${resources.getString(TicketResourceIds.StringIds.first_name_last_name)}: ${userProfile?.fullName()}\n"
    text += "- ${resources.getString(TicketResourceIds.StringIds.mobilePhoneNumber)}: ${userProfile?.cellphoneNumber}\n"
    text += "- ${resources.getString(TicketResourceIds.StringIds.level_nationalCode)}: ${userProfile?.nationalCode}\n"
    text += "- ${resources.getString(TicketResourceIds.StringIds.wepod_version)}: 5.1.3\n"
    text += "- ${resources.getString(TicketResourceIds.StringIds.device_model)}: ${Device.getDeviceName()}\n"
    text += "- ${resources.getString(TicketResourceIds.StringIds.android_version)}: ${Build.VERSION.RELEASE}\n"
    // This last line has no trailing newline, and its value is the localized active or deactive
    // label chosen by isActive.
    text += "- ${resources.getString(TicketResourceIds.StringIds.two_factor_status_desc)}: ${
        resources.getString(if (isActive) TicketResourceIds.StringIds.active else TicketResourceIds.StringIds.deactive)
    }"
    return text
}

fun validateDescriptionAndRun(
    resources: Resources,
    description: String?,
    maxLength: Int,
    isDescriptionOptional: Boolean,
    isUploadingFileStatus: CallStatus?,
    action: () -> Unit
) {
    // Checks run in order and stop at the first failure, so an empty or whitespace-only
    // description gets its own message before the length rule is tried.
    if (!isDescriptionOptional && description?.trim().isNullOrEmpty()) {
        NotificationUtil.customMessageToast(
            resources.getString(TicketResourceIds.StringIds.empty_ticket_description_error),
            ToastType.WARNING
        )
        return
    }

    // maxLength works as a minimum for the trimmed text: with maxLength 10, "  hello  " trims to
    // length 5 and is rejected.
    if (!isDescriptionOptional && (description?.trim()?.length ?: 0) < maxLength) {
        NotificationUtil.customMessageToast(
            resources.getString(
                TicketResourceIds.StringIds.add_ticket_description_length_error_message,
                maxLength.toString()
            ),
            ToastType.WARNING
        )
        return
    }

    // The upload check still applies when the description is optional.
    if (isUploadingFileStatus == CallStatus.LOADING) {
        NotificationUtil.customMessageToast(
            resources.getString(TicketResourceIds.StringIds.empty_ticket_uploading_error),
            ToastType.WARNING
        )
        return
    }

    action()
}
