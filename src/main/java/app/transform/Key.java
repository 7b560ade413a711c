/*
 * Contract for values that form part of a disk cache key: each writes its identifying bytes into a
 * MessageDigest and must define equals and hashCode to match.
 */
package app.transform;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 键
 */
public interface Key {
    /**
     * Shared UTF-8 charset for turning text into digest bytes.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    /**
     * 将键写入消息摘要
     */
    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);
    /**
     * 是否相等
     */
    @Override
    boolean equals(Object obj);

    /**
     * 哈希码
     */
    @Override
    int hashCode();
}
