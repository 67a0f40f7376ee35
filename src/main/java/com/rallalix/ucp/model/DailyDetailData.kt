package com.rallalix.ucp.model

/**
 * 数据
 */
data class DailyDetailData(
    var result:List<DailyDetailInfo>?
 )
