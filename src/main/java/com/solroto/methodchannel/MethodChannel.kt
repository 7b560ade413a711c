/*
 * Passes named calls to the main thread and hands each one to every registered handler.
 * invokeMethod wraps the name, arguments and optional callback in a MethodMessage and posts it to
 * a main-looper Handler. When the message runs, each handler gets the call in registration order.
 * If no handlers are registered, the callback gets NotImplemented instead.
 */
package com.solroto.methodchannel

import android.os.Handler
import android.os.Looper
import android.os.Message

object MethodChannel {
    private val methodCallHandlerList = ArrayList<((MethodCall, ((Result) -> Unit)) -> Unit)>()

    private val handler: Handler =
        Handler(Looper.getMainLooper()) { msg ->
            val methodMessage = msg.obj as? MethodMessage ?: return@Handler false
            val methodCall = methodMessage.methodCall
            val result = methodMessage.resultCallback
            when {
                methodCallHandlerList.isEmpty() -> {
                    // With no handlers and no callback, the call is dropped without any signal.
                    result?.invoke(Result.NotImplemented)
                }
                else -> {
                    methodCallHandlerList.forEach {
                        // A missing callback becomes a no-op, so handlers can always call it.
                        it(methodCall, result ?: {})
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run too, and that method is not
            // overridden here.
            return@Handler false
        }

    @JvmStatic
    @JvmOverloads
    fun invokeMethod(
        method: String,
        arguments: Any? = null,
        callback: ((Result) -> Unit)? = null
    ) {
        // The call is queued even from the main thread, so handlers never run inside invokeMethod
        // itself.
        handler.sendMessage(Message().apply {
            obj = MethodMessage(MethodCall(method, arguments), callback)
        })
    }

    @JvmStatic
    fun addMethodCallHandler(methodCallHandler: ((MethodCall, ((Result) -> Unit)) -> Unit)) {
        methodCallHandlerList.add(methodCallHandler)
    }

    @JvmStatic
    fun removeMethodCallHandler(methodCallHandler: ((MethodCall, ((Result) -> Unit)) -> Unit)) {
        // Only the same lambda instance that was passed to add matches, and only its first
        // occurrence is removed.
        methodCallHandlerList.remove(methodCallHandler)
    }
}
