/*
 * Carries an SMS reply's status code and message, either of which may be null.
 */
package com.soldebex.snail.pojo

data class SmsResponse(val status: Int?, val message: String?)
