package com.rallalix.ucp.model

/**
 * 新闻数据
 */
data class NewsResult(
    var data:MutableList<News>
)
