/*
 * A FrameLayout that inflates the wepod_toolbar layout and offers setters for a title, an optional
 * subtitle, a leading icon or image button, and three action buttons. The constructor reads the
 * WepodToolbar styleable, stores the back-button and dark flags, then passes everything to
 * configure, which calls the individual setters. Each setter that shows a clickable element
 * registers this view as its OnClickListener. onClick maps the view id to the private
 * clickListener, which forwards to the listener set from outside, except that the first button
 * navigates back while backButtonEnabled is true. The icon and the image button share one
 * container, so showing one hides the other.
 */
package com.evridor.wepod.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.evridor.wepod.R
import com.evridor.wepod.presentation.util.findActivity

import com.evridor.wepod.databinding.WepodToolbarBinding

class WepodToolbar : FrameLayout, View.OnClickListener {

    private val binding: WepodToolbarBinding
    /**
     * Stays null until setToolbarListener is called, and every forwarding call is skipped while it
     * is null.
     */
    private var listener: ToolbarListener? = null
    /**
     * onClick always calls this; it is assigned at the very end of the three-argument constructor,
     * so onClick depends on construction having finished.
     */
    private val clickListener: ToolbarListener
    /**
     * When true, first-button clicks trigger back navigation instead of reaching listener; it is
     * set from the inverted hideBackButton attribute or by setBackButtonEnabled.
     */
    private var backButtonEnabled: Boolean = true
    /**
     * The constructor reads this before configure runs, so configure can apply the dark tint;
     * setting it later from code has no effect until configure is called again.
     */
    var forceDark: Boolean = false

    /**
     * The title gets the dark text color, and the subtitle and the three action buttons get the
     * dark item color; the icon and the image button keep their current tint.
     */
    fun applyDarkTint() {
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(context, R.color.pToolbarTextColorDark)
        )

        binding.tvSubtitle.setTextColor(
            ContextCompat.getColor(context, R.color.pToolbarItemColorDark)
        )

        binding.btnFirst.setColorFilter(
            ContextCompat.getColor(context, R.color.pToolbarItemColorDark)
        )

        binding.btnSecond.setColorFilter(
            ContextCompat.getColor(context, R.color.pToolbarItemColorDark)
        )

        binding.btnThird.setColorFilter(
            ContextCompat.getColor(context, R.color.pToolbarItemColorDark)
        )
    }

    fun getBackButtonEnabled(): Boolean {
        return backButtonEnabled
    }

    fun hideSubtitle() {
        binding.tvSubtitle.visibility = GONE
    }

    /**
     * Both hide methods hide the shared iconContainer, so hiding either one removes the whole
     * leading area.
     */
    fun hideToolbarIcon() {
        binding.iconContainer.visibility = GONE
        binding.ivIcon.visibility = GONE
    }

    fun hideToolbarImageButton() {
        binding.iconContainer.visibility = GONE
        binding.btnImage.visibility = GONE
    }

    fun setBackButtonEnabled(enabled: Boolean) {
        backButtonEnabled = enabled
    }

    /**
     * The icon and its surrounding click area both get this view as listener, and onClick treats
     * both ids alike, so a tap on either reaches onFirstButtonClick.
     */
    fun setFirstButtonIcon(@DrawableRes iconRes: Int) {
        showFirstButton()
        binding.btnFirst.setImageResource(iconRes)
        binding.firstImageClickArea.setOnClickListener(this)
        binding.btnFirst.setOnClickListener(this)
    }

    fun setSecondButtonIcon(@DrawableRes iconRes: Int) {
        showSecondButton()
        binding.btnSecond.setImageResource(iconRes)
        binding.secondImageClickArea.setOnClickListener(this)
        binding.btnSecond.setOnClickListener(this)
    }

    fun setSubtitle(@StringRes resId: Int) {
        setSubtitle(context.getString(resId))
    }

    /**
     * Null or empty hides the subtitle; otherwise the text is shown and becomes clickable.
     * setToolbarSubTitle behaves the same way.
     */
    fun setSubtitle(subtitle: String?) {
        if (subtitle != null && subtitle.isNotEmpty()) {
            showSubtitle()
            binding.tvSubtitle.text = subtitle
            binding.tvSubtitle.setOnClickListener(this)
        } else {
            hideSubtitle()
        }
    }

    fun setThirdButtonIcon(@DrawableRes iconRes: Int) {
        showThirdButton()
        binding.btnThird.setImageResource(iconRes)
        binding.thirdImageClickArea.setOnClickListener(this)
        binding.btnThird.setOnClickListener(this)
    }

    fun setTitle(@StringRes resId: Int) {
        val string = context.getString(resId)
        setTitle(string)
    }

    fun setToolbarBackgroundColor(@ColorRes colorRes: Int) {
        binding.root.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * showToolbarIcon hides the image button first, because the two share iconContainer.
     */
    fun setToolbarIcon(iconRes: Int) {
        showToolbarIcon()
        binding.ivIcon.setImageResource(iconRes)
        binding.ivIcon.setOnClickListener(this)
    }

    fun setToolbarIcon(url: String) {
        showToolbarIcon()
        binding.ivIcon.setOnClickListener(this)
    }

    /**
     * Null leaves visibility unchanged; true shows the icon and hides the image button; false
     * hides the whole leading container.
     */
    fun setToolbarIconVisibility(visibility: Boolean?) {
        visibility?.let {
            if (it) showToolbarIcon() else hideToolbarIcon()
        }
    }

    fun setToolbarImageButton(iconRes: Int) {
        showToolbarImageButton()
        binding.btnImage.setImageResource(iconRes)
        binding.btnImage.setOnClickListener(this)
    }

    fun setToolbarImageButtonVisibility(visibility: Boolean?) {
        visibility?.let {
            if (it) showToolbarImageButton() else hideToolbarImageButton()
        }
    }

    /**
     * Unlike applyDarkTint, this also tints the image button but leaves the subtitle color alone;
     * all five elements get the same resolved color.
     */
    fun setToolbarItemsTint(@ColorRes colorRes: Int) {
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, colorRes))
        binding.btnFirst.setColorFilter(ContextCompat.getColor(context, colorRes))
        binding.btnSecond.setColorFilter(ContextCompat.getColor(context, colorRes))
        binding.btnThird.setColorFilter(ContextCompat.getColor(context, colorRes))
        binding.btnImage.setColorFilter(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setToolbarListener(toolbarListener: ToolbarListener) {
        listener = toolbarListener
    }

    fun setToolbarSubTitle(subTitle: String?) {
        if (subTitle.isNullOrEmpty()) {
            hideSubtitle()
            return
        }

        showSubtitle()
        binding.tvSubtitle.text = subTitle
        binding.tvSubtitle.setOnClickListener(this)
    }

    /**
     * Null or empty keeps the current title, whereas setToolbarSubTitle hides the subtitle on
     * empty input.
     */
    fun setToolbarTitle(title: String?) {
        if (title.isNullOrEmpty()) return

        binding.tvTitle.text = title
        binding.tvTitle.setOnClickListener(this)
    }

    /**
     * Has no empty check, so an empty string clears the title.
     */
    fun setTitle(title: String) {
        binding.tvTitle.text = title
        binding.tvTitle.setOnClickListener(this)
    }

    /**
     * A resource id of 0 means "not set" and leaves that element as it is. For example,
     * hasBackButton true with a nonzero firstButtonRes shows the back arrow and ignores
     * firstButtonRes. configure does not change backButtonEnabled itself; the constructor sets it.
     */
    fun configure(
        title: String,
        subTitle: String?,
        toolbarIconRes: Int,
        buttonIconRes: Int,
        firstButtonRes: Int,
        secondButtonRes: Int,
        thirdButtonRes: Int,
        backgroundColorRes: Int,
        hasBackButton: Boolean
    ) {
        setTitle(title)
        // A non-null subtitle still goes through setSubtitle, which hides it again when it is
        // empty; subTitle = "" therefore ends hidden.
        if (subTitle != null) {
            showSubtitle()
            setSubtitle(subTitle)
        }
        // If both toolbarIconRes and buttonIconRes are nonzero, the image button is applied second
        // and hides the icon.
        if (toolbarIconRes != 0) setToolbarIcon(toolbarIconRes)
        if (buttonIconRes != 0) setToolbarImageButton(buttonIconRes)
        if (hasBackButton) setFirstButtonIcon(R.drawable.ic_arrow_back)
        else if (firstButtonRes != 0) setFirstButtonIcon(firstButtonRes)
        if (secondButtonRes != 0) setSecondButtonIcon(secondButtonRes)
        if (thirdButtonRes != 0) setThirdButtonIcon(thirdButtonRes)
        if (backgroundColorRes != 0) setToolbarBackgroundColor(backgroundColorRes)
        // With forceDark false, no tint is set here and the colors from the layout remain.
        if (forceDark) {
            applyDarkTint()
        }
    }

    /**
     * Only the click area's visibility changes; the inner button keeps the visibility it has in
     * the layout.
     */
    fun showFirstButton() {
        binding.firstImageClickArea.visibility = VISIBLE
    }

    fun showSecondButton() {
        binding.secondImageClickArea.visibility = VISIBLE
    }

    fun showSubtitle() {
        binding.tvSubtitle.visibility = VISIBLE
    }

    fun showThirdButton() {
        binding.thirdImageClickArea.visibility = VISIBLE
    }

    /**
     * The image button is hidden first because it shares iconContainer; the container is then
     * shown again for the icon.
     */
    fun showToolbarIcon() {
        hideToolbarImageButton()
        binding.iconContainer.visibility = VISIBLE
        binding.ivIcon.visibility = VISIBLE
    }

    fun showToolbarImageButton() {
        hideToolbarIcon()
        binding.iconContainer.visibility = VISIBLE
        binding.btnImage.visibility = VISIBLE
    }

    /**
     * Falls back to an empty string if the TextView returns null text.
     */
    fun getSubtitle(): CharSequence {
        return binding.tvSubtitle.text ?: ""
    }

    fun getTitle(): String {
        return binding.tvTitle.text.toString()
    }

    /**
     * Returns the live ImageView held by the binding, so changes made to it show directly in the
     * toolbar.
     */
    fun getToolbarIcon(): ImageView {
        return binding.ivIcon
    }

    /**
     * A null view and any id not listed are ignored; each button and its click area lead to the
     * same callback.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.iv_icon -> {
                    clickListener.onToolbarIconClick(v)
                }
                R.id.tv_title -> {
                    clickListener.onTitleClick(v)
                }
                R.id.tv_subtitle -> {
                    clickListener.onSubtitleClick(v)
                }
                R.id.btn_first, R.id.first_image_click_area -> {
                    clickListener.onFirstButtonClick(v)
                }
                R.id.btn_second, R.id.second_image_click_area -> {
                    clickListener.onSecondButtonClick(v)
                }
                R.id.btn_third, R.id.third_image_click_area -> {
                    clickListener.onThirdButtonClick(v)
                }
                R.id.btn_image -> {
                    clickListener.onImageButtonClick(v)
                }
            }
        }
    }

    /**
     * Inflates with attachToRoot false, binds, applies the attributes, and only then adds the view
     * as a child.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {

        val view: View =
            LayoutInflater.from(context).inflate(R.layout.wepod_toolbar, this, false)
        binding = WepodToolbarBinding.bind(view)
        // Without attrs nothing is configured: the layout shows its defaults and backButtonEnabled
        // stays true.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.WepodToolbar,
                0,
                0
            )

            // A missing title becomes an empty string, while subTitle stays null so configure
            // skips it.
            val title = typedArray.getString(R.styleable.WepodToolbar_toolbarTitle).orEmpty()
            val subTitle = typedArray.getString(R.styleable.WepodToolbar_toolbarSubTitle)
            // Each resource id defaults to 0, which configure treats as absent.
            val toolbarIconRes =
                typedArray.getResourceId(R.styleable.WepodToolbar_toolbarIcon, 0)
            val buttonIconRes =
                typedArray.getResourceId(R.styleable.WepodToolbar_toolbarButtonIcon, 0)
            val firstButtonRes =
                typedArray.getResourceId(R.styleable.WepodToolbar_firstButtonIcon, 0)
            val secondButtonRes =
                typedArray.getResourceId(R.styleable.WepodToolbar_secondButtonIcon, 0)
            val thirdButtonRes =
                typedArray.getResourceId(R.styleable.WepodToolbar_thirdButtonIcon, 0)
            val backgroundColorRes =
                typedArray.getResourceId(R.styleable.WepodToolbar_toolbarBackgroundColor, 0)
            // The attribute is inverted: if hideBackButton is absent or false, hasBackButton is
            // true, so by default the first button shows the back arrow and navigates back.
            val hasBackButton =
                !typedArray.getBoolean(R.styleable.WepodToolbar_hideBackButton, false)

            backButtonEnabled = hasBackButton
            forceDark = typedArray.getBoolean(R.styleable.WepodToolbar_forceDark, false)

            configure(
                title = title,
                subTitle = subTitle,
                toolbarIconRes = toolbarIconRes,
                buttonIconRes = buttonIconRes,
                firstButtonRes = firstButtonRes,
                secondButtonRes = secondButtonRes,
                thirdButtonRes = thirdButtonRes,
                backgroundColorRes = backgroundColorRes,
                hasBackButton = hasBackButton
            )
            // Recycled only after configure has read all values from the array.
            typedArray.recycle()
        }
        addView(view)
        clickListener = object : ToolbarListener {
            override fun onSecondButtonClick(view: View) {
                listener?.onSecondButtonClick(view)
            }

            override fun onTitleClick(view: View) {
                listener?.onTitleClick(view)
            }

            // While the back button is enabled, the first button navigates back
            override fun onFirstButtonClick(view: View) {
                // If findActivity yields null, the click is dropped; while the back button is
                // enabled, the caller's listener never receives first-button clicks.
                if (getBackButtonEnabled()) {
                    view.context.findActivity()?.onBackPressedDispatcher?.onBackPressed()
                } else {
                    listener?.onFirstButtonClick(view)
                }
            }

            override fun onThirdButtonClick(view: View) {
                listener?.onThirdButtonClick(view)
            }

            override fun onSubtitleClick(view: View) {
                listener?.onSubtitleClick(view)
            }

            override fun onToolbarIconClick(view: View) {
                listener?.onToolbarIconClick(view)
            }

            override fun onImageButtonClick(v: View) {
                listener?.onImageButtonClick(v)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * One callback per clickable element; onFirstButtonClick is reached only while the back button
     * is disabled.
     */
    interface ToolbarListener {
        fun onSecondButtonClick(view: View)
        fun onTitleClick(view: View)
        fun onFirstButtonClick(view: View)
        fun onThirdButtonClick(view: View)
        fun onSubtitleClick(view: View)
        fun onToolbarIconClick(view: View)
        fun onImageButtonClick(view: View)
    }
}
