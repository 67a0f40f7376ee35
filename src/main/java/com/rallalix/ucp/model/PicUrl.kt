/*
 * Holds a picture title, an id and a url as three mutable strings.
 */
package com.rallalix.ucp.model

data class PicUrl(
    var pic_title: String,
    var id: String,
    var url: String
)
