package com.rallalix.ucp

/** Posted on the default EventBus when the saved devices change. */
class RefreshEvent
