/*
 * Callable action that runs the dismiss callback first, then shows a success toast with the
 * localized deleted-successfully text.
 */
package app.fetch

import com.evridor.wepod.R
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType

class DeleteSuccessAction(
    private val onDismiss: () -> Unit,
    private val resources: android.content.res.Resources
) : () -> Unit {

    override fun invoke() {
        onDismiss()
        NotificationUtil.customMessageToast(
            resources.getString(R.string.deleted_successfully),
            ToastType.SUCCESS
        )
    }
}
