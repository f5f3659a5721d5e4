/*
 * Holds terms text that Gson reads from and writes to the JSON key "term".
 */
package com.soldebex.snail.pojo

import com.google.gson.annotations.SerializedName

data class Terms(@SerializedName("term") val terms: String)
