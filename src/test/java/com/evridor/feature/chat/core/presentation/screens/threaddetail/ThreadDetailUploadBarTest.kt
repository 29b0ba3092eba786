package com.evridor.feature.chat.core.presentation.screens.threaddetail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evridor.core.data.model.ChatThreadFileUploaderAttachment
import com.evridor.feature.chat.core.presentation.screens.components.ChatThreadFileUploaderComponent
import com.evridor.wepod.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The thread's upload bar as the thread detail screen shows it (compact, one failed upload): its cancel and retry
 * texts run the handlers given under those names.
 */
@RunWith(RobolectricTestRunner::class)
class ThreadDetailUploadBarTest {

    @Test
    fun cancelCancelsAndRetryRetries() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val upload = ChatThreadFileUploaderAttachment(typeCode = "default", progress = 0, threadTitle = "Sara",
            threadImage = null, messageType = 11, systemMetaData = null, userGroupHashCode = "")
        activity.setContent {
            ChatThreadFileUploaderComponent(isHighlighted = false, isCompact = true, attachments = listOf(upload),
                totalSize = null, isExpanded = true, onCancel = { calls += "cancel" }, onRetry = { calls += "retry" })
        }
        shadowOf(Looper.getMainLooper()).idle()
        tap(activity, activity.getString(R.string.cancel))
        tap(activity, activity.getString(R.string.retry))
        assertEquals(listOf("cancel", "retry"), calls)
    }

    private fun tap(activity: ComponentActivity, text: String) {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                ?: node.children.firstNotNullOfOrNull { find(it) }
        var node = find(find(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
