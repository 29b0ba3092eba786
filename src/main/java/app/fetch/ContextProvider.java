/*
 * Supplier that creates a flag source from the application Context held at construction.
 * FlagsInitializer passes it through SupplierUtils.memoize.
 */
package app.fetch;

import android.content.Context;
import com.google.common.base.Supplier;

final class ContextProvider implements Supplier
{
    private final Context appContext;
    @Override
    public final Object get() {
        int version = FlagsInitializer.VERSION;
        return ContextFlagSource.create(appContext);
    }
    ContextProvider(Context context) {
        appContext = context;
    }
}
