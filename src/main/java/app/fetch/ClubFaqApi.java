package app.fetch;

import com.evridor.core.data.model.FaqSubjectDetailModel;
import com.evridor.core.data.model.FaqSubjectModel;
import com.evridor.core.data.model.WeClubDiscountCategories;

import java.util.ArrayList;
import java.util.List;

public interface ClubFaqApi {
    /**
     * subjectId is boxed, so callers may pass null here, unlike the primitive id taken by
     * getFaqSubjectDetail.
     */
    Object getFaqSubjects(Long subjectId, utq<? super ArrayList<FaqSubjectModel>> continuation);

    Object getFaqSubjectDetail(long subjectId, utq<? super FaqSubjectDetailModel> continuation);

    Object getDiscountCategories(int offset, int size, int type, utq<? super List<WeClubDiscountCategories>> continuation);
}
