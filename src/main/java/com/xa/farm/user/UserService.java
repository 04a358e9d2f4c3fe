package com.xa.farm.user;

import android.app.Activity;
import android.content.Intent;

import com.pellatra.db.model.bean.UserBean;

/**
 * The user service that the route "/user/service" hands out: whether the user is a visitor, the
 * cloud and local user, and the login gate for screen launches.
 */
public interface UserService {
    boolean isVisitor();

    UserBean getCloudUser();

    UserBean getLocalUser();

    /** The user who is logged in, or null. */
    UserBean getUser();

    /**
     * The intent to launch instead of {@code intent} (a login screen when the target needs a
     * login), or null to launch {@code intent} itself.
     */
    Intent checkIntentWithLogin(Activity activity, Intent intent);
}
