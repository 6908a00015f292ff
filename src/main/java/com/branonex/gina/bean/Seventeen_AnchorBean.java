package com.branonex.gina.bean;

/**
 * An anchor of the (never started) collect list; the list holds none of its members.
 */
public class Seventeen_AnchorBean {
}
