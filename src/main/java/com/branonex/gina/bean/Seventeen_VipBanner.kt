/*
 * Holds an image resource id and two description strings.
 */
package com.branonex.gina.bean

class Seventeen_VipBanner(var resImg: Int, var desc: String, var desc2: String)
