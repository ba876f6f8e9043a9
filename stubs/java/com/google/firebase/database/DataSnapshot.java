// Stand-in for Firebase Realtime Database's DataSnapshot (not served here): a copy of one node of the local store.
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    /** String, Long, Double, Boolean, Map<String, Object> for a node with children, or null. */
    public Object getValue() {
        return value;
    }
}
