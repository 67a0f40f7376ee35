package com.rallalix.ucp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class FindActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_find)
        // Adding without a savedInstanceState check puts a second fragment on top after
        // recreation.
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, FindFragment()).commit()
    }
}
