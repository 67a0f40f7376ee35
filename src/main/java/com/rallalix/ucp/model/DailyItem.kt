package com.rallalix.ucp.model

/**
 * 每日item
 */
data class DailyItem(
    var day:String?,
    var date:String?,
    var title:String?,
    var e_id:String
)
