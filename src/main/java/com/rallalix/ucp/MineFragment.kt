/*
 * Builds the settings tab: a banner ad on top, plus rows that open the about, privacy and feedback
 * screens, clear cached records, run an update check and share the app through a chooser. All
 * wiring happens in initView once the view exists, because every lookup goes through
 * requireView(). The clear row edits the database directly and then posts a RefreshEvent on the
 * default EventBus for any subscriber.
 */
package com.rallalix.ucp

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.rallalix.ucp.ad.AdSdk
import com.rallalix.ucp.model.Brand
import com.rallalix.ucp.model.DatabaseHelp
import com.rallalix.ucp.utils.UrlConst
import com.j256.ormlite.dao.Dao
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import org.greenrobot.eventbus.EventBus

class MineFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs here rather than in onCreateView because requireView() throws until
        // onCreateView has returned the view.
        initView()
    }

    private fun initView() {
        AdSdk.getInstance().showBanner(activity, requireView().findViewById<FrameLayout>(R.id.ad_container), true)
        requireView().findViewById<TextView>(R.id.tv_app_name).text = "全能电视遥控器"
        requireView().findViewById<LinearLayout>(R.id.item_about).setOnClickListener {
            startActivity(Intent(requireActivity(), AboutActivity::class.java))
        }
        requireView().findViewById<LinearLayout>(R.id.item_privacy).setOnClickListener {
            val intent = Intent(requireActivity(), WebPage::class.java)
            intent.putExtra("data:title", "隐私与政策")
            intent.putExtra("data:link", UrlConst.getAppPrivacy())
            startActivity(intent)
        }
        requireView().findViewById<LinearLayout>(R.id.item_feedback).setOnClickListener {
            startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
        }
        requireView().findViewById<LinearLayout>(R.id.item_clean).setOnClickListener {
            val tipDialog: QMUITipDialog = QMUITipDialog.Builder(requireActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("清理中...")
                .create()
            tipDialog.show()
            // The Brand DAO serves only as a handle for raw SQL on the same database; the
            // statements touch the cache_file_info table, not Brand rows.
            var dao: Dao<Brand, String> = DatabaseHelp.getHelp(context)
                .getDao(Brand::class.java)
            dao.executeRaw("delete from cache_file_info");
            // If cache_file_info uses AUTOINCREMENT, resetting its sqlite_sequence row to 0 makes
            // the next inserted id 1; otherwise no row matches.
            dao.executeRaw("update sqlite_sequence SET seq = 0 where name ='cache_file_info'");

            // The SQL above has already run by this point, so the 500 ms delay only keeps the
            // loading dialog on screen before the toast and the refresh event.
            Handler().postDelayed({
                tipDialog.dismiss()
                Toast.makeText(tipDialog.context, "清理成功", Toast.LENGTH_LONG).show();
                EventBus.getDefault().post(RefreshEvent());
            }, 500)
        }
        requireView().findViewById<LinearLayout>(R.id.item_update).setOnClickListener {
            val tipDialog: QMUITipDialog = QMUITipDialog.Builder(requireActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("检查中...")
                .create()
            tipDialog.show()

            // No request is made; the dialog closes after a fixed 500 ms and always reports the
            // installed version as the latest.
            Handler().postDelayed({
                tipDialog.dismiss()
                Toast.makeText(tipDialog.context, "当前为最新版本", Toast.LENGTH_LONG).show();
            }, 500)
        }

        requireView().findViewById<LinearLayout>(R.id.item_share).setOnClickListener{
            val sendIntent: Intent = Intent()
            sendIntent.setAction(Intent.ACTION_SEND)
            sendIntent.setType("text/plain")
            sendIntent.putExtra(Intent.EXTRA_TEXT, "应用市场搜索《全能电视遥控器》下载体验")
            // The chooser offers any app that accepts plain text; the shared text is only a store
            // search hint, not a link.
            startActivity(Intent.createChooser(sendIntent, "应用分享"));
        }
    }

}
