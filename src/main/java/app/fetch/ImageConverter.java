/*
 * Turns camera Image data into other forms. toBitmap decodes a single-plane JPEG Image into a
 * Bitmap and rotates it when asked. toNv21 packs three YUV planes into one NV21 byte array and
 * wraps it in a ByteBuffer. Both methods are static and share no state, and the singleton instance
 * has no fields. toNv21 makes a bulk copy when the two chroma planes already lie in one
 * interleaved block, and otherwise walks each plane through copyPlane.
 */
package app.fetch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageConverter {
    private static final ImageConverter INSTANCE = new ImageConverter();

    private ImageConverter() {
    }

    public static ImageConverter getInstance() {
        return INSTANCE;
    }

    public static Bitmap toBitmap(Image image, int rotationDegrees) {
        Bitmap bitmap;
        if (image.getFormat() != 256) {
            throw new IllegalArgumentException("Only JPEG is supported now");
        }
        Image.Plane[] planes = image.getPlanes();
        if (planes == null || planes.length != 1) {
            throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
        }
        ByteBuffer buffer = planes[0].getBuffer();
        ((Buffer) buffer).rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        // If the bytes do not decode, decodeByteArray returns null and getWidth below throws
        // NullPointerException.
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        int width = decodeByteArray.getWidth();
        int height = decodeByteArray.getHeight();
        if (rotationDegrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate((float) rotationDegrees);
            // createBitmap with this matrix sizes the result to the rotated bounds, so 640x480
            // turned by 90 degrees comes out 480x640; the true flag filters the resampled pixels.
            bitmap = Bitmap.createBitmap(decodeByteArray, 0, 0, width, height, matrix, true);
        } else {
            bitmap = Bitmap.createBitmap(decodeByteArray, 0, 0, width, height);
        }
        return bitmap;
    }

    // Builds an NV21 buffer (Y plane followed by interleaved V and U); copies the chroma
    // bytes directly when the U and V planes already overlap in that layout.
    public static ByteBuffer toNv21(Image.Plane[] planes, int width, int height) {
        boolean interleaved;
        int ySize = width * height;
        int quarter = ySize / 4;
        byte[] nv21 = new byte[quarter + quarter + ySize];
        ByteBuffer buffer = planes[1].getBuffer();
        ByteBuffer buffer2 = planes[2].getBuffer();
        // Moving V's start one byte forward and U's end one byte back lines the two windows up: if
        // both view one V,U,V,U block, each now spans the same bytes, from the first U to the last
        // V.
        int position = buffer2.position();
        int limit = buffer.limit();
        ((Buffer) buffer2).position(position + 1);
        ((Buffer) buffer).limit(limit - 1);
        // compareTo compares only the remaining bytes, and the length must be 2*(ySize/4)-2, which
        // is 153598 for 640x480.
        if (buffer2.remaining() == (((ySize * 2) / 4) - 2) && buffer2.compareTo(buffer) == 0) {
            interleaved = true;
        } else {
            interleaved = false;
        }
        ((Buffer) buffer2).position(position);
        ((Buffer) buffer).limit(limit);
        if (interleaved) {
            planes[0].getBuffer().get(nv21, 0, ySize);
            ByteBuffer buffer3 = planes[1].getBuffer();
            // The first V byte goes to index ySize. U's buffer already alternates U and V in
            // memory, so it fills the rest from ySize+1; for 640x480 it supplies 153599 bytes and
            // ends exactly at the array's last index.
            planes[2].getBuffer().get(nv21, ySize, 1);
            buffer3.get(nv21, ySize + 1, ((ySize * 2) / 4) - 1);
        } else {
            // Y is packed densely with step 1. With step 2, U goes to ySize+1, ySize+3 and onward,
            // and V goes to ySize, ySize+2 and onward, which gives NV21's V,U order.
            copyPlane(planes[0], width, height, nv21, 0, 1);
            copyPlane(planes[1], width, height, nv21, ySize + 1, 2);
            copyPlane(planes[2], width, height, nv21, ySize, 2);
        }
        return ByteBuffer.wrap(nv21);
    }

    /**
     * Copies one plane into out from offset and moves step slots per sample. It reads pixelStride
     * apart within a row and rowStride apart between rows, and its absolute gets leave the buffer
     * position unchanged.
     */
    private static final void copyPlane(Image.Plane plane, int width, int height, byte[] out, int offset, int step) {
        ByteBuffer buffer = plane.getBuffer();
        ((Buffer) buffer).rewind();
        // Rows are the limit divided by rowStride, rounded up, so a last row shorter than
        // rowStride still counts: a chroma limit of 153599 with rowStride 640 gives 240 rows.
        int rowCount = (buffer.limit() + plane.getRowStride() - 1) / plane.getRowStride();
        if (rowCount != 0) {
            // Columns scale width by the row ratio: Y with 480 rows gives 640/(480/480)=640, and
            // chroma with 240 rows gives 640/(480/240)=320. A rowCount above height makes the
            // divisor 0 and throws ArithmeticException.
            int columns = width / (height / rowCount);
            int rowStart = 0;
            for (int row = 0; row < rowCount; row++) {
                int index = rowStart;
                for (int column = 0; column < columns; column++) {
                    out[offset] = buffer.get(index);
                    offset += step;
                    index += plane.getPixelStride();
                }
                rowStart += plane.getRowStride();
            }
        }
    }
}
