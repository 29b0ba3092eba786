package app.fetch;

import android.net.Uri;
import com.evridor.feature.photocropper.common.GraphPhotoCropper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the photo cropper for a picked image. The route carries the image URI as its string form.
 */
public final class NavigateToPhotoCrop implements Function1 {

    private Navigator navigator;

    @Override
    public final Object invoke(Object obj) {
        // The navigator must be a NavHostNavigator. Any other implementation throws
        // ClassCastException here, before the URI is checked.
        NavHostNavigator navHostNavigator = (NavHostNavigator) this.navigator;
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "");
        String string = uri.toString();
        Intrinsics.checkNotNullExpressionValue(string, "");
        NavHostNavigator.navigate$default(navHostNavigator, new GraphPhotoCropper(string), null, 6);
        return Unit.INSTANCE;
    }

    public NavigateToPhotoCrop(Navigator navigator) {
        this.navigator = navigator;
    }
}
