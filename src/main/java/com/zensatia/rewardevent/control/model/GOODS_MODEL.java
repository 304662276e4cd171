/*
 * Data holder for a goods item whose fields are set directly; getDesc returns "--" when desc is
 * empty.
 */
package com.zensatia.rewardevent.control.model;

import util.AppUtils;

public class GOODS_MODEL {
    public String _id;
    public String goodsId;
    public String goodsName;
    public String desc;
    public String goodsType;
    public String goodsImg;
    public long price;


    public String getDesc() {
        return AppUtils.isEmpty(desc)?"--":desc;
    }
}
