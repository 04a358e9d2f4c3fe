/*
 * Device header holding either a raw value or "APP=<appVersion>;OS=<osVersion>".
 */
package com.ralranix.http.header

class DeviceHeader constructor(
    value: String
) : BaseHeader("Device", value) {
    constructor(appVersion: String, osVersion: String) : this("APP=$appVersion;OS=$osVersion")
}
