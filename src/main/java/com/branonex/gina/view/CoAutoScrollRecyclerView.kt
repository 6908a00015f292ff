/*
 * Makes the list scroll sideways by itself. start() launches a coroutine that waits 300 ms and
 * then ticks every 30 ms. ScrollTickCollector turns each tick into a scrollBy on the main thread.
 * stop() cancels that job, and detaching from the window calls stop().
 */
package com.branonex.gina.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class CoAutoScrollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    private var mAutoTask: Job? = null

    /**
     * Pixels moved per tick and read by the collector on each tick; at 4 px every 30 ms that is
     * about 133 px per second.
     */
    @Volatile
    var onScrollByX = 4

    fun setSleep(sleep: Int = 5) {
        onScrollByX = sleep
    }

    fun start() {
        // A running job is cancelled first so that a second start() does not leave two tickers
        // scrolling together.
        mAutoTask?.let {
            if (!it.isCancelled) {
                it.cancel()
            }
        }
        mAutoTask = GlobalScope.launch(Dispatchers.Default) {
            flow {
                delay(300)
                while (true) {
                    emit(1)
                    delay(30)
                }
            }.flowOn(Dispatchers.Default).collect(ScrollTickCollector(this@CoAutoScrollRecyclerView))
        }
    }

    fun stop() {
        mAutoTask?.let {
            if (!it.isCancelled) {
                it.cancel()
                this.mAutoTask = null
            }
        }
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    /**
     * Every touch is reported as handled without calling super, so neither the children nor drag
     * scrolling receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

}
