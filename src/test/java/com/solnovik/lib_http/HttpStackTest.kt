/*
 * Tests the HTTP layer that ThirdInit builds, against the TestBackend server. A local Api
 * interface is created from HttpUtil's Retrofit client. The tests follow how a success envelope,
 * an error code, paging fields, BaseViewModel.launch errors and the OCR upload reach the caller.
 * setUp touches TestBackend.server before ThirdInit.init, so the base-URL setting already points
 * at the server when the client is set up.
 */
package com.solnovik.lib_http

import android.os.Looper
import com.solnovik.TestBackend
import com.solnovik.lib_common.base.ThirdInit
import com.solnovik.lib_common.bean.ModelEssayBean
import com.solnovik.lib_common.bean.UpdateInfoBean
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.lib_common.mvvm.Statue
import com.solnovik.lib_http.exception.ApiException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.io.File

/** The HTTP stack as ThirdInit sets it up, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HttpStackTest {

    /**
     * Holds only the endpoints these tests call. Each returns a Deferred, which a test awaits to
     * get the parsed envelope.
     */
    interface Api {
        @GET("/manager/v1/appVersion")
        fun version(): Deferred<DataResult<UpdateInfoBean>>

        @POST("/oauth/v1/sendCaptcha")
        fun sendCaptcha(@Body body: Map<String, String>): Deferred<DataResult<Any>>

        @GET("/replication-center/v1/modelEssay/query")
        fun essays(@Query("pageNumber") page: Int, @Query("pageSize") size: Int): Deferred<DataResult<PageResult<ModelEssayBean>>>
    }

    private lateinit var api: Api

    @Before
    fun setUp() {
        TestBackend.server
        SpCache.allowPrivacy()
        ThirdInit.init(RuntimeEnvironment.getApplication())
        api = HttpUtil.instances.mRetrofitClient.create(Api::class.java)
    }

    @Test
    fun successEnvelopeReachesCallerAsData() = runBlocking {
        val result = api.version().await()
        assertEquals(DataResult.OK, result.code)
        assertNotNull(result.data?.version)
    }

    @Test
    fun errorCodeReachesCallerAsApiException() {
        // A non-OK code is thrown from await as ApiException rather than returned in the envelope.
        // Here the short phone "123" is rejected with ERROR_PARAMETER and its message.
        val e = assertThrows(ApiException::class.java) {
            runBlocking { api.sendCaptcha(mapOf("account" to "123", "captchaType" to "1")).await() }
        }
        assertEquals(DataResult.ERROR_PARAMETER, e.code)
        assertEquals("请输入正确的手机号", e.msg)
    }

    @Test
    fun pagingFlags() = runBlocking {
        // With page size 1, the first page counts as a refresh and has a next page, 2. Requesting
        // page totalPages gives the last page, and the page after it is empty.
        val first = api.essays(1, 1).await().data!!
        assertTrue(first.isRefresh())
        assertTrue(first.hasNextPage())
        assertEquals(2, first.nextPage())
        val last = api.essays(first.totalPages, 1).await().data!!
        assertFalse(last.isRefresh())
        assertFalse(last.hasNextPage())
        // On the last page, nextPage stays at currentPage instead of running past it.
        assertEquals(last.currentPage, last.nextPage())
        assertTrue(api.essays(first.totalPages + 1, 1).await().data!!.isEmpty())
    }

    @Test
    fun launchReportsErrorsToStateAndCaller() {
        val vm = BaseViewModel()
        var caught: Throwable? = null
        // launch reports the thrown ApiException twice: as an ERROR UiState with its code and msg,
        // and through onError.
        vm.launch(block = { throw ApiException("1007", "用户已经禁用") }, onError = { caught = it })
        // Idling the main looper runs the posted work, so the LiveData holds the state before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val state = vm.uistateLiveData.value!!
        assertEquals(Statue.ERROR, state.statue)
        assertEquals("1007", state.code)
        assertEquals("用户已经禁用", state.msg)
        assertTrue(caught is ApiException)
    }

    @Test
    fun ocrReturnsTextOfUploadedFile() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "answer.txt")
        file.writeText("申论答题")
        val vm = BaseViewModel()
        vm.uploadOcrPicture(file)
        // The upload finishes off the test thread. The loop idles the looper and sleeps in turn,
        // for up to 10 seconds, until the OCR text is posted.
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.mOcrLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(vm.mOcrLiveData.value!!.contains("申论答题"))
    }
}
