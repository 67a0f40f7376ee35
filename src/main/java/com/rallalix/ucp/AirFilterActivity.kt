package com.rallalix.ucp

/** The air purifier's remote: the same screen and keys as the fan's. */
class AirFilterActivity : FanActivity()
