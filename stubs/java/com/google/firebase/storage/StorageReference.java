// Stand-in for Cloud Storage for Firebase's StorageReference (not served here): a path to a file in the local folder of FirebaseStorage.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

public class StorageReference {
    private final FirebaseStorage storage;
    /** Relative to the folder, without a leading slash; "" for the root. */
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) continue;
            if (segment.equals("..") || segment.equals(".")) {
                throw new IllegalArgumentException("Invalid path: " + pathString);
            }
            if (joined.length() > 0) joined.append('/');
            joined.append(segment);
        }
        return new StorageReference(storage, joined.toString());
    }

    /**
     * A completed Task with the file's bytes; it fails when the file does not exist or is larger
     * than maxDownloadSizeBytes.
     */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        File file = new File(storage.root(), path);
        try {
            if (path.isEmpty() || !file.isFile()) {
                throw new FileNotFoundException("Object does not exist at location: " + file.getPath());
            }
            if (file.length() > maxDownloadSizeBytes) {
                throw new IndexOutOfBoundsException("The maximum allowed buffer size was exceeded.");
            }
            return Tasks.forResult(Files.readAllBytes(file.toPath()));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
