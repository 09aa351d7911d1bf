package com.solnovik.lib_view.loadinghelper

/**
 * LoadingHelper 内置的视图类型；自定义类型可用任意对象作为 key
 */
enum class ViewType {
    LOADING, CONTENT, ERROR, EMPTY
}
