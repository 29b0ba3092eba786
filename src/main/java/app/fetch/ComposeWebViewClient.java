/*
 * Turns one WebView's navigation and load events into calls on three callbacks supplied at
 * construction. Both shouldOverrideUrlLoading overloads reduce the request to text and pass it to
 * handleUrl. handleUrl decodes pattern strings with decodeString and tests the URL with
 * TextMatching.matchesPattern; on a match it clears the view through WebViewHelper.clearWebView,
 * reports the URL and cancels the navigation. Page start and finish toggle the loading callback,
 * and main-frame errors clear the failing view, end loading and raise the error flag, which the
 * next page start lowers. The static counters are shared by every instance and move on each call.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * A WebViewClient whose overrides forward into the stored Function1 callbacks and into
 * WebViewHelper; WebViewHelper.buildWebView makes one instance per WebView and passes that view in
 * so handleUrl can clear it.
 */
public final class ComposeWebViewClient extends WebViewClient {
    /**
     * Byte source walked by buildName; read here, never written.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * cipherCounter and cipherParity are stepped only inside decodeString; each update takes a sum
     * modulo 128, keeping the value in 0..127, and whether the sum is even chooses between
     * branches.
     */
    private static int cipherCounter;
    private static int cipherParity;
    /**
     * counter and parity play the same role for the event methods; being static, every client
     * instance and every call moves the same pair.
     */
    private static int counter;
    private static int parity;
    /**
     * Characters that decodeString maps one by one through a reflected int-to-char method to form
     * its lookup grid, read row by row.
     */
    private static char[] charTable;
    /**
     * Raw grid width; decodeString maps it through the same reflected method before using it as
     * the number of columns.
     */
    private static char tableWidth;
    /**
     * The view this client was built for; handleUrl clears this one on a match, while the error
     * handlers clear the view handed to them.
     */
    private WebView webView;
    /**
     * Receives a URL that matched a decoded pattern in handleUrl, after the view has already been
     * cleared.
     */
    private Function1<String, Unit> onUrlLoaded;
    /**
     * Told true when a page starts and false when it finishes or a main-frame error arrives.
     */
    private Function1<Boolean, Unit> onLoadingChanged;
    /**
     * Told false at each page start and true on a main-frame error, so the error flag lasts until
     * the next navigation begins.
     */
    private Function1<Boolean, Unit> onErrorChanged;

    static {
        nameSeed = 187;
        cipherCounter = 0;
        cipherParity = 1;
        counter = 0;
        parity = 1;
        charTable = new char[]{};
        tableWidth = '\u59e5';
    }

    /**
     * Package-private; stores the view and callbacks as given, and the casts only narrow the
     * wildcard types, doing no runtime check because generics are erased.
     */
    ComposeWebViewClient(WebView webView, Function1<? super String, Unit> onUrlLoaded,
            Function1<? super Boolean, Unit> onLoadingChanged, Function1<? super Boolean, Unit> onErrorChanged) {
        super();
        this.webView = webView;
        this.onUrlLoaded = (Function1<String, Unit>) onUrlLoaded;
        this.onLoadingChanged = (Function1<Boolean, Unit>) onLoadingChanged;
        this.onErrorChanged = (Function1<Boolean, Unit>) onErrorChanged;
    }

    /**
     * Request-based overload: takes the request's URI, converts it to text and lets handleUrl
     * decide; returning true cancels the WebView's own load of that URL, false lets it go ahead.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        int i = 2 % 2;
        int i1 = counter + 65;
        int i2 = i1 % 128;
        parity = i2;
        if (i1 % 2 == 0) {
            throw null;
        }
        Uri url;
        // A null request leaves url null, and String.valueOf on a null object yields the text
        // null, which is then matched like any other URL.
        if (request != null) {
            i2 += 61;
            counter = i2 % 128;
            if (i2 % 2 != 0) {
                url = request.getUrl();
                int i3 = 36 / 0;
            } else {
                url = request.getUrl();
            }
        } else {
            url = null;
        }
        boolean handled = handleUrl(String.valueOf(url));
        int i3 = counter + 79;
        parity = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return handled;
    }

    /**
     * String overload; unlike the request overload, a null URL becomes an empty string rather than
     * the text null before matching.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        int i = 2 % 2;
        if (url == null) {
            int i1 = counter + 79;
            parity = i1 % 128;
            int i2 = i1 % 2;
            url = "";
        }
        boolean handled = handleUrl(url);
        int i1 = counter + 113;
        parity = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 69 / 0;
        }
        return handled;
    }

    /**
     * Returns true and reports the URL when it matches a decoded pattern, false otherwise. It
     * first tests one pattern whose branch is chosen by whether parity + 3 is odd (parity 1 gives
     * 4, even, so the second block runs) and, only if that test fails, a further pattern decoded
     * after the branches. Each pattern comes from decodeString with arguments built from platform
     * calls and is interned before TextMatching.matchesPattern compares it with url.
     */
    private final boolean handleUrl(String url) {
        int i = 2 % 2;
        int i1 = parity + 3;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            byte b = (byte) (52 / (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            int i2 = (ViewConfiguration.getEdgeSlop() >>> 74) + 111;
            char[] cs = {};
            Object[] out = new Object[1];
            decodeString(b, i2, cs, out);
            // This branch passes true as the third matchesPattern argument; the other two tests
            // pass false.
            if (!!TextMatching.matchesPattern(url, ((String) out[0]).intern(), true)) {
                // Clearing comes before the callback, so onUrlLoaded sees a view whose cache,
                // history, storage and cookies are already gone; returning true stops the WebView
                // from loading the URL itself.
                WebViewHelper.clearWebView(this.webView);
                onUrlLoaded.invoke(url);
                return true;
            }
        } else {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            byte b = (byte) (37 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            int i2 = (ViewConfiguration.getEdgeSlop() >> 16) + 12;
            char[] cs = {};
            Object[] out = new Object[1];
            decodeString(b, i2, cs, out);
            if (TextMatching.matchesPattern(url, ((String) out[0]).intern(), false)) {
                WebViewHelper.clearWebView(this.webView);
                onUrlLoaded.invoke(url);
                return true;
            }
        }
        // Fallback pattern, reached whenever the branch above found no match.
        byte b = (byte) (56 - TextUtils.indexOf("", '0'));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i2 = 8 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        char[] cs = {};
        Object[] out = new Object[1];
        decodeString(b, i2, cs, out);
        // No pattern matched: the lines below only advance the shared counters, and false hands
        // the navigation back to the WebView.
        if (!TextMatching.matchesPattern(url, ((String) out[0]).intern(), false)) {
            int current = counter;
            int i3 = current + 89;
            parity = i3 % 128;
            int i4 = i3 % 2;
            int i5 = current + 113;
            parity = i5 % 128;
            int i6 = i5 % 2;
            return false;
        }
        // Same outcome as a match in either branch above.
        WebViewHelper.clearWebView(this.webView);
        onUrlLoaded.invoke(url);
        return true;
    }

    /**
     * Calls the base implementation first, then reports loading and clears any earlier error, so
     * each new page starts in the no-error state.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        int i = 2 % 2;
        int i1 = counter + 93;
        parity = i1 % 128;
        int i2 = i1 % 2;
        super.onPageStarted(view, url, favicon);
        onLoadingChanged.invoke(Boolean.TRUE);
        onErrorChanged.invoke(Boolean.FALSE);
        int i3 = counter + 61;
        parity = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Only loading is turned off; the error flag stays as onReceivedError or onReceivedHttpError
     * left it during this load.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        int i = 2 % 2;
        int i1 = counter + 123;
        parity = i1 % 128;
        int i2 = i1 % 2;
        super.onPageFinished(view, url);
        onLoadingChanged.invoke(Boolean.FALSE);
        int i3 = counter + 47;
        parity = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Handles network-level failures. Main-frame failures, and ones with a null request, reach the
     * clearing path, where both branches clear the failing view and report loading false before
     * error true.
     */
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        int i = 2 % 2;
        // A failed image, favicon or frame leaves the loaded page as it is
        if (request != null && !request.isForMainFrame()) {
            super.onReceivedError(view, request, error);
            return;
        }
        int i1 = parity + 77;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            super.onReceivedError(view, request, error);
            WebViewHelper.clearWebView(view);
            onLoadingChanged.invoke(Boolean.FALSE);
            onErrorChanged.invoke(Boolean.TRUE);
            int i2 = 88 / 0;
        } else {
            super.onReceivedError(view, request, error);
            WebViewHelper.clearWebView(view);
            onLoadingChanged.invoke(Boolean.FALSE);
            onErrorChanged.invoke(Boolean.TRUE);
        }
        int i2 = counter + 113;
        parity = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Handles HTTP error responses with the same frame test as onReceivedError; for the main frame
     * it clears the view, then turns loading off and the error flag on.
     */
    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request,
            WebResourceResponse errorResponse) {
        int i = 2 % 2;
        // A failed image, favicon or frame leaves the loaded page as it is
        if (request != null && !request.isForMainFrame()) {
            super.onReceivedHttpError(view, request, errorResponse);
            return;
        }
        int i1 = counter + 11;
        parity = i1 % 128;
        if (i1 % 2 != 0) {
            super.onReceivedHttpError(view, request, errorResponse);
            WebViewHelper.clearWebView(view);
            onLoadingChanged.invoke(Boolean.FALSE);
            onErrorChanged.invoke(Boolean.TRUE);
            int i2 = counter + 59;
            parity = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        super.onReceivedHttpError(view, request, errorResponse);
        WebViewHelper.clearWebView(view);
        onLoadingChanged.invoke(Boolean.FALSE);
        onErrorChanged.invoke(Boolean.TRUE);
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Turns the encoded chars in data into a String stored in out[0] by undoing a grid cipher pair
     * by pair. First charTable and tableWidth go through a reflected method that ReflectionCache
     * returns by key, loaded with loadMethod whenever getMethod gives null. Then each pair is
     * rebuilt from the grid and every char gets an XOR. Any failure leaves the labelled block and
     * is rethrown below.
     */
    private static void decodeString(byte offset, int length, char[] data, Object[] out) {
        try {
            int i1 = 2 % 2;
            PairCipherState state = new PairCipherState();
            char[] table = charTable;
            Throwable e;
            decode: {
                // With a null table the mapping is skipped and the raw field itself serves as the
                // grid.
                if (table != null) {
                    int i2 = cipherParity + 69;
                    cipherCounter = i2 % 128;
                    int tableLength;
                    char[] decodedTable;
                    int i3;
                    if (i2 % 2 != 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                        i3 = 1;
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                        i3 = 0;
                    }
                    // Each table entry goes through the reflected int-to-char call; a failure
                    // leaves decodedTable partly filled and exits through break decode.
                    for (; i3 < tableLength; i3++) {
                        int i4 = cipherCounter + 77;
                        cipherParity = i4 % 128;
                        int i5 = i4 % 2;
                        char c = table[i3];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.getMethod(938060806);
                            if (method == null) {
                                int i6 = 5 - Color.red(0);
                                char c1 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27917);
                                int i7 = 210 - (ViewConfiguration.getTapTimeout() >> 16);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                method = ReflectionCache.loadMethod(i6, c1, i7, 1514785951, false,
                                        buildName(b1, b2, (byte) (b2 + 1)), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                        decodedTable[i3] = decoded;
                    }
                    table = decodedTable;
                }
                // The width is the column count: a grid index is row * width + column, so row 2,
                // column 3 in a width-5 grid is entry 13.
                char rawWidth = tableWidth;
                char width;
                try {
                    Object[] args = {(int) rawWidth};
                    Object method = ReflectionCache.getMethod(938060806);
                    if (method == null) {
                        int i2 = TextUtils.getOffsetBefore("", 0) + 5;
                        char c = (char) (Color.blue(0) + 27917);
                        int i3 = Color.green(0) + 210;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = ReflectionCache.loadMethod(i2, c, i3, 1514785951, false,
                                buildName(b1, b2, (byte) (b2 + 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break decode;
                }
                // With an odd length the last char has no partner and is only shifted by offset;
                // for length 5, pairLength is 4 and result[4] = data[4] - offset, while indices 0
                // to 3 go through the pair logic.
                char[] result = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int i3 = cipherCounter + 53;
                    cipherParity = i3 % 128;
                    int i4 = i3 % 2;
                    pairLength = length - 1;
                    result[pairLength] = (char) (data[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                // Pairs whose two chars are equal are only shifted by offset; other pairs are
                // looked up in the grid.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = data[state.index];
                        state.second = data[state.index + 1];
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                // The reflected call receives the shared state and the width and
                                // returns a column that is compared with state.secondColumn to
                                // tell which grid case applies.
                                Object method = ReflectionCache.getMethod(959196144);
                                if (method == null) {
                                    int i3 = 5 - TextUtils.getTrimmedLength("");
                                    char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10807);
                                    int i4 = 580 - TextUtils.getOffsetAfter("", 0);
                                    byte b1 = (byte) 0;
                                    method = ReflectionCache.loadMethod(i3, c, i4, 1418480489, false,
                                            buildName(b1, (byte) b1, (byte) nameBytes.length),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            // Same column: the first output char comes from the index another
                            // reflected call returns, the second from secondRow * width +
                            // secondColumn.
                            if (column == state.secondColumn) {
                                int i3 = cipherCounter + 27;
                                cipherParity = i3 % 128;
                                int i4 = i3 % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.getMethod(2083500381);
                                    if (method == null) {
                                        int i5 = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        char c = (char) (45980 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                        int i6 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 230;
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        method = ReflectionCache.loadMethod(i5, c, i6, 294638020, false,
                                                buildName(b1, b2, (byte) b2),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Pairs advance two chars at a time; pairLength is even, so state.index +
                        // 1 always stays below it.
                        state.index += 2;
                    }
                }
                // Each char of the result is then XORed with a constant, and which constant
                // applies on a pass depends on whether cipherCounter + 45 is even.
                int i3 = 0;
                while (i3 < length) {
                    int i4 = cipherCounter + 45;
                    cipherParity = i4 % 128;
                    if (i4 % 2 == 0) {
                        result[i3] ^= 0x33c2;
                        i3 += 42;
                        continue;
                    }
                    result[i3] ^= 0x359a;
                    i3++;
                }
                // Only this path stores a result; out[0] keeps its old value when an exception
                // escapes.
                out[0] = new String(result);
                return;
            }
            // Reflective calls wrap what the target throws, so the cause is rethrown when present,
            // otherwise the caught throwable itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds a method name for ReflectionCache.loadMethod from nameBytes: the output has 1 - 2 * i
     * bytes, the first is 121 - i1, and each later byte is the previous one minus the next source
     * byte, read from position 4 - 4 * b onward. new String(bytes, 0) makes each byte the low half
     * of a char whose high half is zero.
     */
    private static String buildName(byte b, int i, int i1) {
        int position = 3 - b * 4;
        byte[] source = nameBytes;
        int doubled = i * 2;
        int value = 121 - i1;
        byte[] name = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        if (source == null) {
            value = -value + last;
            index = -1;
        }
        while (true) {
            index++;
            name[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(name, 0);
            }
            value = -source[position] + value;
        }
    }

    /**
     * Throws any Throwable without a throws clause, since the cast to T is erased; the
     * RuntimeException return type lets callers write throw rethrow$(...) so the statement ends
     * the path under Java's flow rules.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
