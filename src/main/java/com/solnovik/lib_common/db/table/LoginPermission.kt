/*
 * Room entity for one login_permission row holding a permission id and name; _id starts null so
 * Room generates the key on insert.
 */
package com.solnovik.lib_common.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "login_permission")
data class LoginPermission(
    @ColumnInfo(name = "permissionId") var permissionId: String,
    @ColumnInfo(name = "permissionName") var permissionName: String,
){
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var _id: Long? = null
}
