// Stand-in for Firebase Cloud Messaging, keeping the subscribed topics in memory.

package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

/**
 * No push service is reached: the topics this app is subscribed to are only kept in memory.
 */
public class FirebaseMessaging {

    private static final Set<String> topics = new HashSet<>();
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public void unsubscribeFromTopic(String topic) {
        topics.remove(topic);
    }
}
