// Stand-in for Firebase Remote Config: the type alone.

package com.google.firebase.remoteconfig;

/**
 * The app only declares a field of this type and never uses it; its remote settings come from the
 * Realtime Database stand-in.
 */
public class FirebaseRemoteConfig {
}
