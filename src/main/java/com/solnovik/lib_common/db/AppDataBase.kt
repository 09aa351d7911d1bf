/*
 * Declares a Room database stored in User.db at schema version 1 with the login_permission table
 * as its only entity. getInstance builds it lazily from the BaseApplication context and returns
 * one shared instance. Callers reach the table through loginPermissionDao. Main-thread queries are
 * allowed, so DAO calls need no background thread.
 */
package com.solnovik.lib_common.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.solnovik.lib_common.base.BaseApplication
import com.solnovik.lib_common.db.dao.LoginPermissionDao
import com.solnovik.lib_common.db.table.LoginPermission

@Database(entities = arrayOf(LoginPermission::class), version = 1, exportSchema = false)

abstract class AppDataBase : RoomDatabase() {

    abstract val loginPermissionDao: LoginPermissionDao



    companion object {

        @Volatile
        private var instance: AppDataBase? = null

        fun getInstance(): AppDataBase {
            if (instance == null) {
                synchronized(AppDataBase::class) {
                    // A second check inside the lock stops two threads that both saw null from
                    // each building a database.
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            BaseApplication.getContext(),

                            AppDataBase::class.java, "User.db"
                        )
                            .allowMainThreadQueries()
                            .build() //You can remove the call to allowMainThreadQueries if you want to do database queries on a separate thread.
                    }
                }
            }

            return instance!!
        }
    }
}
