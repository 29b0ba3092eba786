/*
 * Kotlin initializer for MyketReferrerProvider's lazy field: each invocation builds a new
 * MarketReferrerConnection around the held context.
 */
package ir.dorravo.referrer;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyketServiceFactory extends Lambda implements Function0 {
    public final Context context;

    public MyketServiceFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return new MarketReferrerConnection(this.context);
    }
}
