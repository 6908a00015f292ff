/*
 * Event that wraps one Seventeen_AiaMsgData value in mAiaData.
 */
package com.branonex.gina.event

import com.branonex.gina.bean.Seventeen_AiaMsgData

class AiaMsgEvent(val mAiaData: Seventeen_AiaMsgData)
