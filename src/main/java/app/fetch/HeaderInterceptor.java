package app.fetch;

import android.os.Build;

import com.evridor.core.common.util.Device;
import com.evridor.core.common.util.UserDataHolder;
import com.evridor.core.common.util.WepodDomainHandler;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * OkHttp [Interceptor] that adds client-identification headers to requests for the app's own hosts.
 *
 * - `X-Client-Version` — "Android " followed by the client version.
 * - `X-Flavor` — the build flavor string.
 * - `X-OS-Version` — `Build.VERSION.RELEASE`; falls back to "Unknown" when missing or on exception.
 * - `X-Device-Information` — `Device.getDeviceName()`; falls back to "Unknown" when missing or on exception.
 * - `Request-Id` — a random UUID, added only when the request does not already carry one.
 *
 * The authorization token is read from [UserDataHolder] on every call and sent when it is not empty.
 */
public final class HeaderInterceptor implements Interceptor {
@NotNull
    private final String flavor;


@NotNull
    private final String clientVersion;

    @Inject
    public HeaderInterceptor(@Named("clientVersion") @NotNull String clientVersion, @Named("flavor") @NotNull String flavor) {
        this.clientVersion = clientVersion;
        this.flavor = flavor;
    }

    @Override
    @NotNull
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // Pass through requests to other hosts unchanged
        if (!WepodDomainHandler.INSTANCE.isWepodHost(request.url().host())) {
            return chain.proceed(request);
        }

        String token = UserDataHolder.Companion.getInstance().getToken();

        String osVersion;
        try {
            osVersion = Build.VERSION.RELEASE;
            if (osVersion == null) {
                osVersion = "Unknown";
            }
        } catch (Exception e) {
            osVersion = "Unknown";
        }

        String deviceName;
        try {
            String str = Device.getDeviceName();
            deviceName = str != null ? str : "Unknown";
        } catch (Exception e) {
            deviceName = "Unknown";
        }

        Request.Builder requestBuilder = request.newBuilder()

        .method(request.method(), request.body())

                .addHeader("Accept-Language", "")

                .addHeader("Accept-Encoding", "identity")
                .addHeader("X-Client-Version", "Android " + this.clientVersion)

                .addHeader("X-Flavor", this.flavor)

                .addHeader("X-OS-Version", osVersion)
                .addHeader("X-Device-Information", deviceName);

        if (request.header("Request-Id") == null) {
            String uuid = UUID.randomUUID().toString();

            requestBuilder.addHeader("Request-Id", uuid);
        }


        if (token.length() > 0) {
            requestBuilder.addHeader("authorization", token);
        }

        return chain.proceed(requestBuilder.build());
    }
}
