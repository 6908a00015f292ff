/*
 * Callbacks for a browse record click and a click by position.
 */
package com.branonex.gina.adapter

import pb.Usertype

interface BrowseRecordListener {

    fun onRecordClick(browseRecord: Usertype.BrowseRecord?)
    fun onPositionClick(position: Int)
}
