package com.evridor.wepod.system.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Images of the V2 views, through Glide: the model (a URL, Uri or Glide model) is loaded into the
 * view; a placeholder, when given, shows while loading and in place of a missing or failed image.
 */
object ImageLoader {

    @JvmStatic
    @JvmOverloads
    fun load(model: Any?, imageView: ImageView, placeholder: Int = 0) {
        var request = Glide.with(imageView).load(model)
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
        request.into(imageView)
    }

    @JvmStatic
    fun load(model: Any?, imageView: ImageView, options: RequestOptions) {
        Glide.with(imageView).load(model).apply(options).into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(model: Any?, imageView: ImageView, placeholder: Int = 0) = load(model, imageView, placeholder)

    @JvmStatic
    fun loadImage(model: Any?, imageView: ImageView, options: RequestOptions) = load(model, imageView, options)
}
