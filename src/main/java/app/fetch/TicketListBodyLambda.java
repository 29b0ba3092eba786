/*
 * Draws the ticket list body inside a column. SearchHeader fills the space below 16 dp of top
 * padding. It gets a load callback that emits OnLoadNextItems and an item-click callback that
 * emits OnItemClicked, both built around the captured onEvent and remembered across
 * recompositions. The class also has a static char lookup that fetches a method from
 * ReflectionCache and calls it reflectively.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;

import androidx.compose.ui.Modifier;
import app.fetch.Dp;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketsListViewModel;

import java.lang.reflect.Method;
import androidx.compose.foundation.layout.ColumnScope;

public final class TicketListBodyLambda implements Function3 {
    private static final byte[] table = {};
    private static final int tableSize = 160;
    private TicketsListViewModel.ScreenState state;
    private Function1 onEvent;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        TicketsListViewModel.ScreenState state = this.state;
        Function1 onEvent = this.onEvent;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "");
        // The body always runs unless bits 0 and 4 of changed mask to exactly 16.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // Mask 13 (bits 0, 2 and 3) marks start, end and bottom as defaulted, so only the 16
            // dp top padding is applied before fillMaxSize.
            Modifier modifier = SizeKt.fillMaxSize(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13));
            // Two remembered values follow in a row, both keyed on onEvent, so they are replaced
            // together when onEvent changes. Their order must stay fixed because the slot table
            // reads them by position.
            boolean onEventChanged = composer.changed(onEvent);
            Object handler = composer.rememberedValue();
            if (onEventChanged || handler == Composer.Companion.getEmpty()) {
                handler = new OnLoadLambda(onEvent);
                composer.updateRememberedValue(handler);
            }
            Function2 onLoad = (Function2) handler;
            boolean itemChanged = composer.changed(onEvent);
            Object itemHandler = composer.rememberedValue();
            if (itemChanged || itemHandler == Composer.Companion.getEmpty()) {
                itemHandler = new ItemClickLambda(onEvent);
                composer.updateRememberedValue(itemHandler);
            }
            TicketListScreenKt.SearchHeader(modifier, state, onLoad, (Function1) itemHandler, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Fetches a cached Method under a fixed key and calls it statically with (first, second),
     * returning its char result. If the cache has no entry, ReflectionCache is asked to resolve
     * the method from further values, a name from decodeString and two int parameter types.
     */
    public static char lookupChar(int first, int second) {
        try {
            try {
                Object[] args = new Object[2];
                // The arguments are filled in reverse order, but each index still matches the
                // parameter order: first, then second.
                args[1] = Integer.valueOf(second);
                args[0] = Integer.valueOf(first);
                Object method = ReflectionCache.get(1105565344);
                if (method == null) {
                    int blue = 5 - Color.blue(0);
                    float length = PointF.length(0.0f, 0.0f);
                    char c = length > 0.0f ? (char) 1 : length == 0.0f ? (char) 0 : (char) 65535;
                    int indexOf = 591 - TextUtils.indexOf("", '0');
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    method = ReflectionCache.get(blue, c, indexOf, 742782521, false, decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Integer.TYPE, Integer.TYPE});
                }
                // invoke gets a null target, so the method must be static; the boxed Character is
                // unboxed here.
                return ((Character) ((Method) method).invoke(null, args)).charValue();
            } catch (Throwable e) {
                // Reflection wraps failures from the called method, so the cause is thrown when
                // present, and the original throwable otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape without a throws clause, so callers see the
            // underlying exception type.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of halfLength * 2 + 1 bytes: the first byte comes from seed, and each later
     * byte adds the next table entry to a running value, starting at an index taken from
     * startIndex. When halfLength is 0, the loop writes one byte and returns before reading the
     * table. Each byte becomes a char through the String(byte[], int) constructor with high byte
     * 0.
     */
    private static String decodeString(byte halfLength, int seed, short startIndex) {
        int value = 112 - seed * 2;
        int last = halfLength * 2;
        int index = 4 - startIndex * 3;
        byte[] source = table;
        byte[] out = new byte[last + 1];
        int pos = -1;
        if (source == null) {
            value += last;
            index++;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            value += source[index];
            index++;
        }
    }

    public TicketListBodyLambda(TicketsListViewModel.ScreenState state, Function1 onEvent) {
        this.state = state;
        this.onEvent = onEvent;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
