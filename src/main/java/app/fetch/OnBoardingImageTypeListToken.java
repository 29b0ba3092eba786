/*
 * Captures the generic type ArrayList<OnBoardingImageType> so Gson can look up a list adapter for
 * it.
 */
package app.fetch;

import com.evridor.core.data.model.OnBoardingImageType;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class OnBoardingImageTypeListToken
        extends TypeToken<ArrayList<OnBoardingImageType>>
{

}
