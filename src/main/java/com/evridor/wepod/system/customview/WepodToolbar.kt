/*
 * A FrameLayout toolbar that inflates its layout, reads its XML attributes, and applies the title,
 * subtitle, icon or image button, three action buttons, background color and dark tint through
 * applyAttributes. Each setter that shows a child view also registers this view as that child's
 * click listener. onClick then routes the click by view id to the internal clickHandler, which
 * forwards it to the optional ToolbarListener. While the back button is enabled, a first-button
 * click instead posts a ToolbarBackEvent on the default EventBus. The icon and the image button
 * share iconContainer, and showing one of them hides the other.
 */
package com.evridor.wepod.system.customview

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.evridor.wepod.AppIds
import com.evridor.wepod.AppLayouts
import com.evridor.wepod.ColorRes
import com.evridor.wepod.R
import com.evridor.wepod.ResourceIds
import com.evridor.wepod.presentation.util.ContextUtils
import com.evridor.wepod.system.util.ImageUtils

import databinding.WepodToolbarBinding

import org.greenrobot.eventbus.EventBus

class WepodToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Bound to the root inflated with attachToRoot false. The root is attached by addView only
     * after the attributes have been applied to it.
     */
    private val binding: WepodToolbarBinding
    private val clickHandler: ToolbarListener
    /**
     * Starts as the inverse of hideBackButton. applyAttributes uses it to pick the first-button
     * icon, and onFirstButtonClick reads it again on every click.
     */
    private var backButtonEnabled = true
    /**
     * Assigned from XML before applyAttributes runs in init, which is why applyAttributes can read
     * the field rather than take a parameter.
     */
    var forceDark = false
    /**
     * Null until setToolbarListener is called. Until then, every forwarded click is dropped by the
     * safe call.
     */
    private var listener: ToolbarListener? = null

    init {
        val inflater = LayoutInflater.from(context)

        // Runs only when the context resolves to an activity window. The second getActivity call
        // sits inside the try, so a null there is caught along with any other failure, and
        // inflation goes on without the status bar color.
        ContextUtils.getActivity(context)?.window?.let { window ->
            try {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor =
                    ContextCompat.getColor(ContextUtils.getActivity(context)!!, ResourceIds.pToolbarStatusBar)
            } catch (e: Exception) {
            }
        }

        val rootLayout = inflater.inflate(AppLayouts.wepod_toolbar, this, false)
        binding = WepodToolbarBinding.bind(rootLayout)

        // When the view is built from code, attrs defaults to null. In that case nothing is
        // applied and no child has a click listener until a setter is called.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.WepodToolbar, 0, 0)

            // A missing title becomes an empty string, so setTitle still runs. A missing subtitle
            // stays null, so applyAttributes leaves the subtitle's layout visibility alone.
            val title = typedArray.getString(R.styleable.WepodToolbar_toolbarTitle) ?: ""
            val subTitle = typedArray.getString(R.styleable.WepodToolbar_toolbarSubTitle)
            // A resource id of 0 means the attribute is absent, and applyAttributes skips each
            // value that is 0.
            val toolbarIcon = typedArray.getResourceId(R.styleable.WepodToolbar_toolbarIcon, 0)
            val toolbarNewFeatureIcon =
                typedArray.getResourceId(R.styleable.WepodToolbar_toolbarButtonIcon, 0)

            val firstButtonIcon =
                typedArray.getResourceId(R.styleable.WepodToolbar_firstButtonIcon, 0)
            val secondButtonIcon =
                typedArray.getResourceId(R.styleable.WepodToolbar_secondButtonIcon, 0)
            val thirdButtonIcon =
                typedArray.getResourceId(R.styleable.WepodToolbar_thirdButtonIcon, 0)

            val toolbarBackgroundColor =
                typedArray.getResourceId(R.styleable.WepodToolbar_toolbarBackgroundColor, 0)

            // The attribute hides the button, so it is inverted. With the default false, the back
            // button is enabled.
            backButtonEnabled =
                !typedArray.getBoolean(R.styleable.WepodToolbar_hideBackButton, false)

            forceDark = typedArray.getBoolean(R.styleable.WepodToolbar_forceDark, false)

            applyAttributes(
                title,
                subTitle,
                toolbarIcon,
                toolbarNewFeatureIcon,
                firstButtonIcon,
                secondButtonIcon,
                thirdButtonIcon,
                toolbarBackgroundColor,
                backButtonEnabled
            )

            // Recycled only after applyAttributes has consumed every value read from it.
            typedArray.recycle()
        }

        addView(rootLayout)

        clickHandler = object : ToolbarListener {

            override fun onIconClick(view: View) {
                listener?.onIconClick(view)
            }

            override fun onSubtitleClick(view: View) {
                listener?.onSubtitleClick(view)
            }

            override fun onImageButtonClick(view: View) {
                listener?.onImageButtonClick(view)
            }

            override fun onTitleClick(view: View) {
                listener?.onTitleClick(view)
            }

            // The flag is checked at click time. After setBackButtonEnabled(false), the back-arrow
            // icon set in init stays, but clicks now go to listener.onFirstButtonClick.
            override fun onFirstButtonClick(view: View) {
                if (isBackButtonEnabled())
                    EventBus.getDefault().post(ToolbarBackEvent())
                else
                    listener?.onFirstButtonClick(view)
            }

            override fun onSecondButtonClick(view: View) {
                listener?.onSecondButtonClick(view)
            }

            override fun onThirdButtonClick(view: View) {
                listener?.onThirdButtonClick(view)
            }

        }

    }

    /**
     * Recolors the title, the subtitle and the three buttons. btnImage and ivIcon keep their
     * colors.
     */
    fun applyDarkTint() {
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, ResourceIds.pToolbarTextColorDark))
        binding.tvSubtitle.setTextColor(ContextCompat.getColor(context, ResourceIds.pToolbarItemColorDark))

        binding.btnFirst.setColorFilter(ContextCompat.getColor(context, ResourceIds.pToolbarItemColorDark))
        binding.btnSecond.setColorFilter(ContextCompat.getColor(context, ResourceIds.pToolbarItemColorDark))
        binding.btnThird.setColorFilter(ContextCompat.getColor(context, ResourceIds.pToolbarItemColorDark))
    }

    fun hideFirstButton() {
        binding.firstImageClickArea.visibility = View.GONE
    }

    /**
     * Undoes the overlay that setSecondButtonTint makes visible.
     */
    fun hideSecondButtonOverlay() {
        binding.secondButtonOverlay.visibility = View.GONE
    }

    /**
     * Also hides the shared iconContainer, so the image button becomes invisible too, even though
     * btnImage keeps its own visibility.
     */
    fun hideToolbarIcon() {
        binding.iconContainer.visibility = View.GONE
        binding.ivIcon.visibility = View.GONE
    }

    fun hideToolbarImageButton() {
        binding.iconContainer.visibility = View.GONE
        binding.btnImage.visibility = View.GONE
    }

    fun hideSubtitle() {
        binding.tvSubtitle.visibility = View.GONE
    }

    /**
     * Steps run in order, and later ones can override earlier ones. With both toolbarIcon and
     * toolbarNewFeatureIcon non-zero, setToolbarImageButton runs second and hides the icon, so
     * only the image button shows. When backButtonEnabled is true, the back arrow is used and
     * firstButtonIcon is ignored.
     */
    fun applyAttributes(
        title: String,
        subTitle: String?,
        toolbarIcon: Int,
        toolbarNewFeatureIcon: Int,
        firstButtonIcon: Int,
        secondButtonIcon: Int,
        thirdButtonIcon: Int,
        toolbarBackgroundColor: Int,
        backButtonEnabled: Boolean
    ) {

        setTitle(title)

        // An empty but non-null subtitle is first shown and then hidden again by setSubtitle,
        // because that method treats an empty string as absent.
        subTitle?.let {
            showSubtitle()
            setSubtitle(it)
        }

        if (toolbarIcon != 0) {
            setToolbarIcon(toolbarIcon)
        }

        if (toolbarNewFeatureIcon != 0) {
            setToolbarImageButton(toolbarNewFeatureIcon)
        }

        if (backButtonEnabled) {
            setFirstButtonIcon(ColorRes.ic_arrow_back)
        } else if (firstButtonIcon != 0) {
            setFirstButtonIcon(firstButtonIcon)
        }

        if (secondButtonIcon != 0) {
            setSecondButtonIcon(secondButtonIcon)
        }

        if (thirdButtonIcon != 0) {
            setThirdButtonIcon(thirdButtonIcon)
        }

        if (toolbarBackgroundColor != 0) {
            setToolbarBackgroundColor(toolbarBackgroundColor)
        }

        // Reads the forceDark field, not a parameter, so a caller from outside init gets whatever
        // value the field holds at that moment.
        if (forceDark) {
            applyDarkTint()
        }
    }

    /**
     * Falls back to an empty string when the text is null.
     */
    fun getSubtitle(): CharSequence {
        return binding.tvSubtitle.text ?: ""
    }

    fun getTitle(): String {
        return binding.tvTitle.text.toString()
    }

    fun getToolbarIcon(): ImageView {
        return binding.ivIcon
    }

    fun isBackButtonEnabled(): Boolean {
        return backButtonEnabled
    }

    fun showFirstButton() {
        binding.firstImageClickArea.visibility = View.VISIBLE
    }

    fun showSecondButton() {
        binding.secondImageClickArea.visibility = View.VISIBLE
    }

    /**
     * color is a color resource id. The call is ignored, not remembered, while the second click
     * area is hidden, so showSecondButton must come first.
     */
    fun setSecondButtonTint(color: Int) {
        if (binding.secondImageClickArea.isVisible) {
            binding.secondButtonOverlay.setColorFilter(
                ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN
            )
            binding.secondButtonOverlay.visibility = View.VISIBLE
        }
    }

    fun showThirdButton() {
        binding.thirdImageClickArea.visibility = View.VISIBLE
    }

    /**
     * Hides the image button first, keeping the icon and image button mutually exclusive inside
     * the shared container.
     */
    fun showToolbarIcon() {
        hideToolbarImageButton()
        binding.iconContainer.visibility = View.VISIBLE
        binding.ivIcon.visibility = View.VISIBLE
    }

    fun showToolbarImageButton() {
        hideToolbarIcon()
        binding.iconContainer.visibility = View.VISIBLE
        binding.btnImage.visibility = View.VISIBLE
    }

    /**
     * A null view is ignored, and an id not listed below does nothing. Each button and its
     * surrounding click area map to the same handler, so a tap on either behaves the same.
     */
    override fun onClick(view: View?) {
        view ?: return

        when (view.id) {

            AppIds.iv_icon -> {
                clickHandler.onIconClick(view)
            }

            AppIds.tv_title -> {
                clickHandler.onTitleClick(view)
            }

            AppIds.tv_subtitle -> {
                clickHandler.onSubtitleClick(view)
            }

            AppIds.btn_first, AppIds.first_image_click_area -> {
                clickHandler.onFirstButtonClick(view)
            }

            AppIds.btn_second, AppIds.second_image_click_area -> {
                clickHandler.onSecondButtonClick(view)
            }

            AppIds.btn_third, AppIds.third_image_click_area -> {
                clickHandler.onThirdButtonClick(view)
            }

            AppIds.btn_image -> {
                clickHandler.onImageButtonClick(view)
            }

        }

    }

    fun showSubtitle() {
        binding.tvSubtitle.visibility = View.VISIBLE
    }

    /**
     * Changes only how first-button clicks are routed. The icon already shown is not updated.
     */
    fun setBackButtonEnabled(enabled: Boolean) {
        backButtonEnabled = enabled
    }

    /**
     * Registers this on both the click area and the button, so onClick receives taps from either.
     */
    fun setFirstButtonIcon(icon: Int) {
        showFirstButton()
        binding.btnFirst.setImageResource(icon)
        binding.firstImageClickArea.setOnClickListener(this)
        binding.btnFirst.setOnClickListener(this)
    }

    fun setSecondButtonIcon(icon: Int) {
        showSecondButton()
        binding.btnSecond.setImageResource(icon)
        binding.secondImageClickArea.setOnClickListener(this)
        binding.btnSecond.setOnClickListener(this)
    }

    /**
     * Resolves the string resource and delegates to the String? overload, which hides the subtitle
     * if the string is empty.
     */
    fun setSubtitle(id: Int) {
        setSubtitle(context.getString(id))
    }

    fun setThirdButtonIcon(icon: Int) {
        showThirdButton()
        binding.btnThird.setImageResource(icon)
        binding.thirdImageClickArea.setOnClickListener(this)
        binding.btnThird.setOnClickListener(this)
    }

    fun setTitle(id: Int) {
        setTitle(context.getString(id))
    }

    /**
     * Expects a color resource id, which ContextCompat.getColor resolves; an ARGB value is not
     * accepted.
     */
    fun setToolbarBackgroundColor(color: Int) {
        binding.root.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun setToolbarIcon(icon: Int) {
        showToolbarIcon()
        binding.ivIcon.setImageResource(icon)
        binding.ivIcon.setOnClickListener(this)
    }

    /**
     * A null argument leaves the current visibility unchanged.
     */
    fun setToolbarIconVisibility(isVisible: Boolean?) {
        isVisible?.let {
            if (it) {
                showToolbarIcon()
            } else {
                hideToolbarIcon()
            }
        }
    }

    fun setToolbarImageButton(icon: Int) {
        showToolbarImageButton()
        binding.btnImage.setImageResource(icon)
        binding.btnImage.setOnClickListener(this)
    }

    fun setToolbarImageButtonVisibility(isVisible: Boolean?) {
        isVisible?.let {
            if (it) {
                showToolbarImageButton()
            } else {
                hideToolbarImageButton()
            }
        }
    }

    /**
     * Covers the title, the three buttons and the image button. The subtitle, ivIcon and the
     * second-button overlay are left as they are.
     */
    fun setToolbarItemsTint(color: Int) {
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, color))
        binding.btnFirst.setColorFilter(ContextCompat.getColor(context, color))
        binding.btnSecond.setColorFilter(ContextCompat.getColor(context, color))
        binding.btnThird.setColorFilter(ContextCompat.getColor(context, color))
        binding.btnImage.setColorFilter(ContextCompat.getColor(context, color))
    }

    fun setToolbarListener(listener: ToolbarListener) {
        this.listener = listener
    }

    fun setToolbarSubTitle(text: String?) {
        if (text.isNullOrEmpty()) {
            hideSubtitle()
        } else {
            showSubtitle()
            binding.tvSubtitle.text = text
            binding.tvSubtitle.setOnClickListener(this)
        }
    }

    /**
     * Unlike setTitle(String), a null or empty text is ignored here and the previous title stays.
     */
    fun setToolbarTitle(text: String?) {
        if (!text.isNullOrEmpty()) {
            binding.tvTitle.text = text
            binding.tvTitle.setOnClickListener(this)
        }
    }

    fun setSubtitle(text: String?) {
        if (text.isNullOrEmpty()) {
            hideSubtitle()
        } else {
            showSubtitle()
            binding.tvSubtitle.text = text
            binding.tvSubtitle.setOnClickListener(this)
        }
    }

    /**
     * Accepts any string, including an empty one, and always registers the title click listener.
     */
    fun setTitle(text: String) {
        binding.tvTitle.text = text
        binding.tvTitle.setOnClickListener(this)
    }

    /**
     * Same as the resource-id overload, except the image is loaded from a URL by
     * ImageUtils.loadImage.
     */
    fun setToolbarIcon(iconUrl: String) {
        showToolbarIcon()
        ImageUtils.loadImage(binding.ivIcon, iconUrl)
        binding.ivIcon.setOnClickListener(this)
    }

    /**
     * Every callback has an empty default body, so an implementer overrides only the clicks it
     * handles.
     */
    interface ToolbarListener {

        fun onSubtitleClick(view: View) {}

        fun onIconClick(view: View) {}

        fun onImageButtonClick(view: View) {}

        fun onTitleClick(view: View) {}

        fun onFirstButtonClick(view: View) {}

        fun onSecondButtonClick(view: View) {}

        fun onThirdButtonClick(view: View) {}

    }
}
