/*
 * Holds one gift card image, either as base64 content or as a URL, and can move between Android
 * components as a Parcelable. getBitmapImage wraps the raw base64 text in a data URI before
 * handing it to ImageLoader.decodeBitmap.
 */
package com.evridor.wepod.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.evridor.wepod.system.util.ImageLoader;

public class GiftCardImagesModel implements Parcelable {

    private String base64Content;
    private String fileExtension;
    private long imageId;
    private String imageUrl;

    public String getBase64Content() {
        return base64Content;
    }

    /**
     * Rewrites the base64Content field in place on the first call, so later calls skip the prefix.
     * After that, getBase64Content and writeToParcel return the prefixed text. A null
     * base64Content throws NullPointerException.
     */
    public Bitmap getBitmapImage() {
        if (!base64Content.startsWith("data")) {
            base64Content = "data:image/" + fileExtension + ";base64,/9j/" + base64Content;
        }
        return ImageLoader.decodeBitmap(base64Content);
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public long getImageId() {
        return imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setBase64Content(String base64Content) {
        this.base64Content = base64Content;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    /**
     * Takes an int, which is widened into the long field.
     */
    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly, or values
     * land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.base64Content);
        dest.writeString(this.fileExtension);
        dest.writeLong(this.imageId);
        dest.writeString(this.imageUrl);
    }

    public GiftCardImagesModel() {
    }

    protected GiftCardImagesModel(Parcel in) {
        this.base64Content = in.readString();
        this.fileExtension = in.readString();
        this.imageId = in.readLong();
        this.imageUrl = in.readString();
    }

    public static final Parcelable.Creator<GiftCardImagesModel> CREATOR = new Parcelable.Creator<GiftCardImagesModel>() {
        @Override
        public GiftCardImagesModel createFromParcel(Parcel source) {
            return new GiftCardImagesModel(source);
        }

        @Override
        public GiftCardImagesModel[] newArray(int size) {
            return new GiftCardImagesModel[size];
        }
    };
}
