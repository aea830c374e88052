// Stand-in for the Firebase Realtime Database, reading the remote settings from a JSON file.

package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A path into the settings JSON file named by the system property "firebase.settings" (default
 * stubs/data/settings.json). The file is read again at every listener call, and the answer is
 * posted to the main thread after the call returns: onDataChange with the node at the path
 * (missing if absent), or onCancelled when the file cannot be read. The file is not watched, so a
 * listener hears the value once.
 */
public class DatabaseReference {

    private static final String SETTINGS_PROPERTY = "firebase.settings";
    private static final String DEFAULT_SETTINGS = "stubs/data/settings.json";

    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        read(listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        read(listener);
    }

    private void read(final ValueEventListener listener) {
        final String file = System.getProperty(SETTINGS_PROPERTY, DEFAULT_SETTINGS);
        JsonElement node;
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            node = JsonParser.parseReader(reader);
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError("Cannot read " + file + ": " + e.getMessage());
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(error);
                }
            });
            return;
        }
        for (String segment : path) {
            if (segment.isEmpty()) {
                continue;
            }
            if (node == null || !node.isJsonObject()) {
                node = null;
                break;
            }
            node = node.getAsJsonObject().get(segment);
        }
        final DataSnapshot snapshot = new DataSnapshot(node);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
