package com.rallalix.ucp.utils

object UrlConst {
    // The news, joke and history service; the system property ucp.api points it elsewhere.
    fun getApiBase(): String = System.getProperty("ucp.api", "https://v.juhe.cn")

    fun getAppPrivacy() = "file:///android_asset/privacy.html"
}
