/*
 * Reads the JSON array vaccination_types into a list of VaccinationTypes.
 */
package com.soldebex.snail.pojo

import com.google.gson.annotations.SerializedName

data class VaccinationTypesResponse(
    @SerializedName("vaccination_types")
    val vaccinationTypes: List<VaccinationTypes>
)
