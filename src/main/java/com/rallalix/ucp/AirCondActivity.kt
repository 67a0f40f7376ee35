package com.rallalix.ucp

/** The air conditioner's remote: the same screen and keys as the fan's. */
class AirCondActivity : FanActivity()
