package com.xa.farm.user;

import android.app.Activity;
import android.content.Intent;

/**
 * The user service that the route "/user/service" hands out: whether the user is a visitor, the
 * cloud and local user, and the login gate for screen launches. The users are typed Object here:
 * their class belongs to the database part (com.pellatra.db), which is not in the build yet.
 */
public interface UserService {
    boolean isVisitor();

    Object getCloudUser();

    Object getLocalUser();

    /**
     * The intent to launch instead of {@code intent} (a login screen when the target needs a
     * login), or null to launch {@code intent} itself.
     */
    Intent checkIntentWithLogin(Activity activity, Intent intent);
}
