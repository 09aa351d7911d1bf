/*
 * Returns true only if no user is logged in and the local permission table has a row for the given
 * id.
 */
package com.solnovik.lib_common.aop.login

import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.db.AppDataBase

class LoginAuthUtil {
    companion object {
        fun findAuth(permissionId: String): Boolean {
            return !SpCache.isLogin() && AppDataBase.getInstance()
                .loginPermissionDao
                .queryPermission(permissionId) != null
        }
    }
}
