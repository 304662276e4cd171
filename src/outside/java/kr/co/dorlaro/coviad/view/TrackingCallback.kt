/*
 * Receives enqueued OkHttp tracking requests, dropping failures and closing every response so its
 * connection is released.
 */
package kr.co.dorlaro.coviad.view

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

// 결과를 처리하지 않는 추적 요청 콜백
internal class TrackingCallback : Callback {

    override fun onFailure(call: Call, e: IOException) {

    }

    override fun onResponse(call: Call, response: Response) {
        response.close()
    }
}
