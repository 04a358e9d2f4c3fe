package com.xa.farm.userimpl

import android.app.Activity

// Test fixtures standing for two classes of the user module, which lives outside this tree.
class UserServiceImpl

class SasLoginActivity : Activity()
