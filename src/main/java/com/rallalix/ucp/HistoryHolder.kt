/*
 * Binds one saved Brand to a grid row: its name, its image, a long-press delete dialog and a tap
 * that opens a remote screen. Deleting removes the record through a fresh CacheFileDao and posts
 * RefreshEvent. HistoryFragment handles that event by querying again and rebinding the whole list.
 * Listeners are replaced on every bind, so a recycled row acts on the brand it was last bound to.
 */
package com.rallalix.ucp

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallalix.ucp.model.Brand
import com.rallalix.ucp.model.CacheFileDao
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import org.greenrobot.eventbus.EventBus

class HistoryHolder(var view: View):RecyclerView.ViewHolder(view) {
    fun setData(brand: Brand?){
        view.findViewById<TextView>(R.id.tv_name).setText(brand?.name)
        // filePath is passed to getDrawable, so it holds a drawable resource id rather than a
        // path. A null brand throws here, after the name has already been set.
        Glide.with(view).load(view.resources.getDrawable(brand!!.filePath)).into(view.findViewById<ImageView>(R.id.iv_device))
        view.setOnLongClickListener {
            val deleteDialog = QMUIDialog.MessageDialogBuilder(view.context)
            deleteDialog.run {
                setMessage("是否删除这条记录？")
                addAction(
                    QMUIDialogAction("取消") { dialog, index ->
                        dialog.dismiss()
                    }
                )
                addAction(
                    QMUIDialogAction("删除") { dialog, index ->
                        CacheFileDao(view.context).delete(brand)
                        // The row is not removed locally; this event makes the fragment reload the
                        // list from storage.
                        EventBus.getDefault().post(RefreshEvent())
                        dialog.dismiss()
                    }
                )
                create().show()
            }
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
        view.setOnClickListener { view ->
            when (brand.type) {
                1 -> {
                    val intent = Intent(view.context, AirCondActivity::class.java)
                    intent.putExtra("brand_data", brand)
                    view.context.startActivity(intent)
                }
                2 -> {
                    val intent = Intent(view.context, FanActivity::class.java)
                    intent.putExtra("brand_data", brand)
                    view.context.startActivity(intent)
                }
                3 -> {
                    val intent = Intent(view.context, TVActivity::class.java)
                    intent.putExtra("brand_data", brand)
                    view.context.startActivity(intent)
                }
                4 -> {
                    val intent = Intent(view.context, BoxActivity::class.java)
                    intent.putExtra("brand_data", brand)
                    view.context.startActivity(intent)
                }
                5 -> {
                    val intent = Intent(view.context, LightActivity::class.java)
                    intent.putExtra("brand_data", brand)
                    view.context.startActivity(intent)
                }
                6 -> {
                    val intent = Intent(view.context, AirFilterActivity::class.java)
                    intent.putExtra("brand_data", brand)
                    view.context.startActivity(intent)
                }
            }
        }
    }
}
