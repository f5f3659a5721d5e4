/*
 * Wraps a consultation under the key consultant.
 */
package com.soldebex.snail.pojo

data class ConsultantResponse(
    val consultant: Consultant
)
