// Stand-in for the Firebase Realtime Database, reading the remote settings from a JSON file.

package com.google.firebase.database;

/**
 * The database holding the app's remote settings. It is a JSON file, named by the system property
 * "firebase.settings" (default stubs/data/settings.json); see DatabaseReference.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }

    /**
     * The path is split on '/'; empty segments are skipped.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path.split("/"));
    }
}
