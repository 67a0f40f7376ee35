package com.rallalix.ucp.model

/**
 * 历史上的今天
 */
data class DailyData(
    var result: List<DailyItem>?
)
