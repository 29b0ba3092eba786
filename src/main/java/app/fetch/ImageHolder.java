/*
 * Holds one Image in a public final field set by the package-private constructor.
 */
package app.fetch;

import android.media.Image;

public final class ImageHolder {
    public final Image image;

    ImageHolder(Image image) {
        this.image = image;
    }
}
