/*
 * Pairs a method call with its optional result callback for the main-thread queue.
 */
package com.solroto.methodchannel

internal data class MethodMessage(
    val methodCall: MethodCall,
    val resultCallback: ((Result) -> Unit)?
)
