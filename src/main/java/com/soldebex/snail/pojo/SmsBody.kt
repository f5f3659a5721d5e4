/*
 * Holds an SMS request: sender, text, and a recipient list serialized under the JSON key "dests".
 */
package com.soldebex.snail.pojo

import com.google.gson.annotations.SerializedName

data class SmsBody(
    val src: String,
    @SerializedName("dests")
    val dest: ArrayList<String>,
    val body: String
    )
