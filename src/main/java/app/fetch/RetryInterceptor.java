/*
 * Wraps one chain call in a loop of up to maxRetries + 1 attempts, sleeping retryDelayMillis on
 * the calling thread between them. A 2xx or 4xx response ends the loop at once. Other statuses are
 * retried, as are timeout, unknown-host and refused-connection exceptions. Any other IOException
 * is rethrown immediately. The last response is returned open for the caller to close.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Retries requests that fail with a server error, a timeout, an unknown host or a refused connection.
 * Client errors (4xx) are returned without retrying.
 */
public final class RetryInterceptor implements Interceptor {

    private final int maxRetries;
    private final long retryDelayMillis;

    public RetryInterceptor(int maxRetries, long retryDelayMillis) {
        this.maxRetries = maxRetries;
        // The delay between attempts, in milliseconds
        this.retryDelayMillis = retryDelayMillis;
    }

    private RetryInterceptor(byte unused) {
        // Defaults are three retries, so four attempts in all, five seconds apart.
        this(3, 5000L);
    }

    public RetryInterceptor() {
        this((byte) 0);
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "");
        Request request = chain.request();
        int attempt = 0;
        Response response = (Response)null;
        IOException lastException = (IOException)null;
        // A negative maxRetries skips the loop, so no request is sent and the unknown-error
        // IOException below is thrown.
        if (0 <= this.maxRetries) {
            while (true) {
                try {
                    if (response != null) {
                        response.close();
                    }

                    response = chain.proceed(request);
                    int code = response.code();
                    boolean successful;
                    if (200 <= code && code < 300) {
                        successful = true;
                    } else {
                        successful = false;
                    }

                    if (successful) {
                        break;
                    }

                    int statusCode = response.code();
                    if (400 <= statusCode && statusCode < 500) {
                        break;
                    }

                    // On the final attempt a non-2xx, non-4xx response is neither closed nor
                    // followed by a sleep; the loop then ends and that response is returned.
                    if (attempt < this.maxRetries) {
                        response.close();
                        try {
                            Thread.sleep(this.retryDelayMillis);
                        } catch (InterruptedException interrupted) {
                            // Restores the interrupt flag and keeps looping; any later sleep then
                            // throws at once, so the remaining retries run without delay.
                            Thread.currentThread().interrupt();
                        }
                    }
                } catch (IOException e) {
                    lastException = e;
                    boolean retryable;
                    if (!(e instanceof SocketTimeoutException) && !(e instanceof UnknownHostException) && !(e instanceof ConnectException)) {
                        retryable = false;
                    } else {
                        retryable = true;
                    }

                    // On the last attempt even a retryable exception is rethrown, so exhausted
                    // network failures surface as their original exception type.
                    if (retryable && attempt < this.maxRetries) {
                        try {
                            Thread.sleep(this.retryDelayMillis);
                        } catch (InterruptedException interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    } else {
                        throw e;
                    }
                }

                // With maxRetries 3, attempt runs 0 through 3: four calls and at most three
                // sleeps.
                if (attempt == this.maxRetries) {
                    break;
                }

                ++attempt;
            }
        }

        if (response != null) {
            return response;
        } else {
            if (lastException != null) {
                throw lastException;
            } else {
                throw new IOException("Request failed after " + this.maxRetries + " retries with unknown error");
            }
        }
    }
}
