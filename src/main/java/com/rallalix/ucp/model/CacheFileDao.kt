/*
 * Reads and writes the saved Brand rows through the ORMLite DAO of the one shared database helper.
 */
package com.rallalix.ucp.model

import android.content.Context
import com.j256.ormlite.dao.Dao

/** The saved devices. */
class CacheFileDao(context: Context?) {
    private val dao: Dao<Brand, Int> = DatabaseHelp.getHelp(context).getDao(Brand::class.java)

    fun queryForAll(): List<Brand> = dao.queryForAll()

    fun save(brand: Brand) = dao.create(brand)

    fun delete(brand: Brand) = dao.delete(brand)
}
