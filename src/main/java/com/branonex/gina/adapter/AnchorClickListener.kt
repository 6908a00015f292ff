/*
 * Callbacks for an anchor item click and a click by position.
 */
package com.branonex.gina.adapter

import pb.Usertype

interface AnchorClickListener {
    fun onAnchorClick(anchorInfo: Usertype.AnchorInfo?)
    fun onPositionClick(position: Int)
}
