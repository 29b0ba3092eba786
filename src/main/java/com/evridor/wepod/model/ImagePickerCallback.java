/*
 * Receiver for picked or captured media and locations: implementers must supply the bitmap-only
 * setPhoto and replacePhotoFragment, while every other overload defaults to doing nothing.
 */
package com.evridor.wepod.model;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;

import java.io.Serializable;

/**
 * @Description: picking/capturing photo
 */
public interface ImagePickerCallback extends Serializable {
    void setPhoto(Bitmap thumbnailBitmap);

    default void setPhoto(Bitmap thumbnailBitmap, String path) {
    }

    default void setPhoto(Uri photoUri) {
    }

    default void setFile(Uri photoUri, int type) {
    }

    default void setLocation(Location location, Uri mapUri) {
    }

    default void sendPhoto(Uri photoUri, String message) {
    }

    void replacePhotoFragment();
}
