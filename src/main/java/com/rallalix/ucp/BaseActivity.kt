/*
 * The common base of the app's activities; it adds nothing to AppCompatActivity.
 */
package com.rallalix.ucp

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
