/*
 * Turns each tick into a sideways scrollBy of the view's onScrollByX pixels. It runs on the main
 * thread because views may only be changed there, and the language flag decides the sign of the
 * offset.
 */
package com.branonex.gina.view

import com.branonex.gina.language.LanguageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ScrollTickCollector(private val view: CoAutoScrollRecyclerView) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        withContext(Dispatchers.Main) {
            if(LanguageManager.getInstance().getLanguageFlag()==""){
                view.scrollBy(-view.onScrollByX,0)
            }
            else{
                view.scrollBy(view.onScrollByX,0)
            }

        }
    }
}
