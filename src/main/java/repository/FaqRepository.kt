package repository

import com.evridor.core.data.model.FaqSubjectDetailModel
import com.evridor.core.data.model.FaqSubjectModel

/**
 * The repository FaqRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface FaqRepository {
    suspend fun getSubjectDetail(subjectId: Long): FaqSubjectDetailModel?
    suspend fun getSubjects(parentId: Long?): ArrayList<FaqSubjectModel>?
}
