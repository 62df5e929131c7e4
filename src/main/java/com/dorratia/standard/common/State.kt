/*
 * Five constants with no fields or methods; declaration order fixes each ordinal.
 */
package com.dorratia.standard.common

/**
 * 功能：网络请求的状态
 */
enum class State {
    RUNNING,
    SUCCESS,
    FAILED,
    EMPTY,
    INVALID
}
