/*
 * A callback that takes an image Uri and opens the photo cropper graph, passing the Uri's string
 * form as the route argument.
 */
package app.fetch;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import android.net.Uri;
import com.evridor.feature.photocropper.common.GraphPhotoCropper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToPhotoCrop implements Function1 {

    private NavController navigator;

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the argument is touched, so a controller that is not a
        // NavHostController throws ClassCastException on the first invoke even when the Uri is
        // valid; a null Uri fails the check that follows.
        NavHostController navHostNavigator = (NavHostController) this.navigator;
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "");
        String string = uri.toString();
        Intrinsics.checkNotNullExpressionValue(string, "");
        navHostNavigator.navigate(new GraphPhotoCropper(string), null, null);
        return Unit.INSTANCE;
    }

    public NavigateToPhotoCrop(NavController navigator) {
        this.navigator = navigator;
    }
}
