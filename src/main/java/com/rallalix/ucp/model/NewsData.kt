package com.rallalix.ucp.model

/**
 * 返回结果
 */
data class NewsData(
    var result:NewsResult
)
