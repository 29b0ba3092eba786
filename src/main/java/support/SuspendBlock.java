package support;

import android.os.Bundle;

import com.evridor.wepod.presentation.BaseActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block BaseActivity.onCreate launches on its lifecycle scope: it hands the saved state to
 * prepare, the one caller prepare has. The two texts prepare takes come from the obfuscator's
 * string table, which is empty here, so prepare finds no method and invokes nothing.
 */
public final class SuspendBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final BaseActivity activity;
    private final Bundle bundle;

    public SuspendBlock(BaseActivity activity, Bundle bundle, Continuation<? super Unit> continuation, int id) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        activity.prepare(bundle, EncodedText.value(), EncodedText.value());
        return Unit.INSTANCE;
    }
}
