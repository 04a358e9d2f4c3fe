package com.xa.farm.userimpl

import android.app.Activity

// Test fixture standing for the login screen of the user module, which lives outside this tree;
// the route "/user/service" names UserServiceImpl of the main code.
class SasLoginActivity : Activity()
