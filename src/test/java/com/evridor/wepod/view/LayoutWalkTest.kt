package com.evridor.wepod.view

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.R
import com.evridor.wepod.common.customview.WepodToolbar
import com.evridor.wepod.system.customview.CustomSettingItem
import com.evridor.wepod.view.fragments.cardtocard.sourcecard.dialog.CorruptSourceCardErrorDialog
import com.evridor.wepod.view.fragments.deposit.ChargeWalletInvalidAmountErrorDialog
import com.evridor.wepod.view.fragments.physicalcard.dialog.ChangeCardSecondPinInformationDialog
import com.evridor.wepod.view.fragments.physicalcard.dialog.RequestSecondaryCardSuccessDialog
import com.evridor.wepod.view.fragments.userinquiry.FailedInquiryDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The views that the built code shows from XML layouts, on a phone of 360 by 740 dp: each control the code
 * uses has a size, lies on the screen, and a touch at its middle reaches it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayoutWalkTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(R.style.AppTheme) }

    private fun assertOnScreen(view: View) {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val screen = view.resources.displayMetrics
        assertTrue("$view is 0 px", view.width > 0 && view.height > 0)
        assertTrue("$view is off the screen", at[0] >= 0 && at[1] >= 0 &&
                at[0] + view.width <= screen.widthPixels && at[1] + view.height <= screen.heightPixels)
    }

    private fun touch(view: View) {
        assertOnScreen(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun dialogsCloseByATouchOnTheirCloseButton() {
        for (dialog in listOf<DialogFragment>(FailedInquiryDialog(), ChangeCardSecondPinInformationDialog(),
                ChargeWalletInvalidAmountErrorDialog(), CorruptSourceCardErrorDialog(),
                RequestSecondaryCardSuccessDialog())) {
            dialog.show(activity.supportFragmentManager, "dialog")
            shadowOf(Looper.getMainLooper()).idle()
            val close = dialog.requireDialog().requireViewById<View>(R.id.closeButton)
            assertNotNull("${dialog.javaClass.simpleName}'s close button shows nothing", close.background)
            touch(close)
            assertFalse("${dialog.javaClass.simpleName} stayed open", dialog.isAdded)
        }
    }

    @Test
    fun toolbarBackButtonAndTitleAnswerATouch() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.toolbarTitle, "Wallet").build()
        val toolbar = WepodToolbar(activity, attrs, 0)
        val clicks = mutableListOf<String>()
        toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onTitleClick(view: View) { clicks += "title" }
            override fun onFirstButtonClick(view: View) { clicks += "first" }
            override fun onSecondButtonClick(view: View) { clicks += "second" }
            override fun onThirdButtonClick(view: View) {}
            override fun onSubtitleClick(view: View) {}
            override fun onToolbarIconClick(view: View) {}
            override fun onImageButtonClick(view: View) {}
        })
        activity.setContentView(toolbar)
        toolbar.setSecondButtonIcon(R.drawable.bg_placeholder)
        shadowOf(Looper.getMainLooper()).idle()

        val title = toolbar.requireViewById<TextView>(R.id.tv_title)
        assertEquals("Wallet", title.text.toString())
        touch(title)
        touch(toolbar.requireViewById<View>(R.id.second_image_click_area))
        assertEquals(listOf("title", "second"), clicks)
        touch(toolbar.requireViewById<View>(R.id.first_image_click_area))
        assertTrue("the back button did not go back", activity.isFinishing)
    }

    @Test
    fun settingsRowShowsItsIconBesideItsTitle() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.title, "Wallet")
            .addAttribute(R.attr.image, "@drawable/bg_placeholder").build()
        val row = CustomSettingItem(activity, attrs)
        activity.setContentView(row)
        shadowOf(Looper.getMainLooper()).idle()
        val icon = row.requireViewById<View>(R.id.imageView)
        val title = row.requireViewById<View>(R.id.title)
        assertOnScreen(icon)
        assertOnScreen(title)
        assertTrue("the title lies over the icon", title.left >= icon.right || title.right <= icon.left)
    }
}
