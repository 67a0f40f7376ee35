package com.rallalix.ucp.model

/**
 * 笑话的数据类
 */
data class JokeInfo(
    var content:String,
    var updatetime:String
)
