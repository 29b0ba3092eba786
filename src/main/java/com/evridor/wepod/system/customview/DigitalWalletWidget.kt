/*
 * Shows a wallet balance in one of several states: masked, loading, error, zero or a formatted
 * amount. Callers push state through setCredit, setCreditLoading, setCreditError and
 * setShowAmount. Each setter updates its field only on a real change and then calls refresh.
 * refresh chooses showCredit or showMaskedCredit from showAmount, and those methods set each
 * child's visibility. The binding is inflated unattached, configured from the XML attributes and
 * then added as a child, while arrow and logo taps go out through DigitalWalletListener.
 */
package com.evridor.wepod.system.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import binding.DigitalWalletWidgetBinding
import com.evridor.wepod.system.util.CardNumberFormatter
import com.evridor.wepod.system.util.ClickListener
import res.LayoutRes
import res.StyleableAttrs

class DigitalWalletWidget(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Inflated with attachToRoot false, so the attribute setup can run on it first; init adds it
     * as a child afterwards.
     */
    private val binding: DigitalWalletWidgetBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.layout_wallet_widget, this, false)
    private var listener: DigitalWalletListener? = null
    private var credit: Long? = null
    private var creditLoading = false
    private var creditError = false
    /**
     * Starts false, so setShowAmount(false) from the attributes changes nothing, and the first
     * layout comes from the refresh at the end of applyAttributes.
     */
    private var showAmount = false

    init {
        if (attrs != null) {
            // The typed array is recycled once the three flags are read, which run does at its
            // end.
            context.obtainStyledAttributes(attrs, StyleableAttrs.DigitalWalletWidget, 0, 0).run {
                val showArrow = getBoolean(StyleableAttrs.DigitalWalletWidget_showArrow, false)
                val showAmount = getBoolean(StyleableAttrs.DigitalWalletWidget_showAmount, false)
                val showWepodLogo = getBoolean(StyleableAttrs.DigitalWalletWidget_showWepodLogo, false)

                applyAttributes(showArrow, showAmount, showWepodLogo)

                recycle()
            }
        }
        addView(binding.root)
    }

    private fun applyAttributes(showArrow: Boolean, showAmount: Boolean, showWepodLogo: Boolean) {
        setShowArrow(showArrow)
        setShowWepodLogo(showWepodLogo)
        setShowAmount(showAmount)
        binding.amountToggle.setOnClickListener {
            this.setShowAmount(!this.showAmount)
        }
        binding.arrowButton.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                listener?.onArrowClick()
            }
        })
        binding.logoView.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                listener?.onLogoClick()
            }
        })
        refresh()
    }

    private fun refresh() {
        if (showAmount) {
            showCredit()
        } else {
            showMaskedCredit()
        }
    }

    private fun showCredit() {
        // With no balance yet, all amount views are hidden; if neither loading nor error is set,
        // the indicator and the error text keep whatever visibility they had before.
        if (credit == null) {
            if (creditLoading) {
                binding.loadingIndicator.visibility = View.VISIBLE
                binding.errorText.visibility = View.GONE
            } else if (creditError) {
                binding.errorText.visibility = View.VISIBLE
                binding.loadingIndicator.visibility = View.GONE
            }
            binding.creditText.visibility = View.INVISIBLE
            binding.amountToggle.visibility = View.INVISIBLE
            binding.currencyText.visibility = View.INVISIBLE
            binding.creditContainer.visibility = View.INVISIBLE
            binding.zeroCredit.visibility = View.GONE
        } else {
            if (credit != 0L) {
                binding.creditText.visibility = View.VISIBLE
                // The stored value goes through integer division by ten before formatting, so
                // 12345 becomes 1234 and the last digit is dropped.
                binding.creditText.text = CardNumberFormatter.formatNumber(credit!!.div(10).toString())
                binding.creditContainer.visibility = View.VISIBLE
                binding.currencyText.visibility = View.VISIBLE
                binding.zeroCredit.visibility = View.GONE
            } else {
                binding.zeroCredit.visibility = View.VISIBLE
                binding.creditContainer.visibility = View.GONE
                binding.creditText.visibility = View.INVISIBLE
                binding.currencyText.visibility = View.INVISIBLE
            }
            binding.amountToggle.visibility = View.VISIBLE
            binding.loadingIndicator.visibility = View.GONE
            binding.errorText.visibility = View.GONE
        }
    }

    private fun showMaskedCredit() {
        // The masked state never reads credit, so it looks the same whether the balance is loaded,
        // loading or failed.
        binding.creditText.text = "********"
        binding.creditText.visibility = View.VISIBLE
        binding.amountToggle.visibility = View.VISIBLE
        binding.currencyText.visibility = View.VISIBLE
        binding.creditContainer.visibility = View.GONE
        binding.zeroCredit.visibility = View.GONE
        binding.loadingIndicator.visibility = View.GONE
        binding.errorText.visibility = View.GONE
    }

    fun setShowArrow(show: Boolean) {
        binding
            .showArrow = show
    }

    fun setShowAmount(show: Boolean) {
        // The binding variable is written on every call, but the field update, listener call and
        // refresh happen only when the value changes.
        binding.showAmount = show
        if (show != showAmount) {
            showAmount = show
            if (show) {
                listener?.onArrowClick()
            }
            refresh()
        }
    }

    fun setShowWepodLogo(show: Boolean) {
        binding.showWepodLogo = show
    }

    fun setCredit(value: Long?) {
        if (value != credit) {
            credit = value
            refresh()
        }
    }

    fun setCreditError(error: Boolean) {
        if (error != creditError) {
            creditError = error
            refresh()
        }
    }

    fun setCreditLoading(loading: Boolean) {
        if (loading != creditLoading) {
            creditLoading = loading
            refresh()
        }
    }

    fun setListener(listener: DigitalWalletListener) {
        this.listener = listener
    }

    /**
     * onArrowClick has an empty default body, so implementers need to supply only onLogoClick.
     */
    interface DigitalWalletListener {
        fun onArrowClick() {}
        fun onLogoClick()
    }
}
