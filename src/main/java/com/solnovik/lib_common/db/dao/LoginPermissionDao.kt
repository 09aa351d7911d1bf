/*
 * Room access to login_permission: one row by permissionId, or null when none matches, and a
 * delete that clears every row.
 */
package com.solnovik.lib_common.db.dao

import androidx.room.Dao
import androidx.room.Query

import com.solnovik.lib_common.db.table.LoginPermission

@Dao
interface LoginPermissionDao : BaseDao<LoginPermission> {

    @Query("SELECT * from login_permission WHERE  permissionId = :permissionId")
    fun queryPermission(permissionId : String) : LoginPermission?

    @Query("DELETE FROM  login_permission")
    fun deletePermissions()
}
