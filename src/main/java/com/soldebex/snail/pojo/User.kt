/*
 * Holds a user record read by Gson and marked Serializable; the JSON keys country_code and
 * fcm_token map onto camelCase properties, and every other key must match its property name.
 */
package com.soldebex.snail.pojo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class User(
    val id: Int,
    val address: String?,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("fcm_token")
    val fcmToken: String?,
    val image: String,
    val lat: String?,
    val lng: String?,
    val name: String,
    val notifiable: Int,
    val phone: String,
    val token: String,
    val email: String,
    val mobile_id: Int,
    val active: Int
) : Serializable
