package com.xa.xdk.data

/**
 * A local server's reply to the LAN search: its device id and its site (address).
 */
class SearchLocalServerBean(val id: String?, val site: String)
