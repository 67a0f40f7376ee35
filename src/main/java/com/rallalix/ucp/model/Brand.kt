package com.rallalix.ucp.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

/**
 * A saved device: its brand name, its device image (filePath is a drawable id) and its type,
 * 1 air conditioner, 2 fan, 3 TV, 4 set-top box, 5 light, 6 air purifier.
 */
@DatabaseTable(tableName = "cache_file_info")
data class Brand(
    @DatabaseField(generatedId = true) var id: Int = 0,
    @DatabaseField var name: String = "",
    @DatabaseField var filePath: Int = 0,
    @DatabaseField var type: Int = 0
) : Serializable
