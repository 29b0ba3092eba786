/*
 * Declares six suspend calls that take a sheba string, a numeric id or paging arguments and return
 * the listed response models.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.core.data.model.ShebaListResponse;
import com.evridor.feature.smarttransfer.common.data.model.OtherBanksIbanInfoResponse;
import com.evridor.wepod.data.model.ShebaBookResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShebaOwnerResponse;

import java.util.ArrayList;

import org.json.JSONException;

public interface ShebaApi2 {
    Object getIbanInfo(String sheba, Continuation<? super OtherBanksIbanInfoResponse> continuation);

    Object getShebaOwner(String sheba, Continuation<? super ShebaOwnerResponse> continuation);

    Object getShebaBook(long id, String shebaTitle, String shebaNumber, Continuation<? super ShebaBookResponse> continuation) throws JSONException;

    /**
     * Paging uses primitive ints here, so unlike the boxed paging in the other interfaces it
     * cannot be null.
     */
    Object getShebaList(int pageNumber, int pageSize, String searchTerm, Continuation<? super ArrayList<ShebaListResponse>> continuation);

    Object getShebaBookByNumber(String shebaNumber, String name, Continuation<? super ShebaBookResponse> continuation) throws JSONException;

    /**
     * Unlike the other book lookups, its result type is Object, so callers must cast, and it
     * declares no JSONException.
     */
    Object getShebaBookById(long id, Continuation<Object> continuation);
}
