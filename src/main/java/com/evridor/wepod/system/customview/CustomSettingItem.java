/*
 * Row widget for a settings list that inflates custom_item_setting into itself and fills its icon
 * and title from the XML attributes title and image. Only the title can be changed afterwards,
 * through setTitle.
 */
package com.evridor.wepod.system.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evridor.wepod.R;
import com.evridor.wepod.R;
import com.evridor.wepod.R;

public class CustomSettingItem extends RelativeLayout {

    private TextView titleView;
    private TextView countView;
    private View countLayout;

    public CustomSettingItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomSettingItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The TypedArray is recycled before inflation because the title and drawable are already held
     * in locals.
     */
    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomSettingItem,
                0, 0);
        String title = typedArray.getString(R.styleable.CustomSettingItem_title);
        Drawable image = typedArray.getDrawable(R.styleable.CustomSettingItem_image);
        typedArray.recycle();


        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Views are looked up only when the inflater service is returned; otherwise titleView
        // stays null and setTitle cannot be used.
        if (inflater != null) {
            inflater.inflate(R.layout.custom_item_setting, this, true);
            ImageView imageView = findViewById(R.id.imageView);
            titleView = findViewById(R.id.title);
            countLayout = findViewById(R.id.layoutCount);
            countView = findViewById(R.id.countTextView);
            // Icon and title are applied only when their attribute is present, so a missing
            // attribute leaves whatever the inflated layout defines.
            if (image != null) {
                imageView.setImageDrawable(image);
            }
            if (title != null) {
                titleView.setText(title);
            }
        }
    }


    public void setTitle(String title) {
        titleView.setText(title);
    }


}
