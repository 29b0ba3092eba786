package com.evridor.wepod.presentation

import android.os.Looper
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evridor.core.common.util.AppEvent
import com.evridor.core.presentation.viewmodel.AppViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityDialogContainerTest {

    private fun nodes(): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        WindowManagerGlobal.getInstance().windowViews.filter { it.isAttachedToWindow }.forEach { root ->
            fun find(v: android.view.View) {
                if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
            }
            find(root)
        }
        return all
    }

    private fun texts() = nodes().mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } }

    /**
     * A screen's message dialog (core's showMessageDialog posts ShowCustomMessageDialogEvent; MainActivity hands it to
     * AppViewModel) shows in the container with its message, and its button closes it and runs the screen's callback.
     */
    @Test
    fun messageDialogShowsAndItsButtonClosesIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val appViewModel = AppViewModel()
        activity.setContent { MainActivityDialogContainer(isDarkThemeActive = false, appViewModel = appViewModel) }
        var closed = false
        appViewModel.handleAppEvent(
            AppEvent.ShowCustomMessageDialogEvent(
                showCloseIcon = true, isCancelable = true, backgroundColor = null, closeIconColor = null,
                title = "Card", titleColor = null, message = "The card is blocked", messageImage = null,
                messageColor = null, onDismiss = { closed = true }, onClose = null
            )
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts().toString(), "The card is blocked" in texts())

        val button = nodes().first { it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.Text) != null }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closed)
        assertFalse("The card is blocked" in texts())
    }
}
