/*
 * Runs a thread lookup inside a cold flow, then emits one marker object, or null if the lookup
 * throws.
 */
package app.fetch

import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class CountFlowSource @Inject constructor(private val repository: LocalChatStore){
   fun countFlow(threadId:Long?,size:Long?)= flow {
       try {
           // A null threadId skips the lookup but still emits the marker.
           threadId?.let {id->
            repository.findByThreadId(id,size)
           }
           emit(Any())
       }catch (e:Exception){
           emit(null)
       }
   }
}
