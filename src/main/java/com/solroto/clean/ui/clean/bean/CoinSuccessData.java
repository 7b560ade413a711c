/*
 * Holds an event code and name with non-null access. Each getter throws
 * UninitializedPropertyAccessException while its field is still null, and each setter rejects a
 * null argument through Intrinsics.checkNotNullParameter.
 */
package com.solroto.clean.ui.clean.bean;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class CoinSuccessData {
    public String eventCode;
    public String eventName;

    /**
     * The fields are public, so a direct write can store null again, and the getter then throws.
     */
    public final String getEventCode() {
        String string = this.eventCode;
        if (string != null) {
            return string;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    public final String getEventName() {
        String string = this.eventName;
        if (string != null) {
            return string;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    public final void setEventCode(String eventCode) {
        Intrinsics.checkNotNullParameter(eventCode, StringDecoder.decode(""));
        this.eventCode = eventCode;
    }

    public final void setEventName(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, StringDecoder.decode(""));
        this.eventName = eventName;
    }
}
