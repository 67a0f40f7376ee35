/*
 * Shows the about screen: a back button that finishes it, a fixed title, and the installed
 * versionName from the package manager after "版本 ".
 */
package com.rallalix.ucp

import android.os.Bundle
import kotlinx.android.synthetic.main.act_about.*

class AboutActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_about)
        top_bar.addLeftBackImageButton().setOnClickListener { finish() }
        top_bar.setTitle("关于我们")
        tv_version.text = "版本 " + packageManager.getPackageInfo(packageName, 0).versionName
    }
}
