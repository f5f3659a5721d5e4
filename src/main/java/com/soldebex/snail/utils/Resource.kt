package com.soldebex.snail.utils

/**
 * The state of one request: Idle before it is made, then Loading, then Success with its data or
 * Error with a message. Each state is a new object, so a state flow passes on every emission.
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Idle<T> : Resource<T>()
    class Loading<T> : Resource<T>()
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(msg: String, data: T? = null) : Resource<T>(data, msg)
}
