package repository

import com.evridor.wepod.data.model.FaqSubjectDetailModel
import com.evridor.wepod.data.model.FaqSubjectModel
import com.evridor.wepod.data.network.api.MarketingApi

/**
 * The FaqRepository the FAQ use cases call (it stands in no file), over the FAQ routes of MarketingApi,
 * which returns these models. ApiServiceModule provides it.
 */
class FaqRepositoryImpl(private val api: MarketingApi) : FaqRepository {
    override suspend fun getSubjectDetail(subjectId: Long): FaqSubjectDetailModel = api.getSubjectDetail(subjectId)

    override suspend fun getSubjects(parentId: Long?): ArrayList<FaqSubjectModel> = api.getSubjects(parentId)
}
