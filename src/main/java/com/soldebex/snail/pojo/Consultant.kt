package com.soldebex.snail.pojo

import com.google.gson.annotations.SerializedName

/**
 * consultation_fees and requestType are null until the clinic sets them; paid and offer_accepted
 * are 0 or 1.
 */
data class Consultant(
    val id: Int,
    val status: Int,
    @SerializedName("status_name")
    val statusName: String,
    val consultation_fees: String?,
    val paid: Int,
    val offer_accepted: Int,
    val clinic_id: Int,
    val clinic: Clinic,
    @SerializedName("request_type")
    val requestType: RequestType?,
    val specialization: String,
    val clinic_report: String?,
    val medicines: List<Medicine>,
    val created_at: String
)
