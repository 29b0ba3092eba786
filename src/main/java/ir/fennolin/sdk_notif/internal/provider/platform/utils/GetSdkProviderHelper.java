package ir.fennolin.sdk_notif.internal.provider.platform.utils;

import android.content.Context;

import ir.fennolin.sdk_notif.internal.di.PushSdkInjector;
import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Helper class for managing PushSDK provider operations.
 * <p>
 * This class provides utility methods for starting the SDK with a given provider
 * and for updating the provider before starting the SDK.
 */
public final class GetSdkProviderHelper {

    // Static accessors for the private suspend helpers.
    public static final Object access$getProviderAndStartSdk(GetSdkProviderHelper helper, Context context,
            Continuation continuation) {
        // Lets code outside this class reach the private suspend helpers; arguments pass straight
        // through.
        return helper.getProviderAndStartSdk(context, continuation);
    }

    public static final Object access$startSdk(GetSdkProviderHelper helper, Context context, Provider provider,
            Continuation continuation) {
        return helper.startSdk(context, provider, continuation);
    }

    /**
     * Starts the SDK with Firebase as the provider.
     *
     * @param context Application context for SDK initialization
     * @param $completion Continuation callback for coroutine completion
     * @return Suspended function result, Unit on success
     */
    public final Object callGetProvider(Context context,Continuation<? super Unit> $completion){
        // The provider is fixed to FIREBASE here; no stored or remote provider is looked up before
        // starting.
        Object startSdkResult = this.startSdk(context, Provider.FIREBASE, $completion);
        // If startSdk suspends, the COROUTINE_SUSPENDED marker must reach the caller unchanged so
        // it waits on the continuation; only a finished start may be reported as Unit.
        if (startSdkResult==CoroutineSingletons.COROUTINE_SUSPENDED) return startSdkResult;
        return Unit.INSTANCE;
    }


    /**
     * Starts the PushSDK with the specified provider.
     * <p>
     * This private method invokes the start SDK based on provider use case.
     *
     * @param context Application context for SDK operations
     * @param provider The provider to start the SDK with
     * @param $completion Continuation callback for coroutine completion
     * @return Suspended function result, Unit on success
     */
    private final Object startSdk(Context context, Provider provider, Continuation<? super Unit> $completion) {
        Object $result = PushSdkInjector.INSTANCE.injectStartSdkBasedOnProviderUseCase().invoke(provider,
                $completion);
        // A completed result from the use case is dropped and replaced by Unit, so callers never
        // see its value; only the suspension marker passes through.
        if ($result!= CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        } else {
            return $result;
        }
    }
    
    /**
     * Updates the provider configuration and starts the PushSDK.
     * <p>
     * This private method invokes the update provider and start SDK use case.
     *
     * @param context Application context for SDK operations
     * @param $completion Continuation callback for coroutine completion
     * @return Suspended function result, Unit on success
     */
    private final Object getProviderAndStartSdk(Context context, Continuation<? super Unit> $completion) {
        // This use case gets no provider argument, so which provider it starts with is decided
        // inside it, unlike startSdk.
        Object $result = PushSdkInjector.INSTANCE.injectUpdateProviderAndStartSdkUseCase().invoke((Continuation) $completion);
        if ($result!= CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        } else {
            return $result;
        }
    }
}
