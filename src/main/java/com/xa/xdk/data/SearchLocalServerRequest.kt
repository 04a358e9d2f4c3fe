package com.xa.xdk.data

/**
 * The LAN search datagram, sent as JSON.
 */
class SearchLocalServerRequest
