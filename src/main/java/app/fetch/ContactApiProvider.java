/*
 * Makes ApiModule's ContactApi proxy construction callable as a plain static method.
 */
package app.fetch;

import com.evridor.wepod.data.api.network.ContactApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ContactApiProvider implements Factory<ContactApi> {
    private Provider<Retrofit> retrofitProvider;

    public static ContactApi provideContactApi(Retrofit retrofit) {
        // The Retrofit comes from the caller rather than from the WepodRetrofit qualifier, and the
        // result is checked so null never escapes.
        ContactApi provideContactApi = ApiModule.INSTANCE.provideContactApi(retrofit);
        if (provideContactApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideContactApi;
    }

    @Override
    public final ContactApi get() {
        throw new NullPointerException();
    }
}
