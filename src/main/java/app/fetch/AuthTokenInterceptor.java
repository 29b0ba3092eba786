/*
 * Adds fixed language and encoding headers to each outgoing OkHttp request and, when the user
 * holder has a non-empty token, three token headers as well, then hands the rebuilt request down
 * the chain.
 */
package app.fetch;

import com.evridor.core.common.util.UserDataHolder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;

public final class AuthTokenInterceptor implements Interceptor {

    @Inject
    public AuthTokenInterceptor() {
    }
    
    /**
     * Adds language and encoding headers to every outgoing request and, when a token is
     * present, the Bearer authorization headers.
     */
    @Override
    @NotNull
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String token = UserDataHolder.Companion.getInstance().getToken();
        Request original = chain.request();
        Request.Builder addedHeaders = original.newBuilder()
                .method(original.method(), original.body())
                .addHeader("Accept-Language", "")
                .addHeader("Accept-Encoding", "identity");

        // With a token of "abc" this adds "Authorization: Bearer abc", "_token_: abc" and
        // "_token_issuer_: 1"; an empty token adds none of these three headers.
        if (token.length() > 0) {

            addedHeaders
                    .addHeader("Authorization", "Bearer ".concat(String.valueOf(token)))
                    .addHeader("_token_", token)
                    .addHeader("_token_issuer_", "1");
        }
        
        Request req2 = addedHeaders.build();

        return chain.proceed(req2);
    }
}
