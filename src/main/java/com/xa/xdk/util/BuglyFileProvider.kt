/*
 * Subclasses the AndroidX FileProvider and adds nothing to it.
 */
package com.xa.xdk.util

import androidx.core.content.FileProvider

class BuglyFileProvider : FileProvider()
