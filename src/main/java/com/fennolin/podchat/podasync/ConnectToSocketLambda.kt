/*
 * Adapts a Long-taking function call onto the client's connectToSocketLambda2.
 */
package com.fennolin.podchat.podasync

class ConnectToSocketLambda(private val asyncClient: AsyncClientImpl) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        asyncClient.connectToSocketLambda2(p1)
    }

}
