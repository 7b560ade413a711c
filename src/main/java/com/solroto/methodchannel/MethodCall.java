/*
 * Holds a method name and an untyped argument payload, and reads named values out of that payload.
 * The payload may be null, a Map or a JSONObject. argument and hasArgument branch on its runtime
 * type, while arguments and getArguments return it unchanged. Both fields are final, so a call's
 * contents never change after construction.
 */
package com.solroto.methodchannel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import strings.StringDecoder;

import org.json.JSONObject;

public final class MethodCall {
    
    private final String method;
    
    private final Object arguments;
    
    public MethodCall(
        
        final String method,
        final Object arguments
        
    ) {
        
        // Rejects a null method name at construction; the arguments may be null.
        Intrinsics.checkParameterIsNotNull(method, StringDecoder.decode(""));
        
        this.method = method;
        
        this.arguments = arguments;
        
    }
    
    // Arguments are either a Map or a JSONObject; anything else is rejected.
    public <T> T argument(final String key) {
        
        Object value = arguments;
        
        // With a null payload every key yields null. The cast to T is unchecked, so a wrong
        // expected type fails later at the caller's assignment, not here.
        if (value != null) {
            
            if (value instanceof Map) {
                
                return (T) ((Map) value).get(key);
                
            } else if (value instanceof JSONObject) {
                
                return (T) ((JSONObject) value).opt(key);
                
            } else {
                
                throw new ClassCastException();
                
            }
            
        }
        
        return null;
        
    }
    
    public <T> T arguments() {
        
        return (T) arguments;
        
    }
    
    public Object getArguments() {
	        
	    return arguments;
		        
	}
	
	public String getMethod() {
	    
	    return method;
	    
    }
    
    /**
     * Answers by key presence, not value: a Map entry mapped to null counts as present even though
     * argument returns null for it. A null payload gives false, and any other payload type throws
     * ClassCastException.
     */
    public boolean hasArgument(final String key) {
        
        Intrinsics.checkParameterIsNotNull(key, StringDecoder.decode(""));
        
        boolean result = false;
        
        Object value = arguments;
        
        if (value != null) {
            
            if (value instanceof Map) {
                
                result = ((Map) value).containsKey(key);
                
            } else if (value instanceof JSONObject) {
                
                result = ((JSONObject) value).has(key);
                
            } else {
                
                throw new ClassCastException();
                
            }
            
        }
        
        return result;
        
    }
    
}
