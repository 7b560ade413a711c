/*
 * IOException whose message ends with the response code, so "load failed" with 404 becomes "load
 * failed, status code: 404", optionally wrapping a cause.
 */
package app.transform;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * 请求状态码 异常
 */
public final class HttpStatusException extends IOException {
    private static final long serialVersionUID = 1L;

    public HttpStatusException(String message, int responseCode, @Nullable Throwable e) {
        super(message + ", status code: " + responseCode, e);
    }
}
