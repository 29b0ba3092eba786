/*
 * A FrameLayout that shows a gift card. Both constructors inflate custom_cyber_gift_card and bind
 * its child views before any setter can run. setGiftCard fills the text, amount, formatted card
 * number, image and expiry from a response model, while the smaller setters each update one field.
 * The raw card number stored by setGiftCard is what the copy button puts on the clipboard, and
 * that button becomes visible and clickable only after showCopyButton is called.
 */
package com.evridor.wepod.system.customview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.evridor.wepod.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.system.util.CardNumberFormatter2
import com.evridor.wepod.system.util.ClipboardHelper
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.MoneyFormatter
import com.evridor.wepod.system.util.TextFormatUtils
import res.IdRes
import res.LayoutRes
import res.StringRes

class CustomCyberGiftCard : FrameLayout {

    private lateinit var cardAmount: TextView
    private lateinit var cardText: TextView
    private lateinit var cardNumber: TextView
    private lateinit var cardImage: ImageView
    private lateinit var copyCardNumberButton: View
    private lateinit var expirationDateImage: ImageView
    private lateinit var cardInfo: View
    private lateinit var expirationDateText: TextView

    /**
     * Only setGiftCard sets this value. setCardNumber changes the displayed text but not this
     * value, so copying uses the last gift card's number, or null if no gift card was set.
     */
    private var cardNumberValue: String? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        bindViews()
    }

    private fun bindViews() {
        // Because the layout is attached to this view, the lookups below search the inflated
        // layout. They must finish before any setter uses the lateinit fields.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(LayoutRes.custom_cyber_gift_card, this, true)

        cardNumber = findViewById(IdRes.card_number)
        cardAmount = findViewById(IdRes.amount)
        cardText = findViewById(IdRes.card_text)
        cardImage = findViewById(IdRes.image_card)
        cardInfo = findViewById(IdRes.card_info)
        expirationDateImage = findViewById(IdRes.image_expiration)
        expirationDateText = findViewById(IdRes.text_expireDate)
        copyCardNumberButton = findViewById(IdRes.copy_card_number_button)
    }

    /**
     * The clicked view is not used; only the stored number is copied.
     */
    private fun copyCardNumber(v: View) {
        ClipboardHelper.copy(cardNumberValue, cardNumberValue, context, StringRes.card_number_copied)
    }

    fun showCopyButton() {
        copyCardNumberButton.visibility = View.VISIBLE

        // Calling this again replaces the click listener rather than adding a second one.
        copyCardNumberButton.setOnClickListener(this::copyCardNumber)
    }

    fun setAmountCard(amount: String?) {

        // The text is the moneyTitle string, a space, then the formatted amount.
        val money = MoneyFormatter(amount)
        cardAmount.text = String.format(
            "%s %s",
            context.getString(res.StringRes.moneyTitle),
            money.formatted
        )
    }

    fun setExpirationDate(date: String) {
        // An empty date shows the expiration image instead of the text. Neither branch hides the
        // other view, so after calls with both kinds of date both views stay visible.
        if (date.isEmpty()) {
            expirationDateImage.visibility = View.VISIBLE
        } else {
            expirationDateText.visibility = View.VISIBLE
            // The formatted date is placed into the expireDate format string.
            val format = TextFormatUtils.formatDate(date)
            expirationDateText.text = String.format(
                expirationDateText.context.getString(StringRes.expireDate),
                format
            )
        }
    }

    fun setGiftCard(giftCard: CyberGiftSuccessResponseModel) {
        // A null amount leaves the amount text unset, and a null expiry leaves the expiry views
        // hidden. Any other exception is swallowed; fields set before it keep their values, and
        // later ones are skipped.
        try {
            this.cardNumberValue = giftCard.cardNumber
            cardText.text = giftCard.text

            giftCard.amount?.let { amount -> cardAmount.text = String.format(
                "%s %s",
                context.getString(res.StringRes.moneyTitle),
                MoneyFormatter(amount).formatted
            ) }

            // The displayed number is formatted with a space separator, while cardNumberValue
            // keeps the unformatted number for copying.
            cardNumber.text = CardNumberFormatter2.format(giftCard.cardNumber, " ")

            setImage(giftCard.imageUrl)

            giftCard.expiryDateTime?.let { setExpirationDate(it) }
        } catch (e: Exception) {

        }
    }

    fun setImage(bitmap: Bitmap?) {

        cardImage.setImageBitmap(bitmap)
    }

    fun setImage(url: String?) {

        // The given url is first passed through ImageLoader.buildUrl, and the result is loaded
        // into the card image.
        val thumbnailUrl = ImageLoader.buildUrl(url)
        ImageLoader.load(thumbnailUrl, cardImage)
    }

    fun setCardNumber(cardNumber: String?) {

        this.cardNumber.text = cardNumber
    }

    fun setText(text: String?) {

        cardText.text = text
    }
}
