// Stand-in for the Firebase Realtime Database, reading the remote settings from a JSON file.

package com.google.firebase.database;

/**
 * Hears the value at a reference's path, or why it could not be read.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
