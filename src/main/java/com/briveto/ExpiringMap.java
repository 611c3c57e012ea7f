package com.briveto;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** A map whose entries hold until a given time (epoch milliseconds); purge drops the expired ones. */
public class ExpiringMap<K, V> {

    public static final class Entry<V> {
        public final V value;
        public final long expiresAt;

        Entry(V value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }
    }

    /** Each key's entry; a key is present even when its value is null. */
    public final Map<K, Entry<V>> entries = new HashMap<>();

    public synchronized void put(K key, V value, long expiresAt) {
        entries.put(key, new Entry<>(value, expiresAt));
    }

    /** The value, or null when the key is missing or its time has passed. */
    public synchronized V get(K key) {
        Entry<V> entry = entries.get(key);
        return entry == null || entry.expiresAt < System.currentTimeMillis() ? null : entry.value;
    }

    public synchronized void purge() {
        long now = System.currentTimeMillis();
        for (Iterator<Entry<V>> it = entries.values().iterator(); it.hasNext(); ) {
            if (it.next().expiresAt < now) {
                it.remove();
            }
        }
    }
}
