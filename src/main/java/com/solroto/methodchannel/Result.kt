/*
 * The outcome passed to a call's callback: not implemented, a success value, or an error.
 */
package com.solroto.methodchannel

sealed class Result {
    object NotImplemented : Result()

    data class Success(val result: Any?) : Result()

    data class Error(val errorCode: String, val errorMessage: String?, val errorDetails: Any?) :
        Result()
}
