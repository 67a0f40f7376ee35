/*
 * Feedback form screen on BaseActivity. It sets up a back button and a title. On submit, it checks
 * that both the feedback text and the feedback_edit_qq field are non-empty, then shows either a
 * success toast or a hint toast.
 */
package com.rallalix.ucp

import android.os.Bundle
import android.widget.Toast
import kotlinx.android.synthetic.main.act_feedback.*

class FeedbackActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_feedback)
        // Both init steps must come after setContentView, because the synthetic view references
        // resolve against the inflated layout.
        initTopBar()
        initFeedback()
    }

    private fun initTopBar(){
        feedback_topbar.addLeftBackImageButton().setOnClickListener{finish()}
        feedback_topbar.setTitle(resources.getString(R.string.feedback))
    }
    private fun initFeedback() {
        feedback_btn_submit.setOnClickListener { submitFeedback() }
    }

    private fun submitFeedback() {
        // Only an exactly empty string fails this check, so text made only of spaces counts as
        // filled.
        if (feedback_edit_feedback.text.toString() != "" && feedback_edit_qq.text.toString() != "") {

            Toast.makeText(
                this, resources.getString(R.string.submit_success),
                Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(this, resources.getString(R.string.submit_tips), Toast.LENGTH_LONG)
                .show()
        }
    }
}
