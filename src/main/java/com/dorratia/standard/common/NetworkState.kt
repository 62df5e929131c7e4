/*
 * Immutable request status; the shared constants cover the non-error states, and error() builds
 * failures.
 */
package com.dorratia.standard.common

/**
 * 功能：网络请求状态类
 */
data class NetworkState(val state: State, val msg: String? = null, val code: Int? = null) {


    companion object {
        val LOADED = NetworkState(State.SUCCESS)
        val LOADING = NetworkState(State.RUNNING)
        val LOAD_EMPTY = NetworkState(State.EMPTY)
        val TOKEN_INVALID = NetworkState(State.INVALID)

        /**
         * A null msg becomes "unknown error".
         */
        fun error(msg: String?, code: Int = 0xff00) = NetworkState(
            State.FAILED,
            msg ?: "unknown error",
            code = code
        )
    }
}
