/*
 * Coroutine exception handler that sets the optional holder to the integer of
 * RequestStatus.CALL_FAILURE for any uncaught exception. It then posts a timeout event on the
 * default EventBus for socket timeouts, or an SSL event carrying the exception for SSL failures.
 * Other exceptions only update the holder.
 */
package app.fetch;

import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import org.greenrobot.eventbus.EventBus;

import com.evridor.core.common.util.AppEvent;
import com.evridor.wepod.common.util.RequestStatus;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLException;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class TimeoutExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private MutableLiveData holder;

    /**
     * The key is passed on to the context element so the handler is found under it; holder may be
     * null.
     */
    public TimeoutExceptionHandler(CoroutineExceptionHandler.Key key, MutableLiveData holder) {
        super((CoroutineContext.Key) key);
        this.holder = holder;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        MutableLiveData holder = this.holder;
        if (holder != null) {
            // LiveData.setValue must run on the main thread.
            holder.setValue(Integer.valueOf(RequestStatus.CALL_FAILURE.get()));
        }
        if (throwable instanceof SocketTimeoutException) {
            EventBus.getDefault().post(AppEvent.TimeOutEvent.INSTANCE);
        } else if (throwable instanceof SSLException) {
            // The cast holds because SSLException is an IOException.
            EventBus.getDefault().post(new AppEvent.SSLExceptionEvent((IOException) throwable));
        }
    }
}
