package com.solnovik.lib_common.router

/**
 * 路由路径常量（注解里要用常量）
 */
object RouterConfig {
    /** 登录页 */
    const val MODULE_LOGIN_UI_LOGIN = "/login/ui/LoginActivity"
}
