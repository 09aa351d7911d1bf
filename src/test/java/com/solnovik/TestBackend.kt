package com.solnovik

import backend.BackendServer

/**
 * The backend stand-in, started once per Robolectric sandbox on a free loopback port; each use points the
 * app's base-URL setting at it (another sandbox's server may have taken the setting meanwhile).
 */
object TestBackend {
    private val instance: BackendServer by lazy { BackendServer.start(0) }

    val server: BackendServer
        get() = instance.also { System.setProperty("shenlun.baseUrl", it.baseUrl()) }
}
