/*
 * An empty event: it has no fields, so only its type tells subscribers anything.
 */
package com.branonex.gina.bean;

/**
 * 结束输入消息
 */
public class Seventeen_FinishInputEvent {
    public Seventeen_FinishInputEvent() { }
}
