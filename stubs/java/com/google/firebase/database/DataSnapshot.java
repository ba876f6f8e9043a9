// Stand-in for Firebase Realtime Database's DataSnapshot (not served here): a copy of one node of the local store.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** String, Long, Double, Boolean, Map<String, Object> for a node with children, or null. */
    public Object getValue() {
        return value;
    }
}
