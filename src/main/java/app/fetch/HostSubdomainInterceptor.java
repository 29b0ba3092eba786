/*
 * Rewrites requests whose host WepodDomainHandler accepts so that they go to a host built from the
 * subdomain configured for the injected domain, with a scheme string built at runtime by decode.
 * Requests to other hosts proceed unchanged, and so do own-host requests whose configured
 * subdomain is blank. decode rebuilds characters one at a time through Method objects fetched from
 * MethodCache. The names of those methods come from decodeName reading NAME_TABLE, and rethrow
 * lets any Throwable from that work leave unchanged.
 */
package app.fetch;

import kotlin.text.StringsKt;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.WepodDomainHandler;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Rewrites requests for the app's own hosts to the subdomain configured for [domain].
 *
 * When the configured subdomain is blank the request is passed through unchanged;
 * requests to other hosts are passed through unchanged as well.
 *
 * @param domain The value the subdomain is looked up for.
 */
public final class HostSubdomainInterceptor implements Interceptor {
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_TABLE_SEED;
    private static int decodeCounter;
    private static int decodeCursor;
    private static int interceptCounter;
    private static int interceptCursor;
    /**
     * decodeKey is XORed with a constant to seed DecodeCursor.prepare, and it is also passed
     * unchanged as the third argument of every per-character call in decode.
     */
    private static long decodeKey;
/**
 * The subdomain for this key is looked up again on every intercept call; nothing is cached here.
 */
@NotNull
    private final String domain;

    static {
        NAME_TABLE_SEED = 46;
        decodeCounter = 0;
        decodeCursor = 1;
        interceptCounter = 0;
        interceptCursor = 1;
        decodeKey = -2912893030610671007L;
    }

    @Inject
    public HostSubdomainInterceptor(@Named("domain") @NotNull String domain) {
        this.domain = domain;
    }

    @Override
    @NotNull
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        int zero = 2 % 2;
        int step = interceptCounter + 113;
        interceptCursor = step % 128;
        int parity = step % 2;
        Request request = chain.request();
        String host = request.url().host();
        
        if (WepodDomainHandler.INSTANCE.isWepodHost(host)) {
            String subdomain = WepodDomainHandler.INSTANCE.getSubdomain(this.domain);
            // Blank means empty or whitespace only, per StringsKt.isBlank; in that case the
            // original request goes out with its URL untouched.
            if (StringsKt.isBlank((CharSequence) subdomain)) {
                Response response = chain.proceed(request);
                int passStep = interceptCursor + 51;
                interceptCounter = passStep % 128;
                int passParity = passStep % 2;
                return response;
            }

            // Only the scheme and host change, and the path and query carry over from the original
            // URL. For example, a subdomain of "api" gives the host "api.backend.example".
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            char[] encodedScheme = {};
            int decodeFlag = ExpandableListView.getPackedPositionType(0L) + 1;
            Object[] decoded = new Object[1];
            decode(encodedScheme, decodeFlag, decoded);
            HttpUrl url = urlBuilder.scheme(((String) decoded[0]).intern())
                    .host(new StringBuilder().append(subdomain).append(".backend.example").toString()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }

        int passStep = interceptCounter + 89;
        interceptCursor = passStep % 128;
        int passParity = passStep % 2;
        return chain.proceed(request);
    }

    /**
     * Fills result[0] from the array that DecodeCursor.prepare returns, replacing each character
     * from index 4 onward in place. The first four characters are never replaced; they are only
     * read as a rotating mask. Any failure, checked ones included, escapes through rethrow.
     */
    private static void decode(char[] encoded, int flag, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] chars = DecodeCursor.prepare(HostSubdomainInterceptor.decodeKey ^ 0x78222a986d35679eL, encoded, flag);
            cursor.index = 4;
            int step = decodeCursor + 125;
            decodeCounter = step % 128;
            int parity = step % 2;
            // The loop has no increment of its own, so it ends only when the second reflective
            // call, which receives the cursor, moves cursor.index forward.
            while (cursor.index < chars.length) {
                int loopStep = decodeCounter + 7;
                decodeCursor = loopStep % 128;
                int loopParity = loopStep % 2;
                cursor.offset = cursor.index - 4;
                int target = cursor.index;
                // Each character is XORed with one of the first four characters, chosen by index %
                // 4; for index 9 the mask is chars[1].
                long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
                long offset = cursor.offset;
                long key = HostSubdomainInterceptor.decodeKey;
                Throwable failure;
                invocation: {
                    char decodedChar;
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = key;
                        arguments[1] = offset;
                        arguments[0] = mixed;
                        // The Method is looked up by numeric key first. Only when the cache has
                        // none is it loaded, with a name from decodeName and three long
                        // parameters. It is invoked as static and must return a Character, or the
                        // cast throws.
                        Object method = MethodCache.find(-364534230);
                        if (method == null) {
                            int gravity = Gravity.getAbsoluteGravity(0, 0) + 5;
                            char marker = (char) (-16756949 - Color.rgb(0, 0, 0));
                            int opacity = Drawable.resolveOpacity(0, 0) + 642;
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            method = MethodCache.load(gravity, marker, opacity, -2014984525, false,
                                    decodeName(seed, seedCopy, (byte) seedCopy),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break invocation;
                    }
                    chars[target] = decodedChar;
                    try {
                        Object[] arguments = {cursor, cursor};
                        Object method = MethodCache.find(-41686649);
                        if (method == null) {
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int sign = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 4;
                            char marker = (char) (65428 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            int fade = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 321;
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            method = MethodCache.load(sign, marker, fade, -1876719330, false,
                                    decodeName(seed, seedCopy, (byte) (seedCopy + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reflective invocation wraps exceptions thrown by the target method, so the
                // wrapped cause is rethrown when present and the wrapper itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Skips the four mask characters, so an array of length n yields a string of n - 4
            // characters.
            result[0] = new String(chars, 4, chars.length - 4);
            int endStep = decodeCounter + 69;
            decodeCursor = endStep % 128;
            int endParity = endStep % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a name byte by byte. The first byte is 122 - valueSeed * 54, and each later byte
     * subtracts the next NAME_TABLE entry, reading from index indexSeed * 2 + 4. The output holds
     * 1 - 3 * lengthSeed bytes, and the method returns once position reaches last. String(byte[],
     * int) turns each byte into a char whose high byte is 0.
     */
    private static String decodeName(short indexSeed, int lengthSeed, short valueSeed) {
        int value = 122 - valueSeed * 54;
        int index = indexSeed * 2 + 4;
        byte[] table = NAME_TABLE;
        int scaled = lengthSeed * 3;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = -index + value;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            position++;
            byte delta = table[index];
            index++;
            value = -delta + value;
        }
    }

    /**
     * Throws the given Throwable unchanged. The unchecked generic cast lets checked exceptions
     * pass without a throws clause, and the RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
