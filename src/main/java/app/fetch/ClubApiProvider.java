/*
 * Gives static access to ApiModule's ClubApi factory for code outside the injection graph.
 */
package app.fetch;

import com.evridor.feature.weclub.common.data.api.ClubApi;

import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ClubApiProvider implements Factory<ClubApi> {
    private Provider<Retrofit> retrofitProvider;

    public static ClubApi provideClubApi(Retrofit retrofit) {
        // Passes the Retrofit through unchanged and never returns null, throwing
        // NullPointerException instead.
        ClubApi provideClubApi = ApiModule.INSTANCE.provideClubApi(retrofit);
        if (provideClubApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideClubApi;
    }

    @Override
    public final ClubApi get() {
        throw new NullPointerException();
    }
}
