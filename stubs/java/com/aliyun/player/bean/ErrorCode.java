// Stand-in for Aliyun player SDK (com.aliyun.player.bean.ErrorCode), written from the app's
// calls (view/aliyun/PlayerErrorListener reads it from ErrorInfo.getCode()). The stand-in
// player only reports ERROR_UNKNOWN (prepare without a data source).
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN
}
