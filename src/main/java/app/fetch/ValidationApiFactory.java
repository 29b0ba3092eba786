/*
 * Builds the ValidationApi for a Retrofit instance through ApiModule's shared INSTANCE, and
 * returns it only when it is non-null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evridor.feature.validation.common.data.api.ValidationApi;

import retrofit2.Retrofit;

public final class ValidationApiFactory implements Factory<ValidationApi> {

    private Provider<Retrofit> retrofitProvider;

    public static ValidationApi provideValidationApi(Retrofit retrofit) {
        ValidationApi provideValidationApi = ApiModule.INSTANCE.provideValidationApi(retrofit);
        // On null this throws NullPointerException with the @Provides message instead of
        // returning.
        if (provideValidationApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideValidationApi;
    }

    @Override
    public final ValidationApi get() {
        throw null;
    }
}
