package com.cybefen.sdk.entity.initiatesession

/** A card session of the gateway, which the embedded card view loads. */
data class MFInitiateSessionResponse(
    val sessionId: String,
    val countryCode: String
)
