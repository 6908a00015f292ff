/*
 * Holds an anchor's info together with its video URL.
 */
package com.branonex.gina.bean

import pb.Usertype

class Seventeen_AiaData(
    val host: Usertype.AnchorInfo,
    val hostVideoUrl: String
)
