/*
 * Builds the fixed brand lists offered for each device type; every entry carries the type's number
 * and device drawable, keeps the default id 0, and the tests pick entries by their position.
 */
package com.rallalix.ucp.model

import com.rallalix.ucp.R

private fun brands(type: Int, image: Int, vararg names: String) =
    names.map { Brand(name = it, filePath = image, type = type) }

val airCon = brands(1, R.drawable.dev_air_cond, "格力", "美的", "海尔", "奥克斯")
val fan = brands(2, R.drawable.dev_fan, "美的", "艾美特", "格力", "先锋")
val tV = brands(3, R.drawable.dev_tv, "小米", "海信", "TCL", "创维", "长虹")
val box = brands(4, R.drawable.dev_box, "华为", "中兴", "创维", "九联")
val light = brands(5, R.drawable.dev_light, "飞利浦", "欧普", "雷士")
val airFilter = brands(6, R.drawable.dev_air_filter, "小米", "飞利浦", "352")
