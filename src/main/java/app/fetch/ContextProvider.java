package app.fetch;

import android.content.Context;

final class ContextProvider implements ListSupplier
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
