/*
 * Reads FAQ subjects, subject details and discount categories from MarketingApi. Each argument
 * passes straight through, and the API's suspend result or suspension marker is returned
 * unchanged.
 */
package app.fetch;

import com.evridor.core.data.model.FaqSubjectDetailModel;
import com.evridor.core.data.model.FaqSubjectModel;
import com.evridor.core.data.model.WeClubDiscountCategories;
import com.evridor.wepod.data.api.network.MarketingApi;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import javax.inject.Inject;

public final class MarketingRepositoryImpl implements ClubFaqApi {

    private final MarketingApi marketingApi;

    @Inject
    public MarketingRepositoryImpl(MarketingApi marketingApi) {
        this.marketingApi = marketingApi;
    }

    /**
     * The parentId is a nullable Long and reaches getSubjects unchanged, null included.
     */
    @Override
    public Object getFaqs(Long parentId, Continuation<? super ArrayList<FaqSubjectModel>> continuation) {
        return this.marketingApi.getSubjects(parentId, continuation);
    }

    @Override
    public Object getFaqSubjectDetail(long subjectId, Continuation<? super FaqSubjectDetailModel> continuation) {
        return this.marketingApi.getSubjectDetail(subjectId, continuation);
    }

    /**
     * The offset, size and type are primitives, so the API always receives all three.
     */
    @Override
    public Object getDiscountCategories(int offset, int size, int type, Continuation<? super List<WeClubDiscountCategories>> continuation) {
        return this.marketingApi.getCategories(offset, size, type, continuation);
    }
}
