/*
 * Card widget that inflates its own layout and shows a gift card's name, amount, expiry date and
 * image. The three texts can come from XML attributes at inflation, or later from a
 * GiftCardResponseModel or the single setters, all of which write into views found once in init.
 * The setters rely on init having found those views, which happens only when the inflater service
 * is returned.
 */
package com.evridor.wepod.system.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evridor.wepod.model.GiftCardResponseModel;
import com.evridor.wepod.system.util.ImageLoader;

import res.IdRes;
import res.LayoutRes;
import res.StyleableAttrs;

public class CustomGiftCard extends FrameLayout {

    private TextView nameView, amountView, expireDateView;
    private ImageView imageView;

    public CustomGiftCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomGiftCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Attributes are read and the TypedArray recycled before inflating, since the values are kept
     * in locals. A missing attribute gives a null string, which TextView shows as empty text.
     */
    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.CustomGiftCard,
                0, 0);
        String date = typedArray.getString(StyleableAttrs.CustomGiftCard_giftDate);
        String text = typedArray.getString(StyleableAttrs.CustomGiftCard_giftText);
        String amount = typedArray.getString(StyleableAttrs.CustomGiftCard_giftAmount);
        typedArray.recycle();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // Attaching to this, with the third argument true, makes the inflated views children
            // of the card, so findViewById on the card finds them.
            inflater.inflate(LayoutRes.custom_gift_card, this, true);
            expireDateView = findViewById(IdRes.text_expireDate);
            amountView = findViewById(IdRes.text_amount);
            nameView = findViewById(IdRes.text_name);
            imageView = findViewById(IdRes.image_card);

            expireDateView.setText(date);
            nameView.setText(text);
            amountView.setText(amount);
        }
    }

    public void setText(String text) {
        nameView.setText(text);
    }

    /**
     * Any exception thrown while filling the views is caught and dropped, so fields set before the
     * failure keep their new values. When the image URL is null, the image already shown is left
     * in place.
     */
    public void setGiftCard(GiftCardResponseModel giftCard) {
        try {
            nameView.setText(giftCard.getText());
            expireDateView.setText(giftCard.getFormattedExpiryDataTime());
            amountView.setText(giftCard.getFormatedAmountWithOutRial());
            if (giftCard.getImageUrl() != null) {
                setImage(giftCard.getImageUrl());
            }
        } catch (Exception e) {
        }
    }


    public void setExpireDate(String date) {
        expireDateView.setText(date);
    }

    public void setAmountCard(String amount) {
        amountView.setText(amount);
    }

    public void setImage(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public void setImage(String imageUrl) {
        // The URL is passed through ImageLoader.resolveImageUrl before it is loaded into
        // imageView.
        ImageLoader.loadImage(ImageLoader.resolveImageUrl(imageUrl), imageView);
    }
}
