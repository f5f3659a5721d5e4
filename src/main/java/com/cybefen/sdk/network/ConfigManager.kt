package com.cybefen.sdk.network

object ConfigManager {
    /** The gateway's address: the system property cybefen.gateway.url, else the stand-in on this machine. */
    fun getBaseURL(): String = System.getProperty("cybefen.gateway.url", "http://localhost:8091/")

    /** Where the card view loads its script from: the gateway's address without the trailing slash. */
    fun getEmbeddedPaymentBaseURL(): String = getBaseURL().trimEnd('/')
}
