/*
 * Keeps a WebSocket to chatManager.url open for the signed-in user while the service runs.
 * onCreate builds the message flow, the request and the OkHttp client once. Each onStartCommand
 * opens a socket whose listener sends a bind frame on open, ignores ping frames, stops the service
 * on a disconnect frame, and emits every other parsed MessageInfo into
 * chatManager.messageInfoFlow. A failure schedules a new connect after five seconds, unless the
 * stopped flag has been set by onDestroy or by a disconnect frame.
 */
package com.talravik.mylibrary.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.ly.lib_network.utils.GsonUtil
import com.orhanobut.logger.Logger
import com.talravik.baselibs.utils.UserManeger
import com.talravik.mylibrary.chatManager
import com.talravik.mylibrary.entity.MessageInfo

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.json.JSONException
import org.json.JSONObject

/**
 * The user side's chat socket (the shop side has ImShopSocketService): binds the user's chat
 * number (sjc_no) on open and hands every incoming message to chatManager.messageInfoFlow.
 */
class ImSocketService : Service() {

    companion object {
        /**
         * connect reassigns this field on each attempt, so it always refers to the most recently
         * opened socket.
         */
        lateinit var webSocket: WebSocket

        /**
         * Guards reads of the lateinit field, because onDestroy can run before connect has ever
         * assigned it and reading it then would throw.
         */
        private fun socketReady() = ::webSocket.isInitialized
    }

    private var mOkHttpClient: OkHttpClient? = null
    private var request: Request? = null
    /**
     * Written on OkHttp's reader thread (disconnect) and on the main thread (onDestroy), and read
     * by the retry coroutine, so it is volatile.
     */
    @Volatile
    private var stopped = false

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        init()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start command opens a new socket with the client and request built in onCreate.
        connect()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // Set before the cancel, so a retry already waiting out its delay sees the flag and does
        // not reconnect.
        stopped = true
        if (socketReady()) webSocket.cancel()
        mOkHttpClient?.dispatcher?.executorService?.shutdown()
        super.onDestroy()
    }

    private fun init() {
        // With no replay and two extra buffer slots, the oldest pending message is dropped when
        // collectors fall behind, so tryEmit does not suspend or fail.
        chatManager.messageInfoFlow = MutableSharedFlow(extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        request = Request.Builder().url(chatManager.url).build()
        // The 20-second ping interval makes OkHttp ping the server and fail the socket if no pong
        // comes back, which leads to onFailure and the retry.
        mOkHttpClient = OkHttpClient.Builder()
            .readTimeout(150, TimeUnit.SECONDS)
            .writeTimeout(150, TimeUnit.SECONDS)
            .connectTimeout(150, TimeUnit.SECONDS)
            .pingInterval(20, TimeUnit.SECONDS).build()
    }

    private fun connect() {
        webSocket = mOkHttpClient!!.newWebSocket(request!!, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                Logger.i("onMessage---------连接成功")
                val jsionobj = JSONObject()
                try {
                    jsionobj.put("message_type", "bind")
                    // The bind frame identifies this socket by the signed-in user's sjc_no.
                    jsionobj.put("from_user_id", UserManeger.getUserinfo().sjc_no)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The frame is still sent if put threw, and in that case it lacks the fields that
                // were not added.
                webSocket.send(jsionobj.toString())
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                Logger.i("onMessage----text-----$text")
                val bean = GsonUtil.parserJsonToArrayBean(text, MessageInfo::class.java)
                // stopped is set before cancel, so any onFailure that follows does not schedule a
                // reconnect.
                if (bean.message_type == "disconnect") {
                    stopped = true
                    webSocket.cancel()
                    this@ImSocketService.stopSelf()
                } else if (bean.message_type == "ping") {
                    // heartbeat, nothing to forward
                } else {
                    // The emit runs in a main-thread coroutine rather than on OkHttp's reader
                    // thread.
                    MainScope().launch {
                        chatManager.messageInfoFlow.tryEmit(bean)
                    }
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                // After a normal close, the client's threads are released and the service stops
                // with no reconnect.
                mOkHttpClient!!.dispatcher.executorService.shutdown()
                this@ImSocketService.stopSelf()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                Logger.i("onMessage---------onFailure" + t.message)
                // A refused or lost connection is tried again after a pause, not at once in a loop.
                MainScope().launch {
                    // The stopped check comes after the delay, so a stop during the pause still
                    // prevents the reconnect.
                    delay(5000)
                    if (!stopped) connect()
                }
            }
        })
    }
}
