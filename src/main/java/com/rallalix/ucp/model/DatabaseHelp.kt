/*
 * Opens the ucp.db SQLite database at version 1 and creates the Brand table when the database is
 * first created; getHelp keeps a single helper in the companion field.
 */
package com.rallalix.ucp.model

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils

class DatabaseHelp(val app: Context) : OrmLiteSqliteOpenHelper(app, "ucp.db", null, 1) {
    override fun onCreate(database: SQLiteDatabase?, connectionSource: ConnectionSource?) {
        TableUtils.createTable(connectionSource, Brand::class.java)
    }

    override fun onUpgrade(database: SQLiteDatabase?, connectionSource: ConnectionSource?, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        private var help: DatabaseHelp? = null

        // One helper for the application.
        @Synchronized
        fun getHelp(context: Context?): DatabaseHelp {
            val app = context!!.applicationContext
            // A helper built for a different application context is replaced; context must be
            // non-null, or the !! throws.
            if (help?.app != app) help = DatabaseHelp(app)
            return help!!
        }
    }
}
