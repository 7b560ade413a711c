package app.provider;

import app.text.ViewSlot;

import java.util.LinkedHashMap;
import java.util.Map;

// Loaded ads kept per placement id
public final class ProviderCache {
    public static final ProviderCache INSTANCE = null;
    public static final Map<String, ViewSlot> cache = new LinkedHashMap<>();
}
