package app.fetch

import com.evridor.core.data.model.FaqSubjectDetailModel
import com.evridor.core.data.model.FaqSubjectModel
import com.evridor.core.data.model.WeClubDiscountCategories

interface ClubFaqApi {
    /**
     * subjectId is boxed, so callers may pass null here, unlike the primitive id taken by
     * getFaqSubjectDetail.
     */
    suspend fun getFaqs(subjectId: Long?): ArrayList<FaqSubjectModel>

    suspend fun getFaqSubjectDetail(subjectId: Long): FaqSubjectDetailModel

    suspend fun getDiscountCategories(offset: Int, size: Int, type: Int): List<WeClubDiscountCategories>
}
