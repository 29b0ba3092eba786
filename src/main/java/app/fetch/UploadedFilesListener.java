/*
 * Callback that receives the list of uploaded files, checks that it is a non-null ArrayList and
 * otherwise ignores it.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class UploadedFilesListener implements Function1 {
    @Override
    public final Object invoke(Object files) {
        Intrinsics.checkNotNullParameter((ArrayList) files, "");
        return Unit.INSTANCE;
    }
}
