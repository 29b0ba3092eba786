/*
 * Wraps one ML Kit barcode scanner configured for a list of formats and runs it on single camera
 * frames. analyzeFrame wraps a frame's media image, submits it to the scanner, hands the first
 * barcode found to resultListener and closes the frame once the task completes, fails or cannot
 * start. BarcodeAnalyzer creates analysisThread and analysisHandler on the first frame and posts
 * analyzeFrame to them; ScannerDisposable closes the scanner and clears the thread, handler and
 * listener. The companion pulls a sixteen-digit number out of a barcode's raw value.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.media.Image;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.nio.Buffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import androidx.camera.core.ImageProxy;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

public final class BarcodeFrameAnalyzer {
    public static final Companion companion = new Companion((byte) 0);
    /**
     * Created lazily by BarcodeAnalyzer.analyze and set back to null on dispose; null means no
     * frame has been posted since creation or since the last dispose.
     */
    HandlerThread analysisThread;
    /**
     * Set once by BarcodeAnalyzer's constructor and cleared on dispose; while it is null, scan
     * results are dropped.
     */
    Function1<? super Barcode, Unit> resultListener;
    Handler analysisHandler;
    final BarcodeScanner scanner;

    /**
     * The builder takes the first format separately from the rest, so the array is split into its
     * head and its remaining length minus one entries. An empty array throws
     * NoSuchElementException before any scanner is created.
     */
    public BarcodeFrameAnalyzer(int... formats) {
        Intrinsics.checkNotNullParameter(formats, "");
        BarcodeScannerOptions.Builder builder = new BarcodeScannerOptions.Builder();
        Intrinsics.checkNotNullParameter(formats, "");
        if (formats.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        int firstFormat = formats[0];
        Intrinsics.checkNotNullParameter(formats, "");
        // count is every format after the first: for {a, b, c}, count is 2.
        int count = RangesKt.coerceAtLeast(formats.length - 1, 0);
        Intrinsics.checkNotNullParameter(formats, "");
        if (count < 0) {
            throw new IllegalArgumentException(new StringBuilder("Requested element count ").append(count).append(" is less than zero.").toString().toString());
        }
        List remaining;
        if (count == 0) {
            remaining = CollectionsKt.emptyList();
        } else {
            int length = formats.length;
            if (count >= length) {
                remaining = ArraysKt.toList(formats);
            } else if (count == 1) {
                remaining = CollectionsKt.listOf(Integer.valueOf(formats[length - 1]));
            } else {
                AbstractCollection collection = new ArrayList<>(count);
                // Copies the last count entries: with length 3 and count 2, index runs from 1 to
                // 2, giving the second and third formats.
                for (int index = length - count; index < length; index++) {
                    collection.add(formats[index]);
                }
                remaining = (List) collection;
            }
        }
        int[] otherFormats = CollectionsKt.toIntArray((Collection) remaining);
        BarcodeScannerOptions.Builder configured = builder.setBarcodeFormats(firstFormat, Arrays.copyOf(otherFormats, otherFormats.length));
        BarcodeScannerOptions options = configured.build();
        Intrinsics.checkNotNullExpressionValue(options, "");
        // The client holds native resources until close is called, which ScannerDisposable does on
        // the analysis thread.
        BarcodeScanner client = BarcodeScanning.getClient(options);
        Intrinsics.checkNotNullExpressionValue(client, "");
        this.scanner = client;
    }

    /**
     * Runs on the analysis handler thread. A null proxy is ignored; otherwise each branch must
     * close the proxy, because CameraX delivers no further frames to this analyzer until the
     * current one is closed.
     */
    static final void analyzeFrame(ImageProxy imageProxy, BarcodeFrameAnalyzer analyzer) {
        if (imageProxy != null) {
            try {
                Image image = imageProxy.getImage();
                if (image != null) {
                    // The frame's rotation is passed to InputImage so the scanner reads the image
                    // upright.
                    int rotation = imageProxy.getImageInfo().getRotationDegrees();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (image == null) {
                        throw new NullPointerException("Please provide a valid image");
                    }
                    // Formats other than the two named in the message throw here, and the catch
                    // below closes the frame.
                    if ((image.getFormat() != 256 && image.getFormat() != 35 ? 0 : 1) == 0) {
                        throw new IllegalArgumentException("Only JPEG and YUV_420_888 are supported now");
                    }
                    Image.Plane[] planes = image.getPlanes();
                    InputImage inputImage;
                    int byteCount;
                    if (image.getFormat() == 256) {
                        byteCount = image.getPlanes()[0].getBuffer().limit();
                        inputImage = InputImage.fromMediaImage(image, rotation);
                    } else {
                        // For the non-JPEG branch each plane buffer's position is reset to zero
                        // before wrapping, so reading starts at the beginning of each plane.
                        for (Image.Plane plane : planes) {
                            if (plane.getBuffer() != null) {
                                ((Buffer) plane.getBuffer()).rewind();
                            }
                        }
                        int width = image.getWidth();
                        int height = image.getHeight();
                        inputImage = InputImage.fromMediaImage(image, rotation);
                        byteCount = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
                    }
                    int format = image.getFormat();
                    int height = image.getHeight();
                    int width = image.getWidth();
                    Intrinsics.checkNotNullExpressionValue(inputImage, "");
                    // process runs recognition asynchronously; this method returns before it
                    // finishes and the frame stays open until the completion listener below runs.
                    Task task = analyzer.scanner.process(inputImage);
                    Intrinsics.checkNotNullExpressionValue(task, "");
                    Function1 onBarcodes = (Function1<List, Unit>) barcodes -> {
                        Intrinsics.checkNotNull(barcodes);
                        // Only the first barcode of a non-empty result is forwarded; an empty
                        // result sends nothing, and a cleared listener drops the barcode.
                        if (!((Collection) barcodes).isEmpty()) {
                            ((Barcode) barcodes.get(0)).getRawValue();
                            Function1 listener = analyzer.resultListener;
                            if (listener != null) {
                                Object first = barcodes.get(0);
                                Intrinsics.checkNotNullExpressionValue(first, "");
                                listener.invoke(first);
                            }
                        }
                        return Unit.INSTANCE;
                    };
                    task.addOnSuccessListener((OnSuccessListener<Object>) result -> onBarcodes.invoke(result));
                    // The completion listener runs after success and failure alike, so each
                    // submitted frame is closed once whatever the scan result.
                    task.addOnCompleteListener((OnCompleteListener<Object>) completedTask -> {
                        Intrinsics.checkNotNullParameter(completedTask, "");
                        imageProxy.close();
                    });
                } else {
                    // A proxy without a media image is closed right away so the next frame can
                    // arrive.
                    imageProxy.close();
                }
            } catch (Exception e) {
                // Any exception thrown in this block closes the frame here and is otherwise
                // discarded.
                imageProxy.close();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        // Strips separators from the raw value and keeps its last 16 characters when they are all digits
        public static String extractCardNumber(Barcode barcode) {
            Intrinsics.checkNotNullParameter(barcode, "");
            String rawValue = barcode.getRawValue();
            int i = 0;
            String withoutSpaces;
            String withoutDashes;
            String withoutUnderscores;
            String withoutNewlines;
            String cleaned;
            if (rawValue == null || (withoutSpaces = StringsKt.replace(rawValue, " ", "", false)) == null
                    || (withoutDashes = StringsKt.replace(withoutSpaces, "-", "", false)) == null
                    || (withoutUnderscores = StringsKt.replace(withoutDashes, "_", "", false)) == null
                    || (withoutNewlines = StringsKt.replace(withoutUnderscores, "\n", "", false)) == null
                    || (cleaned = StringsKt.replace(withoutNewlines, ".", "", false)) == null) {
                cleaned = "";
            }
            // A null raw value becomes empty and, like any cleaned value under sixteen characters,
            // yields null. Example: raw value "AB1234 5678-9012.3456" cleans to
            // "AB1234567890123456", whose last sixteen characters are all digits and are returned.
            if (cleaned.length() < 16) {
                return null;
            }
            String substring = cleaned.substring(cleaned.length() - 16, cleaned.length());
            Intrinsics.checkNotNullExpressionValue(substring, "");
            CharSequence sequence = (CharSequence) substring;
            for (; i < sequence.length(); i++) {
                char charAt = sequence.charAt(i);
                // ':' is the character right after '9', so only '0' to '9' pass; one letter among
                // the last sixteen returns null.
                if ('0' > charAt || charAt >= ':') {
                    return null;
                }
            }
            return substring;
        }

        /**
         * The byte argument is not read; this constructor only delegates to the private one.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
