package com.xa.farm

import com.xa.xdk.net.LS_REMOTE_PROPERTY
import com.xa.xdk.net.UDPer
import localserver.LocalServer

/**
 * The local-server stand-in (stubs/localserver) that the tests and the start host share, with the
 * app's settings pointed at it: the LAN search (farm.ls.search) and the remote lookup
 * (farm.ls.remote). A test changes what it answers and puts it back.
 */
object LocalServerStandIn {
    val server: LocalServer by lazy {
        LocalServer("ls-1", "LS0001").start().also {
            System.setProperty(UDPer.UDP_ADDRESS_PROPERTY, it.searchAddress)
            System.setProperty(LS_REMOTE_PROPERTY, it.url)
            println("local-server stand-in: id ${it.id}, serial ${it.serial}, search ${it.searchAddress}, site ${it.site}")
        }
    }
}
