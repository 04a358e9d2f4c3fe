// Stand-in for the identity check (com/ralranix/faceverify with app/), which needs the closed
// Megvii SDKs and is not in the build. LoginActivity.jumpIDAuth starts it for a user who has not
// passed the check. It shows nothing and verifies no one: leaving it (back) ends it with
// RESULT_CANCELED, as the real one ends when the check is not finished.
package com.ralranix.faceverify.ui

import androidx.appcompat.app.AppCompatActivity

internal class AuthMainActivity : AppCompatActivity()
