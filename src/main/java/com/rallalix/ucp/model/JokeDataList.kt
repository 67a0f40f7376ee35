/*
 * Holds the list of JokeInfo entries that JokeData carries as its result.
 */
package com.rallalix.ucp.model

data class JokeDataList(
    var  data:List<JokeInfo>
)
