// Stand-in for Firebase Remote Config (not served here): serves the parameters of a local JSON file (system property stubs.remoteConfig).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * fetchAndActivate() reads the file named by the system property {@code stubs.remoteConfig}
 * (default {@code stubs/data/remote_config.json}, relative to the working directory) and makes its
 * values active; it fails when the file is missing or unreadable. The file is either a Remote
 * Config template ({@code {"parameters": {"key": {"defaultValue": {"value": "..."}}}}}) or a plain
 * object of keys and values. Before activation, and for unknown keys, getters return the static
 * defaults: "", false, 0.
 */
public class FirebaseRemoteConfig {
    private static final String PROPERTY = "stubs.remoteConfig";
    private static final String DEFAULT_PATH = "stubs/data/remote_config.json";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile Map<String, String> active = Collections.emptyMap();

    private FirebaseRemoteConfig() {}

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> ensureInitialized() {
        return Tasks.forResult(null);
    }

    /** Completes with true when the file's values differ from the ones active before. */
    public Task<Boolean> fetchAndActivate() {
        File file = new File(System.getProperty(PROPERTY, DEFAULT_PATH));
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            Map<String, String> values = parse(json);
            boolean changed = !values.equals(active);
            active = Collections.unmodifiableMap(values);
            return Tasks.forResult(changed);
        } catch (Exception e) {
            return Tasks.forException(new IllegalStateException("Remote config file not readable: " + file.getAbsolutePath(), e));
        }
    }

    private static Map<String, String> parse(JSONObject json) {
        Map<String, String> values = new HashMap<>();
        JSONObject parameters = json.optJSONObject("parameters");
        JSONObject source = parameters != null ? parameters : json;
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = source.opt(key);
            if (parameters != null && value instanceof JSONObject) {
                JSONObject defaultValue = ((JSONObject) value).optJSONObject("defaultValue");
                value = defaultValue == null ? null : defaultValue.opt("value");
            }
            if (value != null && value != JSONObject.NULL) values.put(key, String.valueOf(value));
        }
        return values;
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    /** "true", "1", "yes", "y" and "on" (any case) are true; everything else is false. */
    public boolean getBoolean(String key) {
        switch (getString(key).trim().toLowerCase(Locale.ROOT)) {
            case "true": case "1": case "yes": case "y": case "on":
                return true;
            default:
                return false;
        }
    }

    /** 0 for a missing key; a value that is not a whole number throws IllegalArgumentException. */
    public long getLong(String key) {
        String value = getString(key).trim();
        if (value.isEmpty()) return 0L;
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }
}
