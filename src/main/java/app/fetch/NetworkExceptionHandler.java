package app.fetch;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The context a network call runs in: the IO dispatcher plus a TimeoutExceptionHandler that posts
 * CALL_FAILURE to the status holder (when one is given) and reports timeouts and SSL failures.
 */
public final class NetworkExceptionHandler {

    @NotNull
    public static CoroutineContext create(@Nullable MutableLiveData<Integer> status) {
        return Dispatchers.getIO().plus(new TimeoutExceptionHandler(CoroutineExceptionHandler.Key, status));
    }
}
