package com.rallalix.ucp.utils

import android.content.Context
import android.os.Vibrator

object VbUtils {
    // A short buzz as the feedback of a remote key.
    fun vib(context: Context) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(50)
    }
}
