package com.xa.xdk.data

/**
 * The remote lookup's answer for a local server's SN: the callers only tell an answer from none.
 */
class LsRemoteInfoBean
