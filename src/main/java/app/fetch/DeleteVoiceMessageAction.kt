/*
 * Callable action that runs onConfirm before opening a yes-or-no trash dialog, whatever the
 * answer; choosing yes runs DeleteSuccessAction, which calls onDeleted and shows the success
 * toast.
 */
package app.fetch

import com.evridor.wepod.R
import com.evridor.core.common.util.showYesOrNoMessageDialog

class DeleteVoiceMessageAction(
    private val onConfirm: () -> Unit,
    private val resources: android.content.res.Resources,
    private val onDeleted: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onConfirm()
        showYesOrNoMessageDialog(
            iconResId = R.drawable.ic_trash_filled,
            title = resources.getString(
                R.string.do_you_want_to_delete_voice_message
            ),
            onYesClick = DeleteSuccessAction(onDeleted, resources)
        )
    }
}
