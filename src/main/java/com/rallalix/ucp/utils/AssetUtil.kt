package com.rallalix.ucp.utils

import android.content.Context
import com.google.gson.Gson
import com.rallalix.ucp.model.Skill

object AssetUtil {
    // The articles of the discover tab, bundled in assets/skill.json.
    fun getData(context: Context?): List<Skill> =
        context!!.assets.open("skill.json").reader().use { Gson().fromJson(it, Array<Skill>::class.java).toList() }
}
