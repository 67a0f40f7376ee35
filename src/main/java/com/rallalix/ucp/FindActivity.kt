/*
 * Hosts FindFragment in fragment_container as a standalone screen.
 */
package com.rallalix.ucp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class FindActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must provide fragment_container before the fragment is added.
        setContentView(R.layout.act_find)
        // After recreation the manager restores the fragment itself.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.fragment_container, FindFragment()).commit()
    }
}
