// Stand-in for Firebase Realtime Database (not served here): a local store kept in memory and in a JSON file (system property stubs.database).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The whole tree lives in {@code <dir>/database.json}, where dir is the system property
 * {@code stubs.database} (default {@code target/stub-database}, relative to the working
 * directory). It is read on first use and rewritten after every write.
 */
public class FirebaseDatabase {
    private static final String PROPERTY = "stubs.database";
    private static final String DEFAULT_DIR = "target/stub-database";

    private static FirebaseDatabase instance;

    private final File file;
    private final Map<String, Object> root;

    private FirebaseDatabase(File file) {
        this.file = file;
        this.root = load(file);
    }

    /**
     * The instance needs only a file path; the real getInstance first requires the default
     * FirebaseApp to be initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(new File(System.getProperty(PROPERTY, DEFAULT_DIR), "database.json"));
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    synchronized Task<Void> write(List<String> path, Object value) {
        Object stored = normalize(value);
        if (path.isEmpty()) {
            root.clear(); // the root holds children only
        } else {
            List<Map<String, Object>> parents = new ArrayList<>();
            Map<String, Object> node = root;
            for (String key : path.subList(0, path.size() - 1)) {
                parents.add(node);
                Object next = node.get(key);
                if (!(next instanceof Map)) {
                    if (stored == null) return save();
                    next = new LinkedHashMap<String, Object>();
                    node.put(key, next);
                }
                node = (Map<String, Object>) next;
            }
            String last = path.get(path.size() - 1);
            if (stored == null) node.remove(last); else node.put(last, stored);
            // a node left without children no longer exists
            for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                parents.get(i).remove(path.get(i));
                node = parents.get(i);
            }
        }
        // The returned task is already complete, because the file is written before it returns;
        // the real setValue task completes only once the server confirms the write.
        return save();
    }

    private Task<Void> save() {
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null) Files.createDirectories(dir.toPath());
            Files.write(file.toPath(), ((JSONObject) toJson(root)).toString(2).getBytes(StandardCharsets.UTF_8));
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private static Map<String, Object> load(File file) {
        try {
            if (file.isFile()) {
                return fromJson(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
            }
        } catch (IOException | org.json.JSONException e) {
            throw new IllegalStateException("Unreadable database file " + file.getAbsolutePath(), e);
        }
        return new LinkedHashMap<>();
    }

    /** To the stored form: String, Long, Double or Boolean; null for nothing. */
    private static Object normalize(Object value) {
        if (value == null || value == JSONObject.NULL) return null;
        if (value instanceof String || value instanceof Boolean || value instanceof Long || value instanceof Double) return value;
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Number) return ((Number) value).doubleValue();
        // Maps, Lists and other objects throw here, whereas the real setValue stores them as child
        // nodes.
        throw new IllegalArgumentException("Cannot store a " + value.getClass().getName());
    }

    /** The file's tree in the stored form: a map per object, its values normalized. */
    private static Map<String, Object> fromJson(JSONObject json) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            Object stored = value instanceof JSONObject ? fromJson((JSONObject) value) : normalize(value);
            if (stored != null) map.put(key, stored);
        }
        return map;
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) copy.put(String.valueOf(e.getKey()), copy(e.getValue()));
        return copy;
    }

    private static Object toJson(Object node) throws org.json.JSONException {
        if (!(node instanceof Map)) return node;
        JSONObject json = new JSONObject();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) json.put(String.valueOf(e.getKey()), toJson(e.getValue()));
        return json;
    }
}
