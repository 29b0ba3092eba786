/*
 * Wraps an input image for detection, either a Bitmap or a camera Image, together with its
 * dimensions, rotation, format code and optional transform. Each constructor fills exactly one
 * source reference and rejects a null source with NullPointerException.
 */
package app.fetch;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import java.nio.ByteBuffer;

public final class ImageFrame implements FrameSource {
    public volatile ByteBuffer buffer;
    public volatile Bitmap bitmap;
    public final Matrix transform;
    public final int width;
    public final int height;
    public final int rotation;
    public final int format;
    public volatile ImageHolder imageHolder;

    public ImageFrame(Bitmap bitmap) {
        if (bitmap != null) {
            this.bitmap = bitmap;
            this.width = bitmap.getWidth();
            int localHeight = bitmap.getHeight();
            this.height = localHeight;
            validateRotation(0);
            this.rotation = 0;
            // Bitmaps always get format -1, rotation 0 and no transform, with their size taken
            // from the bitmap itself.
            this.format = -1;
            this.transform = null;
            return;
        }
        throw new NullPointerException("null reference");
    }

    public ImageFrame(Image image, int width, int height, int rotation, Matrix matrix) {
        if (image != null) {
            ImageHolder imageHolder = new ImageHolder(image);
            this.imageHolder = imageHolder;
            this.width = width;
            this.height = height;
            // Rotation is checked before it is stored, so a value of 45 throws
            // IllegalArgumentException and no frame is built.
            validateRotation(rotation);
            this.rotation = rotation;
            this.format = 35;
            this.transform = matrix;
            return;
        }
        throw new NullPointerException("null reference");
    }

    /**
     * Returns the rotation unchanged so the check can be used inline.
     */
    public static int validateRotation(int rotation) {
        boolean valid = rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270;
        if (!valid) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
        return rotation;
    }
}
