/*
 * Stand-in for com.google.firebase.iid.InstanceIdResult (Firebase, a Google service that cannot be
 * had here): the instance id and its push token.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getId();

    String getToken();
}
