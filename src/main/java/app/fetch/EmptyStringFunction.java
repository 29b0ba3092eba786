/*
 * Transformer that maps any Context to the empty string; FlagStore.DEFAULT_CONFIG uses its single
 * shared instance as its name resolver.
 */
package app.fetch;

import android.content.Context;

final class EmptyStringFunction implements Transformer {

    static final EmptyStringFunction INSTANCE = new EmptyStringFunction();

    private EmptyStringFunction() {
    }

    @Override
    public Object apply(Object obj) {
        Context context = (Context) obj;
        int index = FlagStore.INDEX;
        return "";
    }
}
