/*
 * Keeps two of its four constructor values: a() returns offsetX and b() returns offsetY.
 */
package com.opensource.svgaplayer.m

class b(width: Double, height: Double, offsetY: Double, offsetX: Double) {
    private val a: Double = offsetY

    private val b: Double = offsetX

    fun a(): Double = b

    fun b(): Double = a
}
