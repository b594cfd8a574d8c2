/*
 * LinkedHashMap calls removeEldestEntry after each put, so returning true once size exceeds CAP
 * keeps at most three bitmaps; with accessOrder true the eldest is the least recently read or
 * written.
 */
package ads;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LinkedHashMap-based LRU cache
 * bounds the in-memory icon bitmap count
 */
public final class BitmapLruCache extends LinkedHashMap<String, Bitmap> {
    private static final int CAP = 3;

    public BitmapLruCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > CAP;
    }
}
