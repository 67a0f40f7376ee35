/*
 * Holds one record of four mutable strings: time, title, cover and link.
 */
package com.rallalix.ucp.model

data class Skill(
    var time: String,
    var title: String,
    var cover: String,
    var link: String
)
