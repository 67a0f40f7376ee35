package com.rallalix.ucp.model

/**
 * 笑话的数据类
 */
data class JokeData(
    var result:JokeDataList
)
