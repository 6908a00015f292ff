/*
 * Callbacks for an anchor item click, a position click and a refresh.
 */
package com.branonex.gina.adapter

import pb.Usertype

interface AnchorActionListener {
    fun onAnchorClick(anchorInfo: Usertype.AnchorInfo?)
    fun onPositionClick(position: Int)
    fun onRefresh()
}
