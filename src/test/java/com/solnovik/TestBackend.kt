package com.solnovik

import backend.BackendServer

/**
 * The backend stand-in, started once on a free loopback port; the app's base-URL setting points at it.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("shenlun.baseUrl", it.baseUrl()) }
    }
}
