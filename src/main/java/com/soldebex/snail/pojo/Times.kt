/*
 * Describes a from/to time pair tied to a clinic day id, with a mutable isSelected flag that
 * starts false.
 */
package com.soldebex.snail.pojo

import com.google.gson.annotations.SerializedName

data class Times(val id:Int,@SerializedName("clinic_day_id") val clinicDayId:Int,val from:String,val to:String,var isSelected:Boolean=false)
