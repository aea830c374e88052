// Stand-in for the Firebase Realtime Database, reading the remote settings from a JSON file.

package com.google.firebase.database;

/**
 * Why a read failed: the settings JSON file could not be read.
 */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
