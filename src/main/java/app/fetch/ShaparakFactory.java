/*
 * Dagger Factory whose static method gets its product from ApiServiceModule.INSTANCE, passing on
 * the Context and the API object it is given.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.smarttransfer.common.data.api.ShaparakApi;

public final class ShaparakFactory implements Factory<ShaparakApi2> {
    private Provider<Context> contextProvider;

    public static ShaparakApi2 provideShaparak(Context context, ShaparakApi shaparakApi) {
        ShaparakApi2 shaparak = ApiServiceModule.INSTANCE.provideShaparak(context, shaparakApi);
        // A null from the module becomes a NullPointerException, so the static method never
        // returns null.
        if (shaparak != null) {
            return shaparak;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ShaparakApi2 get() {
        throw null;
    }
}
