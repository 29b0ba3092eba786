package repository

import com.evridor.wepod.data.model.FaqSubjectDetailModel
import com.evridor.wepod.data.model.FaqSubjectModel

/**
 * The calls the use cases in wepod/domain/usecase make on the FaqRepository.
 */
interface FaqRepository {
    suspend fun getSubjectDetail(subjectId: Long): FaqSubjectDetailModel
    suspend fun getSubjects(parentId: Long?): ArrayList<FaqSubjectModel>
}
