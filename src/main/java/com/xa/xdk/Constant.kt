/*
 * Holds a relative-to-local path resolver that must be assigned before any call.
 */
package com.xa.xdk

lateinit var getLocalFilePathByRelativePath: (path: String) -> String?
