/*
 * An id and a name for one specialization.
 */
package com.soldebex.snail.pojo

data class SpecializationData(val id: Int, val name: String)
