/*
 * Links a clinic id to a specialization id, with that specialization's data nested alongside.
 */
package com.soldebex.snail.pojo

data class Specializations(val id: String, val clinic_id: String, val specialization_id: String, val specialization: SpecializationData)
