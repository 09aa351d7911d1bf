package com.solnovik.lib_common.db.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy

/**
 * Dao 公共方法
 */
interface BaseDao<T> {

    /**
     * 批量插入，主键冲突时替换
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<T>)
}
