/*
 * Holds one challenger entry: ids, shop and organisation names, images, win and fail counts, pk
 * value and content, and payment and loaded flags.
 */
package com.jalvito.commondatalib.model.challenge;

import com.jalvito.data.model.BaseModel;

public class ChallengePrslModel extends BaseModel {


    public int cp_id;
    public int c_id;
    public int c_sh_id;
    public String c_org_name;

    public String c_name;
    public String c_head;
    public String c_img;

    public int   c_fail_cnt;

    public int c_pk_value;
    public String c_pk_content;

    public int c_win_cnt;
    public String is_payed;
    public boolean loaded;
}
