/*
 * Builds Retrofit service proxies. createService configures a new Retrofit on every call, using
 * the given base URL, JSON conversion backed by the Moshi held in MetrixMoshi, and the shared HTTP
 * client, then returns an implementation of the api interface.
 */
package ir.dorravo.network;

import ir.dorravo.internal.ExecutorsKt;
import ir.dorravo.internal.MetrixMoshi;
import ir.dorravo.utils.moshi.MoshiAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceGenerator {
    public static final ServiceGenerator INSTANCE = new ServiceGenerator();

    private ServiceGenerator() {
    }

    public final <T> T createService(String baseUrl, Class<T> api, MetrixMoshi moshi) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Retrofit consults converter factories in the order they are added, so
        // MoshiAdapterFactory gets the first chance at each type before the plain Moshi converter;
        // callbacks are delivered on the CPU executor.
        Retrofit build = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(new MoshiAdapterFactory()).addConverterFactory(MoshiConverterFactory.create(moshi.getMoshi())).callbackExecutor(ExecutorsKt.cpuExecutor()).client(HttpClientProvider.get()).build();
        return build.create(api);
    }
}
