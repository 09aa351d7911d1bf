/*
 * Carries one page of list results, with flags for whether it came from a refresh and whether more
 * pages follow.
 */
package com.solnovik.module_moxie.bean

class PageResultLiveData<T>{
    var isRefresh = false
    var datas:List<T>?

    var hasNextPage = false

    constructor(isRefresh: Boolean, datas: List<T>?, hasNextPage: Boolean) {
        this.isRefresh = isRefresh
        this.datas = datas
        this.hasNextPage = hasNextPage
    }


}
