/*
 * Event that carries one anchor's AnchorInfo as hostInfo.
 */
package com.branonex.gina.event

import pb.Usertype

class AnchorInfoEvent(val hostInfo: Usertype.AnchorInfo)
