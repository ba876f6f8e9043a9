// Stand-in for Firebase Realtime Database's DatabaseReference (not served here): a path into the local store of FirebaseDatabase.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
    }

    /** pathString may hold several segments ("a/b"); ".", "#", "$", "[" and "]" are not allowed. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) continue;
            if (segment.matches(".*[.#$\\[\\]].*")) {
                throw new IllegalArgumentException("Invalid path: " + pathString);
            }
            childPath.add(segment);
        }
        return new DatabaseReference(database, childPath);
    }

    /** Stores a String, Boolean or Number (null removes the node) and saves the store. */
    public Task<Void> setValue(Object value) {
        return database.write(path, value);
    }

    /** Delivers the node as it is now, on the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(database.read(path));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
