/*
 * Top-level property that reads the Agora app id from UserStore's config on every access.
 */
package com.branonex.gina

import com.branonex.gina.utils.UserStore

val agoraAppId2: String
    get() = UserStore.getInstance().config.agoraAppId
