package com.rallalix.ucp.model

/**
 * 返回数据
 */
data class DailyDetailInfo(
    var e_id:String?,
    var title:String?,
    var content:String?,
    var picNo:String?,
    var picUrl:List<PicUrl>?
)
