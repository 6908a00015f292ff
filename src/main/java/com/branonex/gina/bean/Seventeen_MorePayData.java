/*
 * An immutable pair of a pay channel and a commodity; both protobuf values are set once and only
 * read afterwards.
 */
package com.branonex.gina.bean;

import pb.Usertype;

public class Seventeen_MorePayData {

    private Usertype.PayChannel payChannel;
    private Usertype.Commodity commodity;

    public Seventeen_MorePayData(Usertype.PayChannel payChannel, Usertype.Commodity commodity) {
        this.payChannel = payChannel;
        this.commodity = commodity;
    }

    public Usertype.Commodity getCommodity() {
        return commodity;
    }

    public Usertype.PayChannel getPayChannel() {
        return payChannel;
    }

}
