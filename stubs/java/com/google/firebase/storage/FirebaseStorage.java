// Stand-in for Cloud Storage for Firebase (not served here): reads the files of a local folder (system property stubs.storage).
package com.google.firebase.storage;

import java.io.File;

/**
 * The bucket is the folder named by the system property {@code stubs.storage} (default
 * {@code stubs/data/storage}, relative to the working directory).
 */
public class FirebaseStorage {
    private static final String PROPERTY = "stubs.storage";
    private static final String DEFAULT_DIR = "stubs/data/storage";

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {}

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    File root() {
        return new File(System.getProperty(PROPERTY, DEFAULT_DIR));
    }
}
