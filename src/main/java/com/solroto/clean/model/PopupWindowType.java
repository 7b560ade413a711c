/*
 * Source-only marker for parameters that take one of four popup type strings. It is gone after
 * compilation, so nothing enforces it at runtime.
 */
package com.solroto.clean.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import strings.StringDecoder;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.PARAMETER)
public @interface PopupWindowType {
    String POPUP_RED_PACKET = StringDecoder.decode("");
    String POPUP_RETAIN_WINDOW = StringDecoder.decode("");
    String POPUP_BIG_WhEEL_WINDOW = StringDecoder.decode("");
    String POPUP_HONGBAO = StringDecoder.decode("");
}
