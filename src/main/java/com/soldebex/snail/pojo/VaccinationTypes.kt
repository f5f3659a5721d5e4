/*
 * An id and a name for one vaccination type.
 */
package com.soldebex.snail.pojo

data class VaccinationTypes(val id: Int, val name: String)
